package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineTestSupport.USER_MOBILE;
import static com.fenmevik.component.mine.MineTestSupport.USER_PASSWORD;
import static com.fenmevik.component.mine.MineTestSupport.click;
import static com.fenmevik.component.mine.MineTestSupport.follow;
import static com.fenmevik.component.mine.MineTestSupport.open;
import static com.fenmevik.component.mine.MineTestSupport.routes;
import static com.fenmevik.component.mine.MineTestSupport.texts;
import static com.fenmevik.component.mine.MineTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.mvp.inviteCode.InputInviteCodeActivity;
import com.fenmevik.component.mine.mvp.point.NewMyPointActivity;
import com.fenmevik.component.mine.mvp.point.NewMyPointTwoActivity;
import com.fenmevik.component.mine.mvp.point.NewPointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointIntroActivity;
import com.fenmevik.component.mine.mvp.point.PointLevelIntroActivity;
import com.fenmevik.component.mine.mvp.point.PointRankListActivity;
import com.fenmevik.component.mine.mvp.studyReport.StudyReportActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** My points in both styles with today's tasks, detail, level, ranking, study report, old pages, the points service. */
@RunWith(AppTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.reset();
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The task row that shows this name, and its status button. */
    private static TextView task(RecyclerView tasks, String name) {
        for (int i = 0; i < tasks.getChildCount(); i++) {
            View row = tasks.getChildAt(i);
            if (MineTestSupport.withText(row, name) != null) return row.findViewById(R.id.action_status);
        }
        throw new AssertionError("no task " + name);
    }

    @Test
    public void myPointsShowTotalsAndTodaysTasksWhoseButtonsLeadToThem() {
        NewMyPointActivity activity = open("/mine/NewMyPointActivity", NewMyPointActivity.class);
        View root = activity.findViewById(android.R.id.content);
        RecyclerView tasks = activity.findViewById(R.id.rv);
        waitFor("the tasks", () -> tasks.getChildCount() >= 8 && "150".equals(text(root, R.id.my_point)));
        assertEquals("120", text(root, R.id.integration));
        assertEquals("30", text(root, R.id.integrationUsed));
        assertEquals("已完成", task(tasks, "每日登录").getText().toString());
        assertTrue(texts(tasks).contains("1/10"));
        assertEquals("去完成", task(tasks, "邀请好友").getText().toString());

        task(tasks, "填写邀请码").performClick();
        follow(InputInviteCodeActivity.class);
        task(tasks, "分享文章").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondStyleLeadsToDetailLevelAndRanking() {
        NewMyPointTwoActivity activity = open("/mine/NewMyPointTwoActivity", NewMyPointTwoActivity.class);
        View root = activity.findViewById(android.R.id.content);
        waitFor("the level", () -> "资深读者".equals(text(root, R.id.levelName)));
        assertEquals("7分", text(root, R.id.today_code));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.study_report).getVisibility());

        // detail: all, then what was spent
        click(root, "积分明细");
        NewPointDetailActivity detail = follow(NewPointDetailActivity.class);
        waitFor("the records", () -> texts(detail.findViewById(R.id.viewpagerId)).contains("每日登录"));
        ((ViewPager) detail.findViewById(R.id.viewpagerId)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the spending", () -> StubServer.ensureStarted().received("/mall/points/myPointsList").stream().anyMatch(r -> "1".equals(r.param("type"))));
        RecyclerView spent = ((ViewPager) detail.findViewById(R.id.viewpagerId)).getChildAt(2).findViewById(R.id.recyclerView);
        waitFor("the spent record", () -> texts(spent).containsAll(Arrays.asList("积分商城兑换", "-30")));

        // level: 150 points, 350 to the next level
        activity.findViewById(R.id.point_level).performClick();
        PointLevelIntroActivity level = follow(PointLevelIntroActivity.class);
        waitFor("the levels", () -> ((RecyclerView) level.findViewById(R.id.levelList)).getAdapter() != null);
        assertEquals("距离升级到下一等级还有350积分", text(level.getWindow().getDecorView(), R.id.intro));
        assertTrue(texts(level.findViewById(R.id.levelList)).containsAll(Arrays.asList("见习读者", "0~99分", "≥2000分")));

        // ranking: fourth of all, then each period's list is asked for
        click(root, "积分排行");
        PointRankListActivity rank = follow(PointRankListActivity.class);
        ViewPager pages = rank.findViewById(R.id.view_pager);
        waitFor("the total ranking", () -> "4".equals(text(pages.getChildAt(0), R.id.rank_tv)));
        assertEquals("60", text(pages.getChildAt(0), R.id.distance_point));
        for (int type = 1; type <= 3; type++) {
            pages.setCurrentItem(type);
            String sent = String.valueOf(type);
            waitFor("ranking " + type, () -> StubServer.ensureStarted().received("/mall/points/rankPoints").stream().anyMatch(r -> sent.equals(r.param("type"))));
        }
    }

    @Test
    public void studyReportRanksMeInMyGroupOverPagesAndTheGroups() {
        StudyReportActivity activity = open("/mine/StudyReportListActivity", StudyReportActivity.class);
        ViewPager pages = activity.findViewById(R.id.view_pager);
        View mine = pages.getChildAt(0);
        RecyclerView members = mine.findViewById(R.id.recyclerView);
        waitFor("my group", () -> members.getAdapter().getItemCount() == 5);
        assertEquals("3", text(mine, R.id.avg_rank));
        assertEquals("150", text(mine, R.id.point_count_tv));

        // scrolling to the end loads the second page, which adds to the list
        members.scrollBy(0, 2000);
        waitFor("the last member", () -> members.getAdapter().getItemCount() == 6);

        pages.setCurrentItem(1);
        View groups = pages.getChildAt(1);
        waitFor("the groups", () -> ((RecyclerView) groups.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        assertEquals("1", text(groups, R.id.avg_rank));
        assertTrue(texts(groups).contains("融媒体中心(6人)"));
    }

    @Test
    public void aLoadMoreWhileOfflineDoesNotSkipThePage() {
        StudyReportActivity activity = open("/mine/StudyReportListActivity", StudyReportActivity.class);
        RecyclerView members = ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.recyclerView);
        waitFor("my group", () -> members.getAdapter().getItemCount() == 5);

        // offline, scrolling to the end asks for nothing; back online, the next one brings page 2
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        members.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network).setActiveNetworkInfo(online);
        members.scrollBy(0, -200);
        members.scrollBy(0, 2000);
        waitFor("the last member", () -> members.getAdapter().getItemCount() == 6);
        assertEquals("2", StubServer.ensureStarted().received("/mall/points/company/user/rank").get(1).param("page"));
    }

    @Test
    public void actionsReportedToThePointsServiceAddToTheTotals() {
        PointService points = (PointService) ARouter.getInstance().build("/mine/PointServiceSetting").navigation();
        points.trackBehavior(PointBehavior.Share, "20001", 0);
        waitFor("the points toast", () -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("分享文章", text(toast, R.id.ruleName));
        assertEquals("积分+3", text(toast, R.id.pointName));
        assertEquals("123", routes().user(USER_MOBILE, "points"));

        // today's login was counted already: nothing more, no toast
        ShadowToast.reset();
        int asked = MineTestSupport.received("/mall/points/action/add");
        points.trackBehavior(PointBehavior.Login, "s", 0);
        waitFor("the answer", () -> MineTestSupport.received("/mall/points/action/add") == asked + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        NewMyPointActivity activity = open("/mine/NewMyPointActivity", NewMyPointActivity.class);
        waitFor("the new balance", () -> "123".equals(text(activity.findViewById(android.R.id.content), R.id.integration)));
    }

    @Test
    public void oldPointsPagesShowHistoryByDayAndTheRules() {
        PointDetailActivity history = open("/mine/PointDetailActivity", PointDetailActivity.class);
        RecyclerView days = history.findViewById(R.id.recyclerView);
        waitFor("the days", () -> days.getAdapter().getItemCount() == 5);
        assertTrue(texts(days).containsAll(Arrays.asList("共获取7分", "每日登录", "+5")));

        PointIntroActivity intro = open("/mine/PointIntroActivity", PointIntroActivity.class);
        RecyclerView rules = intro.findViewById(R.id.recyclerView);
        waitFor("the rules", () -> rules.getAdapter().getItemCount() == 25);
        assertTrue(texts(rules).containsAll(Arrays.asList("分享文章", "+3", "上限5次", "无上限")));
        waitFor("the intro", () -> shadowOf(intro.<android.webkit.WebView>findViewById(R.id.intro)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro.<android.webkit.WebView>findViewById(R.id.intro)).getLastLoadDataWithBaseURL().data.contains("积分说明"));
    }
}
