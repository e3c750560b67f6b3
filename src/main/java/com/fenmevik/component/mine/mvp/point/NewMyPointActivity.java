/*
 * Shows the user's point totals and today's point rules, and routes taps to a details page or to a
 * points shop page. setupActivityComponent injects the router fields and obtains the Retrofit
 * DataService. initData then sets up the toolbar and the list and calls loadData, which fires two
 * independent requests whose results fill three text views and the adapter. A shop tap passes
 * LoginAspect.checkLogin twice, once at the call of goShop() and once at its execution, each time
 * with an AroundClosure, so the shop page opens only if both checks run their closures.
 */
package com.fenmevik.component.mine.mvp.point;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/mine/NewMyPointActivity")
public class NewMyPointActivity extends BaseActivity {
    /**
     * Static descriptions of the goShop() call site and of its execution. The static block builds
     * them once through initJoinPoints(), and onViewClicked and goShop() need them set before they
     * can create join points.
     */
    private static JoinPoint.StaticPart goShopCallPart = null;
    private static JoinPoint.StaticPart goShopExecutionPart = null;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;
    @BindView(R2.id.rl_point_shop)
    CardView rl_point_shop;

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

    @BindView(R2.id.public_toolbar_menu)
    ViewGroup menuViewGroup;

    /**
     * Holds today's rule rows. setupRecyclerView creates it, and initData calls that before
     * loadData, so the rules response never finds it null.
     */
    private CommonAdapter<UserTodayPointBean, MyPointsRuleTodayHolder> adapter;
    /**
     * Retrofit service taken in setupActivityComponent; loadData assumes it is already set.
     */
    private DataService dataService;

    static {
        initJoinPoints();
    }

    // AspectJ join point descriptors for the call and the execution of goShop()
    private static void initJoinPoints() {
        // The Factory records the source file name and the declaring class. The two parts share
        // the same goShop signature and differ only in kind, call versus execution.
        Factory factory = new Factory("NewMyPointActivity.java", NewMyPointActivity.class);
        goShopCallPart = factory.makeSJP("method-call",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointActivity", "", "", "", "void"),
                168);
        goShopExecutionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "goShop", "com.fenmevik.component.mine.mvp.point.NewMyPointActivity", "", "", "", "void"),
                174);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs the ARouter injector first so that dispatchNewsDetailService is filled. The
        // DataService comes from the AppComponent reached through the base context, not from the
        // parameter.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that NewMyPointActivity_ViewBinding binds; every @BindView id must exist in it,
        // or binding throws.
        return R.layout.mine_new_activity_my_point;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("我的积分");

        // The menu text loses its background, and its container is made INVISIBLE, so it keeps its
        // space but can't be seen or tapped.
        introTextView.setBackground(null);
        introTextView.setText("说明");
        menuViewGroup.setVisibility(View.INVISIBLE);
        setupRecyclerView();
        // A retry tap repeats the whole load, both requests included.
        statusView.setOnRetryClickListener(this::onRetry);
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        loadData();
        if (!TextUtils.isEmpty("")) {
            rl_point_shop.setVisibility(View.VISIBLE);
        }
    }

    private void onRetry(View v) {
        loadData();
    }

    void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //初始化adapter
        adapter = CommonAdapter.create(this, MyPointsRuleTodayHolder.class)
                .bindRecyclerView(recyclerView);
    }

    void loadData() {
        // Without a network the error view is shown and no request is made; the retry listener is
        // the way back in.
        if (NetUtils.isNetworkAvailable(this)) {
            statusView.showLoadingView();
        } else {
            statusView.showErrorView();
            return;
        }
        // Points request: it runs on the io scheduler and delivers on the main thread, because the
        // callback writes to views.
        dataService.getMyPoints().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void handleNext(Object o) {
                        handleResponse((BaseEntity<UserPointBean>) o);
                    }

                    // On success, the history total goes into myPoint, the current total into
                    // integration and the used amount into integrationUsed. Appending "" turns
                    // each number into text, so 120 becomes "120". An unsuccessful response leaves
                    // the old text in place.
                    public void handleResponse(BaseEntity<UserPointBean> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            UserPointBean data = baseEntity.getData();
                            myPoint.setText(data.getIntegrationHistory() + "");
                            integration.setText(data.getIntegration() + "");
                            integrationUsed.setText(data.getIntegrationUsed() + "");
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }
                });

        // Rules request: it alone changes the status view, moving from loading to the content view
        // on any response and to the error view on failure.
        dataService.getTodayPointRules().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        handleResponse((BaseEntity<LinkedList<UserTodayPointBean>>) o);

                    }

                    public void handleResponse(BaseEntity<LinkedList<UserTodayPointBean>> baseEntity) {
                        // This is called before the success check, so an unsuccessful response
                        // also ends the loading state.
                        statusView.showFourthView();
                        if (baseEntity.isSuccess()) {
                            LinkedList<UserTodayPointBean> data = baseEntity.getData();
                            // A null list keeps the current rows. Otherwise the adapter's own list
                            // is cleared, refilled in place and redrawn with a single
                            // notifyDataSetChanged.
                            if (data != null) {
                                adapter.clear();
                                adapter.getData().addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        statusView.showErrorView();
                    }
                });
    }


    /**
     * Any Throwable from the login aspect is rethrown unchanged through sneakyThrow, so checked
     * exceptions escape without a throws clause.
     */
    @OnClick({R2.id.public_toolbar_menu, R2.id.point_detail, R2.id.rl_point_shop})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id == R.id.public_toolbar_menu) {
            } else if (id == R.id.point_detail) {
                // The details page opens directly, with no login check.
                ARouter.getInstance().build("/mine/NewPointDetailActivity").navigation();
            } else if (id == R.id.rl_point_shop) {
                // goShop() is called through the login aspect
                JoinPoint joinPoint = Factory.makeJP(goShopCallPart, this, this);
                // The activity, the target and the join point go into the closure's state in the
                // order run() unpacks them. checkLogin decides whether that closure runs, and only
                // when it does is goShop() called.
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, this, joinPoint};
                aspect.checkLogin(new NewMyPointActivity$AjcClosure1(state).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached when the call-site check runs its closure. Calling goShop() then passes through the
     * aspect a second time, at execution.
     */
    static final void goShopCallAdvice(NewMyPointActivity activity, NewMyPointActivity target, JoinPoint joinPoint) {
        target.goShop();
    }

    /**
     * The real body of goShop(), reached only from the execution closure. It opens the common page
     * route with url and title extras.
     */
    static final void openShopPage(NewMyPointActivity activity, JoinPoint joinPoint) {
        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                .withString("url", "")
                .withString("title", "积分商城")
                .navigation();
    }

    /**
     * Wraps the execution join point: the page opens only if checkLogin runs the closure that
     * holds this activity and the join point.
     */
    private void goShop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(goShopExecutionPart, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.checkLogin(new NewMyPointActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows what the aspect throws without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
