/*
 * Shows one ranking list, per user or per group depending on the injected type, under a header of
 * summary figures. setupFragmentComponent injects type and gets the data service. initData then
 * picks header labels and an adapter for that type. Lazy loading, load-more and retry all go
 * through loadRankData, which dispatches on type. Both loaders share one page counter: they
 * request that page, fill the header only for page 1, append results to the list the adapter
 * reads, and step the page back when a later page fails.
 */
package com.fenmevik.component.mine.mvp.studyReport;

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
import com.fenmevik.component.mine.mvp.studyReport.entity.AvgRank;
import com.fenmevik.component.mine.mvp.studyReport.entity.UserRank;
import com.fenmevik.component.mine.mvp.studyReport.holder.StudyReportAvgListItemHolder;
import com.fenmevik.component.mine.mvp.studyReport.holder.StudyReportListItemHolder;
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

@Route(path = "/mine/StudyReportListFragment")
public class StudyReportListFragment extends BaseLazyLoadFragment {

    /**
     * Expected to be "user" or "avg". Any other value leaves adapter null and makes loadRankData
     * do nothing.
     */
    @Autowired(name="type")
    String type;

    @BindView(R2.id.point_count_tv)
    TextView PointCountTv;
    @BindView(R2.id.point_count_tips)
    TextView pointCountTip;
    @BindView(R2.id.avg_rank)
    TextView avgRank;
    @BindView(R2.id.avg_rank_tip)
    TextView avgRankTip;
    @BindView(R2.id.distance_point)
    TextView distancePoint;
    @BindView(R2.id.distance_point_tip)
    TextView distancePointTip;
    @BindView(R2.id.update_time)
    TextView updateTime;
    @BindView(R2.id.join_num)
    TextView joinNum;

    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingLayout;



    /**
     * Set in setupFragmentComponent, so the loaders must not run before that.
     */
    private DataService dataService;
    /**
     * Left as a raw type because initData assigns one of two differently typed adapters.
     */
    BaseRecyclerAdapter adapter;
    /**
     * One-based index of the last page requested. onLoadMore raises it before loading, and the
     * failure paths lower it again.
     */
    private int page = 1;

