package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.list.DynameListActivity;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The community feed: its blocks and posts, refresh and load more. */
@RunWith(AppTestRunner.class)
public class FeedTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        Community.startApp();
        Community.signIn();
    }

    @Test
    public void theFeedShowsCategoriesTopicsAndPostsPageByPage() {
        ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
        DynameListActivity page = Community.launchStarted(DynameListActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await("the feed", () -> list.getAdapter().getItemCount() == 7);

        RecyclerView strip = row(list, 0).findViewById(R.id.recyclerViewId);
        assertEquals("生活 | 文化 | 随手拍 | 更多", texts(row(strip, 0)) + " | " + texts(row(strip, 1)) + " | "
                + texts(row(strip, 2)) + " | " + texts(row(strip, 3)));
        String topics = texts(row(list, 1));
        assertTrue(topics, topics.startsWith("热门话题 | #龙泉青瓷 | 千年窑火，一抹青色 | #周末去哪儿"));
        assertEquals("山间茶农 | 2024-09-21 | 已关注 | #家乡美食西街的拌面还是老味道，配一碗清汤馄饨刚刚好。 | +1 | 龙泉市·西街 | 5 | 3 | 12",
                texts(row(list, 2)));

        list.scrollBy(0, 100_000);
        await("the second page", () -> list.getAdapter().getItemCount() == 9);
        assertEquals("2", server.received("/social/getSocialDatas").get(1).param("page"));
        assertEquals("#周末去哪儿凤阳山的日出，值得早起。", ((TextView) row(list, 8).findViewById(R.id.tv_content)).getText().toString());

        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        await("refreshed", () -> server.received("/social/getSocialDatas").size() == 3 && list.getAdapter().getItemCount() == 7);
        assertEquals("1", server.received("/social/getSocialDatas").get(2).param("page"));
    }
}
