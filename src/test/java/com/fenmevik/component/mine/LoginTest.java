package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.received;
import static com.fenmevik.component.mine.MineTestSupport.routes;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.res.AppConfig;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;

/** The login screen LoginUtil picks, SMS-code and password login, third-party sign-in. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    private final boolean rememberLogin = AppConfig.rememberLogin;
    private final boolean enableSharing = AppConfig.enableSharing;
    private final boolean useNewLogin = AppConfig.useNewLogin;
    private int loginStatusEvents;

    @Before
    public void setUp() {
        MineTestSupport.reset();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppConfig.rememberLogin = rememberLogin;
        AppConfig.enableSharing = enableSharing;
        AppConfig.useNewLogin = useNewLogin;
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void onLoginStatus(Object o) {
        loginStatusEvents++;
    }

    /** Fills the visible form of the login screen (the last form the container holds). */
    static View form(Activity activity) {
        android.view.ViewGroup container = activity.findViewById(R.id.mine_activity_second_login_containerId);
        return container.getChildAt(container.getChildCount() - 1);
    }

    static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    static String smsCode(String key) {
        waitFor("the SMS code", () -> routes().codes.containsKey(key));
        return routes().codes.get(key);
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndTellsTheApp() {
        LoginUtil.login();
        LoginSecondActivity activity = follow(LoginSecondActivity.class);
        View form = form(activity);
        type(form, R.id.mine_send_activity_common_edit_mobileId, "13900000007");
        form.findViewById(R.id.mine_send_activity_common_conatiner_verifyId).performClick();
        // the code is asked for with the area code in front
        String code = smsCode("8613900000007");

        type(form, R.id.mine_second_actiivty_common_edit_verifyId, "000000".equals(code) ? "111111" : "000000");
        ((CheckBox) form.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId)).setChecked(true);
        form.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        waitFor("the wrong code's message", () -> "验证码错误或已失效".equals(lastToast()));
        assertFalse(UserInfoContainer.isLoggedIn());

        type(form, R.id.mine_second_actiivty_common_edit_verifyId, code);
        form.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        waitFor("the login", activity::isFinishing);

        // a number it didn't know is registered by the code login
        assertEquals(2, received("/captchaLogin"));
        assertTrue(UserInfoContainer.isLoggedIn());
        assertEquals("13900000007", UserInfoContainer.getPersonalInfo().getUser().getMobile());
        assertEquals(UserConfigUtil.getToken(), routes().tokens.keySet().iterator().next());
        assertTrue(loginStatusEvents > 0);
        waitFor("the device record", () -> received("/addClientInfo") == 1);
    }

    @Test
    public void passwordLoginShowsTheServersMessageForAWrongPassword() {
        AppConfig.rememberLogin = false;
        LoginUtil.login();
        LoginSecondActivity activity = follow(LoginSecondActivity.class);
        click(activity.getWindow().getDecorView(), "密码登录 >");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View form = form(activity);
        assertEquals(View.VISIBLE, form.findViewById(R.id.mine_second_actiivty_common_container_passwordId).getVisibility());
        type(form, R.id.mine_send_activity_common_edit_mobileId, USER_MOBILE);
        type(form, R.id.mine_second_actiivty_common_edit_passwordId, "wrong-one");
        ((CheckBox) form.findViewById(R.id.mine_second_actiivty_common_checkbox_useragrementId)).setChecked(true);
        form.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        waitFor("the server's message", () -> "账号或密码错误".equals(lastToast()));
        assertFalse(UserInfoContainer.isLoggedIn());

        type(form, R.id.mine_second_actiivty_common_edit_passwordId, USER_PASSWORD);
        form.findViewById(R.id.mine_second_actiivty_common_confirmId).performClick();
        waitFor("the login", activity::isFinishing);
        assertEquals("城南读者", UserInfoContainer.getPersonalInfo().getUser().getNickname());
        assertEquals("1001", UserConfigUtil.getUserId());
    }

    @Test
    public void theOtherLoginScreensByTheFlags() {
        AppConfig.enableSharing = false;
        LoginUtil.login();
        LoginActivity old = follow(LoginActivity.class);
        ((EditText) old.findViewById(R.id.edit_tel)).setText(USER_MOBILE);
        ((EditText) old.findViewById(R.id.edit_pwd)).setText(USER_PASSWORD);
        old.findViewById(R.id.tv_login).performClick();
        waitFor("the old screen's login", old::isFinishing);
        assertTrue(UserInfoContainer.isLoggedIn());

        // one-click login: the carrier service is not available, so the SMS/password screen follows
        AppConfig.enableSharing = true;
        AppConfig.useNewLogin = false;
        LoginUtil.login();
        LoginBridgeActivity bridge = follow(LoginBridgeActivity.class);
        follow(LoginSecondActivity.class);
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void thirdPartySignInIsNotAvailable() {
        // the sign-in bar shows unless login and registration are merged
        AppConfig.rememberLogin = false;
        LoginUtil.login();
        LoginSecondActivity activity = follow(LoginSecondActivity.class);
        click(activity.getWindow().getDecorView(), "微信");
        assertEquals("请先安装微信客户端", lastToast());
        click(activity.getWindow().getDecorView(), "QQ");
        assertEquals("请先安装QQ客户端", lastToast());
        click(activity.getWindow().getDecorView(), "微博");
        assertEquals(0, received("/nbThirdLogin"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(UserInfoContainer.isLoggedIn());
    }
}
