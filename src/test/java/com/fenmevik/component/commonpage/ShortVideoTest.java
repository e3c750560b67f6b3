package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testing.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Job 15: the short-video feed a list opens: swipe to the next video, like it, read its comments. */
@RunWith(AppTestRunner.class)
public class ShortVideoTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.signIn("u7");
        UserInfoContainer.setPersonalInfo(new PersonalInfo());
    }

    @After
    public void tearDown() {
        UserInfoContainer.setPersonalInfo(null);
    }

    private String item(int id, String title) {
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"type\":\"video\",\"commentUuid\":\"c-" + id + "\","
                + "\"shareUrl\":\"" + server.root() + "share/video/" + id + "\",\"gsChannelId\":\"9\",\"gsChannelName\":\"短视频\","
                + "\"videoExtra\":{\"videoList\":[{\"itemList\":[{\"path\":\"" + server.root() + "files/video_" + id + ".mp4\"}]}]}";
    }

    private static TextView likeText(RecyclerView list, int position) {
        return ((DouShortVideoHolder) list.findViewHolderForAdapterPosition(position)).videoView.likeText;
    }

    @Test
    public void swipeLikeAndComment() throws Exception {
        String items = "[" + item(30001, "短视频：瓯江晨雾") + ",\"startPosition\":true},"
                + item(30002, "短视频：古窑烧制") + "}," + item(30003, "短视频：山间竹海") + "}]";
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.openDouShortVideo(items, 1, 0, "9", "video");
        DouShortVideoDeatilActivity activity = Pages.open(Pages.nextStarted());
        RecyclerView list = activity.findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && likeText(list, 0).length() > 0);
        assertEquals("短视频：瓯江晨雾", ((DouShortVideoHolder) list.findViewHolderForAdapterPosition(0)).videoView.titleText.getText().toString());

        // a swipe settles on the next video; the feed asks for the channel's next page near its end
        list.smoothScrollToPosition(1);
        waitFor(() -> !server.received("/channels/getChannelsInfo").isEmpty());
        assertEquals("2", server.received("/channels/getChannelsInfo").get(0).param("page"));
        assertEquals("9", server.received("/channels/getChannelsInfo").get(0).param("channelId"));
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null && likeText(list, 1).length() > 0);
        String before = likeText(list, 1).getText().toString();
        assertEquals("8", before);

        likeText(list, 1).performClick();
        waitFor(() -> !server.received("/interact/editData").isEmpty());
        assertEquals("30002", server.received("/interact/editData").get(0).param("newsId"));
        waitFor(() -> "9".contentEquals(likeText(list, 1).getText()));

        // the comment dialog lists the video's comments
        ((DouShortVideoHolder) list.findViewHolderForAdapterPosition(1)).videoView.commentText.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("DOU_COMMENT") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DOU_COMMENT");
        waitFor(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.recyclerView) != null
                && ((RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView)).getChildCount() == 1);
        RecyclerView comments = dialog.getDialog().findViewById(R.id.recyclerView);
        assertEquals("窑火的颜色太震撼了", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertTrue(server.received("/list").get(0).body.contains("\"mediaId\":30002"));
    }
}
