/*
 * Copies TvFragment's route arguments into its fields when ARouter.getInstance().inject(fragment)
 * runs. An absent "name" or "gs_page_type" key gives null, and an absent "gs_report_state" gives
 * false.
 */
package com.fenmevik.moduletv.mvp.tv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TvFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TvFragment substitute = (TvFragment)target;
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
