package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsTwoScreens.find;
import static com.fenmevik.component.newstwo.NewsScreens.nextStarted;
import static com.fenmevik.component.newstwo.NewsTwoScreens.open;
import static com.fenmevik.component.newstwo.NewsScreens.route;
import static com.fenmevik.component.newstwo.NewsTwoScreens.tap;
import static com.fenmevik.component.newstwo.NewsScreens.texts;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.newstwo.mvp.service.more.MoreCategoryServiceActivity;
import com.fenmevik.component.newstwo.mvp.service.serach.ServiceSerachActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ServicesTest {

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

    /** The services tab (a channel of type service, as the channel bar builds it), its groups loaded. */
    private Activity servicesHome() {
        Activity page = NewsTwoScreens.page(route("/news_two/news_service_fragment").withInt("id", 301).withInt("source", 0));
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2 && texts(page.findViewById(R.id.view_pager)).contains("医保缴费"));
        return page;
    }

    private void assertOpensService(String url) {
        Intent web = nextStarted();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.root() + url, web.getStringExtra("url"));
    }

    @Test
    public void servicesHomeShowsAPagePerGroupAndATapOpensTheService() throws Exception {
        Activity page = servicesHome();
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals("个人服务", tabs.getTitleView(0).getText().toString());
        assertEquals("企业服务", tabs.getTitleView(1).getText().toString());
        assertEquals("301", server.received("/service/getServiceInfo").get(0).query.get("father"));
        View group = ((ViewPager) page.findViewById(R.id.view_pager)).getChildAt(0);
        assertTrue(texts(group).containsAll(Arrays.asList("推荐服务", "预约挂号", "社保医保", "交通出行", "违章查询")));

        tap(group, "医保缴费");
        assertOpensService("h5/service/31005.html");
    }

    @Test
    public void aServiceChannelWithoutGroupsShowsTheEmptyPage() throws Exception {
        Activity page = NewsTwoScreens.page(route("/news_two/news_service_fragment").withInt("id", 302).withInt("source", 0));
        View empty = ((ViewGroup) page.findViewById(R.id.root)).getChildAt(0);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("302", server.received("/service/getServiceInfo").get(0).query.get("father"));
    }

    @Test
    public void moreOfACategoryOpensItsGroupsCategoriesOnThatCategory() throws Exception {
        Activity home = servicesHome();
        View traffic = find(((ViewPager) home.findViewById(R.id.view_pager)).getChildAt(0), "交通出行");
        ((View) traffic.getParent()).findViewById(R.id.ll_more).performClick();

        MoreCategoryServiceActivity more = open(nextStarted());
        ViewPager pager = more.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter().getCount() == 2 && pager.getCurrentItem() == 1);
        assertEquals("3011", server.received("/service/getServiceMore").get(0).query.get("father"));
        SlidingTabLayout tabs = more.findViewById(R.id.tab_layout);
        assertEquals("交通出行", tabs.getTitleView(1).getText().toString());
        waitFor(() -> find(pager, "违章查询") != null);

        tap(pager, "违章查询");
        assertOpensService("h5/service/31006.html");
    }

    @Test
    public void searchFindsTheGroupsServicesByName() throws Exception {
        Activity home = servicesHome();
        home.findViewById(R.id.et_serach).performClick();
        Intent intent = nextStarted();
        assertEquals(3011, intent.getIntExtra("id", 0));
        ServiceSerachActivity search = open(intent);

        ((EditText) search.findViewById(R.id.et_serach)).setText("查询");
        search.findViewById(R.id.iv_serach).performClick();
        RecyclerView results = search.findViewById(R.id.rv_serach);
        waitFor(() -> results.getAdapter().getItemCount() == 3);
        assertEquals("查询", server.received("/service/getServiceByName").get(0).query.get("name"));
        assertEquals(Arrays.asList("社保查询", "个人社保缴纳记录", "公积金查询", "公积金余额与提取", "违章查询", "机动车违章记录"), texts(results));

        tap(results, "公积金查询");
        assertOpensService("h5/service/31004.html");

        ((EditText) search.findViewById(R.id.et_serach)).setText("不存在");
        search.findViewById(R.id.iv_serach).performClick();
        View empty = ((ViewGroup) search.findViewById(R.id.loading_layout)).getChildAt(0);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void serviceGridShowsTheCheckedSectionsServices() throws Exception {
        Activity page = NewsTwoScreens.page(route("/news_two/service_two_list_fragment").withInt("id", 303).withInt("source", 0));
        RecyclerView left = page.findViewById(R.id.recyclerView);
        RecyclerView right = page.findViewById(R.id.recyclerView2);
        waitFor(() -> left.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("社保", "出行", "医疗"), texts(left));
        assertEquals(Arrays.asList("社保查询", "公积金"), texts(right));

        tap(left, "出行");
        NewsScreens.idle();
        assertEquals(Arrays.asList("交通违法", "水电缴费"), texts(right));
        tap(right, "交通违法");
        assertOpensService("h5/service/2.html");
    }
}
