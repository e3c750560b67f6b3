/*
 * Shows one channel's detail page: a header with cover, logo and title over a collapsing app bar,
 * a subscribe button with a count, a share button, and a tabbed pager whose tabs are built from
 * the blocks in the server response. initData injects id, titleName and newsService, wires the
 * listeners and calls loadData, whose two requests feed showNewsList and showSubscribeInfo.
 * showNewsList rebuilds the fragments list that MyPagerAdapter reads directly. A tap on the
 * subscribe button goes through LoginAspect.checkLogin at both the call and the execution of
 * townSubscribe before doTownSubscribe sends the change. SubscribeResultObserver then reloads the
 * page through loadData.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.news.NewsService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.app.DataService;
import com.fenmevik.component.matrix.mvp.matrixdetail.entity.MatrixSubscribeInfo;
import com.fenmevik.component.matrix.utils.AppBarLayoutStateChangeListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

/**
 * 矩阵详情页面
 */
@Route(path = "/matrix/detail_matrix")
public class MatrixDetailActivity extends BaseDeepLinkActivity {

    /**
     * Each view field below is set from its id by MatrixDetailActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.bg)
    AppCompatImageView bg;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.status_view)
    LoadingLayout statusView;
    @BindView(R.id.tv_subscribe)
    AppCompatTextView tvSubscribe;
    @BindView(R.id.tv_share)
    AppCompatTextView tvShare;
    /**
     * Holds "已订阅" followed directly by the count, as written by showSubscribeInfo.
     */
    @BindView(R.id.subscribe_num)
    AppCompatTextView subscribe_num;


    /**
     * The same list object is handed to MyPagerAdapter, so showNewsList changes the pages by
     * mutating this list and then calling notifyDataSetChanged.
     */
    private LinkedList<Fragment> fragments = new LinkedList<>();
    private MyPagerAdapter pagerAdapter;

