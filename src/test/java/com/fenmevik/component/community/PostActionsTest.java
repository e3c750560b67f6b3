package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.tap;
import static com.fenmevik.component.community.Community.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.list.DynameListActivity;
import com.fenmevik.component.community.mvp.personalhomepage.CommunityMyHomeActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.routes.CommunityRoutes;

/** A post's actions in the feed: like, follow its author, share; deleting one's own from my posts. */
@RunWith(AppTestRunner.class)
public class PostActionsTest {

    private StubServer server;
    private CommunityRoutes community;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        community = server.area(CommunityRoutes.class);
        Community.startApp();
        Community.signIn();
    }

    private RecyclerView openFeed() {
        ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
        DynameListActivity page = Community.launchStarted(DynameListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await("the feed", () -> list.getAdapter().getItemCount() == 7);
        return list;
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void aLikeNeedsALoginAndIsCountedBothWays() {
        RecyclerView list = openFeed();
        Community.signOut();
        tap(row(list, 2).findViewById(R.id.tv_like_layout));
        assertTrue(server.received("/social/support").isEmpty());

        Community.signIn();
        tap(row(list, 2).findViewById(R.id.tv_like_layout));
        await("liked", () -> "13".equals(text(row(list, 2), R.id.tv_like).getText().toString()));
        assertEquals("0", server.received("/social/support").get(0).param("type"));
        assertTrue(community.likes.contains("501>9007"));

        tap(row(list, 2).findViewById(R.id.tv_like_layout));
        await("like taken back", () -> "12".equals(text(row(list, 2), R.id.tv_like).getText().toString()));
        assertFalse(community.likes.contains("501>9007"));
    }

    @Test
    public void followingAnAuthorMarksAllTheirPosts() {
        RecyclerView list = openFeed();
        View post = row(list, 3);
        assertEquals("关注 +", text(post, R.id.tv_focusOn).getText().toString());
        tap(post.findViewById(R.id.tv_focusOn));
        await("followed", () -> "已关注".equals(text(row(list, 3), R.id.tv_focusOn).getText().toString()));
        assertTrue(community.follows.contains("501>503"));
        assertEquals("已关注", text(row(list, 6), R.id.tv_focusOn).getText().toString());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tv_focusOn).getVisibility());
    }

    @Test
    public void followingAnAuthorOfSeveralPostsEarnsPointsOnce() throws Exception {
        RecyclerView list = openFeed();
        list.scrollBy(0, 100_000);
        await("the second page", () -> list.getAdapter().getItemCount() == 9);
        tap(row(list, 3).findViewById(R.id.tv_focusOn));   // 503 wrote this post and the one in row 7
        await("the points", () -> !server.received("/mall/points/action/add").isEmpty());
        Thread.sleep(500);   // a second report would be sent at the same moment
        assertEquals(1, server.received("/mall/points/action/add").size());
        assertEquals("8207", server.received("/mall/points/action/add").get(0).param("action"));
    }

    @Test
    public void aShareOpensTheShareChoiceAndIsCounted() {
        RecyclerView list = openFeed();
        tap(row(list, 2).findViewById(R.id.tv_share_layout));
        await("counted", () -> community.posts.toString().contains("\"shows\":6"));
        assertEquals("9007", server.received("/social/addNumber").get(0).param("postId"));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share != null && share.isShowing());
    }

    @Test
    public void myPostsShowTheirReviewAndOneCanBeDeleted() {
        ARouter.getInstance().build("/community/community_myhome_activity").navigation();
        CommunityMyHomeActivity page = Community.launchStarted(CommunityMyHomeActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await("my posts", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("我的帖子", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals("溪边漫步 | 2024-09-19 | 审核通过 | 删除 | 雨后的瓯江，雾气刚散。 | 分享 | 1 | 2", texts(row(list, 0)));

        tap(row(list, 0).findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(com.fenmevik.component.commonres.R.id.dialog_affirm));
        await("deleted", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("9005", server.received("/social/delPost").get(0).param("id"));
        assertEquals(8, community.posts.size());
    }
}
