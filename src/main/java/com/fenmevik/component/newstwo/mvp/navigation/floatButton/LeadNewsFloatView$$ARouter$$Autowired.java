/*
 * Injects the routed dispatch service into a LeadNewsFloatView by looking it up through ARouter at
 * the path its @Autowired field declares. ARouter.inject in LeadNewsFloatView.initViews runs this
 * class.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class LeadNewsFloatView$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeadNewsFloatView substitute = (LeadNewsFloatView)target;
    // The path must match the field's annotation. The cast fails if the routed object is not a
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
