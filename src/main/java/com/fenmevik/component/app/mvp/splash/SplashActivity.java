/*
 * Runs the app's launch sequence. It asks the server for the privacy policy and shows a
 * non-cancelable dialog when the remote policy version is newer than the stored one. After
 * agreement it starts third-party SDKs, prepares the X5 web core, fetches the splash adverts and
 * preloads the first image, then opens the main page with the advert list. Network replies are
 * delivered on the main thread. The resumed and pendingNavigation flags hold back the dialog and
 * the X5 step until the activity is in the foreground.
 */
package com.fenmevik.component.app.mvp.splash;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyDialog;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.AppConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@Route(path = "/app/splash_activity")
public class SplashActivity extends BaseActivity {
    /**
     * True from onResume until onStop; the dialog and the X5 step wait while it is false.
     */
    private boolean resumed;
    /**
     * Set when agreement arrives while the activity is not resumed; onResume clears it and
     * continues.
     */
    private boolean pendingNavigation;
    /**
     * Dialog that is waiting to be shown or is on screen; cleared on agreement.
     */
    private PrivacyPolicyDialog privacyDialog;
    DataService dataService;
    CommonPageService commonPageService;
    /**
     * Stays null unless a successful, non-empty advert response arrives; passed to the main page
     * as it is, null or not.
     */
    private ArrayList<Advert> adverts;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Both services come from the app component's repository manager; the privacy and advert
        // requests depend on them.
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(getBaseContext());
        dataService = component.repositoryManager().obtainRetrofitService(DataService.class);
        commonPageService = component.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 流程：依据本地版本检查 → 如有新版本则弹窗 → 同意后初始化SDK与X5 → 加载广告并进入主页
        requestPrivacyPolicy();
    }

    /**
     * The callback is shared by the dialog and by the paths that skip the dialog, so all of them
     * reach the same SDK start-up.
     */
    private void requestPrivacyPolicy() {
        PrivacyPolicyDialog.CallBack callBack = new PrivacyPolicyDialog.CallBack() {
            @Override
            public void onAgreed() {
                privacyDialog = null;
                // 同意后初始化三方SDK，并加载X5与广告
                ThirdSDKInitHelp.initSdks(SplashActivity.this.getApplication(), dataService);
                proceedAfterPrivacy();
            }
        };

        // Read once here, then compared with the server's version when the reply arrives.
        String localVersion = UserConfigUtil.getPrivacyVersion();
        // Runs on the io scheduler and delivers on the main thread, so dialog handling and
        // finish() happen on the UI thread.
        commonPageService.getPrivacyPolicy(1020)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        BaseEntity<PrivacyEntity> entity = (BaseEntity<PrivacyEntity>) data;
                        handlePrivacyResponse(entity);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // A failed request or an unsuccessful response goes on without the dialog
                        // only for a user who agreed to a policy before; a first start ends, as
                        // declining does, without starting the SDKs. A remote version that is not
                        // newer counts as agreement.
                        if (TextUtils.equals(localVersion, "0")) { finish(); return; }
                        if (callBack != null) callBack.onAgreed();
                    }

                    private void handlePrivacyResponse(BaseEntity<PrivacyEntity> entity) {
                        // An unsuccessful response takes the same path as a failed request.
                        if (!entity.isSuccess()) { handleError(null); return; }
                        PrivacyEntity detail = entity.getData();
                        String remoteVersion = detail.getVersion();
                        int compare = AppUpdateUtil.compareVersion(remoteVersion, localVersion);
                        // Only a compare result of 1 shows the dialog; any earlier dialog is
                        // dismissed before it is replaced.
                        if (compare == 1) {
                            if (privacyDialog != null) privacyDialog.dismiss();
                            privacyDialog = new PrivacyPolicyDialog();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("privacy", detail);
                            privacyDialog.setArguments(bundle);
                            // Back presses and outside taps do not close the dialog.
                            privacyDialog.setCancelable(false);
                            privacyDialog.setCallBack(callBack);
                            // While the activity is not in the foreground, the dialog is only
                            // kept; onResume shows it.
                            if (resumed) {
                                privacyDialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
                            }
                        } else {
                            if (callBack != null) callBack.onAgreed();
                        }
                    }
                });
    }

    /**
     * Called again from onResume when it had to wait, so initX5Sdk runs only while the activity is
     * resumed.
     */
    private void proceedAfterPrivacy() {
        if (!resumed) {
            pendingNavigation = true; // 等待页面恢复后继续
            return;
        }
        initX5Sdk(getApplication());
    }

    private void initX5Sdk(@NonNull Application application) {
        // 在调用TBS初始化、创建WebView之前进行如下配置
        QbSdk.setDownloadWithoutWifi(true);
        // When the core is already initialised, the wait is skipped and adverts load at once.
        if (QbSdk.isTbsCoreInited()) {
            loadSplashAdverts();
            return;
        }
        // 启动TBS初始化超时兜底，避免无限等待
        final AtomicBoolean advertsStarted = new AtomicBoolean(false);
        // If 10 seconds pass without the X5 callback, adverts load anyway.
        Disposable disposable = Observable.timer(10L, TimeUnit.SECONDS)
                .subscribe(e -> {
                    if (advertsStarted.compareAndSet(false, true)) {
                        loadSplashAdverts();
                    }
                });
        // This listener only logs download events; nothing waits on it.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d("testtest"+TAG, "onDownloadFinish: i="+i);
            }

            @Override
            public void onInstallFinish(int i) {

            }

            @Override
            public void onDownloadProgress(int i) {
            }
        });

        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // Whichever of the timeout and this callback comes first loads the adverts; only
                // one of the two goes on to the main page.
                if (advertsStarted.compareAndSet(false, true)) {
                    // Disposing stops the fallback timer from firing after the callback has
                    // already started the adverts.
                    disposable.dispose();
                    loadSplashAdverts();
                }
                Log.d("testtest"+TAG, "onViewInitFinished: arg0="+arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }


    /**
     * Fetches the advert list and warms Glide's cache with the first image before leaving for the
     * main page.
     */
    private void loadSplashAdverts() {
        dataService.getAdverts(1020, 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        BaseEntity<ArrayList<Advert>> entity = (BaseEntity<ArrayList<Advert>>) data;
                        handleAdvertResponse(entity);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        navigateToMain();
                    }

                    private void handleAdvertResponse(BaseEntity<ArrayList<Advert>> entity) {
                        // Only a successful, non-empty list replaces adverts; otherwise the field
                        // keeps its value and the check below sends the user on without adverts.
                        if (entity.isSuccess() && entity.getData() != null && !entity.getData().isEmpty()) {
                            adverts = entity.getData();
                        }
                        if (adverts == null || adverts.size() <= 0) {
                            navigateToMain();
                            return;
                        }
                        // Skips the image load when the activity is going away, because Glide
                        // rejects requests for a destroyed activity; no navigation starts from
                        // here in that case.
                        if (isDestroyed() || isFinishing()) { return; }
                        // Preloads with DiskCacheStrategy.ALL, the same URL and strategy
                        // AdvertFragment uses for its first advert, so that load can be served
                        // from Glide's cache.
                        Glide.with(SplashActivity.this)
                                .load(adverts.get(0).getUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new RequestListener() {
                                    @Override
                                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                                   DataSource dataSource, boolean isFirstResource) {
                                        return handleResourceReady((Drawable) resource, model, (Target<Drawable>) target, dataSource, isFirstResource);
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
                                                                boolean isFirstResource) {
                                        navigateToMain();
                                        // Returning false lets Glide carry on with its normal
                                        // handling after navigation has been scheduled.
                                        return false;
                                    }

                                    private boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                                        DataSource dataSource, boolean isFirstResource) {
                                        navigateToMain();
                                        return false;
                                    }
                                }).preload();
                    }
                });
    }

    /** 延迟后跳转到主页 */
    private void navigateToMain() {
        // Handler() binds to the calling thread's looper; the callers here run on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Forwards any PUSH_DATA extra from the launch intent to the main page as
                // json_data.
                String data = getIntent().getStringExtra("PUSH_DATA");
                ARouter.getInstance().build("/app/main_activity")
                        .withParcelableArrayList("advertList", adverts)
                        .withString("json_data", data)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withTransition(com.widget.video.R.anim.public_alpha_in, com.widget.video.R.anim.public_alpha_out)
                        .navigation();
                // Finishing removes the splash screen once the main page has been started.
                finish();
            }
        }, AppConfig.SPLASH_DELAY);
    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * The skip control goes to the main page at any stage, including before agreement or before
     * advert loading finishes.
     */
    @OnClick(com.fenmevik.longquan.R.id.jump_ad_layout)
    public void onViewClicked() {
        navigateToMain();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // A dialog created while the activity was in the background is shown now; the isAdded
        // check prevents showing one that is already on screen a second time.
        if (privacyDialog != null && !privacyDialog.isAdded()) {
            privacyDialog.show(getSupportFragmentManager(), "PrivacyPolicyDialog");
        } else if (pendingNavigation) {
            pendingNavigation = false;
            proceedAfterPrivacy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so a paused but still visible activity still
        // counts as resumed.
        resumed = false;
    }
}
