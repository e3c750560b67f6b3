package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5JsInterface;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;
import stubserver.routes.NewsRoutes;

/** Jobs 1, 2, 11-13: a tap on a list item opens the article; its bottom bar likes, collects and shares. */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class NewsDetailTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.LoadedUrls.URLS.clear();
        Pages.signIn("u7");
    }

    private NewsDetailActivity openArticle(int id) throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("news", "", new DispatchBean().setID(id).setTitle("title").setChannelName("推荐"));
        Intent intent = Pages.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        History read = AppDataBase.getInstance().getHistoryDao().getAll().get(0);
        assertEquals(id + "/news", read.id + "/" + read.type);
        NewsDetailActivity activity = Pages.open(intent);
        waitFor(() -> !server.received("/interact/getData").isEmpty()
                && ((TextView) activity.findViewById(R.id.tv_like_count)).getText().length() > 0);
        return activity;
    }

    @Test
    public void articlePageAndBottomBarLikeCollectShare() throws Exception {
        NewsDetailActivity activity = openArticle(20001);
        String root = server.root();
        assertTrue(Pages.LoadedUrls.URLS.contains(root + "h5/news/20001.html"));
        HttpURLConnection page = (HttpURLConnection) new URL(root + "h5/news/20001.html").openConnection();
        assertEquals(200, page.getResponseCode());
        assertEquals("text/html; charset=utf-8", page.getContentType());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>全民健身运动会报名开始，12个项目等你来</h1>") && html.contains("城南融媒"));
        assertTrue(Pages.LoadedUrls.URLS.contains("javascript:setSessionId('session-u7')"));
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.public_toolbar_action).getVisibility());

        activity.findViewById(R.id.rl_like).performClick();
        waitFor(() -> "13".contentEquals(((TextView) activity.findViewById(R.id.tv_like_count)).getText()));
        activity.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> server.received("/interact/editData").size() == 2);
        CommonPageRoutes store = server.area(CommonPageRoutes.class);
        assertTrue(store.likes.get(20001).contains("u7"));
        assertTrue(store.favorites.get(20001).contains("u7"));

        activity.findViewById(R.id.rl_share).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("mShareFragment") != null);
        DialogFragment share = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("mShareFragment");
        GridView grid = share.getDialog().findViewById(R.id.share_grid_view);
        // a cell the grid takes back for another item shows that item
        View recycled = grid.getAdapter().getView(1, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals("微信朋友圈", ((TextView) recycled.findViewById(R.id.tv_share_name)).getText().toString());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("目前没有安装微信，需要安装微信才能使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeWithoutSignInIsRefusedAndAudioArticleShowsItsButton() throws Exception {
        Pages.signOut();
        NewsDetailActivity activity = openArticle(20002);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.public_toolbar_action).getVisibility());

        activity.findViewById(R.id.rl_like).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void aSignOnPageClosesItsScreenOnceTheLoginIsAccepted() throws Exception {
        // the article's body is a sign-on page; the server's data is of its own class loader
        String url = server.root() + "h5/gov/login.html";
        Object news = NewsRoutes.class.getField("data").get(server.area(NewsRoutes.class));
        Object items = news.getClass().getMethod("getAsJsonObject", String.class).invoke(news, "items");
        Object item = items.getClass().getMethod("getAsJsonObject", String.class).invoke(items, "20001");
        item.getClass().getMethod("addProperty", String.class, String.class).invoke(item, "wapUrl", url);
        NewsDetailActivity activity = openArticle(20001);
        assertTrue(Pages.LoadedUrls.URLS.contains(url));

        android.webkit.WebView web = (android.webkit.WebView) ((MyX5WebView) activity.findViewById(R.id.web_view)).getView();
        NewMyX5JsInterface js = (NewMyX5JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsInterface");
        js.goverAffairLoginAccept("{\"userId\":1002,\"sessionId\":\"gov-session\",\"token\":\"gov-token\",\"nickName\":\"政务用户\",\"mobile\":\"13800000002\",\"avatar\":\"\"}");
        assertTrue(activity.isFinishing());
    }
}
