/*
 * Copies the router arguments of a LiveContentFragmentWeek into its fields. The fragment's
 * initData calls ARouter's inject first, which runs inject here with the fragment as target.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveContentFragmentWeek$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveContentFragmentWeek substitute = (LiveContentFragmentWeek)target;
    substitute.mType = substitute.getArguments().getString("type");
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    // A missing gs_report_state key gives false, so reporting is not skipped by default; a missing
    // string key leaves the field null.
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
