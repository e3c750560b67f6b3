/*
 * Injector that ARouter runs when AutoLoginService calls inject(this). It casts the target to
 * AutoLoginService and fills its two service fields by resolving their route paths, so a different
 * target type fails on the cast.
 */
package com.fenmevik.component.mine.service;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.commonservice.push.PushService;

public class AutoLoginService$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AutoLoginService substitute = (AutoLoginService)target;
    // The path strings match the @Autowired names in AutoLoginService. Results are cast straight
    // to the field types.
    substitute.pushService = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
