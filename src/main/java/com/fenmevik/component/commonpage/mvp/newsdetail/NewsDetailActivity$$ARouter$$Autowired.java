/*
 * Fills a NewsDetailActivity's routed fields when ARouter's inject is run on it. Four string
 * extras are copied from the launching Intent by key, and the point service is looked up by its
 * route path. An absent extra leaves its field null, because getStringExtra returns null for a
 * missing key, so newsId can arrive null here.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("id");
    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    substitute.gs_page_type = substitute.getIntent().getStringExtra("gs_page_type");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
