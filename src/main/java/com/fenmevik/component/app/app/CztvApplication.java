package com.fenmevik.component.app.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.fenmevik.component.app.mvp.splash.SplashActivity;
import com.fenmevik.component.app.mvp.splash.ThirdSDKInitHelp;
import com.fenmevik.component.commonpage.mvp.privacypolicy.PrivacyPolicyWebActivity;
import com.fenmevik.component.commonpage.shortcut.Reflection;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.ResApi;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.commonsdk.UMConfigure;
import com.widget.video.R;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * Application entry point. It times foreground sessions and reports each one once as an APP_EXIT
 * event.
 */
public class CztvApplication extends BaseApplication {
    private long startTimeMillis;

    private BroadcastReceiver screenOffReceiver;
    private IntentFilter screenOffFilter;

    @Override
    public void attachBaseContext(@NonNull Context base) {
        super.attachBaseContext(base);

        MultiDex.install(base);
        // When the config flag is anything other than "0", non-main processes skip all setup. With
        // "0", every process runs it.
        if (!TextUtils.equals(UserConfigUtil.getUserConfigFlag(), "0")) {
            if (!AppUtil.isMainProcess(this)) return;
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Third-party SDKs are started by the first other activity created. Splash and the
                // privacy-policy page never trigger it, and isInitialized stops repeats.
                if(!(activity instanceof SplashActivity) &&
                        !ThirdSDKInitHelp.isInitialized() &&
                        !(activity instanceof PrivacyPolicyWebActivity)){
                    DataService dataService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(DataService.class);
                    ThirdSDKInitHelp.initSdks(activity.getApplication(), dataService);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if(activity instanceof SplashActivity){//从splash启动作为开始时间
                    startTimeMillis = System.currentTimeMillis();
                }
                if(startTimeMillis == 0){//防止因为各种原因没有记录时间，所以这里都记录一下开始时间
                    startTimeMillis = System.currentTimeMillis();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                //进入后台时，停止统计，并发送应用使用统计
                if(!AppUtil.isAppInForeground(activity)){
                    // Zero means no open session. This path and the screen-off receiver both reset
                    // it, so a session is reported only once.
                    if(startTimeMillis != 0){
                        // The count is elapsed milliseconds cast to int, which wraps past about
                        // 24.8 days (2^31 ms).
                        GsManagerReportUtil.onEvent(new GsReportData()
                                .setActionType(NewBlueReportActionType.APP_EXIT)
                                .setOnlyNewBlueEvent(true)
                                .setEventIndex(51)//应用使用
                                .setEventCount((int)(System.currentTimeMillis() - startTimeMillis))
                        );
                        startTimeMillis = 0;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This is the same process gate as in attachBaseContext.
        if (!TextUtils.equals(UserConfigUtil.getUserConfigFlag(), "0")) {
            if (!AppUtil.isMainProcess(this)) return;
        }

        UMConfigure.preInit(CztvApplication.this, "YOUR_UMENG_APP_KEY", "android_app");

        //绕过隐藏API
        Reflection.checkHiddenApiExemption(CztvApplication.this);

        EasyGlide.placeHolderImageView = R.drawable.loading;

        //暂存域名
        RetrofitUrlManager.getInstance().putDomain("YuHang", Api.yuHangDomain);
        // These keys must match the Domain-Name headers in DataService.
        RetrofitUrlManager.getInstance().putDomain("fusion", ResApi.fusionUrl);

        //在手机息屏时，发送应用使用统计
        screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screenOffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The screen turning off ends the open session the same way going to the
                // background does.
                if(startTimeMillis != 0){
                    GsManagerReportUtil.onEvent(new GsReportData()
                            .setActionType(NewBlueReportActionType.APP_EXIT)
                            .setOnlyNewBlueEvent(true)
                            .setEventIndex(51)//应用使用
                            .setEventCount((int)(System.currentTimeMillis() - startTimeMillis))
                    );
                    startTimeMillis = 0;
                }
            }
        };
        //注册广播
        registerReceiver(screenOffReceiver, screenOffFilter);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Any failure to unregister is ignored.
        try{
            //解注册息屏广播
            unregisterReceiver(screenOffReceiver);
        }catch (Exception e){}

    }
}
