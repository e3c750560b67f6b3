/*
 * Shows the user's point totals, level, today's score and today's point rules, and routes taps to
 * the detail, ranking, level, report and mall screens. initData sets up the toolbar and rule list,
 * then calls loadData, which fires two independent Retrofit requests on the io scheduler and
 * handles their results on the main thread. On success, handleUserPoint fills the summary views
 * and stores userPoint, and handleTodayPoints refills the adapter. A mall tap goes through
 * LoginAspect.checkLogin at the goShop call and again at its execution, and openMall only
 * navigates once userPoint has been loaded.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.commonadapter.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.point.holder.MyPointsRuleTodayHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/mine/NewMyPointTwoActivity")
public class NewMyPointTwoActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rv)
    RecyclerView recyclerView;
    @BindView(R2.id.status_view)
    LoadingLayout statusView;
    @BindView(R2.id.my_point)
    AppCompatTextView myPoint;
    @BindView(R2.id.integration)
    TextView integration;
    @BindView(R2.id.integrationUsed)
    TextView integrationUsed;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView introTextView;
    @BindView(R2.id.point_shop)
    TextView shopTV;
    @BindView(R2.id.today_code)
    TextView todayCode;
    @BindView(R2.id.public_toolbar_menu)
    ViewGroup menuViewGroup;
    @BindView(R2.id.levelName)
    TextView levelName;
    @BindView(R2.id.levelImg)
    ImageView levelImg;
    @BindView(R2.id.point_level)
    RelativeLayout pointLevel;
    @BindView(R2.id.study_report)
    AppCompatTextView studyReport;
    /**
     * Last successful points payload; it stays null until handleUserPoint succeeds, and openMall
     * does nothing while it is null.
     */
    UserPointBean userPoint;
    /**
     * Set in setupActivityComponent; loadData needs it, so it must be set before initData runs.
     */
    private DataService dataService;
    /**
     * Created in initRecyclerView and refilled in place by handleTodayPoints.
     */
    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> todayPointAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the matching ARouter Autowired injector, which sets dispatchNewsDetailService.
        ARouter.getInstance().inject(this);
        // Obtains DataService through the app component's repository manager.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_new_activity_my_point2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");
        //说明
        introTextView.setBackground(null);
        introTextView.setText("说明");
        // The menu stays laid out but hidden, so the public_toolbar_menu branch in onViewClicked
        // has nothing to do.
        menuViewGroup.setVisibility(View.INVISIBLE);
        initRecyclerView();
        // Retry reruns both requests from scratch.
        statusView.setOnRetryClickListener(v -> onRetry(v));
        // Stops the list from dispatching nested scroll events to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        loadData();
    }

    /**
     * 重新加载事件处理
     */
    private void onRetry(View v) {
        loadData();
    }

    void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        todayPointAdapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class).bindRecyclerView(recyclerView);
    }

    void loadData() {
        // Without a network, the error view is shown at once and no request is made; the retry
        // listener brings control back here.
        if (NetUtils.isNetworkAvailable(this)) {
            statusView.showLoadingView();
            // The points and rules requests run concurrently with no ordering between them, so
            // either may arrive first.
            dataService.getMyPoints().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onNext(Object o) {
                            // BaseObserver is used raw here, so the payload is cast to the points
                            // entity.
                            handleUserPoint((BaseEntity<UserPointBean>) o);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });

            // Only this request moves the status layout off loading: success goes through
            // handleTodayPoints and failure shows the error view, while the points request never
            // touches statusView.
            dataService.getTodayPointRules().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleTodayPoints((BaseEntity<LinkedList<UserTodayPointBean>>) o);
                }

                @Override
                public void onError(Throwable e) {
                    statusView.showErrorView();
                }
            });
        } else {
            this.statusView.showErrorView();
        }
    }

    /**
     * Does anything only when isSuccess is true; on failure every view keeps its previous text and
     * userPoint keeps its previous value.
     */
    public void handleUserPoint(BaseEntity<UserPointBean> baseEntity) {

        if (baseEntity.isSuccess()) {
            // Stored for openMall, which reads the mall URI from it.
            userPoint = baseEntity.getData();
            //总积分
            myPoint.setText("" + userPoint.getIntegrationHistory());

            //剩余积分
            integration.setText("" + userPoint.getIntegration());
            //已使用积分
            integrationUsed.setText("" + userPoint.getIntegrationUsed());
            // showMall 1 shows the mall entry and 0 hides it; any other value leaves its
            // visibility as it was. userLevel below follows the same rule for the level row.
            if (userPoint.getShowMall() == 1) {
                shopTV.setVisibility(View.VISIBLE);
            } else if (userPoint.getShowMall() == 0) {
                shopTV.setVisibility(View.GONE);
            }
            if (userPoint.getUserLevel() == 1) {
                pointLevel.setVisibility(View.VISIBLE);
            } else if (userPoint.getUserLevel() == 0) {
                pointLevel.setVisibility(View.GONE);
            }

            // Unlike the two flags above, any value other than 1 hides the study report entry, so
            // 2 hides it too.
            if (userPoint.getStudyReport() == 1) {
                studyReport.setVisibility(View.VISIBLE);
            } else {
                studyReport.setVisibility(View.GONE);
            }
            // Today's score gets the 分 suffix, so 15 is shown as "15分".
            todayCode.setText(userPoint.getTodayIntegration() + "分");
            levelName.setText(userPoint.getLevelName());
            // Loads the level icon into levelImg, cropped to a circle.
            EasyGlide.loadCircleImage(NewMyPointTwoActivity.this, userPoint.getLevelIcon(), levelImg);
        }

    }

    /**
     * showFourthView runs first, whatever the result; the list is only replaced when the call
     * succeeds with a non-null list.
     */
    public void handleTodayPoints(BaseEntity<LinkedList<UserTodayPointBean>> baseEntity) {
        statusView.showFourthView();
        if (baseEntity.isSuccess()) {
            LinkedList<UserTodayPointBean> list = baseEntity.getData();
            if (list != null) {
                // Clearing before addAll makes the adapter hold exactly the new list: an empty
                // list empties it, while a null list keeps the old rows.
                todayPointAdapter.clear();
                todayPointAdapter.getData().addAll(list);
                // Full refresh, because the whole data set was swapped.
                todayPointAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the six views wired in the view binding: each tap either opens a route by path or,
     * for the mall, enters the login aspect chain.
     */
    @OnClick({R2.id.public_toolbar_menu, R2.id.point_detail, R2.id.point_shop, R2.id.ranking_list, R2.id.point_level, R2.id.study_report})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.public_toolbar_menu) {
                // 菜单已隐藏，不处理
            } else if (id == R.id.point_detail) {
                ARouter.getInstance().build("/mine/NewPointDetailActivity").navigation();
            } else if (id == R.id.point_shop) {
                // 调用 goShop 前先经过登录切面
                JoinPoint joinPoint = Factory.makeJP(goShopCallPoint, this, this);
                // checkLogin receives the closure; goShop runs only if the aspect proceeds,
                // through AjcClosure1, then dispatchGoShop, then goShop.
                LoginAspect.aspectOf().checkLogin(
                        new NewMyPointTwoActivity$AjcClosure1(new Object[]{this, this, joinPoint}).linkClosureAndJoinPoint(4112));
            } else if (id == R.id.ranking_list) {
                ARouter.getInstance().build("/mine/PointRankListActivity").navigation();
            } else if (id == R.id.point_level) {
                ARouter.getInstance().build("/mine/PointLevelIntroActivity").navigation();
            } else if (id == R.id.study_report) {
                ARouter.getInstance().build("/mine/StudyReportListActivity").navigation();
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unwrapped, so checked exceptions from the aspect
            // chain surface without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached only through dispatchGoShop. It hands its execution join point to LoginAspect again,
     * and the navigation itself is in openMall, reached through AjcClosure3.
     */
    private void goShop() {
        try {
            // 商城入口的执行同样经过登录切面
            JoinPoint joinPoint = Factory.makeJP(goShopExecutionPoint, this, this);
            // If the aspect proceeds, AjcClosure3.run calls openMall with this activity and the
            // join point.
            LoginAspect.aspectOf().checkLogin(
                    new NewMyPointTwoActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Filled by the Autowired injector when setupActivityComponent calls ARouter inject.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Target of the call closure. The first argument is not read; target is the activity whose
     * goShop runs.
     */
    static final void dispatchGoShop(NewMyPointTwoActivity myPointActivity, NewMyPointTwoActivity target, JoinPoint joinPoint) {
        target.goShop();
    }

    /**
     * Before the first successful load, userPoint is null and a tap does nothing. After that, a
     * non-empty mall URI opens the common page route with that URL and the 积分商城 title, while a
     * null or empty URI opens the mall index route.
     */
    static final void openMall(NewMyPointTwoActivity myPointActivity, JoinPoint joinPoint) {
        if (myPointActivity.userPoint != null) {
            if (!TextUtils.isEmpty(myPointActivity.userPoint.getMallUri())) {
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", myPointActivity.userPoint.getMallUri())
                        .withString("title", "积分商城")
                        .navigation();
            } else {
                ARouter.getInstance().build("/common_page/mall_index_activity").navigation();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once at class load, before any instance can get a click, so both static parts exist
        // when onViewClicked and goShop use them.
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("NewMyPointTwoActivity.java", NewMyPointTwoActivity.class);
        // Static part for calls to goShop, used by onViewClicked.
        goShopCallPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointTwoActivity", "", "", "", "void"), 207);
        // Static part for the execution of goShop, used inside goShop.
        goShopExecutionPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointTwoActivity", "", "", "", "void"), 219);

    }

    /**
     * Declared after the static block and without initializers; an initializer here would run
     * after initJoinPoints and overwrite the values it set.
     */
    private static JoinPoint.StaticPart goShopCallPoint;
    private static JoinPoint.StaticPart goShopExecutionPoint;
}
