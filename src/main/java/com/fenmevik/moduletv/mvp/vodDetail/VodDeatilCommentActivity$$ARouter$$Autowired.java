/*
 * Fills VodDeatilCommentActivity's routed fields from its launching intent: vodId from the int
 * extra "id", keeping its current value (0 on a fresh activity) when the extra is absent, title
 * and playUrl from string extras, and pointService by navigating the ARouter path.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class VodDeatilCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VodDeatilCommentActivity substitute = (VodDeatilCommentActivity)target;
    substitute.vodId = substitute.getIntent().getIntExtra("id", substitute.vodId);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.playUrl = substitute.getIntent().getStringExtra("key_str1");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
