package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.tap;
import static com.fenmevik.component.community.Community.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.community.mvp.list.DynameListActivity;
import com.fenmevik.component.community.mvp.posting.activity.LocationSelectActivity;
import com.fenmevik.component.community.mvp.posting.activity.PostingActivity;
import com.fenmevik.component.community.mvp.posting.activity.PostingResultActivity;
import com.fenmevik.component.fact.mvp.PicBrower.PhotoPreviewActivity;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import me.bzcoder.mediapicker.SmartMediaPicker;
import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;
import stubserver.routes.MallRoutes;

/** Publishing a post: category, text, pictures or a video, topics, location; the result and the feed. */
@RunWith(AppTestRunner.class)
public class PostingTest {

    private StubServer server;
    private DynameListActivity feedPage;
    private RecyclerView feed;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        Community.startApp();
        Community.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
        feedPage = Community.launchStarted(DynameListActivity.class);
        feed = feedPage.findViewById(R.id.recyclerView);
        await("the feed", () -> feed.getAdapter().getItemCount() == 7);
    }

    /** The feed's send button behind the login gate, then a category picked: 生活 › 美食 (11). */
    private PostingActivity compose(String text) {
        Community.signOut();
        tap(feedPage.findViewById(R.id.dynamic_send));
        assertNull(feedPage.getSupportFragmentManager().findFragmentByTag("classiFy"));
        Community.signIn();
        tap(feedPage.findViewById(R.id.dynamic_send));
        DialogFragment classify = (DialogFragment) feedPage.getSupportFragmentManager().findFragmentByTag("classiFy");
        View box = classify.getDialog().findViewById(R.id.fragemnt_classify_rv_child);
        await("a sub-category chosen", () -> box.getVisibility() == View.VISIBLE
                && ((RecyclerView) box).findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) box).findViewHolderForAdapterPosition(0).itemView.isSelected());
        assertEquals("美食", texts(((RecyclerView) box).findViewHolderForAdapterPosition(0).itemView));
        tap(classify.getDialog().findViewById(R.id.fragemnt_classify_send));
        PostingActivity posting = Community.launchStarted(PostingActivity.class);
        ((TextView) posting.findViewById(R.id.activity_posting_et)).setText(text);
        return posting;
    }

    /** Taps the add tile, chooses the album and hands back the picked files, as the picker does. */
    private static void pick(PostingActivity page, String... paths) {
        RecyclerView grid = page.findViewById(R.id.activity_posting_rv);
        tap(row(grid, grid.getAdapter().getItemCount() - 1));
        DialogFragment picker = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("cameraDialogFragment");
        tap(picker.getDialog().findViewById(R.id.iv_pick_photo));
        ShadowActivity shadow = shadowOf(page);
        Intent result = new Intent().putStringArrayListExtra(SmartMediaPicker.EXTRA_RESULT_PATHS, new ArrayList<>(Arrays.asList(paths)));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    private static String file(String name, boolean picture) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (picture) Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            else out.write(new byte[2048]);
        }
        return file.getPath();
    }

    private String sentPost() {
        await("the post", () -> !server.received("/social/addPost").isEmpty());
        return server.received("/social/addPost").get(0).body;
    }

    @Test
    public void aPostWithPicturesAndATopicIsPublishedAndShowsInTheFeed() throws Exception {
        PostingActivity posting = compose("瓯江边的晚霞");
        pick(posting, file("a.jpg", true), file("b.jpg", true));
        RecyclerView grid = posting.findViewById(R.id.activity_posting_rv);
        assertEquals(3, grid.getAdapter().getItemCount());
        tap(row(grid, 1));
        assertEquals(PhotoPreviewActivity.class.getName(), shadowOf(posting).getNextStartedActivityForResult().intent.getComponent().getClassName());

        tap(posting.findViewById(R.id.activity_posting_talk_more1));
        DialogFragment topics = (DialogFragment) posting.getSupportFragmentManager().findFragmentByTag("topList");
        RecyclerView topicList = topics.getDialog().findViewById(R.id.fragemnt_toplist_rv);
        await("the topics", () -> topicList.getAdapter().getItemCount() == 3);
        tap(row(topicList, 0));
        await("the topic tag", () -> posting.findViewById(R.id.activity_posting_talk_tagflow).getVisibility() == View.VISIBLE);
        assertEquals("#龙泉青瓷", texts(posting.findViewById(R.id.activity_posting_talk_tagflow)));

        tap(posting.findViewById(R.id.activity_posting_location_root));
        LocationSelectActivity location = Community.launchStarted(LocationSelectActivity.class);
        await("no location on this machine", location::isFinishing);
        assertEquals("当前定位信息获取失败", ShadowToast.getTextOfLatestToast());
        assertEquals("添加位置", ((TextView) posting.findViewById(R.id.activity_posting_location_title)).getText().toString());

        tap(posting.findViewById(R.id.activity_posting_head_send));
        String post = sentPost();
        String upload = server.received("/social/updateImg").get(0).body;
        assertEquals(2, upload.split("name=\"files\"").length - 1);
        assertTrue(post, post.contains("\"classifyId\":11") && post.contains("\"content\":\"瓯江边的晚霞\"")
                && post.contains("\"topicId\":[31]") && post.contains("\"positionTag\":2"));
        for (String picture : server.area(MallRoutes.class).uploads) {
            assertTrue(post, post.contains("{\"path\":\"" + picture + "\",\"type\":2}"));
        }
        await("finished", posting::isFinishing);
        PostingResultActivity result = Community.launchStarted(PostingResultActivity.class);
        tap(result.findViewById(R.id.result_complete));
        assertTrue(result.isFinishing());

        ((SmartRefreshLayout) feedPage.findViewById(R.id.refreshLayout)).autoRefresh();
        await("the post in the feed", () -> texts(row(feed, 2)).contains("#龙泉青瓷瓯江边的晚霞"));
        assertTrue(texts(row(feed, 2)), texts(row(feed, 2)).startsWith("溪边漫步 | 刚刚 | "));
    }

    @Test
    public void aVideoGoesToTheObjectStoreBeforeThePost() throws Exception {
        PostingActivity posting = compose("窑火");
        pick(posting, file("kiln.mp4", false));
        assertEquals(1, ((RecyclerView) posting.findViewById(R.id.activity_posting_rv)).getAdapter().getItemCount());
        tap(posting.findViewById(R.id.activity_posting_head_send));
        String post = sentPost();
        String key = server.area(CommonPageRoutes.class).uploads.keySet().iterator().next();
        assertTrue(key, key.endsWith("/kiln.mp4"));
        assertTrue(post, post.contains("\"videos\":[{\"path\":\"" + server.root() + "oss/" + key + "\",\"type\":1}]"));
    }
}
