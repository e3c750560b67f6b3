package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.routes;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.mvp.logout.LogoutActivity;
import com.fenmevik.component.mine.mvp.personalInfo.PersonalInfoActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByCodeActivity;
import com.fenmevik.component.mine.mvp.updatePwd.UpdateCodeByTelActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.bzcoder.mediapicker.SmartMediaPicker;

/** Profile edits, passwords, account cancellation and logging out. */
@RunWith(AppTestRunner.class)
public class ProfileTest {

    private PersonalInfoActivity profile;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.reset();
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        profile = open("/mine/personal_info_activity", PersonalInfoActivity.class);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void answer(String input, String action) {
        View content = dialog().getWindow().getDecorView();
        if (input != null) ((EditText) firstEdit(content)).setText(input);
        click(content, action);
    }

    private static View firstEdit(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = firstEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void editNicknameInviterAndAvatar() throws Exception {
        TextView nickname = profile.findViewById(R.id.tv_nickname);
        assertEquals("城南读者", nickname.getText().toString());
        profile.findViewById(R.id.rl_nickname).performClick();
        answer("小泉", "确定");
        waitFor("the server's message", () -> "昵称已被使用".equals(lastToast()));
        profile.findViewById(R.id.rl_nickname).performClick();
        answer("泉水叮咚", "确定");
        waitFor("the new nickname", () -> "泉水叮咚".contentEquals(nickname.getText()));
        assertEquals("泉水叮咚", routes().user(USER_MOBILE, "nickName"));
        assertEquals("泉水叮咚", UserInfoContainer.getPersonalInfo().getUser().getNickname());

        profile.findViewById(R.id.rl_input_invite_code).performClick();
        answer("LQ1002", "确定");
        TextView status = profile.findViewById(R.id.input_status);
        waitFor("the inviter", () -> "已填写邀请人".contentEquals(status.getText()));
        assertEquals(65, Integer.parseInt(routes().user("13800000002", "points")));

        // avatar: pick one picture from the album, crop it, upload it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.findViewById(R.id.iv_head).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment picker = (android.support.v4.app.DialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("cameraDialogFragment");
        picker.getView().findViewById(com.fenmevik.component.commonpage.R.id.iv_pick_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        new FileOutputStream(picture).close();
        Intent picked = new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS,
                new ArrayList<>(Arrays.asList(picture.getPath())));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, picked);
        ShadowActivityResult crop = new ShadowActivityResult(profile);
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        waitFor("the new avatar", () -> routes().user(USER_MOBILE, "avatar").endsWith("crop_photo.jpg")
                && routes().user(USER_MOBILE, "avatar").equals(UserInfoContainer.getPersonalInfo().getUser().getAvatar()));
    }

    /** The crop screen the profile started for its result. */
    private static final class ShadowActivityResult {
        final Intent intent;

        ShadowActivityResult(Activity activity) {
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
    }

    @Test
    public void changePasswordWithTheOldOneThenWithAnSmsCode() {
        profile.findViewById(R.id.rl_update_pwd).performClick();
        click(dialog().getWindow().getDecorView(), "通过旧密码方式");
        UpdateCodeByCodeActivity byOld = follow(UpdateCodeByCodeActivity.class);
        ((EditText) byOld.findViewById(R.id.et_old_pwd)).setText("not-it");
        ((EditText) byOld.findViewById(R.id.et_new_pwd)).setText("changed1");
        ((EditText) byOld.findViewById(R.id.et_new_pwd_twice)).setText("changed1");
        byOld.findViewById(R.id.tv_change_pwd).performClick();
        waitFor("the server's message", () -> "原密码错误".equals(lastToast()));
        ((EditText) byOld.findViewById(R.id.et_old_pwd)).setText(USER_PASSWORD);
        byOld.findViewById(R.id.tv_change_pwd).performClick();
        waitFor("the change", byOld::isFinishing);
        assertEquals("changed1", routes().user(USER_MOBILE, "password"));
        // the user logs in again
        assertFalse(UserInfoContainer.isLoggedIn());
        assertEquals("", UserConfigUtil.getToken());
        follow(LoginSecondActivity.class);
    }

    @Test
    public void changePasswordWithAnSmsCode() {
        profile.findViewById(R.id.rl_update_pwd).performClick();
        click(dialog().getWindow().getDecorView(), "通过手机验证方式");
        UpdateCodeByTelActivity byCode = follow(UpdateCodeByTelActivity.class);
        // opening the screen sends the code to the user's number
        String code = LoginTest.smsCode(USER_MOBILE);
        ((EditText) byCode.findViewById(R.id.edit_code)).setText(code);
        ((EditText) byCode.findViewById(R.id.edit_pwd)).setText("bysms123");
        byCode.findViewById(R.id.tv_change_pwd).performClick();
        waitFor("the change", byCode::isFinishing);
        assertEquals("bysms123", routes().user(USER_MOBILE, "password"));
        assertFalse(UserInfoContainer.isLoggedIn());
    }

    @Test
    public void cancelTheAccount() {
        profile.findViewById(R.id.logout).performClick();
        LogoutActivity cancel = follow(LogoutActivity.class);
        assertEquals("注销协议", ((TextView) cancel.findViewById(R.id.public_toolbar_title)).getText().toString());
        cancel.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请勾选协议", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.CheckBox) cancel.findViewById(R.id.agree_protocol)).setChecked(true);
        cancel.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog().getWindow().getDecorView(), "确认");
        waitFor("the cancellation", cancel::isFinishing);
        assertNull(routes().user(USER_MOBILE, "userId"));
        assertFalse(UserInfoContainer.isLoggedIn());
        follow(LoginSecondActivity.class);
    }

    @Test
    public void logOut() {
        profile.findViewById(R.id.tv_logout).performClick();
        click(dialog().getWindow().getDecorView(), "确定");
        assertTrue(profile.isFinishing());
        assertFalse(UserInfoContainer.isLoggedIn());
        assertEquals("", UserConfigUtil.getToken());
        assertEquals("", UserConfigUtil.getSessionId());
    }
}
