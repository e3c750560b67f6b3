package com.fenmevik.component.newstwo;

import static com.fenmevik.component.newstwo.NewsScreens.nextStarted;
import static com.fenmevik.component.newstwo.NewsTwoScreens.open;
import static com.fenmevik.component.newstwo.NewsTwoScreens.started;
import static com.fenmevik.component.newstwo.NewsScreens.route;
import static com.fenmevik.component.newstwo.NewsScreens.row;
import static com.fenmevik.component.newstwo.NewsTwoScreens.signIn;
import static com.fenmevik.component.newstwo.NewsScreens.texts;
import static com.fenmevik.component.newstwo.NewsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixSearchActivity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;
import stubserver.routes.NewsRoutes;

@RunWith(AppTestRunner.class)
public class MatrixPagesTest {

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

    /** The matrix channel's list (rows 0: my subscriptions, 1602: the accounts), as a channel tab shows it. */
    private RecyclerView matrixChannel() {
        Activity page = NewsTwoScreens.page(route("/news_two/news_list_fragment").withInt("id", 304));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** Taps a subscribe button (their clicks count once a second). */
    private static void tapButton(View button) throws InterruptedException {
        Thread.sleep(1000);
        button.performClick();
    }

    /** Touches a row's control where it shows, once it is big enough for a finger, and names the page it opened. */
    private static String tapped(RecyclerView list, View control) {
        float dp = control.getResources().getDisplayMetrics().density;
        assertTrue(control.getWidth() >= 28 * dp && control.getHeight() >= 28 * dp);
        NewsTwoScreens.touch(list, control);
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void matrixRowsShowTheirControlsLabelledAndBigEnoughToTap() throws Exception {
        RecyclerView list = matrixChannel();
        View mine = row(list, 0).itemView;
        assertTrue(texts(mine).containsAll(Arrays.asList("搜索", "+关注", "更多")));
        assertTrue("the strip shows its accounts side by side", texts(mine.findViewById(R.id.matrix_list)).containsAll(Arrays.asList("城南发布", "城南公安")));
        assertEquals(MatrixSearchActivity.class.getName(), tapped(list, mine.findViewById(R.id.search_matrix_root)));
        assertEquals(MySubscribeMatrixActivity.class.getName(), tapped(list, mine.findViewById(R.id.add_matrix)));
        assertEquals(MySubscribeMatrixActivity.class.getName(), tapped(list, mine.findViewById(R.id.more_matrix)));
        View accounts = row(list, 1).itemView;
        assertEquals(MySubscribeMatrixActivity.class.getName(), tapped(list, accounts.findViewById(R.id.more_matrix)));
        RecyclerView items = accounts.findViewById(R.id.matrix_list);
        View follow = items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.add_matrix);
        assertEquals("+关注", ((TextView) follow).getText().toString());
        signIn("u1");
        Thread.sleep(1000);
        assertNull(tapped(list, follow));
        waitFor(() -> server.area(NewsRoutes.class).subscribed.contains("3002"));

        // A reply without subscriptions: the row prompts to add some instead of the search bar.
        ((NewsListEntity.BlockBean) ((NewsAdapter) list.getAdapter()).getData().get(0)).getItems().clear();
        list.getAdapter().notifyItemChanged(0);
        View empty = row(list, 0).itemView.findViewById(R.id.empty_layout);
        assertEquals(Arrays.asList("还没有关注的号，点击添加"), texts(empty));
        assertEquals(MySubscribeMatrixActivity.class.getName(), tapped(list, empty));
    }

    @Test
    public void allAccountsFromTheAccountsRowSubscribeBehindTheLoginGate() throws Exception {
        row(matrixChannel(), 1).itemView.findViewById(R.id.more_matrix).performClick();
        Intent intent = nextStarted();
        assertEquals("405", intent.getStringExtra("id"));
        assertEquals(MySubscribeMatrixActivity.allType, intent.getStringExtra("type"));
        Activity all = open(intent);
        RecyclerView accounts = all.findViewById(R.id.recyclerView);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);
        assertEquals("405", server.received("/matrixSub/getMoreList").get(0).param("channelId"));
        RecyclerView block = row(accounts, 0).itemView.findViewById(R.id.matrix_list);
        assertTrue(texts(block).containsAll(Arrays.asList("城南发布", "城南公安", "城南文旅", "城南教育")));

        View subscribePolice = row(block, 1).itemView.findViewById(R.id.add_matrix);
        tapButton(subscribePolice);
        NewsScreens.idle();
        assertTrue("signed out: nothing sent", server.received("/matrixSub/editData").isEmpty());

        signIn("u1");
        tapButton(subscribePolice);
        waitFor(() -> server.received("/matrixSub/getMoreList").size() == 2);
        StubServer.Request sent = server.received("/matrixSub/editData").get(0);
        assertEquals("3002", sent.param("channelId"));
        assertEquals("1", sent.param("isSub"));
        assertTrue(server.area(NewsRoutes.class).subscribed.contains("3002"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingAllAccountsToTheEndLoadsNothingAndEndsTheLoadASecondLater() throws Exception {
        row(matrixChannel(), 1).itemView.findViewById(R.id.more_matrix).performClick();
        Activity all = open(nextStarted());
        RecyclerView accounts = all.findViewById(R.id.recyclerView);
        waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1);
        View refresh = all.findViewById(R.id.my_subscribe_refreshLayout);
        accounts.scrollBy(0, 100000);
        assertTrue(texts(refresh).contains("正在加载..."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(texts(refresh).contains("正在加载..."));
        assertTrue(texts(refresh).contains("上拉加载更多"));
        assertEquals(1, accounts.getAdapter().getItemCount());
    }

    @Test
    public void mySubscriptionsListTheSignedInUsersAccountsAndUnsubscribe() throws Exception {
        signIn("u1");
        Activity mine = started(route("/news/my_subscribe_matrix_activity")
                .withString("id", "405").withString("type", MySubscribeMatrixActivity.myType));
        RecyclerView list = mine.findViewById(R.id.my_subscribe_recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", server.received("/columns_common/405").get(0).query.get("show_subscribe"));
        assertEquals(Arrays.asList("城南发布", "城南发布。", "已关注"), texts(row(list, 0).itemView));

        tapButton(row(list, 0).itemView.findViewById(R.id.add_matrix));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(server.area(NewsRoutes.class).subscribed.contains("3001"));
        assertEquals(1, server.received("/columns_common/unsubscribe/3001").size());
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mySubscriptionsSignedOutShowTheEmptyPage() throws Exception {
        Activity mine = started(route("/news/my_subscribe_matrix_activity")
                .withString("id", "405").withString("type", MySubscribeMatrixActivity.myType));
        View empty = ((ViewGroup) mine.findViewById(R.id.my_subscribe_loading_view)).getChildAt(0);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.my_subscribe_recyclerView)).getAdapter().getItemCount());
    }

    /** Opens the matrix search from its button and searches the word: the list of results. */
    private static RecyclerView search(View button, String word) throws Exception {
        button.performClick();
        MatrixSearchActivity search = open(nextStarted());
        ((EditText) search.findViewById(R.id.matric_search_input)).setText(word);
        search.findViewById(R.id.matric_search_gosearch).performClick();
        return search.findViewById(R.id.matrix_search_recyclerView);
    }

    @Test
    public void searchFromMySubscriptionsPageFindsOnlyTheSubscribedAccounts() throws Exception {
        signIn("u1");
        Activity mine = started(route("/news/my_subscribe_matrix_activity")
                .withString("id", "405").withString("type", MySubscribeMatrixActivity.myType));
        waitFor(() -> ((RecyclerView) mine.findViewById(R.id.my_subscribe_recyclerView)).getAdapter().getItemCount() == 1);
        RecyclerView results = search(mine.findViewById(R.id.search_matrix_root), "城南");
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("城南发布", "城南发布。", "已关注"), texts(row(results, 0).itemView));
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void searchFromMySubscriptionsRowFindsInAllTheChannelsBlocks() throws Exception {
        RecyclerView results = search(row(matrixChannel(), 0).itemView.findViewById(R.id.search_matrix_root), "文旅");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        StubServer.Request sent = server.received("/matrixSub/getSubChannel").get(0);
        assertEquals("文旅", sent.param("name"));
        assertEquals("405", sent.param("channelId"));
        assertTrue(texts(row(results, 0).itemView).contains("城南文旅"));
    }

    @Test
    public void pullingDownTheSearchWithAnEmptyBoxOnlyWarnsAndEndsTheRefresh() throws Exception {
        row(matrixChannel(), 0).itemView.findViewById(R.id.search_matrix_root).performClick();
        MatrixSearchActivity search = open(nextStarted());
        SmartRefreshLayout refresh = search.findViewById(R.id.matrix_search_refreshLayout);
        assertTrue(refresh.autoRefresh());
        NewsScreens.idle();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(refresh).contains("正在刷新..."));
        assertTrue("a new pull can start", refresh.autoRefresh());
    }
}
