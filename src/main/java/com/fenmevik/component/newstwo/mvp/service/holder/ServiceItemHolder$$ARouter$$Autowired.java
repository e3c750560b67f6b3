/*
 * Fills ServiceItemHolder's dispatch service field by resolving the
 * "/common_page/service/dispatch_page" route through ARouter whenever inject runs on a holder.
 */
package com.fenmevik.component.newstwo.mvp.service.holder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class ServiceItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is called with anything other than a
    // ServiceItemHolder.
    ServiceItemHolder substitute = (ServiceItemHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
