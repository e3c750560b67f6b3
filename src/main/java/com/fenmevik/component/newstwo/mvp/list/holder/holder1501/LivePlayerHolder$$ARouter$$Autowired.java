/*
 * Fills a LivePlayerHolder's three service fields by looking each one up through ARouter by route
 * path, so the holder can call the dispatch, media and point services once inject has run. The
 * paths match the names on the holder's @Autowired fields.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1501;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.point.PointService;

public class LivePlayerHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LivePlayerHolder, or this cast throws ClassCastException.
    LivePlayerHolder substitute = (LivePlayerHolder)target;
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
