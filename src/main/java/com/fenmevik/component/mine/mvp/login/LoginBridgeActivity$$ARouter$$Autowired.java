/*
 * Fills the injectable fields of a LoginBridgeActivity through ARouter. inject reads the boolean
 * extra "key_str1" into jump, and looks up pointService and mineService by route path.
 */
package com.fenmevik.component.mine.mvp.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.point.PointService;

public class LoginBridgeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginBridgeActivity substitute = (LoginBridgeActivity)target;
    // When the intent lacks "key_str1", getBooleanExtra returns the field's current value, so jump
    // keeps its default of false.
    substitute.jump = substitute.getIntent().getBooleanExtra("key_str1", substitute.jump);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    substitute.mineService = (MineService) ARouter.getInstance().build("/mine/service/auto_login").navigation();
  }
}
