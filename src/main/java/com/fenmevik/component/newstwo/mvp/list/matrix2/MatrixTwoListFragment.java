/*
 * A fragment that shows a news list in a four-column grid, with pull refresh and load-more
 * switched off. Its arguments are injected in onViewCreated. initData then fills the reporting
 * fields and the presenter's channel name and id, and sets up the grid, its white divider
 * decoration and the loading view. lazyLoadData shows the loading view and asks the presenter for
 * the current page, and the presenter answers through the view callbacks that switch loading
 * states and end refresh. Visibility changes are posted on the event bus under this fragment's
 * hashCode, so a MyRollpagerView inside it can pause and resume.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColGridItemDecoration;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListPresenter;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

@Route(path = "/news_two/matrix_two_list_fragment")
public class MatrixTwoListFragment extends ReportFragment<TwoColNewsListPresenter>
        implements NewsListContract.View, HeaderScrollHelper.ScrollableContainer{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Set by MatrixTwoListFragment_MembersInjector when setupFragmentComponent runs the Dagger
     * component.
     */
    @Inject
    SpecialNewsAdapter adapter;

    /**
     * Used as the list request id and as the fallback reporting channel id.
     */
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "source")
    public String source;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;



    GridLayoutManager layoutManager;
    /**
     * One-based page number. refreshData resets it to 1 and loadNextPage increments it before
     * requesting, so the first load-more asks for page 2.
     */
    int pageIndex = 1;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoadData() {
        showLoading();
        // The first load requests pageIndex as it stands, normally 1, with refresh set to true.
        mPresenter.loadNewsList(id, pageIndex, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Autowired fields. initData reads id, name and the gs fields, so it depends on
        // this injection having already run.
        ARouter.getInstance().inject(this);

    }

    /**
     * Defaults to false when the argument is absent, and is copied into reportFragmentSkipState in
     * initData.
     */
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        eventCode = "APS0021";
        eventName = "\u9891\u9053\u505c\u7559\u65f6\u957f";
        // eventAction and origin_item_id come from the injected name and id.
        eventAction = name;
        pageType = "\u9996\u9875";
        eventObjectType = "C90";
        origin_item_id = id + "";
        // Empty or missing channel arguments fall back to name and id. For example, id 12 with no
        // gs_channel_id sets channel id "12".
        mPresenter.setGsChannelName(TextUtils.isEmpty(gsChannelName) ? name : gsChannelName);
        mPresenter.setGsChannelId(TextUtils.isEmpty(gsChannelId) ? id+"" : gsChannelId);

        reportFragmentSkipState = gsSkipState;

        // With both gestures off, onRefresh and onLoadMore are reached only if they are
        // re-enabled. The retry button still reaches refreshData.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Four spans, matching the span count of 4 passed to the decoration below.
        layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setRecycleChildrenOnDetach(true);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // Adds 6dp of padding on the left, top and right, and none at the bottom.
        recyclerView.setPadding(DisplayUtil.dip2px(getContext(), 6.0F),
                DisplayUtil.dip2px(getContext(), 6.0F), DisplayUtil.dip2px(getContext(), 6.0F), 0);
        // Every position gets the same edges: indexes 0 and 2 are drawn and the other two are not.
        TwoColGridItemDecoration decor = new TwoColGridItemDecoration(getContext(), 4, Color.parseColor("#ffffff")) {
            @Override
            public boolean[] getDividerEdges(int position) {
                boolean[] bs = new boolean[]{false, false, false, false};
                //值为true表示要绘制分割线，为false表示不绘制
                bs[0] = true;
                bs[2] = true;
                return bs;
            }
        };
        recyclerView.addItemDecoration(decor);

        // The casts choose the listener interface each method reference implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry from the error view shows loading again and restarts from page 1.
        loadingLayout.setOnRetryClickListener(this::onRetry);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadNextPage();
    }

    private void onRetry(View view) {
        refreshData();
    }

    private void refreshData() {
        showLoading();
        pageIndex = 1;
        loadPage(true);
    }

    private void loadNextPage() {
        pageIndex += 1;
        loadPage(false);
    }

    private void loadPage(boolean refresh) {
        // Passes the refresh flag through unchanged: true from refreshData, false from
        // loadNextPage.
        mPresenter.loadNewsList(id, pageIndex, refresh);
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
        // Ends both the refresh and the load-more indicators, whichever of them was running.
        loadingLayout.showFourthView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void finishLoading(boolean hasMore) {
        // Passing true clears an earlier no-more-data state, so load-more works again after a
        // refresh.
        if (hasMore) {
            refreshLayout.resetNoMoreData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            // Posted before the superclass call. The position field carries this instance's
            // hashCode, and MyRollpagerView matches on it to pick its own fragment.
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        }else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");

        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showEmpty() {
        // Marks that there is no more data before showing the empty view, so load-more is not
        // attempted on an empty list.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean blockBean) {
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {

    }

}
