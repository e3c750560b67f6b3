/*
 * Fills a DynamicListFragment's autowired fields when ARouter injects it. The five int and two
 * boolean values come from the fragment's arguments bundle, and the three service fields are
 * looked up by route path.
 */
package com.fenmevik.component.community.mvp.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.point.PointService;

public class DynamicListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicListFragment substitute = (DynamicListFragment)target;
    // This reads getArguments() directly, so the fragment must carry an arguments bundle. An
    // absent key reads as 0 or false, and for user_self_post_page that means the general feed.
    substitute.userId = substitute.getArguments().getInt("user_id");
    substitute.classifyId = substitute.getArguments().getInt("classify_id");
    substitute.topicId = substitute.getArguments().getInt("topic_id");
    substitute.menu = substitute.getArguments().getInt("menu");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.isVisible = substitute.getArguments().getBoolean("statusInvisible");
    substitute.user_self_post_page = substitute.getArguments().getBoolean("user_self_post_page");


    // Each service is found by building its route path and casting what navigation() returns. The
    // paths match the names on the fragment's @Autowired service fields.
    substitute.userService = (CommunityUserService)ARouter.getInstance().build("/community/service/community_user_behavior").navigation();

    substitute.service = (DynamicSkipService)ARouter.getInstance().build("/community/service/dynamic_skip").navigation();
    substitute.pointService = (PointService)ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
  }
}
