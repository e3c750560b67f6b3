/*
 * Shows a two-column grid of on-demand items that VodPresenter loads page by page. Refresh,
 * load-more and retry each set or advance the shared page counter before calling mPresenter.vod.
 * That counter also decides how loadVod applies a reply: page 1 replaces mData and later pages
 * append to it. The presenter calls hideLoading once each request ends. Tapping an item whose
 * app_style is 0 sends a report event and routes to the detail activity with the item's id and
 * name.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 点播页面
 */
@Route(path = "/tv/tv_vod_fragment")
public class VodFragment extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {
    /**
     * Page sent with the next request; 1 makes loadVod replace the list, and any higher value
     * makes it append.
     */
    int page = 1;
    @BindView(R2.id.rv_fragmentVod)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_fragment_vod_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tv_fragment_vod_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The grid's adapter. The code notifies it after every change to mData and reads click
     * positions back from mData, so the two must index the same items.
     */
    @Inject
    @Named("vod1")
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<VodBean> mData;

    @Override
    public void lazyLoadData() {
        // First load when the fragment becomes visible: show the spinner and start again from page
        // 1.
        loadingLayout.showLoadingView();
        page = 1;
        mPresenter.vod(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, which fills mPresenter,
        // mAdapter and mData before initData uses them.
        DaggerVodComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh empties the list at once, so the grid stays blank until page 1 comes
        // back.
        refreshLayout.setOnRefreshListener(layout -> {
            mData.clear();
            mAdapter.notifyDataSetChanged();
            page = 1;
            mPresenter.vod(page);
        });
        // Load-more raises page before asking; with page 2 shown the request is for 3, and loadVod
        // appends because page is no longer 1.
        refreshLayout.setOnLoadMoreListener(layout -> {
            page++;
            mPresenter.vod(page);
        });

        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        // Retry restarts at page 1 without clearing mData; loadVod clears it only if the reply has
        // items.
        loadingLayout.setOnRetryClickListener(v -> {
            page = 1;
            mPresenter.vod(page);
        });

        //点击跳转
        mAdapter.setOnItemClickListener(position -> {
            // Only items with app_style 0 react to a tap; other values do nothing here.
            if (mData.get(position).getApp_style() == 0) {
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setEventCode("20002")//事件代码
                        .setEventName("新闻列表点击")//事件名称
                        .setPageType("首页")//页面名称
                        .setSelfObjectId(mData.get(position).getId()+"")//自定义数据，用于关联时事件
                        .setEventObjectName(mData.get(position).getName())//事件对象
                        .setEventIndex(2)//事件顺序
                        .setEventObjectType("C01")//事件对象类型
                        .setActionType(NewBlueReportActionType.VIEW));//点击事件
                // The numeric id is turned into a String by appending an empty string, and the
                // item name is passed as the title.
                ARouter.getInstance()
                        .build("/tv/tv_detail_vod_activity")
                        .withString("id", mData.get(position).getId() + "")
                        .withString("title", mData.get(position).getName())
                        .navigation();
            }
        });
    }


    /**
     * Messages from the contract are not shown on screen.
     */
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadVod(LinkedList<VodBean> vodBeans) {
        // An empty reply shows the empty view on page 1 only and leaves mData as it was.
        if (vodBeans.size() == 0) {
            if (page == 1) loadingLayout.showEmptyView();
            return;
        }
        // A non-empty first page replaces the old rows instead of adding to them.
        if (page == 1) mData.clear();
        mData.addAll(vodBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // The presenter's doFinally calls this after every request, so it closes both the refresh
        // and the load-more indicators, whichever gesture started the request, and then calls
        // showFourthView.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.showFourthView();
    }

    @Override
    public void loadVodError() {
        // Called when a reply fails or is not successful; it shows the error view, whose retry
        // listener is set in initData.
        loadingLayout.showErrorView();
    }

}
