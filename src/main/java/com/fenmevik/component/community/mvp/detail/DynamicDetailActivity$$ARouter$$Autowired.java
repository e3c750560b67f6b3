/*
 * Fills a DynamicDetailActivity's fields from its launching Intent and from the router: id and
 * comment_id are read as int extras, and pointService is looked up by its route path.
 */
package com.fenmevik.component.community.mvp.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    // Each field's current value is the fallback, so a missing extra leaves the field as it was,
    // e.g. commentID stays -1.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.commentID = substitute.getIntent().getIntExtra("comment_id", substitute.commentID);
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
