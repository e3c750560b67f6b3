package com.fenmevik.component.fact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.mvp.FactList.FactListActivity;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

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
    public void tipListShowsApprovedTipsRefreshesPagesAndOpensTheDetail() {
        ARouter.getInstance().build("/report/report_list_activity").withString("title", "青溪爆料").navigation();
        FactListActivity page = FactTests.launchStarted(FactListActivity.class);
        RecyclerView list = page.findViewById(R.id.fact_fragment_fact_list_recyclerView);
        FactTests.await("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        assertEquals("青溪爆料", ((TextView) page.findViewById(R.id.public_toolbar_title)).getText().toString());
        assertTrue(FactTests.row(list, 0), FactTests.row(list, 0).startsWith("人民路与解放路交叉口的红绿灯"));
        assertTrue(FactTests.row(list, 0).contains("李先生"));
        assertEquals("1", server.received("/baoliao/query/list").get(0).param("status"));

        SmartRefreshLayout refresh = page.findViewById(R.id.fact_fragment_fact_list_refreshLayout);
        refresh.j();
        FactTests.await("refresh", () -> server.received("/baoliao/query/list").size() == 2
                && !FactTests.texts(refresh.getRefreshHeader().getView()).contains("正在刷新"));
        assertEquals("1", server.received("/baoliao/query/list").get(1).param("page"));

        list.scrollBy(0, 100_000);
        FactTests.await("second page", () -> list.getAdapter().getItemCount() == 13);
        assertEquals("2", server.received("/baoliao/query/list").get(2).param("page"));

        list.scrollToPosition(0);
        FactTests.await("rows", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FactTests.TipDetailPage.class.getName(), detail.getComponent().getClassName());
        assertEquals(112, detail.getIntExtra("FactDetailActivityId", 0));
    }
}
