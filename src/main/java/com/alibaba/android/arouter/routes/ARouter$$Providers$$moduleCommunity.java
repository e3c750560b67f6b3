/*
 * Registers three service providers for the "community" group. Each entry maps a service
 * interface's fully qualified name to the RouteMeta of its implementing class, so the router can
 * find that class from the interface type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.community.mvp.posting.service.FansFollowBlackServiceImpl;
import com.fenmevik.component.community.mvp.utils.DynamicSkipUtil;
import com.fenmevik.component.community.service.CommunityUserServiceImpl;

import java.util.Map;

/**
 * The group string "community" matches the first segment of every path here. Keys are distinct, so
 * the order of the puts has no effect.
 */
public class ARouter$$Providers$$moduleCommunity implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService", RouteMeta.build(RouteType.PROVIDER, FansFollowBlackServiceImpl.class, "/community/fans_follow_black_service", "community", null, -1, -2147483648));
    providers.put("com.fenmevik.component.commonservice.community.CommunityUserService", RouteMeta.build(RouteType.PROVIDER, CommunityUserServiceImpl.class, "/community/service/community_user_behavior", "community", null, -1, -2147483648));
    // The DynamicSkipService key points to DynamicSkipUtil. Nothing in the code requires the
    // implementing class to be named after the interface it serves.
    providers.put("com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService", RouteMeta.build(RouteType.PROVIDER, DynamicSkipUtil.class, "/community/service/dynamic_skip", "community", null, -1, -2147483648));
  }
}
