package com.fenmevik.component.app.mvp.splash;

import android.app.Application;

import com.fenmevik.component.app.app.DataService;
import com.fenmevik.component.app.app.RouteTables;
import com.fenmevik.component.app.bean.ReportData;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NewsBlueReportUtil;
import com.fenmevik.longquan.R;
import com.fenmevik.newscomponent.getui.DemoIntentService;
import com.igexin.sdk.PushManager;
import com.lorlenia.report.ReportConfig;
import com.lorlenia.report.ReportManager;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts the outside SDKs once the user has agreed to the privacy policy (or, for a start that
 * skips the splash, with the first other activity): routing, push, the behaviour report with
 * its launch event, the local database, usage statistics, and the visit report.
 */
public class ThirdSDKInitHelp {

    /** The behaviour report's app key and secret, with which it signs its requests. */
    private static final String REPORT_APP_KEY = "longquan_android";
    private static final String REPORT_APP_SECRET = "longquan_report";
    /** Seconds between the periodic playback reports. */
    private static final int REPORT_INTERVAL = 30;

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void initSdks(Application application, DataService dataService) {
        if (initialized) {
            return;
        }
        initialized = true;

        RouteTables.init(application);

        PushManager.getInstance().initialize(application);
        PushManager.getInstance().registerPushIntentService(application, DemoIntentService.class);

        String appName = application.getString(R.string.app_name);
        ReportManager.INSTANCE.init(new ReportConfig(application, AppUtil.getDeviceId(application), false,
                REPORT_INTERVAL, REPORT_APP_KEY, REPORT_APP_SECRET));
        NewsBlueReportUtil.setChannelConfig(appName, 6);
        NewsBlueReportUtil.reportEventWithCallback("0");

        AppDataBase.initDatabase(application);

        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "android_app", UMConfigure.DEVICE_TYPE_PHONE, null);

        dataService.reportVisit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<ReportData>>() {
                    @Override
                    public void handleNext(BaseEntity<ReportData> entity) {
                    }

                    @Override
                    public void handleError(Throwable e) {
                    }
                });
    }
}
