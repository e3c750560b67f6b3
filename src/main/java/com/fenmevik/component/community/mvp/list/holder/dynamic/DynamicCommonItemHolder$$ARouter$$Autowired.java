/*
 * Fills the route-annotated fields of a DynamicCommonItemHolder through ARouter. inject looks up
 * the serialization service, casts the target, then resolves the skip service and the
 * user-behavior service by their route paths.
 */
package com.fenmevik.component.community.mvp.list.holder.dynamic;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.commonservice.community.CommunityUserService;

public class DynamicCommonItemHolder$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicCommonItemHolder substitute = (DynamicCommonItemHolder)target;
    // Each route path equals the name in the holder's Autowired annotation for that field. If the
    // two diverge, the field is filled from a different route than the one the holder declares.
    substitute.service = (DynamicSkipService) ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
    substitute.userService = (CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();
  }
}
