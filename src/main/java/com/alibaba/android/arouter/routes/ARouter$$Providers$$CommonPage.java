/*
 * Registers three service providers for the "common_page" group. loadInto maps each service
 * interface's fully qualified name to a RouteMeta naming its implementing class, path and group,
 * so a lookup by interface type finds the class to create.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.mall.service.MallDialogServiceImpl;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImpl;

import java.util.Map;

/**
 * Provider entries are keyed by interface name, not by path. If an interface is renamed or moved
 * without updating its key string, the lookup for it fails.
 */
public class ARouter$$Providers$$CommonPage implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService", RouteMeta.build(RouteType.PROVIDER, DispatchCommonPageServiceImpl.class, "/common_page/service/dispatch_page", "common_page", null, -1, -2147483648));
    providers.put("com.fenmevik.component.commonservice.commonpage.mall.MallDialogService", RouteMeta.build(RouteType.PROVIDER, MallDialogServiceImpl.class, "/common_page/service/mall_dialog", "common_page", null, -1, -2147483648));
    // Here the path segment "media_assets_like" does not echo the key's interface name. The key
    // string alone links the interface to the class.
    providers.put("com.fenmevik.component.commonservice.commonpage.NewsMediaService", RouteMeta.build(RouteType.PROVIDER, NewsMediaServiceImpl.class, "/common_page/service/media_assets_like", "common_page", null, -1, -2147483648));
  }
}
