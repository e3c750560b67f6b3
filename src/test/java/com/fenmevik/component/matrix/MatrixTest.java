package com.fenmevik.component.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonpage.share.ShareDialogFragment;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.matrix.mvp.matrixdetail.IntroFragment;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;
import com.fenmevik.testing.AppTestRunner;
import com.jess.arms.utils.ArmsUtils;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Matrix accounts: an account's page (header, intro tab and its share buttons, news tabs,
 * subscription behind the login, share) and the town grid.
 */
@RunWith(AppTestRunner.class)
public class MatrixTest {

    private StubServer server;
    private AppCompatActivity page;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        // the app past its start: a page in front and the SDKs (the router among them) started, as
        // the splash page does once the privacy policy is accepted
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThirdSDKInitHelp.initSdks(page.getApplication(), ArmsUtils.obtainAppComponentFromContext(page)
                .repositoryManager().obtainRetrofitService(DataService.class));
        UserConfigUtil.logout();
    }

    @Test
    public void accountPageShowsItsTabsAndSubscribesOnceSignedIn() throws Exception {
        // as dispatch, NewsUtil and the matrix holders open it
        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "3002").withString("title", "城南公安").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MatrixDetailActivity activity = Robolectric.buildActivity(MatrixDetailActivity.class, intent).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        TextView subscribe = activity.findViewById(R.id.tv_subscribe);
        waitFor(() -> tabs.getTabCount() > 0 && text(activity, R.id.subscribe_num).length() > 0);

        assertEquals("城南公安", text(activity, R.id.name));
        assertEquals("已订阅5", text(activity, R.id.subscribe_num));
        assertEquals("+ 订阅", subscribe.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_share).getVisibility());
        assertEquals(3, tabs.getTabCount());
        assertEquals("简介", tabs.getTitleView(0).getText().toString());
        assertEquals("时政", tabs.getTitleView(1).getText().toString());
        assertEquals("民生", tabs.getTitleView(2).getText().toString());

        // the intro tab: its HTML with the images fitted to the width, and its share buttons
        IntroFragment intro = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntroFragment) intro = (IntroFragment) f;
        }
        View introView = intro.getView();
        waitFor(() -> ((TextView) introView.findViewById(R.id.title)).getText().length() > 0);
        assertEquals("城南公安简介", ((TextView) introView.findViewById(R.id.title)).getText().toString());
        String html = shadowOf((WebView) introView.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("城南本地政务发布账号") && html.contains("width=\"100%\""));
        introView.findViewById(R.id.share_wechat).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("微信"));

        // subscribing needs a login: signed out, the click sends nothing
        subscribe.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        assertTrue(server.received("/matrixSub/editData").isEmpty());

        UserConfigUtil.setToken("token-7");
        UserConfigUtil.setUserId("7");
        subscribe.performClick();
        waitFor(() -> subscribe.getText().toString().equals("取消订阅"));
        assertEquals("已订阅6", text(activity, R.id.subscribe_num));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        StubServer.Request edit = server.received("/matrixSub/editData").get(0);
        assertEquals("3002", edit.param("channelId"));
        assertEquals("1", edit.param("isSub"));

        subscribe.performClick();
        waitFor(() -> subscribe.getText().toString().equals("+ 订阅"));
        assertEquals("已订阅5", text(activity, R.id.subscribe_num));
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());

        // share: the share dialog opens
        activity.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) shown |= f instanceof ShareDialogFragment;
        assertTrue(shown);
    }

    @Test
    public void accountWithoutBlocksShowsTheEmptyViewAndNoShare() throws Exception {
        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "3004").withString("title", "城南教育").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MatrixDetailActivity activity = Robolectric.buildActivity(MatrixDetailActivity.class, intent).setup().get();
        ViewGroup status = activity.findViewById(R.id.status_view);
        waitFor(() -> status.getChildAt(0).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.vp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_share).getVisibility());
        assertEquals(0, ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
    }

    @Test
    public void accountThatIsGoneShowsTheErrorView() throws Exception {
        // an old link to an account the server no longer has
        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "3009").withString("title", "城南旧号").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MatrixDetailActivity activity = Robolectric.buildActivity(MatrixDetailActivity.class, intent).setup().get();
        ViewGroup status = activity.findViewById(R.id.status_view);
        waitFor(() -> server.received("/matrixSub/info").size() == 1 && status.getChildAt(1).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, status.getChildAt(2).getVisibility());
    }

    @Test
    public void townGridShowsTheTownColumnsAndOpensAnAccount() throws Exception {
        Fragment grid = (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").navigation();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView list = grid.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null);

        // only blocks of type 42 fill the grid; a block's colour follows its place among all blocks
        String[] names = {"城南发布", "城南公安", "城南文旅", "城南教育"};
        int[] colours = {R.color.matrix_town_pink, R.color.matrix_town_pink, R.color.matrix_town_blue, R.color.matrix_town_blue};
        for (int i = 0; i < names.length; i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) item.findViewById(R.id.town_name)).getText().toString());
            assertEquals(page.getResources().getColor(colours[i]),
                    ((CardView) item.findViewById(R.id.town_bg)).getCardBackgroundColor().getDefaultColor());
        }
        assertEquals(1, server.received("/columns_common/12826").size());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatrixDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("3003", opened.getStringExtra("id"));
        assertEquals("城南文旅", opened.getStringExtra("title"));
    }

    private static String text(MatrixDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
