/*
 * Fills the activity's pointService field by asking the router for the object registered at
 * "/mine/PointServiceSetting" and casting the result to PointService.
 */
package com.fenmevik.component.mine.mvp.bindOauthActivity.secondpage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class BindOauthSecondActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindOauthSecondActivity substitute = (BindOauthSecondActivity)target;
    // The cast assumes that route resolves to a PointService; saveLoginInfo checks the field for
    // null before using it.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
