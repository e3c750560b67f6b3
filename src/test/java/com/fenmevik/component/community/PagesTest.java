package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.tap;
import static com.fenmevik.component.community.Community.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.classify.ClassifyNavigationAdapter;
import com.fenmevik.component.community.mvp.classify.CommunityClassifyActivity;
import com.fenmevik.component.community.mvp.list.DynameListActivity;
import com.fenmevik.component.community.mvp.personalhomepage.PersonalHomePageActivity;
import com.fenmevik.component.community.mvp.topicpage.TopicPageActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.routes.CommunityRoutes;

/** The pages the feed's links open: a category, a topic, a user's home page. */
@RunWith(AppTestRunner.class)
public class PagesTest {

    private StubServer server;
    private RecyclerView feed;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        Community.startApp();
        Community.signIn();
        ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
        DynameListActivity page = Community.launchStarted(DynameListActivity.class);
        feed = page.findViewById(R.id.recyclerView);
        await("the feed", () -> feed.getAdapter().getItemCount() == 7);
    }

    /** The posts a page's list shows, once it shows count of them. */
    private static RecyclerView posts(android.view.View page, int count) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(count + " posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void aCategoryOpensOnItsTabAndNarrowsToASubCategory() {
        RecyclerView strip = row(feed, 0).findViewById(R.id.recyclerViewId);
        tap(row(strip, 1));
        CommunityClassifyActivity page = Community.launchStarted(CommunityClassifyActivity.class);
        ViewPager pager = page.findViewById(R.id.view_pager);
        await("the tabs", () -> pager.getAdapter().getCount() == 3 && pager.getCurrentItem() == 1);
        assertEquals("文化", ((SlidingTabLayout) page.findViewById(R.id.tab_layout)).getTitleView(1).getText().toString());
        Fragment tab = ((ClassifyNavigationAdapter) pager.getAdapter()).getItem(1);
        RecyclerView list = posts(tab.getView(), 2);
        assertTrue(texts(row(list, 0)).contains("铸剑坊"));

        RecyclerView subs = page.findViewById(R.id.recyclerView);
        assertEquals("青瓷", texts(row(subs, 0)));
        tap(row(subs, 0));
        await("青瓷 only", () -> list.getAdapter().getItemCount() == 1 && texts(row(list, 0)).contains("梅子青"));
        assertEquals("21", server.received("/social/getSocialDatas").get(server.received("/social/getSocialDatas").size() - 1).param("classifyId"));
    }

    @Test
    public void aTopicOpensItsPageWithItsPosts() {
        RecyclerView topics = row(feed, 1).findViewById(R.id.recyclerViewId);
        tap(row(topics, 0));
        TopicPageActivity page = Community.launchStarted(TopicPageActivity.class);
        await("the topic", () -> "#龙泉青瓷".equals(((TextView) page.findViewById(R.id.tv_topicName)).getText().toString()));
        assertEquals("千年窑火，一抹青色", ((TextView) page.findViewById(R.id.tv_topicIntro)).getText().toString());
        posts(page.getWindow().getDecorView(), 2);
        assertEquals("31", server.received("/social/getTopicInfo").get(0).param("id"));
    }

    @Test
    public void aUsersPageFollowsAndBlocksThem() {
        tap(row(feed, 3).findViewById(R.id.iv_head));
        PersonalHomePageActivity page = Community.launchStarted(PersonalHomePageActivity.class);
        TextView follow = page.findViewById(R.id.tv_follow);
        await("the user", () -> "龙泉剑客".equals(((TextView) page.findViewById(R.id.tv_nickname)).getText().toString()));
        assertEquals("2 | 13 | 0", ((TextView) page.findViewById(R.id.tv_post)).getText() + " | "
                + ((TextView) page.findViewById(R.id.tv_like)).getText() + " | " + ((TextView) page.findViewById(R.id.tv_fans)).getText());
        assertEquals("关注 +", follow.getText().toString());
        posts(page.getWindow().getDecorView(), 2);

        tap(follow);
        await("followed", () -> "已关注".equals(follow.getText().toString()));
        CommunityRoutes community = server.area(CommunityRoutes.class);
        assertTrue(community.follows.contains("501>503"));

        tap(page.findViewById(R.id.iv_more));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.shielding));
        await("blocked", page::isFinishing);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(community.blacks.contains("501>503"));
    }
}
