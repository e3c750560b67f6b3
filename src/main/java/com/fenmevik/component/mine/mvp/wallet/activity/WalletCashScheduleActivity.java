/*
 * Shows the cash detail list, a vertical RecyclerView filled with pages of records from
 * queryCashSchedule, with a one-dp divider between rows. initData sets up the list and requests
 * page 1. Every scroll-state change calls loadNextPageIfNeeded, which requests the next page when
 * few loaded rows remain below the last visible one. The request callback and the scroll check
 * share currentPage, totalPage, itemCount and loading, and loading blocks a second request while
 * one is in flight. A failed request or an unsuccessful response shows a message and closes the
 * activity.
 */
package com.fenmevik.component.mine.mvp.wallet.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.wallet.CashScheduleRecyclerAdapter;
import com.fenmevik.component.mine.mvp.wallet.SignUtil;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <p>功能：现金明细</p>
 */
@Route(path = "/mine/wallet/cash_schedule")
public class WalletCashScheduleActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.cash_schedule_list)
    RecyclerView cash_schedule_list;

    private CashScheduleRecyclerAdapter adapter;

    /**
     * currentPage is the page requested most recently. totalPage and totalCount come from the
     * latest successful response, and itemCount mirrors the adapter's row count after each append.
     */
    private int currentPage;
    private int totalPage;
    private int totalCount;
    private int itemCount;
    /**
     * Set when a request starts and cleared only in handleEntity. After handleError the activity
     * finishes with loading still set.
     */
    private boolean loading;

    DataService dataService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Gets the Retrofit DataService from the app component reached through the base context;
        // the appComponent argument is not used.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_cash_schedule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText("现金明细");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cash_schedule_list.setLayoutManager(layoutManager);

        adapter = new CashScheduleRecyclerAdapter();
        cash_schedule_list.setAdapter(adapter);

        // setOnScrollListener replaces any earlier listener instead of adding one. The check runs
        // on each scroll-state change, not on each scrolled pixel.
        cash_schedule_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                loadNextPageIfNeeded();
            }
        });

        final Paint dividerPaint = new Paint();
        dividerPaint.setColor(Color.parseColor("#F1F1F1"));

        // One dp converted to pixels. It is used both as the bottom offset of each row and as the
        // height of the painted divider, so the two always match.
        final int dividerHeight = (int) ViewUtil.dp2px(this, 1.0F);
        cash_schedule_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Reserves dividerHeight pixels under every row, and onDraw paints into this gap.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                // The loop stops at childCount - 1, so no divider is painted under the last
                // attached child. With zero or one child the loop does not run.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, dividerPaint);
                }
            }
        });

        loadPage(1);
    }

    private void loadNextPageIfNeeded() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) cash_schedule_list.getLayoutManager();

        int lastItemPosition = layoutManager.findLastVisibleItemPosition();

        // Example: with 100 rows loaded (itemCount 100) and the last visible position at 85, 100 -
        // 85 = 15 is under 20, so the next page is requested. At position 70 the gap is 30, so
        // nothing is requested.
        int remainThreshold = 20;

        if ((itemCount - lastItemPosition) < remainThreshold) {// 剩余不足20条时，自动加载下一页
            // totalPage starts at 0, so nothing is requested before the first response arrives.
            // The pre-increment updates currentPage, and loadPage then assigns the same value
            // again.
            if (!loading && currentPage < totalPage) {
                loadPage(++currentPage);
            }
        }
    }

    private void loadPage(int page) {
        currentPage = page;
        loading = true;
        // A raw Map is used so the result of SignUtil.signParams can be assigned back. It holds
        // the page number, a page size of 100 and type 0, all as strings.
        Map params = new HashMap<String, String>();
        params.put("pageNo", "" + page);
        params.put("pageSize", "100");
        params.put("type", "0");

        // signParams returns the map that is actually sent, so its result replaces params.
        params = SignUtil.signParams(params);

        // The request runs on the io scheduler and is retried up to three times with a wait
        // between attempts. Results are delivered on the main thread, and the subscription is tied
        // to the activity's lifecycle.
        dataService.queryCashSchedule(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        // The cast carries no generic type; handleEntity reads the payload as
                        // WalletCashScheduleBean.
                        handleEntity((BaseEntity) data);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // Any error left after the retries shows its message and closes the
                        // screen.
                        ToastUtils.showMessage(throwable.getMessage());
                        finish();
                    }

                    public void handleEntity(BaseEntity<WalletCashScheduleBean> entity) {
                        loading = false;
                        // On success the totals are replaced and the page's list is appended.
                        // itemCount is read from the adapter afterwards, so the next scroll check
                        // sees the new size.
                        if (entity.isSuccess()) {
                            totalCount = entity.getData().totalCount;
                            totalPage = entity.getData().totalPage;
                            adapter.appendItems(entity.getData().list);
                            itemCount = adapter.getItemCount();
                        } else {
                            ToastUtils.showMessage(entity.getMsg());
                            finish();
                        }
                    }
                });
    }
}
