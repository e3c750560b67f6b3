package com.fenmevik.component.app;

import static com.fenmevik.component.app.AppStart.freshServer;
import static com.fenmevik.component.app.AppStart.home;
import static com.fenmevik.component.app.AppStart.splash;
import static com.fenmevik.component.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import stubserver.routes.MineRoutes;

/** Automatic login at start: the home screen restores a stored session through the mine service. */
@RunWith(AppTestRunner.class)
public class AutoLoginTest {

    @Test
    public void aStoredSessionIsRestoredWhenTheHomeScreenOpens() {
        freshServer().clear("adverts");
        MineRoutes mine = StubServer.ensureStarted().area(MineRoutes.class);
        mine.tokens.put("token-start", 1001);
        mine.sessions.put("session-start", 1001);
        UserConfigUtil.setToken("token-start");
        UserConfigUtil.setSessionId("session-start");

        home(splash(true));
        waitFor(UserInfoContainer::isLoggedIn);
        assertEquals(1, StubServer.ensureStarted().received("/getUserInfoBySessionId/session-start").size());
        assertEquals(1001, UserInfoContainer.getPersonalInfo().getUser().getUserId());
    }
}
