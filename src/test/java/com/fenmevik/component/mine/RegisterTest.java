package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.LoginTest.form;
import static com.fenmevik.component.mine.LoginTest.smsCode;
import static com.fenmevik.component.mine.LoginTest.type;
import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.received;
import static com.fenmevik.component.mine.MineTestSupport.routes;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterSetPasswordActivity;
import com.fenmevik.res.AppConfig;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Register by SMS and set a password (with an invite code), forgot password, area codes. */
@RunWith(AppTestRunner.class)
public class RegisterTest {

    private final boolean rememberLogin = AppConfig.rememberLogin;

    @Before
    public void setUp() {
        MineTestSupport.reset();
        AppConfig.rememberLogin = false;
    }

    @After
    public void tearDown() {
        AppConfig.rememberLogin = rememberLogin;
    }

    private static LoginSecondActivity loginScreen() {
        LoginUtil.login();
        return follow(LoginSecondActivity.class);
    }

    @Test
    public void registerBySmsThenSetAPasswordWithAnInviteCode() {
        LoginSecondActivity login = loginScreen();
        click(login.getWindow().getDecorView(), "注册");
        RegisterAndForgetActivity register = follow(RegisterAndForgetActivity.class);
        assertEquals("新用户注册", register.titleTextView.getText().toString());
        register.mobileEditText.setText("13700000005");
        register.verifyContainer.performClick();
        register.verifyEditText.setText(smsCode("13700000005"));
        register.userAgrementCheckBox.setChecked(true);
        register.confirmTextView.performClick();

        RegisterSetPasswordActivity setPassword = follow(RegisterSetPasswordActivity.class);
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        setPassword.passwordEditText.setText("newpass1");
        setPassword.againPasswordEditText.setText("newpass1");
        setPassword.inviteEditText.setText("LQ1001");
        setPassword.confirmTextView.performClick();
        waitFor("the password and the invite code", setPassword::isFinishing);

        assertEquals("newpass1", routes().user("13700000005", "password"));
        assertEquals("1", routes().user("13700000005", "usedInvitationCode"));
        assertEquals(140, Integer.parseInt(routes().user(USER_MOBILE, "points")));
    }

    @Test
    public void theSetPasswordScreenKeepsTheRegistrationWhenTheDeviceTurns() {
        click(loginScreen().getWindow().getDecorView(), "注册");
        RegisterAndForgetActivity register = follow(RegisterAndForgetActivity.class);
        register.mobileEditText.setText("13700000006");
        register.verifyContainer.performClick();
        register.verifyEditText.setText(smsCode("13700000006"));
        register.userAgrementCheckBox.setChecked(true);
        register.confirmTextView.performClick();

        RegisterSetPasswordActivity setPassword = Robolectric.buildActivity(RegisterSetPasswordActivity.class,
                follow(RegisterSetPasswordActivity.class).getIntent()).setup().recreate().get();
        setPassword.passwordEditText.setText("newpass2");
        setPassword.againPasswordEditText.setText("newpass2");
        setPassword.confirmTextView.performClick();
        waitFor("the password", setPassword::isFinishing);
        assertEquals("newpass2", routes().user("13700000006", "password"));
    }

    @Test
    public void leavingTheSetPasswordScreenBeforeTheInviteReplyDoesNotCrash() throws InterruptedException {
        click(loginScreen().getWindow().getDecorView(), "注册");
        RegisterAndForgetActivity register = follow(RegisterAndForgetActivity.class);
        register.mobileEditText.setText("13700000007");
        register.verifyContainer.performClick();
        register.verifyEditText.setText(smsCode("13700000007"));
        register.userAgrementCheckBox.setChecked(true);
        register.confirmTextView.performClick();

        ActivityController<RegisterSetPasswordActivity> screen = Robolectric.buildActivity(
                RegisterSetPasswordActivity.class, follow(RegisterSetPasswordActivity.class).getIntent()).setup();
        RegisterSetPasswordActivity setPassword = screen.get();
        setPassword.passwordEditText.setText("newpass3");
        setPassword.againPasswordEditText.setText("newpass3");
        setPassword.inviteEditText.setText("LQ1001");
        setPassword.confirmTextView.performClick();
        // The main looper runs until the invite code is sent, then waits for its reply without running it.
        for (int i = 0; i < 500 && received("/checkInvitation") == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        setPassword.onBackPressed();
        screen.pause().stop().destroy();
        // A throw in a reply's handler goes to RxJavaPlugins, which on a device ends the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
        assertEquals("1", routes().user("13700000007", "usedInvitationCode"));
    }

    @Test
    public void aRegisteredNumberGetsTheServersMessage() {
        click(loginScreen().getWindow().getDecorView(), "注册");
        RegisterAndForgetActivity register = follow(RegisterAndForgetActivity.class);
        register.mobileEditText.setText(USER_MOBILE);
        register.verifyContainer.performClick();
        register.verifyEditText.setText(smsCode(USER_MOBILE));
        register.userAgrementCheckBox.setChecked(true);
        register.confirmTextView.performClick();
        waitFor("the server's message", () -> "该手机号已注册".equals(lastToast()));
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        LoginSecondActivity login = loginScreen();
        click(login.getWindow().getDecorView(), "密码登录 >");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(form(login), "忘记密码？");
        RegisterAndForgetActivity forget = follow(RegisterAndForgetActivity.class);
        assertEquals("忘记密码", forget.titleTextView.getText().toString());
        forget.mobileEditText.setText(USER_MOBILE);
        forget.verifyContainer.performClick();
        forget.verifyEditText.setText(smsCode(USER_MOBILE));
        forget.passwordEditText.setText("another9");
        forget.againPasswordEditText.setText("another8");
        forget.confirmTextView.performClick();
        assertEquals("两次输入的密码不一致", lastToast());
        shadowOf(Looper.getMainLooper()).idle();

        forget.againPasswordEditText.setText("another9");
        forget.confirmTextView.performClick();
        waitFor("the new password", forget::isFinishing);
        assertEquals("找回密码成功,请重新登录", lastToast());
        assertEquals("another9", routes().user(USER_MOBILE, "password"));
    }

    @Test
    public void theAreaCodePickerSetsTheCodeTheSmsGoesTo() {
        LoginSecondActivity login = loginScreen();
        View form = form(login);
        form.findViewById(R.id.mine_send_activity_common_areaId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = login.getSupportFragmentManager().findFragmentByTag("COUNTRY_TAG");
        RecyclerView list = picker.getView().findViewById(R.id.mine_dialog_fragment_country_recycleviewId);
        waitFor("the country list", () -> list.getAdapter().getItemCount() == 10);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        ((View) MineTestSupport.withText(list, "新加坡").getParent()).performClick();
        assertEquals("+65", ((TextView) form.findViewById(R.id.mine_send_activity_common_areaId)).getText().toString());

        type(form, R.id.mine_send_activity_common_edit_mobileId, "13900000008");
        form.findViewById(R.id.mine_send_activity_common_conatiner_verifyId).performClick();
        smsCode("6513900000008");
    }

}
