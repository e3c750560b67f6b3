/*
 * Fills FusionImageLiveTopHolder's newsService by resolving the route path through ARouter and
 * casting the result to NewsMediaService. inject also fetches ARouter's SerializationService into
 * a field. The target must be a FusionImageLiveTopHolder, or the cast throws ClassCastException.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder2;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;

public class FusionImageLiveTopHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FusionImageLiveTopHolder substitute = (FusionImageLiveTopHolder)target;
    substitute.newsService = (NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation();
  }
}
