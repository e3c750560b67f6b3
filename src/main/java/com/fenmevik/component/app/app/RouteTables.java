package com.fenmevik.component.app.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common_page;
import com.alibaba.android.arouter.routes.ARouter$$Group$$community;
import com.alibaba.android.arouter.routes.ARouter$$Group$$degrade;
import com.alibaba.android.arouter.routes.ARouter$$Group$$news;
import com.alibaba.android.arouter.routes.ARouter$$Group$$news_two;
import com.alibaba.android.arouter.routes.ARouter$$Group$$report;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.alibaba.android.arouter.routes.ARouter$$Group$$push;
import com.alibaba.android.arouter.routes.ARouter$$Group$$matrix;
import com.alibaba.android.arouter.routes.ARouter$$Group$$weather;
import com.alibaba.android.arouter.routes.ARouter$$Group$$tv;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;

/**
 * ARouter's start and the one list of the route tables in the tree.
 * <p>
 * On a device ARouter finds its tables by scanning the APK's dex files (or through its Gradle
 * register plugin); on the JVM there is neither, so its init finds none and the tables are handed
 * to it here. ARouter's own group (its autowired and interceptor services) goes in before init,
 * whose last step looks up the interceptor service that every activity navigation passes; the
 * groups of the app follow through addRouteGroup. Lookups by path (navigation, @Autowired
 * providers) need only the group tables.
 * <p>
 * A module that comes into the build adds one line per group table of its own to {@link #GROUPS}.
 */
public final class RouteTables {

    static final IRouteGroup[] GROUPS = {
            new ARouter$$Group$$app(),
            new ARouter$$Group$$degrade(),
            new ARouter$$Group$$common_page(),
            new ARouter$$Group$$report(),
            new ARouter$$Group$$activity(),
            new ARouter$$Group$$community(),
            new ARouter$$Group$$mine(),
            new ARouter$$Group$$push(),
            new ARouter$$Group$$news(),
            new ARouter$$Group$$news_two(),
            new ARouter$$Group$$matrix(),
            new ARouter$$Group$$weather(),
            new ARouter$$Group$$tv(),
            new ARouter$$Group$$search(),
    };

    private RouteTables() {
    }

    public static void init(Application application) {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter's own routes cannot be loaded", e);
        }
        ARouter.init(application);
        for (IRouteGroup group : GROUPS) {
            ARouter.getInstance().addRouteGroup(group);
        }
    }
}
