/*
 * Fills AlbumTwoActivity's @Autowired fields when ARouter.inject runs on it: the two service
 * fields come from route lookups by path and the id and channel strings from the launching
 * intent's extras. The target must be an AlbumTwoActivity, or the cast throws.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;

public class AlbumTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumTwoActivity substitute = (AlbumTwoActivity)target;
    // Looked up by route path and cast; the field stays null-safe only if that route resolves to a
    // DispatchCommonPageService.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    // getStringExtra returns null when the intent has no id; handleParams in the activity also
    // assigns this field from deep-link parameters.
    substitute.primaryId = substitute.getIntent().getStringExtra("id");

    substitute.gsChannelId = substitute.getIntent().getStringExtra("gs_channel_id");
    substitute.gsChannelName = substitute.getIntent().getStringExtra("gs_channel_name");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
