/*
 * Fills NewMyPointTwoActivity's ARouter-injected field: inject casts the target to the activity
 * and resolves DispatchCommonPageService by navigating to its route path, so the field is set once
 * setupActivityComponent calls ARouter inject(this).
 */
package com.fenmevik.component.mine.mvp.point;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class NewMyPointTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewMyPointTwoActivity substitute = (NewMyPointTwoActivity)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
  }
}
