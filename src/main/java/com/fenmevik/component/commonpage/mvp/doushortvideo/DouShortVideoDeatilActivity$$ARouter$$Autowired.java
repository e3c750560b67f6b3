/*
 * Copies a DouShortVideoDeatilActivity's routed values into its fields when ARouter injects it:
 * the point service is looked up by route path, and the remaining fields are read from the
 * launching intent's extras.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class DouShortVideoDeatilActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DouShortVideoDeatilActivity substitute = (DouShortVideoDeatilActivity)target;
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
    // getIntExtra falls back to the field's current value, so a missing "page", "position" or
    // "primary_id" extra leaves that field unchanged instead of zeroing it.
    substitute.page = substitute.getIntent().getIntExtra("page", substitute.page);
    substitute.startPlayPosition = substitute.getIntent().getIntExtra("position", substitute.startPlayPosition);
    substitute.PRIMARY_ID = substitute.getIntent().getIntExtra("primary_id", substitute.PRIMARY_ID);
    // getStringExtra returns null for a missing extra, so newsId and type become null in that
    // case.
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
