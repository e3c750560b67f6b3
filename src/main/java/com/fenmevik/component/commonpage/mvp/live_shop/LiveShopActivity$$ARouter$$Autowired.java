/*
 * Fills the injectable fields of a LiveShopActivity: the three intent string extras "id",
 * "gs_channel_id" and "gs_channel_name" are copied by key, and two services are looked up by route
 * path through ARouter and cast to their interfaces. The activity triggers this from
 * setupActivityComponent.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointService;

public class LiveShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveShopActivity substitute = (LiveShopActivity)target;
    // getStringExtra returns null for a missing key, so each of these three fields is null when
    // its extra was not passed.
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChanelName = substitute.getIntent().getStringExtra("gs_channel_name");
    // Each service is resolved by route path at injection time; the cast throws ClassCastException
    // if the path resolves to another type.
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
