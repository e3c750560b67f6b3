/*
 * Opens a page whose URL comes from an auto-login request, inside an X5 WebView.
 * setupFragmentComponent creates the CommonPageService, and initData configures the WebView and
 * toolbar. lazyLoadData either starts the login flow when no token is stored or calls
 * autoLoginDuiba, whose returned data is loaded as the page URL. A login refresh event and the
 * retry button rerun the same request, and the LoadingLayout changes state on the result.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.WebSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

@Route(name = "兑吧",path = "/common_page/common_duiba_fragment")
public class DuiBaFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.public_toolbar_title)
    TextView public_toolbar_title;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.loading_view)
    LoadingLayout loadingView;

    /**
     * Kept in a field after initData registers it under the name AndroidJsInterface.
     */
    JsInterface jsInterface;
    /**
     * Set in setupFragmentComponent; loadDuibaUrl does nothing while it is null.
     */
    CommonPageService commonPageService;

    /**
     * Looks the toolbar views up again by R id on the fragment's root view, overwriting the bound
     * fields; getView() must be non-null when this runs.
     */
    void initToolbarViews() {
        public_toolbar_title = (TextView) getView().findViewById(R.id.public_toolbar_title);
        toolbar = (Toolbar) getView().findViewById(R.id.public_toolbar);
        publicToolbarClose = (RelativeLayout) getView().findViewById(R.id.public_toolbar_close);
        publicToolbarMenu = (RelativeLayout) getView().findViewById(R.id.public_toolbar_menu);
        publicToolbarBack = (RelativeLayout) getView().findViewById(R.id.public_toolbar_back);
    }

    @Override
    public void lazyLoadData() {
        loadingView.showLoadingView();
        // Without a stored token the login flow starts and the loading view stays up. The page
        // loads later, when the login refresh event arrives.
        if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
            LoginUtil.login();
        } else {
            loadDuibaUrl();
        }
    }

    /**
     * Fires after the login status changes and loads the page without checking the token again.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o){
        loadDuibaUrl();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns without a request when the service is absent, leaving whichever loading state was
     * already shown.
     */
    private void loadDuibaUrl() {
        if(commonPageService == null) {
            return;
        }
        // The request runs on an IO thread and its result is handled on the main thread, since
        // both callbacks change views.
        commonPageService.autoLoginDuiba(new HashMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity baseEntity) {
                        // On success the entity's data, converted with String.valueOf, is the URL
                        // to load. The back button only steps through WebView history and never
                        // leaves the page.
                        if (baseEntity.isSuccess()) {
                            toolbar.setVisibility(View.VISIBLE);
                            public_toolbar_title.setVisibility(View.GONE);
                            publicToolbarMenu.setVisibility(View.GONE);
                            publicToolbarClose.setVisibility(View.GONE);
                            publicToolbarBack.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (webView.canGoBack()) {
                                        webView.goBack();
                                    }
                                }
                            });
                            String result = String.valueOf(baseEntity.getData());
                            webView.loadUrl(result);
                            loadingView.showFourthView();
                        } else {
                            // A failed response and a network error both show the error view,
                            // whose retry button calls retryLoad.
                            loadingView.showErrorView();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        loadingView.showErrorView();
                    }

                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_duiba;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Cookies are wiped each time the page becomes visible while no user is logged in; webView
        // may still be unbound when the hint arrives.
        if (isVisibleToUser && !UserInfoContainer.isLoggedIn()) {
            if(webView != null) {
                webView.clearCookies();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Retrofit service from the app component, which loadDuibaUrl depends on.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(CommonPageService.class);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingView.setOnRetryClickListener(view -> retryLoad(view));
        if (!UserInfoContainer.isLoggedIn()) {
            webView.clearCookies();
        }
        // This page turns file and content access off and disables caching before JavaScript is
        // enabled and the bridge is added.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new JsInterface(getActivity(), webView);
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");

        // Must run before the toolbar fields are used below, because it resets them from the root
        // view.
        initToolbarViews();

        toolbar.setVisibility(View.VISIBLE);
        publicToolbarMenu.setVisibility(View.GONE);
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
    }

    /**
     * Shows the loading view again and repeats the same token check as lazyLoadData.
     */
    private void retryLoad(View view){
        loadingView.showLoadingView();
        if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
            LoginUtil.login();
        } else {
            loadDuibaUrl();
        }
    }
}
