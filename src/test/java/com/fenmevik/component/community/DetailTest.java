package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.community.mvp.detail.DynamicDetailActivity;
import com.fenmevik.component.community.mvp.list.DynameListActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** A post's detail page: its web page and the comment bar under it. */
@RunWith(AppTestRunner.class)
public class DetailTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        Community.startApp();
        Community.signIn();
    }

    /** Opens the feed and taps the post in its third row (9007). */
    private DynamicDetailActivity openFromTheFeed() {
        ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
        DynameListActivity feed = Community.launchStarted(DynameListActivity.class);
        RecyclerView list = feed.findViewById(R.id.recyclerView);
        await("the feed", () -> list.getAdapter().getItemCount() == 7);
        tap(row(list, 2));
        DynamicDetailActivity detail = Community.launchStarted(DynamicDetailActivity.class);
        await("the detail", () -> !server.received("/social/postInfo").isEmpty()
                && detail.findViewById(R.id.web_view).getVisibility() == android.view.View.VISIBLE);
        return detail;
    }

    private String send(String text) {
        await("the comment box", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.comment_content)).setText(text);
        tap(dialog.findViewById(com.fenmevik.component.commonres.R.id.send_comment));
        await("the comment", () -> !server.received("/add").isEmpty());
        return server.received("/add").get(0).body;
    }

    @Test
    public void theDetailShowsThePostPageAndTakesAComment() throws Exception {
        DynamicDetailActivity detail = openFromTheFeed();
        assertEquals("9007", server.received("/social/postInfo").get(0).param("id"));
        MyX5WebView web = detail.findViewById(R.id.web_view);
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertEquals(server.root() + "h5/community/detail.html?id=9007&sessionid=session-501", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<p>西街的拌面还是老味道，配一碗清汤馄饨刚刚好。</p>"));

        tap(detail.findViewById(R.id.go_edit_comment));
        String comment = send("味道确实不错");
        assertTrue(comment, comment.contains("\"mediaId\":\"9007\"") || comment.contains("mediaId=9007"));
        assertTrue(comment, comment.contains("\"dataType\":\"community\"") || comment.contains("dataType=community"));
    }

    @Test
    public void aReplyFromThePageAnswersTheUserItNames() {
        openFromTheFeed();
        EventBus.getDefault().post("7&小林", "event_comment_dialog");
        String reply = send("同意");
        assertTrue(reply, reply.contains("\"socialUserId\":\"7\"") || reply.contains("socialUserId=7"));
    }
}
