/*
 * Fills ComplainActivity's routed fields from its launch intent, reading "id" into mediaId and
 * "title" into title, and resolves pointService through the /mine/PointServiceSetting route.
 */
package com.fenmevik.component.commonpage.mvp.complain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class ComplainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplainActivity substitute = (ComplainActivity)target;
    // The current mediaId is the fallback, so a missing extra leaves it at 0.
    substitute.mediaId = substitute.getIntent().getIntExtra("id", substitute.mediaId);
    substitute.title = substitute.getIntent().getStringExtra("title");
    // ComplainActivity checks this for null before using it.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
