/*
 * Shows a paged list of image-and-text statements for one live item, with an optional header row,
 * pull-to-refresh and load-more. setupFragmentComponent has Dagger inject the presenter and a
 * layout manager. initData then reads the route arguments, builds the two-type adapter over
 * dataList and asks the presenter for page 1. Refresh and load-more change pageNum before each
 * request, and showStatements reads that same pageNum when the result arrives to decide whether to
 * replace the list or append to it. dataList is shared by reference with the adapter, so each
 * change to it needs a notifyDataSetChanged to show up.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.imagelive.di.DaggerImageLiveComponent;
import com.fenmevik.component.commonpage.mvp.imagelive.holder2.FusionImageLiveHolder;
import com.fenmevik.component.commonpage.mvp.imagelive.holder2.FusionImageLiveTopHolder;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveDetailStatementsEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_image_live_fragment", name = "图文直播")
public class FusionImageLiveFragment extends BaseFragment<ImageLivePresenter> implements ImageLiveContract.View, HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Page most recently requested: it starts at 1, goes back to 1 on refresh and goes up by one
     * on load-more, and showStatements reads it to tell a first page from a later one.
     */
    int pageNum = 1;

    @Autowired(name = "id")
    int id;
    @Autowired(name = "key_str1")
    int id2;
    @Autowired(name = "key_str2")
    int displayStat;
    @Autowired(name = "content")
    int visitCount;
    /**
     * Handed to the header holder when the adapter creates it, so setHeaderType must be called
     * before that holder is built to have any effect.
     */
    int headerType;

    /**
     * Backing list shared with the adapter; on page 1 it may begin with an empty placeholder entry
     * that the adapter renders as the header row.
     */
    private List<FusionLiveDetailStatementsEntity.DataDTO> dataList = new ArrayList<>();
    private BaseRecyclerAdapter adapter;


    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImageLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the adapter and the first request below, because both read id, id2,
        // visitCount and displayStat, which this call fills in.
        ARouter.getInstance().inject(this);
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter(dataList, new MultiTypeSupport<FusionLiveDetailStatementsEntity.DataDTO>() {
            @Override
            public int getItemViewType(FusionLiveDetailStatementsEntity.DataDTO dataDTO, int position) {
                // Only the item at position 0 whose created-at text is empty gets the header
                // layout. The placeholder added in showStatements has no created-at, so it
                // qualifies, while a real first statement with a time does not. The layout
                // resource id also serves as the view type.
                if (position == 0 && TextUtils.isEmpty(dataDTO.getCreatedAt())) {
                    return R.layout.commonpage_fragment_image_live_head_fusion;
                }
                return R.layout.commonpage_item_fusion_multiple_image_live;
            }
        }) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int position) {
                if (viewType == R.layout.commonpage_fragment_image_live_head_fusion) {
                    // The header holder gets id2, visitCount and headerType as they stand when it
                    // is created.
                    return new FusionImageLiveTopHolder(view, id2, visitCount, headerType);
                }
                return new FusionImageLiveHolder(view);
            }
        };

        // The casts choose which listener interface each method reference implements.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);
        recyclerView.setAdapter(adapter);
        mPresenter.loadStatements(id, pageNum);

    }


    /**
     * Requests again whatever page pageNum points at, which is not always page 1.
     */
    private void onRetryClick(View view) {
        mPresenter.loadStatements(id, pageNum);
    }

    /**
     * Goes back to page 1 and turns load-more back on, since an earlier empty page may have
     * switched it off. Both indicators are closed at once, before the request's result arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        this.pageNum = 1;
        this.refreshLayout.setNoMoreData(false);
        mPresenter.loadStatements(id, pageNum);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Moves to the next page before requesting it: after pages 1 and 2 have loaded, pageNum
     * becomes 3 and page 3 is fetched. pageNum is not lowered again if that page comes back empty.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        this.pageNum++;
        mPresenter.loadStatements(id, pageNum);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
    }

    @Override
    public void showStatements(FusionLiveDetailStatementsEntity fusionLiveDetailEntity) {
        loadingLayout.showFourthView();
        try {
            // On page 1 the list is rebuilt (cleared, given the header placeholder if enabled,
            // then filled); later pages are appended.
            if (pageNum == 1) {
                dataList.clear();
                if (displayStat == 1) {  //配置控制阅读量显示，否则添加多余首行Item章节评论前不显示
                    dataList.add(new FusionLiveDetailStatementsEntity.DataDTO());
                }
                // With displayStat other than 1 and no data, dataList ends up empty.
                if (fusionLiveDetailEntity == null || fusionLiveDetailEntity.getData().size() == 0) {
                    /**
                     * 图文内容为空时，不展示图文空页，只显示头部
                     * */
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    dataList.addAll(fusionLiveDetailEntity.getData());
                }
            } else {
                // An empty later page ends paging and returns before notifyDataSetChanged, since
                // nothing was added.
                if (fusionLiveDetailEntity == null || fusionLiveDetailEntity.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                dataList.addAll(fusionLiveDetailEntity.getData());
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception in the block, for example getData returning null, shows the empty view
            // on page 1 and ends paging on later pages.
            if (pageNum == 1) {
                loadingLayout.showEmptyView();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Affects only header holders created after this call.
     */
    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    @Override
    public View getScrollableView() {
        // Supplies the RecyclerView as this fragment's scrollable view for HeaderScrollHelper.
        return recyclerView;
    }
}