    /**
     * Retrofit service used by loadData and doTownSubscribe; it is set in setupActivityComponent.
     */
    DataService dataService;
    /**
     * Last successful detail response; it is null until then, and the share click does nothing
     * while it is null.
     */
    NewsListEntity newsEntity;
    /**
     * Created on the first share click that has a response, then reused.
     */
    private ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.matrix_activity_matrix_detail;
    }

    /**
     * Channel id as text; loadData and doTownSubscribe parse it with Integer.parseInt, so it must
     * hold a decimal int.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "title")
    String titleName;
    @Autowired(name = "/news_two/service/news_setting")
    NewsService newsService;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection comes first because the lines below read titleName and loadData reads id.
        ARouter.getInstance().inject(this);
        super.initData(savedInstanceState);
        toolbar.setTitle("");
        title.setText(titleName);
        name.setText(titleName);
        setSupportActionBar(toolbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title view shows only when the bar is fully collapsed; the white back icon
                // is used only when it is fully expanded, and the other icon in the two remaining
                // states.
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        title.setVisibility(View.INVISIBLE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        title.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
        // Keeps up to three pages on each side of the current one alive instead of destroying them
        // on swipes.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On every page switch, a player still in either preparing state is released
                // outright; goOnPlayOnPause runs in every case.
                if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                        (JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING ||
                                JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PREPARING_CHANGING_URL)) {
                    CommonVideoView.releaseAllVideos();
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });
        // The adapter starts with the still-empty fragments list, so the pager has no pages until
        // showNewsList fills it.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The loading view stays until a callback switches to the error, empty or fourth view.
        statusView.showLoadingView();
        loadData();
        statusView.setOnRetryClickListener(this::onRetry);

        tvSubscribe.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text decides the direction. "+ 订阅", which showSubscribeInfo sets when the
                // user is not subscribed, passes false; any other text, such as "取消订阅", passes
                // true.
                if (TextUtils.equals(tvSubscribe.getText().toString(), "+ 订阅")) {
                    subscribeWithLoginCheck(MatrixDetailActivity.this, false);
                } else {
                    subscribeWithLoginCheck(MatrixDetailActivity.this, true);
                }
            }
        });

        tvShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (newsEntity == null) {
                    return;
                }
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(MatrixDetailActivity.this, getSupportFragmentManager());
                }
                // Passes the channel id, share URL, logo and name; the empty strings fill the
                // remaining slots.
                shareUtils.doShare(PointBehavior.Share,
                        id,
                        newsEntity.getShareUrl(), "",
                        "",
                        newsEntity.getLogo(),
                        newsEntity.getName(),
                        "", "");
            }
        });
    }

    private void onRetry(View v) {
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes through onBackPressed, so its CommonVideoView.backPress
        // check applies here too; the super call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the detail and subscription-count requests in parallel, so their callbacks may arrive
     * in either order. The no-network case and a failed detail request switch to the error view;
     * subscription-count errors change nothing on screen.
     */
    void loadData() {
        if (NetUtils.isNetworkAvailable(Utils.getContext())) {
            //查询订阅状态
            Map<String, Object> map = new HashMap<>();
            // One map serves both requests.
            map.put("sourceId", 20);
            // Integer.parseInt throws NumberFormatException for a null or non-numeric id, and that
            // exception leaves loadData before any request is sent.
            map.put("channelId", Integer.parseInt(id));
            dataService.getSubscribeInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<NewsListEntity>>() {
                        @Override
                        public void handleNext(BaseEntity<NewsListEntity> rootEntity) {
                            // A response without success is treated like a transport error and
                            // shows the error view.
                            if (rootEntity.isSuccess()) {
                                showNewsList(rootEntity.getData());
                            } else {
                                statusView.showErrorView();
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {
                            statusView.showErrorView();
                        }
                    });
            dataService.getSubscribeCount(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseEntity<MatrixSubscribeInfo>>() {
                        @Override
                        public void handleNext(BaseEntity<MatrixSubscribeInfo> rootEntity) {
                            if (rootEntity.isSuccess()) {
                                showSubscribeInfo(rootEntity.getData());
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {

                        }
                    });
        } else {
            statusView.showErrorView();
        }
    }

    public void showSubscribeInfo(MatrixSubscribeInfo subscribeInfo) {
        // Any isSub other than 1 counts as not subscribed; for example, isSub 0 with count 12
        // gives "+ 订阅" on the unsubscribed background and "已订阅12".
        if (subscribeInfo.getIsSub() == 1) {//已经订阅过了
            this.tvSubscribe.setText("取消订阅");
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_subscribe_bg);
        } else {
            this.tvSubscribe.setText("+ 订阅");
            tvSubscribe.setBackgroundResource(R.drawable.matrix_ico_unsubscribe_bg);
        }
        subscribe_num.setText("已订阅" + subscribeInfo.getCount());
    }

    public void showNewsList(NewsListEntity newsEntity) {
        this.newsEntity = newsEntity;
        // Clearing and notifying first drops the pages of an earlier load, such as the load before
        // a reload after subscribing.
        fragments.clear();
        pagerAdapter.notifyDataSetChanged();

        EasyGlide.loadImage(this, newsEntity.getCover(), bg, R.drawable.matrix_ico_detail_bg);
        EasyGlide.loadCircleImage(this, newsEntity.getLogo(), logo, R.drawable.matrixdetail_longquan_logo_bg);

        // This method only ever makes the share button visible and never hides it again.
        if (!TextUtils.isEmpty(newsEntity.getShareUrl())) {
            tvShare.setVisibility(View.VISIBLE);
        }

        LinkedList<NewsListEntity.BlockBean> block = newsEntity.getBlock();
        // A missing or empty block list shows the empty view and leaves the pager with no pages,
        // since the list was cleared above.
        if (block == null || block.size() == 0) {
            statusView.showEmptyView();
            return;
        }
        LinkedList<String> fragmentTitles = new LinkedList<>();
        for (NewsListEntity.BlockBean blockBean : block) {
            // Only the types "matrix_intro" and "default" produce tabs; blocks of any other type
            // are skipped.
            switch (blockBean.getType()) {
                case "matrix_intro":
                    LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                    if (items != null && items.size() > 0) {
                        // This local id shadows the field: it is the first item's id, not the
                        // channel id.
                        String id = items.get(0).getId();
                        // Only the first item is used; a null navigation result adds no tab.
                        Fragment aboutMatrix = (Fragment) ARouter.getInstance().build("/matrix/intro_fragment")
                                .withString("id", id)//id
                                .withString("title", titleName)//title
                                .withString("content", items.get(0).getContent())//简介内容
                                .navigation();
                        if (aboutMatrix != null) {
                            // A fragment and its title are always added together, so tab titles
                            // line up with pager positions.
                            fragments.add(aboutMatrix);
                            fragmentTitles.add(blockBean.getName());
                        }
                    }
                    break;
                case "default":
                    Fragment fragment = NewsUtil.newsListFragment(blockBean.getId(), blockBean.getName(), "");
                    if (fragment != null) {
                        fragments.add(fragment);
                        fragmentTitles.add(blockBean.getName());
                    }
                    break;
            }
        }
        // The fourth view is shown even when no block produced a tab, for example when every block
        // has an unknown type; the pager and tabs are then left untouched.
        statusView.showFourthView();
        if (fragmentTitles.size() > 0) {
            pagerAdapter.notifyDataSetChanged();
            tabLayout.setViewPager(viewPager, fragmentTitles.toArray(new String[fragmentTitles.size()]));
        }
    }

    @Override
    public void onBackPressed() {
        // A true result from CommonVideoView.backPress consumes the press, and the super call is
        // skipped.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause calls releaseAllVideos after the superclass pause.
        CommonVideoView.releaseAllVideos();
    }

    /**
     * Reads the activity's fragments list live, so getCount follows its current size and every
     * change needs notifyDataSetChanged.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Static descriptions of townSubscribe's execution and of its call site; each tap builds a
     * fresh join point from one of them.
     */
    private static final JoinPoint.StaticPart townSubscribeExecution;
    private static final JoinPoint.StaticPart townSubscribeCall;

    static {
        Factory factory = new Factory("MatrixDetailActivity.java", MatrixDetailActivity.class);
        townSubscribeExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity", "boolean", "isSubscribe", "", "void"),
                373);
        townSubscribeCall = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "townSubscribe", "com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity", "boolean", "isSubscribe", "", "void"),
                67);
    }

    // Call site of townSubscribe, passed through LoginAspect's login check
    static void subscribeWithLoginCheck(MatrixDetailActivity activity, boolean isSubscribe) {
        try {
            // The call join point has no this, has the activity as target, and has the boxed flag
            // as its one argument.
            JoinPoint joinPoint = Factory.makeJP(townSubscribeCall, null, activity, Conversions.booleanObject(isSubscribe));
            // checkLogin receives MatrixDetailActivity$AjcClosure3. If it runs that closure,
            // callTownSubscribe enters townSubscribe, which passes
            // MatrixDetailActivity$AjcClosure1 to checkLogin again; only running that second
            // closure reaches doTownSubscribe.
            LoginAspect.getInstance().checkLogin(
                    new MatrixDetailActivity$AjcClosure3(new Object[]{activity, Conversions.booleanObject(isSubscribe), joinPoint}).linkClosureAndJoinPoint(16)
            );
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only marks this path as ending.
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through MatrixDetailActivity$AjcClosure1 from townSubscribe's login check.
     */
    static final void doTownSubscribe(MatrixDetailActivity activity, boolean isSubscribe, JoinPoint joinPoint) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("channelId", Integer.parseInt(activity.id));
        // isSub is the inverse of the flag: true, meaning currently subscribed, sends 0, and false
        // sends 1.
        map.put("isSub", isSubscribe ? 0 : 1);
        // SubscribeResultObserver handles the result and reloads the page on success.
        activity.dataService.editSubscribeData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscribeResultObserver(activity, isSubscribe));
    }

    // Body of townSubscribe, run through LoginAspect's login check
    private void townSubscribe(boolean isSubscribe) {
        try {
            // The execution join point uses the activity as both this and target.
            JoinPoint joinPoint = Factory.makeJP(townSubscribeExecution, this, this, Conversions.booleanObject(isSubscribe));
            LoginAspect.getInstance().checkLogin(
                    new MatrixDetailActivity$AjcClosure1(new Object[]{this, Conversions.booleanObject(isSubscribe), joinPoint}).linkClosureAndJoinPoint(69648)
            );
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void callTownSubscribe(MatrixDetailActivity activity, boolean isSubscribe, JoinPoint joinPoint) {
        // Goes back through townSubscribe so that its own login check runs.
        activity.townSubscribe(isSubscribe);
    }

    @Override
    protected void handleParams(Map params) {
        try {
            id = (String) params.get("id");
            // The title arrives URL-encoded; for example, "a%20b+c" decodes to "a b c". A missing
            // title makes decode throw, which is caught and printed, but id has already been
            // assigned by then.
            titleName = URLDecoder.decode((String) params.get("title"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so any
        // Throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Handles the subscribe-change response for one activity and flag; a transport error leaves
     * everything as it was.
     */
    static class SubscribeResultObserver extends BaseObserver<BaseEntity>{
        final boolean isSubscribe;
        final MatrixDetailActivity activity;

        SubscribeResultObserver(MatrixDetailActivity activity, boolean isSubscribe) {
            this.activity = activity;
            this.isSubscribe = isSubscribe;
        }

        @Override
        public void handleNext(BaseEntity entity) {
            if (entity.isSuccess()) {
                //订阅状态发送改变
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                // A true flag gives "取消订阅成功"; false gives "订阅成功".
                ToastUtils.show(this.isSubscribe ? "取消订阅成功" : "订阅成功");
                // The reload sends both requests again, rebuilding the tabs, and lets
                // showSubscribeInfo set the button from the server's new state.
                this.activity.loadData();
            } else {
                // On failure only the server's message is shown, and the button keeps its text.
                ToastUtils.show(entity.getMsg());
            }
        }

        @Override
        public void handleError(Throwable e) {

        }
    }
}
