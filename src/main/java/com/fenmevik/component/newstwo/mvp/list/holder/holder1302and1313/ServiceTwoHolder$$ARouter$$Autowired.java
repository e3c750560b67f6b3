/*
 * Fills ServiceTwoHolder's two service fields by looking each one up through ARouter by route
 * path, using the same paths as the fields' Autowired annotations.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class ServiceTwoHolder$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ServiceTwoHolder, and each provider found at a path must implement the
    // field's type, or the cast throws a ClassCastException.
    ServiceTwoHolder substitute = (ServiceTwoHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
