/*
 * Shows a paged, pull-to-refresh news list that its presenter fills. setupFragmentComponent lets
 * ARouter copy the route arguments into fields, then lets Dagger supply the presenter, adapter and
 * layout manager. initData builds the report fields from those arguments and wires the
 * RecyclerView, refresh layout and loading layout. lazyLoadData, pull-to-refresh and retry restart
 * at page 1, and load-more asks for the next page. Each request goes to the presenter's loadPage,
 * which answers through showLoading, hideLoading, finishLoading, showEmpty and showError. The
 * fragment also posts EventBus events on visibility changes and drags, and releases video players
 * on detach or destroy.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist;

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

@Route(path = "/news_two/focus_on_news_list_fragment")
public class FocusOnNewsListFragment extends ReportFragment<FocusOnNewsListPresenter> implements FragmentBackHandler, NewsListContract.View
       ,HeaderScrollHelper.ScrollableContainer {

    /**
     * itemId also becomes origin_item_id as text in applyReportConfig; for example, 12 becomes
     * "12".
     */
    @Autowired(name = "id")
    protected int itemId;

    @Autowired(name = "name")
    protected String name;

    @Autowired(name = "type")
    public String type;

    @Autowired(name = "category_town_id")
    protected String categoryTownId;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;

    /**
     * adapter and layoutManager must be set before initData runs, because it hands both to the
     * RecyclerView.
     */
    @Inject
    NewsAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;


    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showEmpty() {
        // Besides showing the empty view, this marks no more data so that load-more stops. The
        // presenter calls it on a failed response and on an empty result.
        loadingLayout.showEmptyView();
        finishLoading(false);

    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {

    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
       // ARouter fills the argument fields first. Dagger then builds the component with this
       // fragment as the view and injects the presenter, adapter and layout manager.
       ARouter.getInstance().inject(this);
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }


    @Override
    public void lazyLoadData() {
        // The first load takes the same path as a refresh: loading view, page 1, and a list
        // cleared in the presenter.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    /**
     * Sets the report fields inherited from ReportFragment. Only a page type equal to the first
     * literal takes the first branch; any other value, null included, takes the channel branch,
     * which also records name and itemId. The first branch leaves eventAction, eventObjectType and
     * origin_item_id as they were.
     */
    private void applyReportConfig(String gsPagetype){
        if (TextUtils.equals(gsPagetype, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = itemId + "";
        }
        // Both report flags are copied whichever branch ran.
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        applyReportConfig(gsPageType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets adapter changes skip relayout of the RecyclerView itself. The cache
        // keeps up to 20 offscreen item views before they are recycled.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Refresh and retry both end in refreshData at page 1; load-more goes to loadNextPage.
        refreshLayout.setOnRefreshListener(layout -> this.onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> this.onLoadMore(layout));
        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(view -> this.onRetry(view));

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Release the playing video when its item view is detached
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                JZVideoPlayer videoPlayer = view.findViewById(R.id.video_player);
                // Only a detached item whose player holds the source now playing in JZMediaManager
                // can trigger a release, so detaching other video items leaves playback alone.
                if (videoPlayer != null && videoPlayer.dataSourceObjects != null && videoPlayer.dataSourceObjects.length > 0 && JZUtils.dataSourceObjectsContainsUri(videoPlayer.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
                    if (JZVideoPlayerManager.getCurrentJzvd() != null &&
                            JZVideoPlayerManager.getCurrentJzvd().currentScreen != 2) {
                        JZVideoPlayer.releaseAllVideos();
                    }
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Post suspend animation start/end events as scrolling starts and settles
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        long currentTime = System.currentTimeMillis();
                        // An idle event that follows a start event is always handled; any other is
                        // handled only if more than 300 ms have passed since the last handled one.
                        // For example, after one handled at t=1000, an idle at t=1250 with no start
                        // event since then is ignored.
                        if (animating || currentTime - lastScrollTime > 300) {
                            if (animating) {
                                EventBus.getDefault().post(new Object(), "suspend_anim_end");
                                animating = false;
                            }
                            lastScrollTime = currentTime;
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The animating flag makes start and end alternate: one start per drag,
                        // and one end per settle that follows it.
                        if (!animating) {
                            EventBus.getDefault().post(new Object(), "suspend_anim_start");
                            animating = true;
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Shared across gestures by the scroll listener. Because lastScrollTime starts at 0, the first
     * idle always passes the 300 ms test.
     */
    long lastScrollTime = 0;
    boolean animating = false;

    /**
     * Supplies the list as this container's scrollable view for HeaderScrollHelper.
     */
    @Override
    public View getScrollableView() {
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

    /**
     * Pull-to-refresh goes through refreshData, so the loading layout also switches to its loading
     * view before page 1 is requested.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onRetry(View view) {
        pageNo = 1;
        refreshData();
    }

    /**
     * This is the only page counter on this side. Refresh paths set it to 1, and each load-more
     * adds one before requesting, so after a refresh two load-mores ask for pages 2 and 3.
     */
    int pageNo = 1;

    private void refreshData() {
        showLoading();
        pageNo = 1;
        requestPage(true);
    }

    private void loadNextPage() {
        pageNo++;
        requestPage(false);
    }


    /**
     * When refresh is true, the presenter clears its accumulated list before adding the page; when
     * false, it appends.
     */
    private void requestPage(boolean refresh) {
        mPresenter.loadPage(pageNo, refresh);
    }

    @Override
    public void showError() {
        // Called when the request still fails after the presenter's retries.
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
        // Both finish calls run because hideLoading follows either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // true clears an earlier no-more-data state so load-more works again after a refresh.
        // false puts the layout into its no-more-data state and stops load-more.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser == true) {
            // hashCode identifies this fragment in the event, so subscribers can match the
            // visibility to the fragment that posted it. The event is posted before super updates
            // the hint.
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any video still playing once the fragment is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {

        // Consumes the back press only when JZVideoPlayer.backPress() returns true; otherwise the host
        // handles back.
        if (JZVideoPlayer.backPress()) {
            return true;
        }

        return false;
    }

    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateUserStatus(Object data) {

    }
}
