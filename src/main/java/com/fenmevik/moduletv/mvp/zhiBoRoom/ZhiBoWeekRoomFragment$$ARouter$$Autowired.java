/*
 * Sets the fragment's ARouter-injected field. inject casts the target to ZhiBoWeekRoomFragment and
 * fills pointService by navigating to the "/mine/PointServiceSetting" route.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointService;

public class ZhiBoWeekRoomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    ZhiBoWeekRoomFragment substitute = (ZhiBoWeekRoomFragment)target;
    // If the route yields no PointService, the field ends up null, and the fragment's pointOpera
    // then skips point tracking.
    substitute.pointService = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
