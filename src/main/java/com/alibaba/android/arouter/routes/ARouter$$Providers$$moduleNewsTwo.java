/*
 * Registers three service providers for the "news_two" group. loadInto maps each service
 * interface's fully qualified name to a RouteMeta naming its implementing class and path, so a
 * lookup by interface type returns the class to create.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.fenmevik.component.newstwo.mvp.list.service.MatrixSubscribeServiceImp;
import com.fenmevik.component.newstwo.service.NewsServiceImpl;
import com.fenmevik.component.newstwo.service.StatisticsServiceImpl;

import java.util.Map;

/**
 * Only the passed map is changed. A key that is already there is overwritten by the entry below.
 */
public class ARouter$$Providers$$moduleNewsTwo implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.fenmevik.component.commonservice.matrix.MatrixSubscribeService", RouteMeta.build(RouteType.PROVIDER, MatrixSubscribeServiceImp.class, "/news_two/service/matrix_subscribe", "news_two", null, -1, -2147483648));
    providers.put("com.fenmevik.component.commonservice.news.NewsService", RouteMeta.build(RouteType.PROVIDER, NewsServiceImpl.class, "/news_two/service/news_setting", "news_two", null, -1, -2147483648));
    // Two interfaces from the same news package map to different classes and paths. The key
    // string, not the package, decides which class serves each interface.
    providers.put("com.fenmevik.component.commonservice.news.StatisticsService", RouteMeta.build(RouteType.PROVIDER, StatisticsServiceImpl.class, "/news_two/service/news_statistics", "news_two", null, -1, -2147483648));
  }
}
