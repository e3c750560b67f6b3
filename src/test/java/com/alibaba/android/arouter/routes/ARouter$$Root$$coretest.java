package com.alibaba.android.arouter.routes;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

/**
 * Test route table: the login page's route ("/mine/login_activity3") leads to {@link LoginPage}.
 * {@link #initRouter} starts ARouter from its route-map cache holding ARouter's own tables and this
 * one, as ARouter does on a device once it has scanned the app (in a process where ARouter has
 * started already, it hands ARouter this test's Application).
 */
public class ARouter$$Root$$coretest implements IRouteRoot {

    public static class LoginPage extends Activity {
    }

    public static class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            atlas.put("/mine/login_activity3", RouteMeta.build(RouteType.ACTIVITY, LoginPage.class, "/mine/login_activity3", "mine", null, -1, Integer.MIN_VALUE));
        }
    }

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("mine", Group.class);
    }

    public static void initRouter(Application app) {
        String prefix = "com.alibaba.android.arouter.routes.ARouter$$";
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putString("LAST_VERSION_NAME", "1.0.0").putInt("LAST_VERSION_CODE", 1)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(prefix + "Root$$arouterapi",
                        prefix + "Providers$$arouterapi", prefix + "Root$$coretest")))
                .commit();
        ARouter.init(app);
        // ARouter starts once per process and keeps that start's Application; each test has its own
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
