/*
 * Shows one channel's news list in a RecyclerView with pull-to-refresh and a loading, empty and
 * error layout. setupFragmentComponent first fills the route arguments through ARouter, then has
 * Dagger inject the presenter, adapter and layout manager. initData sets the report values and
 * wires the list and its listeners. Every reload path (lazy load, pull-to-refresh, retry click,
 * login-status event) ends in loadData, which asks Matrix3ListPresenter for the channel by id, and
 * the presenter answers through the NewsListContract.View callbacks here. Scroll state changes
 * post paired suspend_anim_start and suspend_anim_end events on EventBus, and list items that
 * leave the screen release the video playing in them.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news_two/matrix3_list_fragment")
public class Matrix3ListFragment extends ReportFragment<Matrix3ListPresenter> implements
        FragmentBackHandler,
        NewsListContract.View,
        HeaderScrollHelper.ScrollableContainer {
    
    @BindView(R2.id.recyclerView) RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view) LoadingLayout loadingLayout;
    
    @Autowired(name = "type") public String type;
    @Autowired(name = "category_town_id") protected String categoryTownId;
    //频道id
    @Autowired(name = "id") protected int id;
    @Autowired(name = "name") protected String name;
    
    @Autowired(name = "gs_page_type") String gsPageType;//页面类型
    @Autowired(name = "gs_report_state") boolean gsSkipState;//跳转标记
    @Autowired(name = "gs_channel_id") String gsChannelId;//频道Id
    @Autowired(name = "gs_channel_name") String gsChannelName;//频道name
    
    /**
     * Overwritten from the key of the same name during route injection and then copied into
     * onlyNewBlueReport by setReportParams.
     */
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state = false;
    
    /**
     * Set by a DRAGGING state that posted suspend_anim_start and cleared by the next IDLE state,
     * which posts suspend_anim_end; this keeps the two events paired.
     */
    boolean suspendAnimStarted = false;
    
    /**
     * Attached to recyclerView in initData; the presenter holds its own injected NewsAdapter and
     * calls notifyDataSetChanged on it after a load.
     */
    @Inject NewsAdapter newsAdapter;
    @Inject LinearLayoutManager layoutManager;
    
    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }
    
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Route injection runs before the Dagger component is built, so id, name and the report
        // fields are already set when initData and loadData read them.
        ARouter.getInstance().inject(this);
        DaggerNewsListFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    
    @Override
    public void lazyLoadData() {
        loadData();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }
    
    
    /**
     * Chooses between two sets of report values. When gsPageType equals "服务", only the event code,
     * event name and page type are set. Any other value, including null (TextUtils.equals is
     * null-tolerant), takes the channel branch, which also sets eventAction to name and
     * origin_item_id to the id as text, e.g. id 15 gives "15". Both branches copy the skip state
     * and the blue-report flag.
     */
    private void setReportParams(String gsPageType) {
        if (TextUtils.equals(gsPageType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = id + "";
        }
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }
    
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setReportParams(gsPageType);
        // Load-more is off, so the list only reloads as a whole, and each pull-to-refresh calls
        // loadData.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size lets RecyclerView skip measuring itself when adapter contents change; the
        // cache keeps up to 20 off-screen item views ready without rebinding.
        recyclerView.setHasFixedSize(true);//优化
        recyclerView.setItemViewCacheSize(20);   //优化点
        
        // Pull-to-refresh and the retry button both end in loadData, the same request the first
        // lazy load makes.
        refreshLayout.setOnRefreshListener(layout -> Matrix3ListFragment.this.onRefresh(layout));
        
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> Matrix3ListFragment.this.onRetryClick(v));
        
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // release the playing video when its item leaves the screen
                JZVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
                if (videoPlayer != null) {
                    // The length check means JZUtils.dataSourceObjectsContainsUri is never handed an empty array. A detached
                    // item without a player is ignored.
                    if (videoPlayer.dataSourceObjects != null && videoPlayer.dataSourceObjects.length > 0
                            && JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
                        // The player is released only when a current player exists and its
                        // currentScreen is not 2.
                        if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                            JZVideoPlayer.releaseAllVideos();
                        }
                    }
                }
            }
            
            @Override
            public void onChildViewAttachedToWindow(View view) {
            
            }
        });
        
        // This listener only drives the suspend-animation events; onScrolled adds nothing to the
        // superclass behaviour.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
    
    
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                
            }
    
    
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 不滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // An idle event that follows a start event always counts; any other counts
                        // only if more than 300 ms have passed since the last one counted.
                        // lastIdleTime starts at 0, so the first idle always counts. Example: idle
                        // counted at t=1000, then a drag, then idle at t=1200. That idle counts and
                        // suspend_anim_end is posted.
                        long currentTime = System.currentTimeMillis();
                        if (suspendAnimStarted || currentTime - lastIdleTime > 300) {
                            if (suspendAnimStarted) {
                                EventBus.getDefault().post(new Object(), "suspend_anim_end");
                                suspendAnimStarted = false;
                            }
                            lastIdleTime = currentTime;
                        }
                        
                        break;
                    // 正在滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
    
                        // Only the first drag after an idle posts suspend_anim_start. For example,
                        // drag, settle and drag again without an idle between yields one start
                        // event, because the flag stays true.
                        if (!suspendAnimStarted) {
                            EventBus.getDefault().post(new Object(), "suspend_anim_start");
                            suspendAnimStarted = true;
                        }
                        
                        break;
                    // 手指做了抛的动作（手指离开屏幕前，用力滑了一下）
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }
            
        });
    }
    
    /**
     * Milliseconds of the last IDLE state that passed the 300 ms check; it starts at 0 so the
     * first idle always passes.
     */
    long lastIdleTime = 0;
    
    private void onRefresh(RefreshLayout layout) {
        loadData();
    }
    
    private void onRetryClick(View v) {
        loadData();
    }
    
    private void loadData() {
        // Without an "id" route argument this requests channel 0, since Bundle.getInt returns 0
        // for an absent key.
        mPresenter.loadChannel(id);
    }
    
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateUserStatus(Object event) {
    
    }
    
    @Subscriber(tag = "event_refresh_login_status")
    void refreshLogin(Object event) {
        // A login-status change reloads the channel along the same path as a pull-to-refresh.
        loadData();
    }
    
    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }
    
    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }
    
    @Override
    public void hideLoading() {
        // Shows the fourth view of the loading layout, then ends any running refresh or load-more
        // animation; the presenter calls this after a successful load and after errors.
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    
    @Override
    public void finishLoading(boolean hasMore) {
        // True clears the no-more-data state so load-more could run again; false marks the list as
        // complete.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    
    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {
        
    }
    
    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blockBeans) {
        
    }
    
    @Override
    public void showEmpty() {
        // Marks the list as having no more data before showing the empty view, so the refresh
        // layout stops expecting more items.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }
    
    @Override
    public void setData(@Nullable Object data) {
    
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public View getScrollableView() {
        // Returned to HeaderScrollHelper as this fragment's scrolling container.
        return recyclerView;
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Both branches post under "fragment_visible_status" with this fragment's hashCode as
            // identifier and differ only in the flag; the post happens before the superclass sees
            // the new hint.
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, so a video started from this list is released once
        // the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
    
    @Override
    public boolean onBackPressed() {
        // The back press is consumed only when JZVideoPlayer.backPress() returns true; otherwise it passes
        // to the host.
        if (JZVideoPlayer.backPress()) {
            return true;
        }
        return false;
    }
}
