package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsTwoScreens.started;
import static com.fenmevik.component.newstwo.NewsTwoScreens.tap;
import static com.fenmevik.component.newstwo.NewsScreens.route;
import static com.fenmevik.component.newstwo.NewsScreens.texts;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SpecialPagesTest {

    private StubServer server;

    @After
    public void closeScreens() {
        NewsScreens.close();
    }

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        NewsTwoScreens.start();
    }

    /** A special page by its route, as its wrapper page builds it, with its first page shown. */
    private RecyclerView page(String path, String id, String type, int rows) {
        Activity page = NewsTwoScreens.page(route(path).withString("id", id).withString("name", "专栏").withString("type", type));
        RecyclerView list = page.findViewById(R.id.recyclerViewId);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void everySpecialPageShowsItsColumnsFirstPage() throws Exception {
        String[][] pages = {
                {"/news_two/news_readpaper2_fragment", "701", null, "8", "全民健身运动会报名开始，12个项目等你来"},
                {"/news_two/news_subject_list_fragment", "701", null, "8", "城区三条道路完成提升改造"},
                {"/news_two/news_town_index_fragment", "701", null, "8", "新建社区卫生服务中心投入使用"},
                {"/news_two/news_visual_fragment", "702", null, "3", "湿地公园迎来候鸟观测季"},
                {"/news_two/news_micromatrix_fragment", "703", "BLOCK24", "3", "城南文旅"},
                {"/news_two/news_micromatrix_fragment", "703", "BLOCK35", "1", "城南文旅"},
                {"/news_two/news_micromatrix_fragment", "705", "BLOCK24", "2", "城南发布"},
                {"/news/vod_visual_fragment", "704", null, "3", "航拍：雨后青山云海"},
        };
        for (String[] p : pages) {
            RecyclerView list = page(p[0], p[1], p[2], Integer.parseInt(p[3]));
            assertTrue(p[0], texts(list).contains(p[4]));
            if ("BLOCK35".equals(p[2])) assertEquals("the new32 block's own layout", R.layout.newstwo_new_micromatrix_list, list.getAdapter().getItemViewType(0));
        }
        assertEquals(8, server.received("/columns_common/701").size() + server.received("/columns_common/702").size()
                + server.received("/columns_common/703").size() + server.received("/columns_common/704").size()
                + server.received("/columns_common/705").size());
    }

    @Test
    public void aTapOnTheSecondMicroMatrixAccountOpensThatAccount() throws Exception {
        tap(page("/news_two/news_micromatrix_fragment", "703", "BLOCK35", 1), "城南公安");
        assertEquals("3002", NewsScreens.nextStarted().getStringExtra("id"));
    }

    @Test
    public void gridPageLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        RecyclerView grid = page("/news_two/news_grid_page_fragment", "701", null, 8);
        assertEquals("1", server.received("/columns_common/701").get(0).query.get("page"));

        grid.scrollBy(0, 100000);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals("2", server.received("/columns_common/701").get(1).query.get("page"));
        grid.scrollBy(0, 100000);
        assertTrue(texts(grid).contains("夜间经济街区亮灯"));
        assertEquals("no third page: the second had fewer than 8", 2, server.received("/columns_common/701").size());
    }

    @Test
    public void photoGalleryShowsAChannelPerTab() throws Exception {
        Activity gallery = started(route("/news/visual_photo_activity").withString("id", "801").withString("name", "赏图片"));
        SlidingTabLayout tabs = gallery.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("赏图片", ((TextView) gallery.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertEquals("本地", tabs.getTitleView(0).getText().toString());
        assertEquals(1, server.received("/columns_new/801").size());
        waitFor(() -> texts(gallery.findViewById(R.id.view_pager)).contains("本地：菜市场完成改造"));
        assertEquals("102", server.received("/channels/getChannelsInfo").get(0).query.get("channelId"));
    }
}
