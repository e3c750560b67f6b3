package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.push.PushService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.mvp.aboutUs.AboutUsActivityByKaiHua;
import com.fenmevik.component.mine.mvp.feedBack.FeedbackActivity;
import com.fenmevik.component.mine.mvp.permission.PermissionSettingActivity;
import com.fenmevik.component.mine.mvp.register.UserAgreementActivity;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Settings, the privacy-permission page, feedback, about us, the user agreement. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        MineTestSupport.reset();
    }

    @Test
    public void settingsKeepFontSizePushOrientationAndClearTheCache() throws Exception {
        try (FileOutputStream cached = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache"))) {
            cached.write(new byte[5 * 1024]);
        }
        SystemSettingActivity settings = open("/mine/system_setting_activity", SystemSettingActivity.class);
        TextView fontSize = settings.findViewById(R.id.tv_font_size);
        assertEquals("中", fontSize.getText().toString());
        settings.findViewById(R.id.rl_txt_size).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "大");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("大", fontSize.getText().toString());
        assertEquals(2, UserConfigUtil.getUserTextSize());

        PushService push = (PushService) ARouter.getInstance().build("/push/service/push_setting").navigation();
        SwitchCompat pushSwitch = settings.findViewById(R.id.fragment_my_switchId);
        assertTrue(pushSwitch.isChecked());
        pushSwitch.performClick();
        assertFalse(push.isPushEnabled());

        SwitchCompat orient = settings.findViewById(R.id.fragment_my_orient_switchId);
        assertTrue(orient.isChecked());
        orient.performClick();
        assertFalse(UserConfigUtil.isOrientSwitchOpen());

        TextView cache = settings.findViewById(R.id.tv_cache);
        assertEquals("5KB", cache.getText().toString());
        settings.findViewById(R.id.rl_clear_cache).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("0K", cache.getText().toString());

        settings.findViewById(R.id.rl_permissions_setting).performClick();
        follow(PermissionSettingActivity.class);
    }

    @Test
    public void aFontSizePickedButNotConfirmedIsNotSavedLater() {
        SystemSettingActivity settings = open("/mine/system_setting_activity", SystemSettingActivity.class);
        TextView fontSize = settings.findViewById(R.id.tv_font_size);
        settings.findViewById(R.id.rl_txt_size).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "小");
        ShadowDialog.getLatestDialog().cancel();

        // opened again it shows the saved size checked, and confirming keeps it
        settings.findViewById(R.id.rl_txt_size).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("中", fontSize.getText().toString());
        assertEquals(1, UserConfigUtil.getUserTextSize());
    }

    @Test
    public void permissionPageShowsWhatIsGrantedAndOpensTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionSettingActivity page = open("/mine/permission_setting_activity", PermissionSettingActivity.class);
        assertEquals("已开启", ((TextView) page.findViewById(R.id.tv_camera_status)).getText().toString());
        assertEquals("去设置", ((TextView) page.findViewById(R.id.tv_location_status)).getText().toString());
        page.findViewById(R.id.rl_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getData().toString());
    }

    @Test
    public void feedbackIsSentWithTheDeviceDetails() {
        FeedbackActivity feedback = open("/mine/feedback_activity", FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("  字体可以再大一点  ");
        assertEquals("8/200", ((TextView) feedback.findViewById(R.id.tv_count)).getText().toString());
        ((EditText) feedback.findViewById(R.id.et_contact)).setText("13700001111");
        feedback.findViewById(R.id.tv_submit_feedback).performClick();
        waitFor("the feedback", feedback::isFinishing);
        assertEquals("字体可以再大一点", MineTestSupport.sent("/feedback/operate", "feedbackContent"));
        assertEquals("13700001111", MineTestSupport.sent("/feedback/operate", "contact"));
        assertEquals("8", MineTestSupport.sent("/feedback/operate", "feedbackType"));
    }

    @Test
    public void aboutUsShowsTheColumn() throws Exception {
        AboutUsActivityByKaiHua about = open("/mine/about_us_activity_kaihua", AboutUsActivityByKaiHua.class);
        RecyclerView rows = about.findViewById(R.id.recyclerView);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("城南融媒，身边的新闻", ((TextView) about.findViewById(R.id.tv_slogan)).getText().toString());
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertTrue(texts(rows).containsAll(java.util.Arrays.asList("关于我们", "服务热线", "0578-7212345", "联系地址", "龙泉市新华街1号")));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_news).performClick();
        assertEquals("29901", follow(NewsDetailActivity.class).getIntent().getStringExtra("id"));
        URL page = new URL(StubServer.ensureStarted().root() + "h5/news/29901.html");
        String html = new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>关于我们</h1>") && html.contains("城南融媒，身边的新闻。"));
    }

    @Test
    public void theUserAgreementPageLoadsTheAgreement() {
        UserAgreementActivity page = open("/mine/user_agreement_activity", UserAgreementActivity.class);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://h5.example/h5/userAgreement",
                ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.mine_webView)).getUrl());
    }
}
