/*
 * Lets the user write and submit feedback, and shows the device model, OS version, app version and
 * network type that are sent with it. initData first injects the point service through ARouter,
 * then reads those four values into fields once; the submit click later reuses the same fields to
 * build the request map. The text watcher keeps the character counter and the submit button's look
 * and clickability in step with the trimmed input. A successful response reports an event, records
 * a point behavior and closes the screen; a failed one shows the server or error message as a
 * toast.
 */
package com.fenmevik.component.mine.mvp.feedBack;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.http.Interceptor.HttpRequestUtil;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mine/feedback_activity")
public class FeedbackActivity extends BaseActivity implements TextWatcher {

    @BindView(R2.id.public_toolbar_title)
    TextView tvTitle;

    @BindView(R2.id.et_feedback)
    AppCompatEditText etFeedback;
    @BindView(R2.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R2.id.et_contact)
    AppCompatEditText etContact;
    @BindView(R2.id.tv_device)
    AppCompatTextView tvDevice;
    @BindView(R2.id.tv_system)
    AppCompatTextView tvSystem;
    @BindView(R2.id.tv_version)
    AppCompatTextView tvVersion;
    @BindView(R2.id.tv_net_type)
    AppCompatTextView tvNetType;
    @BindView(R2.id.tv_submit_feedback)
    AppCompatTextView tvSubmitFeedback;

    /**
     * Retrofit service built in setupActivityComponent and used by the submit click; onDestroy
     * drops the reference.
     */
    DataService dataService;
    /**
     * Filled once in initData and reused both for the on-screen labels and for the request.
     */
    private String deviceModel;
    private String systemVersion;
    private String appVersion;
    private String netType;

    /**
     * Injected by ARouter.inject in initData; it may stay null, which the success handler checks
     * for.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Retrofit proxy for DataService through the application component's repository
        // manager.
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection runs before any submit is possible, so pointService is set by the time a
        // success arrives.
        ARouter.getInstance().inject(this);
        tvTitle.setText("意见反馈");
        // Registers this activity as the watcher, so onTextChanged updates the counter and button
        // on every edit.
        etFeedback.addTextChangedListener(this);
        //  获取手机型号、操作系统版本、App版本、网络类型
        deviceModel = HttpRequestUtil.encodeHeaderValue(Build.MODEL);
        systemVersion = AppUtil.getSystemVersion();
        appVersion = AppUtil.getVersionName();
        netType = NetUtils.getNetworkTypeName(Utils.getContext());

        tvDevice.setText("设备：" + deviceModel);
        tvSystem.setText("系统：" + systemVersion);
        tvVersion.setText("App版本：" + appVersion);
        tvNetType.setText("当前网络：" + netType);

    }


    @OnClick(R2.id.tv_submit_feedback)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit_feedback) {
            // Trimmed content; whitespace-only input counts as empty and the click returns without
            // a toast.
            String feedbackContent = etFeedback.getText().toString().trim();
            if (feedbackContent.isEmpty()) {
                return;
            }
            // Contact may be empty; it is then sent as an empty string.
            String contact = etContact.getText().toString().trim();

            // Request body: the four device values from initData, the typed content and contact,
            // and the fixed sourceId and feedbackType values.
            Map<String, Object> params = new HashMap<>();
            params.put("appDevice", deviceModel);
            params.put("appSystem", systemVersion);
            params.put("appVersion", appVersion);
            params.put("network", netType);
            params.put("feedbackContent", feedbackContent);
            params.put("contact", contact);
            params.put("sourceId", 20);
            params.put("feedbackType", "8");
            // The call runs on the io scheduler and delivers on the main thread, so the handlers
            // below can touch views and close the screen.
            dataService.operateFeedback(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            // Casts the response to BaseEntity; any other type would throw
                            // ClassCastException here.
                            handleResult((BaseEntity) o);
                        }

                        public void handleResult(BaseEntity baseEntity) {
                            // isSuccess decides between closing the screen and toasting the
                            // returned message.
                            if (baseEntity.isSuccess()) {
                                //埋点
                                GsManagerReportUtil.onEvent(new GsReportData()
                                        .setActionType(NewBlueReportActionType.FEEDBACK)
                                        .setEventIndex(0)
                                        .setOnlyNewBlueEvent(true));
                                long time = System.currentTimeMillis();
                                if(pointService != null){
                                    // The label is the fixed prefix followed by the current time
                                    // in milliseconds, so submissions made at different
                                    // milliseconds get different labels.
                                    pointService.trackBehavior(PointBehavior.FeedbackApp,"反馈"+time,0L);
                                }
                                // Leaves the screen only after success; on failure the screen
                                // stays open with the typed text kept.
                                FeedbackActivity.this.onBackPressed();
                            } else {
                                ToastUtils.show(baseEntity.getMsg());
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // Network or parsing failures show the throwable's message and leave
                            // the input intact.
                            ToastUtils.show(e.getMessage());
                        }
                    });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button acts as back; super still runs afterwards and its result is
            // returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field's trimmed text rather than s, so leading and trailing spaces don't
        // count: "  ab " gives 2 and the counter shows "2/200".
        int length = etFeedback.getText().toString().trim().length();
        // Any non-blank input gives the highlighted background and makes submit clickable.
        if (length > 0) {
            tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_globalcolor_yuanjiao);
            tvCount.setText(length + "/200");
            tvSubmitFeedback.setClickable(true);
        } else {
            // Blank input restores the gray background, resets the counter and disables clicks.
            tvSubmitFeedback.setBackgroundResource(R.drawable.public_corner30_gray_yuanjiao);
            tvCount.setText("0/200");
            tvSubmitFeedback.setClickable(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        // super runs first, then the service reference is cleared.
        super.onDestroy();
        if (dataService != null) {
            dataService = null;
        }
    }
}
