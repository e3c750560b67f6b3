package com.fenmevik.component.commonsdk.utils.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenmevik.testing.AppTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.lang.reflect.Field;

@RunWith(AppTestRunner.class)
public class LoginStorageTest {

    private int refreshes;

    @Subscriber(tag = "event_refresh_login_status")
    public void onLoginStatus(Object event) {
        refreshes++;
    }

    @Test
    public void loginIsKeptAcrossStartsUntilLogout() throws Exception {
        UserConfigUtil.setToken("token-1");
        UserConfigUtil.setUserId("7");
        UserInfoContainer.setPersonalInfo(new PersonalInfo());

        // a new start: the stores are opened again from what was written
        forget(MMKVUtil.class, "instance");
        forget(MMKV.class, "defaultInstance");
        assertEquals("token-1", UserConfigUtil.getToken());
        assertEquals("7", UserConfigUtil.getUserId());

        EventBus.getDefault().register(this);
        UserConfigUtil.logout();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        assertEquals(1, refreshes);
        assertEquals("", UserConfigUtil.getToken());
        assertEquals("", UserConfigUtil.getUserId());
        assertFalse(UserInfoContainer.isLoggedIn());
    }

    private static void forget(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
