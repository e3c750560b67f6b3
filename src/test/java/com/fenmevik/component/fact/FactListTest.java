package com.fenmevik.component.fact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.fact.mvp.FactList.FactListActivity;
import com.fenmevik.component.fact.mvp.FactList.FactListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class FactListTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        FactTests.startApp();
    }

    @Test
    public void theTipsTabShowsApprovedTipsRefreshesPagesAndOpensTheDetail() {
        NewsNavigationFragment interact = (NewsNavigationFragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                .withString("type", "interact").withInt("position", 1).navigation();
        FactTests.showTab(interact);
        ViewPager pager = interact.getView().findViewById(R.id.view_pager);
        FactTests.await("the channels", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        Fragment tips = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(FactListFragment.class, tips.getClass());
        RecyclerView list = tips.getView().findViewById(R.id.fact_fragment_fact_list_recyclerView);
        FactTests.await("first page", () -> list.getAdapter().getItemCount() == 10);

        assertTrue(FactTests.row(list, 0), FactTests.row(list, 0).startsWith("人民路与解放路交叉口的红绿灯"));
        assertTrue(FactTests.row(list, 0).contains("李先生"));
        assertEquals("1", server.received("/baoliao/query/list").get(0).param("status"));

        SmartRefreshLayout refresh = tips.getView().findViewById(R.id.fact_fragment_fact_list_refreshLayout);
        refresh.autoRefresh();
        FactTests.await("refresh", () -> server.received("/baoliao/query/list").size() == 2
                && !FactTests.texts(refresh.getRefreshHeader().getView()).contains("正在刷新"));
        assertEquals("1", server.received("/baoliao/query/list").get(1).param("page"));

        list.scrollBy(0, 100_000);
        FactTests.await("second page", () -> list.getAdapter().getItemCount() == 14);
        assertEquals("2", server.received("/baoliao/query/list").get(2).param("page"));

        list.scrollToPosition(0);
        FactTests.await("rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FactDetailActivity detail = FactTests.launchStarted(FactDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title_fact_detail);
        FactTests.await("the tip's detail", () -> title.length() > 0);
        assertEquals("112", server.received("/baoliao/getBaoliao").get(0).param("id"));
        assertEquals("小区门口积水严重", title.getText().toString());
        assertEquals("2024.09.19", ((TextView) detail.findViewById(R.id.tv_date_fact_detail)).getText().toString());
    }

    @Test
    public void theTipsPageShowsTheListUnderTheTitleItIsGiven() {
        ARouter.getInstance().build("/report/report_list_activity").withString("title", "城南爆料").navigation();
        FactListActivity page = FactTests.launchStarted(FactListActivity.class);
        RecyclerView list = page.findViewById(R.id.fact_fragment_fact_list_recyclerView);
        FactTests.await("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("城南爆料", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
    }
}
