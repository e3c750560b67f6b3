/*
 * Fills an EarlyBroadcastActivity from its launch intent. The id, category_id and date extras are
 * read as strings into the matching fields, and the point-tracking service is fetched by route
 * path. The activity reaches this through ARouter.inject in setupActivityComponent, before its
 * Dagger injection.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class EarlyBroadcastActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EarlyBroadcastActivity substitute = (EarlyBroadcastActivity)target;
    // A missing extra leaves its field null; for id, loadBroadcast then shows the error instead of
    // loading.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.categoryId = substitute.getIntent().getStringExtra("category_id");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
