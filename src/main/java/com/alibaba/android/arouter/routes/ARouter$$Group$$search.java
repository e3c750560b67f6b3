package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity;

import java.util.Map;

/**
 * The "search" route group of modulesearch's @Route("/search/...") pages (written by hand: the
 * tree holds no generated table for it).
 */
public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/search/search_activity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/search_activity", "search", null, -1, -2147483648));
    atlas.put("/search/search_two_activity", RouteMeta.build(RouteType.ACTIVITY, SearchTwoActivity.class, "/search/search_two_activity", "search", null, -1, -2147483648));
  }
}
