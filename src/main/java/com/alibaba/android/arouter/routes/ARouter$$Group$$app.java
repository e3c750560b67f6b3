/*
 * Registers the three routes of the "app" group into the route table passed in by the library.
 * Each entry is keyed by its path and carries its route type, destination class and group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.app.mvp.splash.AdvertFragment;
import com.fenmevik.component.app.mvp.splash.SplashActivity;

import java.util.Map;

/**
 * Has no fields, so each loadInto call builds new metadata objects and writes them into the
 * caller's map.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/adver_fragment", RouteMeta.build(RouteType.FRAGMENT, AdvertFragment.class, "/app/adver_fragment", "app", null, -1, Integer.MIN_VALUE));
    // Only the main activity declares extras, and its two keys carry different type codes. The two
    // other routes pass null, so they declare none.
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", new java.util.HashMap<String, Integer>() {{put("advertList", 9); put("json_data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/splash_activity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splash_activity", "app", null, -1, Integer.MIN_VALUE));
  }
}
