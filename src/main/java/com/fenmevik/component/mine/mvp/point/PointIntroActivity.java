/*
 * Shows the points explanation screen: an HTML description in a WebView and today's point rules in
 * a RecyclerView. initData sets up the list and the retry button, then calls loadData, which
 * starts two independent requests. getPointsRemark feeds handleIntro, which loads the HTML.
 * getTodayPointRules feeds handleRules, which fills the list and is the only step that leaves the
 * loading state.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.PointsRuleHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/mine/PointIntroActivity")
public class PointIntroActivity extends BaseActivity {

    @BindView(R.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.status_view)
    LoadingLayout statusView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.intro)
    WebView webView;

    /**
     * Retrofit service for both requests. It is set in setupActivityComponent, before initData
     * calls loadData.
     */
    private DataService dataService;
    /**
     * Holds the rule rows that handleRules appends.
     */
    private CommonAdapter<UserTodayPointBean, PointsRuleHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_point_intro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("积分说明");
        initRecyclerView();

        statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns both requests, not only the one that failed.
                loadData();
            }
        });

        loadData();
    }

    void initRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = CommonAdapter
                .create(this, PointsRuleHolder.class)
                .bindRecyclerView(recyclerView);
    }

    /**
     * The two requests run independently and may finish in either order. Only handleRules shows
     * content, so the screen stays in the loading state until the rules arrive or fail. Without a
     * network the error state is shown.
     */
    void loadData() {
        if (NetUtils.isNetworkAvailable(this)) {
            statusView.showLoadingView();
            dataService.getPointsRemark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleIntro((BaseEntity) data);
                        }

                        // A remark failure changes nothing on screen, so the state still depends
                        // on the rules request.
                        @Override
                        public void handleError(Throwable e) {

                        }
                    });

            dataService.getTodayPointRules()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object data) {
                            handleRules((BaseEntity<LinkedList<UserTodayPointBean>>) data);
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // Of the two requests, only a rules failure shows the error state.
                            statusView.showErrorView();
                        }
                    });

        } else {
            statusView.showErrorView();
        }
    }

    public void handleIntro(BaseEntity data) {

        if (data.isSuccess()) {
            // The payload is cast to String, so the remark response must carry HTML text as its
            // data.
            String html = (String) data.getData();
            // With a null base URL the WebView uses about:blank, so relative links and resources
            // in the HTML have nothing to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

    }

    /**
     * This is the only place that shows content, and only after a successful rules response; a
     * failed response shows the error state.
     */
    public void handleRules(BaseEntity<LinkedList<UserTodayPointBean>> data) {
        if (data.isSuccess()) {
            LinkedList<UserTodayPointBean> rules = data.getData();
            // The list is not cleared first, so rows from any earlier successful load stay in
            // front of these.
            adapter.getData().addAll(rules);
            adapter.notifyDataSetChanged();
            statusView.showFourthView();
        } else {
            statusView.showErrorView();
        }
    }

}
