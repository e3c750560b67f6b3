package com.fenmevik.component.community;

import static com.fenmevik.component.community.Community.await;
import static com.fenmevik.component.community.Community.row;
import static com.fenmevik.component.community.Community.tap;
import static com.fenmevik.component.community.Community.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.mvp.posting.activity.FansFollowBlackActivity;
import com.fenmevik.testing.AppTestRunner;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;
import stubserver.routes.CommunityRoutes;

/** Fans, following and blacklist, and the counts the Mine tab asks the community for. */
@RunWith(AppTestRunner.class)
public class RelationsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.ensureStarted();
        server.reset();
        Community.startApp();
        Community.signIn();
    }

    private static RecyclerView list(FansFollowBlackActivity page, int tab, int rows) {
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        await(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void fansAreFollowedBackAndTheBlacklistedRemoved() {
        ARouter.getInstance().build("/community/fans_follow_black_activity").withInt("type", 1).navigation();
        FansFollowBlackActivity page = Community.launchStarted(FansFollowBlackActivity.class);
        SlidingTabLayout tabs = page.findViewById(R.id.tabLayout);
        await("the counts", () -> "粉丝3".equals(tabs.getTitleView(0).getText().toString()));
        assertEquals("关注1 | 黑名单1", tabs.getTitleView(1).getText() + " | " + tabs.getTitleView(2).getText());

        RecyclerView fans = list(page, 0, 3);
        assertEquals("山间茶农 | 互相关注", texts(row(fans, 0)));
        assertEquals("龙泉剑客 | 回关", texts(row(fans, 1)));
        tap(row(fans, 1).findViewById(R.id.click));
        await("followed back", () -> "关注2".equals(tabs.getTitleView(1).getText().toString()));
        assertTrue(server.area(CommunityRoutes.class).follows.contains("501>503"));
        await("fans reloaded", () -> "龙泉剑客 | 互相关注".equals(texts(row(fans, 1))));
        assertEquals("each fan once", 3, fans.getAdapter().getItemCount());

        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(2);
        RecyclerView blocked = list(page, 2, 1);
        assertEquals("广告小号 | 移除", texts(row(blocked, 0)));
        tap(row(blocked, 0).findViewById(R.id.click));
        await("removed", () -> "黑名单0".equals(tabs.getTitleView(2).getText().toString()));
        assertEquals("505", server.received("/social/delUserBlack").get(0).param("blackUserId"));
        assertFalse(server.area(CommunityRoutes.class).blacks.contains("501>505"));
    }

    @Test
    public void aRowTappedWhileThePulledListReloadsIsIgnored() {
        ARouter.getInstance().build("/community/fans_follow_black_activity").withInt("type", 1).navigation();
        FansFollowBlackActivity page = Community.launchStarted(FansFollowBlackActivity.class);
        RecyclerView fans = list(page, 0, 3);
        View followBack = row(fans, 1).findViewById(R.id.click);
        ((SmartRefreshLayout) page.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.smartRefresh)).autoRefresh();
        followBack.performClick();   // before the reloaded list arrives
        await("fans reloaded", () -> fans.getAdapter().getItemCount() == 3);
        assertTrue(server.received("/social/updateFlollow").isEmpty());
    }

    @Test
    public void theMineTabsCountsComeFromTheUsersRecord() {
        FansFollowBlackService service = (FansFollowBlackService) ARouter.getInstance().build("/community/fans_follow_black_service").navigation();
        CommunityUserData[] loaded = new CommunityUserData[1];
        boolean[] failed = new boolean[1];
        FansFollowBlackCallBack callBack = new FansFollowBlackCallBack() {
            @Override
            public void onLoaded(CommunityUserData data) {
                loaded[0] = data;
            }

            @Override
            public void onError() {
                failed[0] = true;
            }
        };
        service.queryFansFollowBlack(callBack);
        await("the counts", () -> loaded[0] != null);
        assertEquals("3 1 1", loaded[0].fansSum + " " + loaded[0].followsSum + " " + loaded[0].blackSum);

        Community.signOut();
        service.queryFansFollowBlack(callBack);
        await("refused", () -> failed[0]);
    }
}
