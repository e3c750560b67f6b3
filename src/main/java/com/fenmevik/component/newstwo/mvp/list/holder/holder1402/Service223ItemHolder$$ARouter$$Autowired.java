/*
 * Injects the route-resolved dispatch service into a Service223ItemHolder; inject must run before
 * the holder's click handler needs that service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class Service223ItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other object.
    Service223ItemHolder substitute = (Service223ItemHolder)target;
    // The route path matches the one named on the holder's @Autowired field.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