    /**
     * These lists are handed to the adapters by reference; the loaders append to them and then
     * notify the adapter. Only the list that matches type is ever filled.
     */
    private List<UserRank.UserRankList> userRanks = new LinkedList<>();
    private List<AvgRank.AvgRankList> avgRanks = new LinkedList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_study_report_list;
    }

    @Override
    public void lazyLoadData() {
        loadRankData();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills type from the arguments. initData and loadRankData compare it, so this must run
        // first.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two branches differ only in the header labels, the item layout and the holder class.
        if (TextUtils.equals("user",type)){
            pointCountTip.setText("当前积分"); avgRankTip.setText("组内排名");
            distancePointTip.setText("距上一名积分");

            adapter = new BaseRecyclerAdapter<UserRank.UserRankList>(userRanks, R.layout.mine_item_fragment_study_report_list) {
                @Override
                public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                    return new StudyReportListItemHolder(view);
                }
            };
        }else if (TextUtils.equals("avg",type)){
            pointCountTip.setText("本组平均分"); avgRankTip.setText("本组排名");
            distancePointTip.setText("距上一名平均分");
            adapter = new BaseRecyclerAdapter<AvgRank.AvgRankList>(avgRanks, R.layout.mine_item_fragment_study_report_avg_list) {
                @Override
                public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                    return new StudyReportAvgListItemHolder(view);
                }
            };
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Only load-more is wired here: each pull raises page and fetches the next page.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1 has loaded, a pull makes page 2. If that request fails, the
        // handlers put it back to 1, so the next pull asks for page 2 again.
        page++;
        loadRankData();
    }

    private void onRetryClick(View view) {
        // Restarting at page 1 makes the loader show its loading view and fill the header again.
        page = 1;
        loadRankData();
    }


    private void loadRankData(){
        // TextUtils.equals accepts a null type, in which case neither loader runs.
        if (TextUtils.equals("user",type)){
            loadUserRank();
        }else if (TextUtils.equals("avg",type)){
            loadAvgRank();
        }
    }

    void loadUserRank(){
        // Offline, no request is sent at all.
        if (NetUtils.isNetworkAvailable(getActivity())) {
            if (page == 1) {
                loadingLayout.showLoadingView();
            }
            Map<String, Object> params = new HashMap<>();
            // sourceId is a fixed value; page selects which slice of the ranking the service
            // returns.
            params.put("sourceId", 20);
            params.put("page", page);

            dataService.getUserRank(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // BaseObserver passes the value as Object, so it is cast back to the
                            // entity type the user-rank call returns.
                            handleUserRank((BaseEntity<UserRank>) o);
                        }

                        public void handleUserRank(BaseEntity<UserRank> data) {

                            if (data.isSuccess()) {

                                    UserRank userRank = data.getData();
                                    // Only a page-1 response updates the header; every page adds to the list.
                                    if (page == 1) {
                                        PointCountTv.setText(userRank.getSelfPoints()+"");
                                        // The returned rank is shown one higher: a selfRank of 0
                                        // appears as 1.
                                        avgRank.setText((userRank.getSelfRank()+1)+"");
                                        distancePoint.setText(userRank.getNextPoints()+"");
                                        updateTime.setText("数据更新于："+userRank.getSyncTime());
                                        // A null list counts as zero participants.
                                        joinNum.setText("本组共"+(userRank.getList() == null?0:userRank.getList().size())+"人参与排名");
                                    }

                                        List<UserRank.UserRankList> result = userRank.getList();
                                        // A null or empty page adds nothing and skips the adapter
                                        // refresh, but it still counts as a success.
                                        if (result != null && result.size() > 0) {
                                            userRanks.addAll(result);
                                            adapter.notifyDataSetChanged();
                                        }

                                        // Any successful response, even an empty one, replaces the
                                        // loading view.
                                        loadingLayout.showFourthView();
                                        finishLoading();
                            } else {

                                // A non-success response on page 1 shows the empty view. On later
                                // pages the page index goes back by one.
                                if (page == 1) {
                                    loadingLayout.showEmptyView();
                                } else {
                                    page--;
                                }
                                finishLoading();
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            if (page == 1) {
                                // Page 1 has nothing to fall back on, so an error shows the error
                                // view. On later pages the rows already shown stay, and only the
                                // counter is restored.
                                loadingLayout.showErrorView();
                            } else {
                                page--;
                            }
                            finishLoading();
                        }
                    });



        } else {
            // This runs only when no network is available; otherwise the response handlers call it.
            if (page > 1) {
                // Undoes the increment from onLoadMore. Page 1 is left as it is, so a retry still
                // starts at 1.
                page--;
            }
            finishLoading();
        }
    }

    /**
     * Works like loadUserRank but for group averages. It differs in the service call, the fields
     * it reads and the header wording.
     */
    void loadAvgRank(){
        if (NetUtils.isNetworkAvailable(getActivity())) {
            if (page == 1) {
                loadingLayout.showLoadingView();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("sourceId", 20);
            params.put("page", page);

            dataService.getAvgRank(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // Cast back to the entity type the group-rank call returns.
                            handleAvgRank((BaseEntity<AvgRank>) o);
                        }

                        public void handleAvgRank(BaseEntity<AvgRank> data) {

                            if (data.isSuccess()) {

                                AvgRank groupRanks = data.getData();
                                if (page == 1) {
                                    PointCountTv.setText(groupRanks.getSelfCompanyAvg()+"");
                                    // Shown one higher, as in the user header: 0 appears as 1.
                                    avgRank.setText((groupRanks.getSelfCompanyRank()+1)+"");
                                    distancePoint.setText(groupRanks.getNextPoints()+"");
                                    // The text size is set to 10 sp because this update line is
                                    // longer than the user version's. Nothing resets it on later
                                    // loads.
                                    updateTime.setTextSize(10);
                                    updateTime.setText("小组间按累计平均分排名，数据更新于："+groupRanks.getSyncTime());
                                    // Counts the groups in the page-1 list, with null counting as
                                    // zero.
                                    joinNum.setText("共"+(groupRanks.getList() == null?0:groupRanks.getList().size())+"个小组参与排名");
                                }

                                    List<AvgRank.AvgRankList> result = groupRanks.getList();
                                    if (result != null && result.size() > 0) {
                                        avgRanks.addAll(result);
                                        adapter.notifyDataSetChanged();
                                    }

                                    loadingLayout.showFourthView();
                                    finishLoading();
                            } else {

                                // Same fallback as the user loader: the empty view on page 1,
                                // otherwise page stepped back.
                                if (page == 1) {
                                    loadingLayout.showEmptyView();
                                } else {
                                    page--;
                                }
                                finishLoading();
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            if (page == 1) {
                                loadingLayout.showErrorView();
                            } else {
                                page--;
                            }
                            finishLoading();
                        }
                    });



        } else {
            // As in loadUserRank, this runs only when no network is available.
            if (page > 1) {
                page--;
            }
            finishLoading();
        }
    }

    /**
     * Both loaders call this on every outcome, including offline, so the load-more indicator is
     * closed each time.
     */
    public void finishLoading() {
        // A response can arrive after the view was unbound.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }





}
