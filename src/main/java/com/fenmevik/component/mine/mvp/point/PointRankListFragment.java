/*
 * Shows one points ranking, chosen by the type argument, as a paged list. A header shows the
 * user's own rank, points, point gap and update time. lazyLoadData starts the first request, while
 * load-more raises pageIndex and retry resets it to 1, and both go through loadRankList. Each
 * response appends its rows to rankList, which the adapter displays, and fills the header only for
 * page 1. All these paths share pageIndex, and a failed or offline load of a later page steps it
 * back so the same page is requested next time.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.point.entity.PointRankBean;
import com.fenmevik.component.mine.mvp.point.holder.RankListItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/PointRankListFragment")
public class PointRankListFragment extends BaseLazyLoadFragment {
    /**
     * One of Total, Week, month or quarter, as sent by PointRankListActivity. Any other value
     * leaves the tip text unchanged and sends no type parameter.
     */
    @Autowired(name = "type")
    String type;
    /**
     * 1-based page number for the next or current request; page 1 also controls the header and the
     * full-screen loading, empty and error views.
     */
    private int pageIndex = 1;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.rank_tv)
    TextView rankTv;
    @BindView(R2.id.point_count_tv)
    TextView pointCountTv;
    @BindView(R2.id.distance_point)
    TextView distancePoint;
    @BindView(R2.id.update_time)
    TextView updateTime;
    @BindView(R2.id.point_count_tips)
    TextView pointCountTips;
    /**
     * The adapter holds this same list. Responses only append to it and never clear it.
     */
    private List<PointRankBean.UserRank> rankList = new LinkedList<>();
    BaseRecyclerAdapter adapter;
    private DataService dataService;

    @Override
    public void lazyLoadData() {
        // Starts with whatever pageIndex holds, which is 1 on first display.
        loadRankList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_point_rank_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills type from the arguments, and the string comparisons in initData and loadRankList
        // depend on it being set.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<PointRankBean.UserRank>(rankList, R.layout.mine_item_point_rank_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
                return new RankListItemHolder(convertView);
            }
        };

        recyclerView.setAdapter(adapter);

        refreshLayout.setOnLoadMoreListener(this::loadMore);
        loadingLayout.setOnRetryClickListener(this::onRetry);

        // The tip label above the point count follows the ranking type; an unmatched type keeps
        // the layout's text.
        if (TextUtils.equals("Total", type)) {
            pointCountTips.setText("当前累计积分");
        } else if (TextUtils.equals("Week", type)) {
            pointCountTips.setText("本周新增积分");
        } else if (TextUtils.equals("month", type)) {
            pointCountTips.setText("本月新增积分");
        } else if (TextUtils.equals("quarter", type)) {
            pointCountTips.setText("本季度新增积分");
        }
    }


    /**
     * Raises the page before the request, and each failure path lowers it again. Example: if page
     * 3 fails, pageIndex returns to 2, so the next load-more asks for page 3 again.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadRankList();
    }

    private void onRetry(View view) {
        // Going back to page 1 brings back the loading view and the header update.
        pageIndex = 1;
        loadRankList();
    }


    void loadRankList() {
        if (NetUtils.isNetworkAvailable(getActivity())) {
            // Only the first page covers the screen with the loading view; later pages rely on the
            // refresh layout's load-more footer.
            if (pageIndex == 1) {
                loadingLayout.showLoadingView();
            }

            Map<String, Object> params = new HashMap<>();
            params.put("sourceId", 20);
            // Maps the type string to the request code: Total 0, Week 1, month 2, quarter 3.
            if (TextUtils.equals("Total", type)) {
                params.put("type", 0);
            } else if (TextUtils.equals("Week", type)) {
                params.put("type", 1);
            } else if (TextUtils.equals("month", type)) {
                params.put("type", 2);
            } else if (TextUtils.equals("quarter", type)) {
                params.put("type", 3);
            }
            params.put("page", pageIndex);
            dataService.getPointsRank(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // handleNext receives an untyped Object, which is cast here to the
                            // ranking entity type.
                            handleResult((BaseEntity<PointRankBean>) o);
                        }

                        public void handleResult(BaseEntity<PointRankBean> pointRankBeanBaseEntity) {
                            // Ends the load-more footer first, so it stops in every outcome of the
                            // response.
                            finishRefresh();
                            if (pointRankBeanBaseEntity.isSuccess()) {
                                PointRankBean pointRankBean = pointRankBeanBaseEntity.getData();
                                // The header reflects the user's own standing and is refreshed
                                // only by a page 1 response.
                                if (pageIndex == 1) {
                                    rankTv.setText("" + pointRankBean.getUserRank());
                                    pointCountTv.setText("" + pointRankBean.getIntegration());
                                    distancePoint.setText("" + pointRankBean.getSubPoints());
                                    updateTime.setText("更新时间：" + pointRankBean.getUserRankTime());
                                }

                                // This local list shadows the field, so the append below names the
                                // field through the outer instance.
                                List<PointRankBean.UserRank> rankList = pointRankBean.getList();
                                // An empty or null page leaves the list as it was, but the content
                                // view is still shown.
                                if (rankList != null && rankList.size() > 0) {
                                    PointRankListFragment.this.rankList.addAll(rankList);
                                    adapter.notifyDataSetChanged();
                                }

                                loadingLayout.showFourthView();
                            } else if (pageIndex == 1) {
                                loadingLayout.showEmptyView();
                            } else {
                                pageIndex--;
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            finishRefresh();
                            // On a request error, page 1 shows the error view with retry, and a
                            // later page steps pageIndex back.
                            if (pageIndex == 1) {
                                loadingLayout.showErrorView();
                            } else {
                                pageIndex--;
                            }
                        }
                    });
        } else {
            // Called at once when offline; otherwise the callbacks call it when the response
            // arrives.
            if (pageIndex > 1) {
                // When offline, a later page steps back so that load-more retries it; on page 1
                // the loading layout is left as it is.
                pageIndex--;
            }
            finishRefresh();
        }
    }

    /**
     * Stops the load-more animation, and loadRankList calls it in every response, error and
     * offline path.
     */
    public void finishRefresh() {
        // A response can arrive after the view was unbound.
        if (this.refreshLayout != null) {
            this.refreshLayout.finishLoadMore();
        }
    }
}
