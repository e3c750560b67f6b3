package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.lastToast;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.routes;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.mine.mvp.inviteCode.InputInviteCodeActivity;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity;
import com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;
import stubserver.routes.EventRoutes;

/** My comments, my signed-up activities, my invite code and entering an inviter's code. */
@RunWith(AppTestRunner.class)
public class MyContentTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.reset();
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
    }

    @Test
    public void myCommentsAreThosePostedOnTheReadingPages() {
        boolean[] posted = new boolean[1];
        ((NewsMediaService) ARouter.getInstance().build("/common_page/service/media_assets_like").navigation())
                .postComment("20002", "c-20002", "春季文旅消费季", "news", "周末就去景区看看", ok -> posted[0] = ok);
        waitFor("the comment", () -> posted[0]);

        MyCommentsActivity activity = open("/mine/my_comments_activity", MyCommentsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("my comment", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("周末就去景区看看", "城区三条道路完成提升改造")));
    }

    @Test
    public void mySignUpsOpenTheActivityDetail() {
        Map<String, String> signup = new HashMap<>();
        signup.put("event_id", "301");
        signup.put("mobile", USER_MOBILE);
        signup.put("token", UserConfigUtil.getToken());
        StubServer.ensureStarted().area(EventRoutes.class).signups.add(signup);

        MyActivityActivity activity = open("/mine/my_activity_activity", MyActivityActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("my sign-up", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("全民健身运动会"));
        assertTrue(texts(list).contains("2024.01.01-2099.12.31"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("301", follow(ActivityDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void myInviteCodeListsInviteesAndIsCopiedSharedAndSaved() throws Exception {
        InviteCodeActivity activity = open("/mine/invite_code_activity", InviteCodeActivity.class);
        TextView code = activity.findViewById(R.id.invite_code);
        waitFor("the code", () -> "LQ1001".contentEquals(code.getText()));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor("the invitee", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("小泉", "+20")));
        assertEquals("1", ((TextView) activity.findViewById(R.id.invite_people_number)).getText().toString());

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        click(activity.findViewById(android.R.id.content), "复制邀请码");
        assertEquals("LQ1001", clipboard.getText().toString());

        // shared as a link: the share sheet's copy-link item copies the invitation page
        activity.findViewById(R.id.share_invite).performClick();
        waitFor("the share sheet", () -> activity.getSupportFragmentManager().findFragmentByTag("mShareFragment") != null);
        GridView grid = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mShareFragment")).getDialog().findViewById(R.id.share_grid_view);
        int copyLink = grid.getPositionForView(MineTestSupport.withText(grid, "复制链接"));
        grid.performItemClick(grid.getChildAt(copyLink), copyLink, copyLink);
        assertTrue(clipboard.getText().toString().endsWith("invitateCode?nickname=%E5%9F%8E%E5%8D%97%E8%AF%BB%E8%80%85&code=LQ1001"));

        // the poster is saved to the pictures folder of the mounted storage
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        shadowOf(activity).clickMenuItem(R.id.save_to_pic);
        waitFor("the poster", () -> "保存成功!".equals(lastToast()));
        assertEquals(1, dcim.listFiles((d, name) -> name.startsWith("pic") && name.endsWith(".jpg")).length);
    }

    @Test
    public void enteringAnInvitersCodeOnceRewardsTheInviter() {
        InputInviteCodeActivity activity = open("/mine/input_invite_code_activity", InputInviteCodeActivity.class);
        ((EditText) activity.findViewById(R.id.input_invite_code_et)).setText("lq1002");
        click(activity.findViewById(android.R.id.content), "确定");
        waitFor("the answer", () -> activity.isFinishing());
        assertEquals("填写成功", lastToast());
        assertEquals("65", routes().user("13800000002", "points"));
        assertEquals(1, com.fenmevik.component.commonsdk.user.UserInfoContainer.getUser().getUsedInvitationCode());

        // a second code is refused and the screen stays
        InputInviteCodeActivity again = open("/mine/input_invite_code_activity", InputInviteCodeActivity.class);
        ((EditText) again.findViewById(R.id.input_invite_code_et)).setText("LQ1002");
        click(again.findViewById(android.R.id.content), "确定");
        waitFor("the refusal", () -> "您已填写过邀请人".equals(lastToast()));
        assertTrue(!again.isFinishing());
    }
}
