/*
 * Finds the provider at the ARouter path "/mine/PointServiceSetting", casts it to PointService and
 * stores it in PostingResultActivity.pointService. The serialization service is looked up but not
 * used for this field.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class PostingResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostingResultActivity substitute = (PostingResultActivity)target;
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
