package com.fenmevik.component.commonpage;

import static com.fenmevik.component.commonpage.Pages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.testing.AppTestRunner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import stubserver.routes.CommonPageRoutes;

/** Jobs 11-12: read and post comments behind the login gate, and complain about one. */
@RunWith(AppTestRunner.class)
public class CommentTest {

    private StubServer server;

    @Before
    public void setUp() {
        Pages.inApp();
        server = StubServer.ensureStarted();
        server.reset();
        Pages.signOut();
    }

    private CommentListActivity openComments() throws Exception {
        DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                .build("/common_page/service/dispatch_page").navigation();
        dispatch.openComment("20001");
        CommentListActivity activity = Pages.open(Pages.nextStarted());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        return activity;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listThenPostBehindTheLoginGate() throws Exception {
        CommentListActivity activity = openComments();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("终于等到了，报名参加长跑！", text(list, 0, R.id.tv_content));
        assertEquals("小林", text(list, 1, R.id.tv_nickname));

        activity.findViewById(R.id.tv_fragment_chat_commentId).performClick();
        waitFor(() -> true);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        Pages.signIn("u9");
        activity.findViewById(R.id.tv_fragment_chat_commentId).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(com.fenmevik.component.commonres.R.id.comment_content)).setText("比赛加油");
        dialog.findViewById(com.fenmevik.component.commonres.R.id.send_comment).performClick();
        waitFor(() -> !server.received("/add").isEmpty());
        waitFor(() -> server.area(CommonPageRoutes.class).comments.get(20001).size() == 3);

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 3 && "比赛加油".equals(text(list, 0, R.id.tv_content)));
    }

    @Test
    public void complainFromACommentNeedsAReason() throws Exception {
        CommentListActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        list.getChildAt(1).findViewById(R.id.iv_report).performClick();
        Intent intent = Pages.nextStarted();
        assertEquals(ComplainActivity.class.getName(), intent.getComponent().getClassName());
        ComplainActivity activity = Pages.open(intent);
        RecyclerView tags = activity.findViewById(R.id.rv_problem);
        waitFor(() -> tags.getChildCount() == 4);
        assertEquals("广告营销", ((CheckBox) tags.getChildAt(2)).getText().toString());

        activity.findViewById(R.id.tv_submit_feedback).performClick();
        waitFor(() -> server.received("/report/operate").size() == 1);
        Pages.waitFor(() -> true);
        assertFalse(activity.isFinishing());

        ((CheckBox) tags.getChildAt(2)).setChecked(true);
        activity.findViewById(R.id.tv_submit_feedback).performClick();
        waitFor(activity::isFinishing);
        String report = server.received("/report/operate").get(1).body;
        assertTrue(report, report.contains("\"mediaId\":502") && report.contains("\"reportType\":\"[3]\""));
    }
}
