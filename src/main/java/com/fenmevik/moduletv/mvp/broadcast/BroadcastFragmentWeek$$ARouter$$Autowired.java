/*
 * Copies the route arguments "name", "gs_page_type" and "gs_report_state" from a
 * BroadcastFragmentWeek's arguments Bundle into its matching fields whenever ARouter is asked to
 * inject that fragment.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BroadcastFragmentWeek$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BroadcastFragmentWeek substitute = (BroadcastFragmentWeek)target;
    // The fragment must have an arguments Bundle; a missing key leaves the strings null and
    // skipReport false.
    substitute.name = substitute.getArguments().getString("name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.skipReport = substitute.getArguments().getBoolean("gs_report_state");
  }
}
