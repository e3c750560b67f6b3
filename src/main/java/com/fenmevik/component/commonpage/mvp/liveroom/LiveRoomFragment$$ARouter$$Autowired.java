/*
 * Copies LiveRoomFragment's route arguments into its fields when ARouter injection runs. The id,
 * show_back, type and three gs_* strings are read from the fragment's argument Bundle, and the
 * point service is looked up by its route path.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class LiveRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomFragment substitute = (LiveRoomFragment)target;
    // getArguments() must be non-null here, so the fragment needs an argument Bundle before inject
    // is called; a missing key gives null, or false for show_back.
    substitute.id = substitute.getArguments().getString("id");
    substitute.showBack = substitute.getArguments().getBoolean("show_back");
    substitute.type = substitute.getArguments().getString("type");
    substitute.gsChannelId = substitute.getArguments().getString("gs_channel_id");
    substitute.gsChannelName = substitute.getArguments().getString("gs_channel_name");
    substitute.gsPageType = substitute.getArguments().getString("gs_page_type");
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
