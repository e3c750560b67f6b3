/*
 * Supplies FeedbackActivity's point service: when ARouter.inject runs on the activity, inject
 * casts the target and assigns the provider found at the "/mine/PointServiceSetting" route to its
 * pointService field.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class FeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedbackActivity substitute = (FeedbackActivity)target;
    // The cast on the navigation result assumes the route resolves to a PointService.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
