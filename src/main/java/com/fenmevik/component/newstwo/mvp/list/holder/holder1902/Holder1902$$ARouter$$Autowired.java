/*
 * Fills the dispatch-service field of a Holder1902 through ARouter: inject casts the target and
 * assigns whatever service is registered at the route path that the field's annotation names.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1902;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class Holder1902$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Holder1902 substitute = (Holder1902)target;
    // The cast throws ClassCastException if the target is not a Holder1902, and the route result
    // is cast to DispatchCommonPageService, so the service registered at that path must implement
    // it.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
