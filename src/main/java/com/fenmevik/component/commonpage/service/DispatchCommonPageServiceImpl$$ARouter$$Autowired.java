/*
 * Fills the fields of a DispatchCommonPageServiceImpl instance passed to inject, looking each
 * dependency up through the ARouter singleton.
 */
package com.fenmevik.component.commonpage.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class DispatchCommonPageServiceImpl$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DispatchCommonPageServiceImpl substitute = (DispatchCommonPageServiceImpl)target;
    // The target must be a DispatchCommonPageServiceImpl or the cast throws; pointService receives
    // whatever object the named route resolves to.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
