/*
 * Copies routed values into a PersonalHomePageActivity when ARouter injects it: the "user_id"
 * intent extra goes into userId, and the service found at the user-behavior route goes into
 * userService.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.community.CommunityUserService;

public class PersonalHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalHomePageActivity substitute = (PersonalHomePageActivity)target;
    // If the intent has no "user_id", the field keeps its current value, which is 0 unless
    // something set it earlier.
    substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
    substitute.userService = (CommunityUserService) ARouter.getInstance().build("/community/service/community_user_behavior").navigation();
  }
}
