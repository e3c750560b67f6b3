/*
 * A compound view that shows the user's daily check-in record and loads it as soon as it is built.
 * init injects autoLoginService, obtains the Retrofit DataService, inflates the layout into a
 * seven-column grid and calls loadLoginPoints. That query either hides the view or hands the data
 * to showLoginPoints, which fills the streak label, the check-in button state and a new grid
 * adapter. A tap on the button either starts login or runs the check-in, then reloads the record.
 */
package com.fenmevik.component.mine.mvp.indexMine.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.MineService;
import com.fenmevik.component.commonservice.mine.bean.LoginPointData;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.indexMine.holder.MineLoginPointHolder;
import com.fenmevik.component.mine.service.AutoLoginService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;

public class LoginPointView extends LinearLayout {
    private Context context;
    private TextView dayText;
    private TextView signText;
    private RecyclerView recyclerView;

    /**
     * Left package-private so the ARouter injector in this package can assign it; it stays null
     * until init calls inject.
     */
    @Autowired(name = "/mine/service/auto_login")
    AutoLoginService autoLoginService;

    private DataService dataService;

    public LoginPointView(Context context) {
        super(context);
        init(context);
    }

    public LoginPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LoginPointView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Injection has to run before any tap, because the click listener calls autoLoginService
        // directly.
        ARouter.getInstance().inject(this);
        // Obtained before inflation because loadLoginPoints, called at the end of init, needs it
        // during construction.
        dataService = ArmsUtils.obtainAppComponentFromContext(this.context).repositoryManager().obtainRetrofitService(DataService.class);
        LayoutInflater.from(this.context).inflate(R.layout.mine_loginpoint_view, this);
        dayText = findViewById(R.id.mine_loginpoint_view_tv_day);
        signText = findViewById(R.id.mine_loginpoint_view_tv_sign);
        recyclerView = findViewById(R.id.mine_loginpoint_view_rv);
        // Seven columns per row, so the item at index 8 lands in row two, column two.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 7));

        signText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context the tap does nothing, since showLoginPoint takes an
                // Activity.
                if (context instanceof Activity) {
                    // An empty stored user id counts as logged out and sends the user to log in
                    // instead of checking in.
                    if (TextUtils.isEmpty(UserConfigUtil.getUserId())) {
                        LoginUtil.login();
                    } else {
                        autoLoginService.showLoginPoint((Activity) context, new MineService.LoginPointCallBack() {
                            @Override
                            public void onSuccess() {
                                // Posting on signText keeps the reload on the main thread and
                                // waits 1000 ms before querying again.
                                signText.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadLoginPoints();
                                    }
                                }, 1000);
                            }

                            @Override
                            public void onFail(String msg) {
                            }
                        });
                    }
                }
            }
        });

        loadLoginPoints();
    }

    public void loadLoginPoints() {
        // The query runs on the io scheduler and results arrive on the main thread, so the
        // callbacks may touch views.
        dataService.queryLoginPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LoginPointData>>() {
                    @Override
                    public void handleNext(BaseEntity<LoginPointData> result) {
                        // A failed result here or a request error hides the view entirely; only a
                        // successful result shows it.
                        if (result.isSuccess()) {
                            setVisibility(View.VISIBLE);
                            showLoginPoints(result.getData());
                        } else {
                            setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        setVisibility(View.GONE);
                    }
                });
    }

    private void showLoginPoints(LoginPointData data) {
        // Empty or missing data returns after visibility is already set to VISIBLE, so the
        // previous labels and adapter stay on screen.
        if (data == null || data.loginSet == null || data.loginSet.size() == 0) {
            return;
        }

        dayText.setText("(已连签" + data.continuousLoginNum + "天)");
        try {
            List<LoginPointData.LoginSetDTO> loginData = data.loginSet;
            // Counts leading entries that have a loginTime and stops at the first empty one;
            // entries filled, filled, empty, filled give 2, so index 1 is the latest check-in
            // tested below.
            int signCount = 0;
            for (LoginPointData.LoginSetDTO item : loginData) {
                if (TextUtils.isEmpty(item.loginTime)) {
                    break;
                }
                signCount++;
            }

            if (signCount > 0) {
                // The label reads checked-in and is selected only when that entry, parsed as
                // yyyy-MM-dd, falls on today; otherwise it shows the check-in prompt unselected.
                if (DateFormatUtils.isToday(new SimpleDateFormat("yyyy-MM-dd").parse(data.loginSet.get(signCount - 1).loginTime))) {
                    signText.setText("已签到");
                    signText.setSelected(true);
                } else {
                    signText.setText("签到");
                    signText.setSelected(false);
                }
            } else {
                signText.setText("签到");
                signText.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh adapter over data.loginSet is built on each load; wrapViewHolder routes through
        // createHolder so each cell uses MineLoginPointHolder.
        BaseRecyclerAdapter loginPointAdapter = new BaseRecyclerAdapter<LoginPointData.LoginSetDTO>(data.loginSet, R.layout.mine_login_point_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return createHolder(view, layoutId, type);
            }

            public MineLoginPointHolder createHolder(View view, int layoutId, int type) {
                return new MineLoginPointHolder(view);
            }
        };

        recyclerView.setAdapter(loginPointAdapter);
    }
}
