package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.message.MessageActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 22 (the user's interaction and system messages) and job 7 (the DuiBa points mall). */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class MessageDuiBaTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.LoadedUrls.URLS.clear();
        Pages.signIn("u7");
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void interactionAndSystemMessagesOfTheUser() throws Exception {
        ARouter.getInstance().build("/common_page/message_activity").navigation();
        MessageActivity activity = Pages.open(Pages.nextStarted());
        SlidingTabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("互动消息", tabs.getTitleView(0).getText().toString());
        View interact = ((Fragment) ((ViewPager) activity.findViewById(R.id.view_pager))
                .getAdapter().instantiateItem(activity.findViewById(R.id.view_pager), 0)).getView();
        RecyclerView list = interact.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("山里人家", rowText(list, 0, R.id.nickname));
        assertEquals("拍得真好！", rowText(list, 0, R.id.action));
        assertTrue(rowText(list, 0, R.id.time).startsWith("评论了你的帖子 "));
        assertEquals("关注了你", rowText(list, 1, R.id.action));
        assertEquals("u7", server.received("/interact/getInteractList").get(0).header("userId"));

        ((View) tabs.getTitleView(1).getParent()).performClick();
        View system = ((Fragment) ((ViewPager) activity.findViewById(R.id.view_pager))
                .getAdapter().instantiateItem(activity.findViewById(R.id.view_pager), 1)).getView();
        RecyclerView notices = system.findViewById(R.id.recyclerView);
        waitFor(() -> notices.getAdapter().getItemCount() == 2 && notices.findViewHolderForAdapterPosition(1) != null);
        assertEquals("您好，您的发帖\"周末集市摆摊\"审核未通过，未通过原因：含广告信息", rowText(notices, 0, R.id.content));
        assertEquals("投诉回复", rowText(notices, 1, R.id.title));
    }

    @Test
    public void aReplyWhosePostIsGoneSaysSoInsteadOfOpeningIt() throws Exception {
        Pages.signIn("u3");
        ARouter.getInstance().build("/common_page/message_activity").navigation();
        MessageActivity activity = Pages.open(Pages.nextStarted());
        View interact = ((Fragment) ((ViewPager) activity.findViewById(R.id.view_pager))
                .getAdapter().instantiateItem(activity.findViewById(R.id.view_pager), 0)).getView();
        RecyclerView list = interact.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply).performClick();
        assertEquals("当前帖子不存在。", ShadowToast.getTextOfLatestToast());
        assertNull(Pages.nextStarted());
    }

    private Fragment showDuiBa() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment duiba = (Fragment) ARouter.getInstance().build("/common_page/common_duiba_fragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, duiba).commitNow();
        return duiba;
    }

    @Test
    public void duibaMallLogsInAndLoadsItsPage() {
        showDuiBa();
        waitFor(() -> Pages.LoadedUrls.URLS.stream().anyMatch(u -> u.startsWith(server.root() + "duiba/mall?uid=u7")));
        assertEquals(1, server.received("/api/v1/duiba/autologin").size());
    }

    @Test
    public void duibaMallAsksASignedOutUserToLogIn() {
        Pages.signOut();
        showDuiBa();
        Pages.nextStarted();
        assertTrue(server.received("/api/v1/duiba/autologin").isEmpty());
    }
}
