package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 17: the live shopping room's comments, likes and red packet. */
@RunWith(AppTestRunner.class)
@Config(shadows = Pages.LoadedUrls.class)
public class LiveShopTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.signIn("u7");
    }

    private LiveShopActivity openRoom() throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.dispatch("broadcast", "2", new DispatchBean().setID(31002).setTitle("直播带货"));
        LiveShopActivity activity = Pages.open(Pages.nextStarted());
        waitFor(() -> text(activity.findViewById(R.id.tv_title)).length() > 0);
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void liveCommentsLikeAndPost() throws Exception {
        LiveShopActivity activity = openRoom();
        assertEquals("直播带货：高山云雾茶", text(activity.findViewById(R.id.tv_title)));
        assertEquals("2w+观看", text(activity.findViewById(R.id.tv_num)));
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        waitFor(() -> comments.getAdapter().getItemCount() == 2 && comments.findViewHolderForAdapterPosition(1) != null);
        String newest = text(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content));
        assertTrue(newest, newest.startsWith("爱喝茶的阿梅：") && newest.endsWith("今年的新茶什么时候发货？"));

        waitFor(() -> "5".equals(text(activity.findViewById(R.id.tv_like_num))));
        activity.findViewById(R.id.iv_like).performClick();
        waitFor(() -> "6".equals(text(activity.findViewById(R.id.tv_like_num))));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.comment_content)).setText("想要两斤");
        dialog.findViewById(com.fenmevik.component.commonres.R.id.send_comment).performClick();
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        assertTrue(server.received("/add").get(0).body.contains("想要两斤"));
    }

    @Test
    public void redPacketGrabbedAndItsWinners() throws Exception {
        LiveShopActivity activity = openRoom();
        TextView entry = activity.findViewById(R.id.red_war_tv);
        waitFor(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Dialog packet = ShadowDialog.getLatestDialog();
        assertEquals("茶园开播红包", text(packet.findViewById(R.id.red_packet_info)));
        packet.findViewById(R.id.red_packet_open).performClick();
        waitFor(() -> server.received("/lucky_money/start/31002").size() == 1);

        RedPacketWarsDetailActivity detail = Pages.open(waitForStarted());
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.red_packet_detail_rv)).getAdapter().getItemCount() == 2);
        assertEquals("1.88", text(detail.findViewById(R.id.red_packet_detail_amount)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.red_packet_detail_withdraw).getVisibility());
        assertEquals("茶园开播红包", text(detail.findViewById(R.id.red_packet_detail_info)));
    }

    private static android.content.Intent waitForStarted() {
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(() -> (started[0] = Pages.nextStarted()) != null);
        return started[0];
    }
}
