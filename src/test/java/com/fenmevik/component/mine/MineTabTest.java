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
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.mine.mvp.indexMine.MineActivity;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.fenmevik.component.mine.service.widget.LoginPointActivity;
import com.fenmevik.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab's header, its server-configured grids, the daily sign-in and its reward. */
@RunWith(AppTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        MineTestSupport.reset();
    }

    @Test
    public void loggedOutTheTabOffersLoginAndShowsTheConfiguredGrids() {
        MineActivity activity = open("/mine/mine_activity", MineActivity.class);
        View root = activity.findViewById(R.id.root);
        LinearLayoutHasRows grids = new LinearLayoutHasRows(activity);
        waitFor("the grids", grids);

        assertEquals("登录/注册", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.score)).getText().toString());
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("我的收藏", "我的积分", "意见反馈", "新闻热线", "0578-7212345")));
        // the invite entry of the main grid is shown as its own row
        assertTrue(texts(root).contains("邀请好友"));
        assertTrue(!texts(activity.findViewById(R.id.major_root)).contains("邀请好友"));
        waitFor("the sign-in strip", () -> activity.findViewById(R.id.mine_loginpointView).getVisibility() == View.VISIBLE);

        click(activity.findViewById(R.id.mine_loginpointView), "签到");
        follow(LoginSecondActivity.class);
    }

    @Test
    public void loggedInTheHeaderShowsTheUserAndSigningInGivesTheReward() throws Exception {
        MineTestSupport.restoreSession(USER_MOBILE, USER_PASSWORD);
        MineActivity activity = open("/mine/mine_activity", MineActivity.class);
        TextView score = activity.findViewById(R.id.score);
        waitFor("the points", () -> "120".contentEquals(score.getText()));
        assertEquals("城南读者", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());

        View strip = activity.findViewById(R.id.mine_loginpointView);
        waitFor("the sign-in strip", () -> strip.getVisibility() == View.VISIBLE);
        click(strip, "签到");
        waitFor("the reward", () -> MineTestSupport.received("/addLoginPoint") == 1);
        LoginPointActivity popup = follow(LoginPointActivity.class);
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.login_point_tips);
        assertEquals("已连续签到1天", tips.getText().toString());
        assertEquals(7, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.login_point_rv)).getAdapter().getItemCount());
        assertEquals(125, Integer.parseInt(routes().user(USER_MOBILE, "points")));

        waitFor("the strip to show today signed", () -> MineTestSupport.withText(strip, "已签到") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.login_point_close).performClick();
        assertTrue(popup.isFinishing());
    }

    /** The main grid got its rows from the server. */
    private static final class LinearLayoutHasRows implements java.util.function.BooleanSupplier {
        private final MineActivity activity;

        LinearLayoutHasRows(MineActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean getAsBoolean() {
            return ((android.view.ViewGroup) activity.findViewById(R.id.major_root)).getChildCount() > 0
                    && ((android.view.ViewGroup) activity.findViewById(R.id.more_root)).getChildCount() > 0;
        }
    }
}
