/*
 * Shows an agreement page in a web view and, when opened with type LOGOUT, lets the user close
 * their account. Route extras are injected into the fields, initData loads the url and toggles the
 * logout panel, and the cancel button requires the agreement checkbox before a confirmation dialog
 * calls logout. A successful closeAccount response clears the stored token, user id and profile,
 * leaves the page, opens login, wipes WebView cookies and broadcasts a login-status refresh event.
 */
package com.fenmevik.component.mine.mvp.logout;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.MallCustomDialog;
import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.OnMultiActionClickListener;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/logout_activity")
public class LogoutActivity extends BaseActivity {

    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    /**
     * Title, url and content are required route extras; the injector only logs when they are
     * absent, so they may still be null here.
     */
    @Autowired(name = "title", required = true)
    String title;

    @BindView(R2.id.agree_protocol)
    AppCompatCheckBox agreement;
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "content", required = true)
    String content;

    @Autowired(name = "id")
    String id_2;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "source")
    String source;

    /**
     * Compared with the type extra to decide whether the account-closing panel is visible.
     */
    public static String TYPE_LOGOUT = "LOGOUT";
    @BindView(R2.id.logout_layout)
    LinearLayout logoutContainer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection happens here and again in initView; both read the same intent extras, so the
        // second pass reassigns the same values.
        ARouter.getInstance().inject(this);
        // dataService is assigned here and used later by logout().
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Passing false clears the fullscreen and no-limits window flags, and portrait orientation
        // is then locked.
        setFullscreen(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return R.layout.mine_activity_logout;
    }

    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Setting both flags lets the window cover the status bar and extend past the screen
            // limits; the else branch removes exactly these two.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        publicToolbarMenu.setVisibility(View.GONE);

        UserInfoContainer.getPersonalInfo();

        webView.loadUrl(url);

        // TextUtils.equals treats a null type as unequal, so a page opened without a type hides
        // the panel.
        if(TextUtils.equals(type, TYPE_LOGOUT)){
            logoutContainer.setVisibility(View.VISIBLE);
        }else {
            logoutContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Nothing is sent unless the agreement box is ticked; otherwise a toast prompts the
            // user and the click ends here.
            if(!agreement.isChecked()){
                ToastUtils.show("请勾选协议");
                return;
            }
            new MallCustomDialog()
                    .setContent("注销后无法恢复，是否要注销账户？")
                    .addAction("取消", "#9B9B9B", new OnMultiActionClickListener() {
                        @Override
                        public void onAction(Dialog dialog, int tag) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确认", "#444444", new OnMultiActionClickListener() {
                        @Override
                        public void onAction(Dialog dialog, int tag) {
                            // logout() only starts the request, so the dialog closes immediately
                            // while the response is still pending.
                            logout();
                            dialog.dismiss();
                        }
                    })
            .show(getSupportFragmentManager(), "MallCustomDialog");
        }
    }

    DataService dataService;
    private void logout() {
        // Sends an empty body, subscribes on the IO scheduler and delivers the result on the main
        // thread, which the UI calls in handleEntity need.
        dataService.closeAccount(new HashMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity value) {
                        handleEntity(value);
                    }

                    @Override
                    public void handleError(Throwable e) {

                    }

                    public void handleEntity(BaseEntity value) {
                        // A response that is not successful only shows its server message and
                        // leaves the session untouched.
                        if(value.isSuccess()){

                            // Local credentials and the cached profile are cleared before the page
                            // is left, so nothing from the closed account remains stored when
                            // login is opened.
                            UserConfigUtil.setToken("");
                            UserConfigUtil.setUserId("");
                            UserInfoContainer.setPersonalInfo(null);



                            UserConfigUtil.logout();
                            onBackPressed();
                            LoginUtil.login();

                            clearCookies();

                            // The posted Object carries no data; only the tag matters to
                            // subscribers.
                            EventBus.getDefault().post(new Object(), "event_refresh_login_status");

                        }else {
                            ToastUtils.show(value.getMsg());
                        }
                    }
                });
    }



    public void clearCookies() {
        // createInstance must run before CookieSyncManager.getInstance() is used for the sync
        // below; cookies are removed, then written out with sync before Lollipop and with flush
        // from Lollipop on.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }


}
