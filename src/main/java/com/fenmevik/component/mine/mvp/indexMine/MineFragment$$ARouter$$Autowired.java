/*
 * Fills MineFragment's two service fields by looking up, through ARouter, the provider registered
 * at each field's path. It first fetches the SerializationService into its own field.
 * ARouter.inject on a MineFragment routes here, so the fields are set only after that call.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // Each cast assumes that the provider registered at that path implements the field's type.
    substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    substitute.fansFollowBlackService = (FansFollowBlackService) ARouter.getInstance().build("/community/fans_follow_black_service").navigation();
  }
}
