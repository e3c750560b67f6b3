/*
 * Runs the app's main screen, a bottom tab bar over a ViewPager with one routed fragment per tab
 * title. setupActivityComponent gets the Retrofit service and injects the router fields before
 * initData uses them. initData starts auto-login, the update check and push handling, and defers
 * inflating the tab content until a posted runnable runs. Tab entities, pages and titles are built
 * in the same order, so index i means the same tab in tabNames, tabEntities and fragments. A
 * splash advert or a 2-second timer decides when the login prompt appears, and event-bus
 * subscribers switch tabs, re-show that prompt and recolor icons.
 */
package com.fenmevik.component.app.mvp.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.app.bean.TabEntity;
import com.fenmevik.component.app.mvp.splash.AdvertFragment;
import com.fenmevik.component.app.util.NavigationResourceUtil;
import com.fenmevik.component.commonpage.base.entity.HomeTab;
import com.fenmevik.component.commonpage.base.entity.HomeTabSwitchEvent;
import com.fenmevik.component.commonpage.histroy.HistoryUtil;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ArouterUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.longquan.R;
import com.fenmevik.newscomponent.getui.entity.PushEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.ImageLoaderListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseActivity implements AdvertFragment.OnDismissSplashListener {
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * tabNames and the two icon arrays are parallel and read by the same index, so both icon
     * arrays must be at least as long as tabNames.
     */
    private String[] tabNames;
    private int[] unselectedTabIcons;
    private int[] selectedTabIcons;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Holds one entry per tab, never null, in tabNames order; MyPagerAdapter serves pages straight
     * from this list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    /**
     * Push payload JSON; it is re-read on every new intent and parsed by handlePushData.
     */
    @Autowired(name = "json_data")
    String jsonData;
    /**
     * A non-empty list makes showAdvertOrDelayLogin show the splash advert instead of the delayed
     * login prompt.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;
    @Autowired(name = "/mine/service/auto_login")
    MineService mineService;
    CommonPageService commonPageService;
    /**
     * When true, onResume moves the pager to the 新闻 tab and then clears the flag.
     */
    private boolean needRefreshNews = false;
    /**
     * Stays null unless adverts were shown; onLogin checks whether it is still added before
     * scheduling the login prompt.
     */
    AdvertFragment advertFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommonPageService.class);
        // Must run before initData, which reads the injected services and extras through
        // autoLogin, handlePushData and showAdvertOrDelayLogin.
        ARouter.getInstance().inject(this);
        startService(new Intent(this, DebugService.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced first so the inject below reads the new intent's extras into
        // jsonData and adverts.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        Bundle bundle = getIntent().getExtras();
        // Only the push payload is acted on here; adverts from a new intent are not shown again.
        handlePushData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must be called before the content view is set, so this block comes ahead
        // of super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout holds the ViewStub that initData inflates later and the full-screen container
        // used by the advert fragment.
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The titles decide how many tabs and pages exist; the icons are paired with them by index
        // in addTabEntity.
        tabNames = NavigationResourceUtil.getTitles();
        unselectedTabIcons = NavigationResourceUtil.getIcons();
        selectedTabIcons = NavigationResourceUtil.getSelectedIcons();

        autoLogin();
        ViewStub viewStub = findViewById(R.id.content_viewstub);

        // Inflation and tab setup are posted to the decor view, so until this runnable runs,
        // tabLayout and viewPager are still null.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, " getWindow().getDecorView().post");
                // A ViewStub can be inflated only once, since it removes itself from its parent;
                // inflating it again would throw.
                View inflate = viewStub.inflate();
                initTabLayout(inflate);
            }
        });
        checkAppUpdate();
        // A launch intent with no push payload, or a malformed one, leaves this as a no-op.
        handlePushData();

        // The call below runs only when no token is stored.
        String token = UserConfigUtil.getToken();
        if (TextUtils.isEmpty(token)) {
            // The status code and message passed back to this listener are discarded.
            OneKeyLoginManager.getInstance()
                    .getPhoneInfo(new GetPhoneInfoListener() {
                        @Override
                        public void getPhoneInfoStatus(int i, String s) {
                        }
                    });
        }

        //显示开机页广告或延迟登录检查
        showAdvertOrDelayLogin();
        HistoryUtil.clearOldHistory();
        //检查APP版本
        AppVersionControl.checkAppVersion();
    }

    /**
     * Chooses how the login prompt is timed: with adverts, it waits for the advert fragment to
     * call onDismiss; without adverts, it is shown after a fixed 2000 ms delay.
     */
    private void showAdvertOrDelayLogin() {
        if (adverts != null && adverts.size() > 0) {
            advertFragment = (AdvertFragment) ARouter.getInstance().build("/app/adver_fragment")
                    .withParcelableArrayList("advertList", adverts)
                    .navigation();
            // Registering this activity routes the fragment's dismissal back to onDismiss, which
            // removes it and shows the login prompt.
            advertFragment.setOnDismissSplashListener(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (null != fragmentManager) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (null != fragmentTransaction) {
                    // The advert covers the full-screen container until onDismiss removes it.
                    fragmentTransaction.replace(R.id.video_full_container, advertFragment);
                    fragmentTransaction.commit();
                }
            }
        } else {
            // The timer fires off the main thread, so observeOn moves the callback back there
            // before showLoginPoint is given this activity.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mineService != null) {
                                mineService.showLoginPoint(MainActivity.this, null);
                            }
                        }
                    });
        }
    }

    private void initTabLayout(View inflate) {
        if (inflate != null) {
            // These ids come from the video widget module's resources, so the inflated stub layout
            // must contain views with those ids.
            tabLayout = inflate.findViewById(com.widget.video.R.id.common_tab_layout);
            viewPager = inflate.findViewById(com.widget.video.R.id.view_pager);
            // Keeps up to ten pages alive on each side of the current one; with 11 tabs and page 0
            // current, pages 1 to 10 stay attached, so tab switches do not recreate their views.
            viewPager.setOffscreenPageLimit(10);
            setupTabsAndPages();
        }
    }

    /**
     * Turns the jsonData push payload into a DispatchBean and hands it to the page dispatch
     * service. Any exception is swallowed, so no dispatch happens in these cases: null jsonData
     * (Gson returns null and getLink throws), a null link, or an id that does not parse.
     */
    private void handlePushData() {
        try {
            Gson gson = new Gson();
            PushEntity pushEntity = gson.fromJson(jsonData, PushEntity.class);
            // The id is the link content when it is non-empty and AppUtil.isNumeric accepts it,
            // otherwise the entity's own id. Link content "123" gives 123, while a web address
            // falls back to getId().
            String newsId = !TextUtils.isEmpty(pushEntity.getLink().getContent()) && AppUtil.isNumeric(pushEntity.getLink().getContent()) ? pushEntity.getLink().getContent() : "" + pushEntity.getId();
            int id = Integer.parseInt(newsId);
            // The link type is passed only when the push type is non-empty, otherwise an empty
            // string; the URL field gets the raw link content.
            dispatchNewsDetailService.dispatch(pushEntity.getType(), !TextUtils.isEmpty(pushEntity.getType()) ? pushEntity.getLink().getType() : "", new DispatchBean()
                    .setID(id)
                    .setTitle(pushEntity.getTitle())
                    .setPic(pushEntity.getThumb())
                    .setSkipCurrentReport(true)
                    .setURL(!TextUtils.isEmpty(pushEntity.getLink().getContent()) ? pushEntity.getLink().getContent() : ""));
        } catch (Exception e) {
        }
    }


    private void checkAppUpdate() {
        // 检查APP更新
        AppUpdateUtil.checkAppUpdate(commonPageService, this, null);
    }


    private void autoLogin() {
        if (mineService != null) {
            mineService.autoLogin();
        }
    }

    /**
     * Called once, from the posted runnable after the stub is inflated. For each title it adds a
     * tab entity and one fragment in the same order, then wires tab clicks and page swipes so each
     * keeps the other in step. Each fragment is fetched from the router by path and passed through
     * ArouterUtil.resolveFragment with its index.
     */
    private void setupTabsAndPages() {
        for (int i = 0; i < tabNames.length; i++) {
            addTabEntity(i);
        }
        // Tab images given as URLs are loaded with Glide in both the selected and unselected
        // state.
        tabLayout.setImageLoaderListener(new ImageLoaderListener() {
            @Override
            public void loadSelectImage(ImageView imageView, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }

            @Override
            public void loadUnSelectImage(ImageView imageView, String url, int position) {
                Glide.with(MainActivity.this).load(url).into(imageView);
            }
        }).setTabData(tabEntities);
        // Several titles share the news navigation fragment and differ only in the type argument;
        // 服务/广场 and 视听/融媒 each share one type. For titles [新闻, 我的], page 0 is the news fragment
        // with type "home" and position 0, and page 1 is the mine fragment.
        for (int index = 0; index < tabNames.length; index++) {
            String tabName = tabNames[index];
            Fragment fragment = null;
            if ("新闻".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "home")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("矩阵".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "matrix")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("我的".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/mine/mine_fragment")
                        .navigation(), index);
            } else if ("文明实践".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "practice")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("社区".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "community")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("服务".equals(tabName) || "广场".equals(tabName)) {
                // Only this page also receives hide_popup set to true.
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "service")
                        .withBoolean("hide_popup", true)
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("互动".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "interact")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("商城".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "mall")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("视频".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "video")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("视听".equals(tabName) || "融媒".equals(tabName)) {

                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "v_channel")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("问政".equals(tabName)) {
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "ask_politics")
                        .withInt("position", index)
                        .navigation(), index);
            } else if ("教育".equals(tabName)) {
                // this tab gets an empty placeholder page below
            } else if ("直播".equals(tabName)) {

                // Only the live page also receives a name argument.
                fragment = ArouterUtil.resolveFragment((Fragment) ARouter.getInstance().build("/news_two/news_navigation_fragment")
                        .withString("type", "live")
                        .withString("name", "直播")
                        .withInt("position", index)
                        .navigation(), index);
            }

            // An unknown title gets an empty placeholder page, like 教育: one entry per tab keeps
            // pages and titles aligned.
            fragments.add(fragment != null ? fragment : new Fragment());
        }
        // Starting point for timing how long the first tab is viewed.
        lastTabSwitchTime = System.currentTimeMillis();
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reports the tab being left, using the milliseconds since the last switch as the
                // count; switching 4500 ms after the previous switch reports 4500.
                String lastTabName = tabNames[viewPager.getCurrentItem()];
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setEventCode("10001")
                        .setEventName("导航栏点击")
                        .setEventAction(lastTabName)
                        .setEventRemark("1")
                        .setEventCount((int) (System.currentTimeMillis() - lastTabSwitchTime))
                        .setOnlyNewBlueEvent(true)
                        .setPageType("首页")
                        .setEventIndex(53)
                        .setActionType(NewBlueReportActionType.MENU_SWITCH));
                // Then reports the tab being entered, without a duration.
                String currentTabName = tabNames[position];
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setEventCode("10001")
                        .setEventName("导航栏点击")
                        .setEventAction(currentTabName)
                        .setPageType("首页")
                        .setEventIndex(53)
                        .setActionType(NewBlueReportActionType.MENU_SWITCH));
                // The clock is reset before switching, so the next report measures from this
                // moment.
                lastTabSwitchTime = System.currentTimeMillis();
                // Without smooth scrolling the pager jumps straight to the page; the page change
                // listener then runs the 圈子 login check and syncs the tab bar.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The adapter is set only after fragments is filled, so getCount sees every page.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach this point without going through onTabSelect, so the tab bar is
                // synced here.
                tabLayout.setCurrentTab(position);
                // A player caught while preparing or changing URL is released outright;
                // goOnPlayOnPause below runs on every page change.
                if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                        (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING
                                || JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }

                CommonVideoView.goOnPlayOnPause();

                // The 圈子 tab needs a login. Without a token, the pager and tab bar go back to
                // lastPagePosition and login starts; returning early keeps lastPagePosition
                // unchanged. For example, moving from page 0 to 圈子 at page 2 with no token puts
                // the pager back on page 0.
                if(tabNames !=null && tabNames.length >position &&  TextUtils.equals("圈子",tabNames[position])) {
                    String token = UserConfigUtil.getToken();
                    if (TextUtils.isEmpty(token)) {
                        viewPager.setCurrentItem(lastPagePosition, false);
                        tabLayout.setCurrentTab(lastPagePosition);
                        LoginUtil.login();
                        return;
                    }
                }
                // Only pages that pass the login check are recorded.
                lastPagePosition = position;
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Time in milliseconds of the last tab switch; it is set when the tabs are built and after
     * each selection.
     */
    private long lastTabSwitchTime;

    /**
     * Starts at 0, the first tab, and is the fallback page when the 圈子 check fails.
     */
    private int lastPagePosition;

    private void addTabEntity(int tabNamePosition) {
        // All three arrays are read at the same index, so an icon array shorter than tabNames
        // throws ArrayIndexOutOfBoundsException here.
        tabEntities.add(new TabEntity(tabNames[tabNamePosition], selectedTabIcons[tabNamePosition], unselectedTabIcons[tabNamePosition]));
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has added in the manager, so getItem is asked
     * for a position only when that page is first created.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabNames by the same index as the fragments.
            return tabNames[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; the exit logic below runs only if none of them
        // consumes it.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        // Exiting needs two presses within 2000 ms: a press at t=0 shows the toast and stores 0,
        // then a press at t=1500 exits, while one at t=2500 shows the toast again.
        // lastBackPressTime starts at 0, so the first press always shows the toast.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.show("再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            // Background location is stopped before the activity finishes.
            LocationUtil.stopBackgroundLocation();
            super.onBackPressed();
        }
    }

    private long lastBackPressTime;

    /**
     * Because super is not called, fragment and view state are not saved either, so a recreated
     * activity builds its pager and fragments from scratch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // instance state is intentionally not saved
    }

    @Override
    public void onDismiss() {
        // Called by the advert fragment when it closes. commitAllowingStateLoss lets the removal
        // go through even after state saving, and the login prompt is then shown here instead of
        // through the timer in showAdvertOrDelayLogin.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(advertFragment);
        fragmentTransaction.commitAllowingStateLoss();
        if (mineService != null) {
            mineService.showLoginPoint(this, null);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "news/news_home_menu_tab_switch")
    public void onHomeTabSwitch(HomeTabSwitchEvent event) {
        for (int i = 0; i < tabNames.length; i++) {
            if (TextUtils.equals(event.getHomeTab().getName(), tabNames[i])) {
                viewPager.setCurrentItem(i, false);
                return;
            }
        }
        for (int i = 0; i < tabNames.length; i++) {
            if (TextUtils.equals(HomeTab.Home.getName(), tabNames[i])) {
                viewPager.setCurrentItem(i, false);
                return;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(needRefreshNews){
            // The loop does not stop at a match, so if 新闻 appears more than once, the last match
            // wins.
            for (int i = 0; i < tabNames.length; i++) {
                if(tabNames[i].equals("新闻")){
                    viewPager.setCurrentItem(i, false);
                }
            }
            needRefreshNews = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all video players once the activity is gone.
        CommonVideoView.releaseAllVideos();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_refresh_login_status")
    public void onLogin(Object object) {
        if (mineService != null && (advertFragment == null || !advertFragment.isAdded())) {
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mineService != null) {
                                mineService.showLoginPoint(MainActivity.this, null);
                            }
                        }
                    });
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "event_refresh_bottom_nav_color")
    public void onBottomNavColor(String color) {

        try {
            ViewGroup parent = (ViewGroup) tabLayout.getChildAt(0);
            int count = parent.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = parent.getChildAt(i).findViewById(com.widget.video.R.id.iv_tab_icon);
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    imageView.setColorFilter(Color.parseColor(color));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
