package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.received;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The stored session restored at start; a session the server no longer knows ends. */
@RunWith(AppTestRunner.class)
public class SessionTest {

    @Before
    public void setUp() {
        MineTestSupport.reset();
    }

    @Test
    public void aStoredSessionIsRestoredAndTheDeviceRecorded() throws Exception {
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        assertEquals(1001, UserInfoContainer.getPersonalInfo().getUser().getUserId());
        assertEquals("城南读者", UserInfoContainer.getPersonalInfo().getUser().getNickname());
        waitFor("the device record", () -> received("/addClientInfo") == 1);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsCleared() {
        UserConfigUtil.setToken("old-token");
        UserConfigUtil.setSessionId("expired-session");
        MineTestSupport.mineService().autoLogin();
        waitFor("the answer", () -> "".equals(UserConfigUtil.getSessionId()));
        assertEquals("", UserConfigUtil.getToken());
        assertFalse(UserInfoContainer.isLoggedIn());
    }
}
