/*
 * Drives fact submission by turning view input into a request map or multipart parts, calling the
 * model, and reporting outcomes back to the view. Every request subscribes on the io scheduler and
 * retries up to 3 times, 2 seconds apart. Results are delivered on the main thread and disposed
 * with the view's lifecycle. Both thrown errors and non-success responses end in
 * showSubmitFailure. Only submit and image upload hide the loading indicator when they finish.
 * errorHandler is set after construction and nulled in onDestroy.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UploadFile;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FactSubmitPresenter extends BasePresenter<FactSubmitContract.Model, FactSubmitContract.View> {
    /**
     * Set by member injection after the constructor runs. It must be present before any request
     * method, because every subscriber is built with it.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public FactSubmitPresenter(FactSubmitContract.Model model, FactSubmitContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Delegates with empty tags, so the default tag text is sent.
     */
    public void submitFact(String title, String content, List<UploadFile> files) {
        this.submitFactWithTags(title, content, "", files);
    }

    /**
     * Builds a fixed request map; sourceId 20, type 0 and client "android" are constants. The
     * files list is put into the map as-is.
     */
    public void submitFactWithTags(String title, String content, String tags, List<UploadFile> files) {
        Map<String, Object> map = new HashMap<>();

        map.put("sourceId", 20);
        map.put("type", 0);
        map.put("title", title);
        map.put("content", content);
        map.put("client", "android");
        // TextUtils.isEmpty is true for both null and "", so either one is replaced by the fixed
        // default string.
        map.put("tags", TextUtils.isEmpty(tags)?"标签": tags);
        map.put("userName", UserInfoContainer.getUser().getNickname());
        map.put("files", files);

        // retryWhen sits before observeOn, so retries resubscribe on io. doFinally runs on the
        // main thread after completion, error or disposal, including disposal caused by the
        // lifecycle binding below it.
        mModel.submitFact(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterSubmit)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleSubmitResult((BaseEntity) o);
                    }

                    public void handleSubmitResult(BaseEntity result) {
                        // The analytics event is reported only when the server marks the result as
                        // successful.
                        if (result.isSuccess()) {
                            GsManagerReportUtil.onEvent(new GsReportData()
                                    .setActionType(NewBlueReportActionType.BREAK_NEWS)
                                    .setOnlyNewBlueEvent(true));
                            mRootView.showSubmitSuccess();
                        } else {
                            mRootView.showSubmitFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overridden without calling super, so only the view's failure callback
                        // runs once the retries are used up.
                        mRootView.showSubmitFailure();
                    }
                });
    }

    private void hideLoadingAfterSubmit() throws Exception {
        mRootView.hideLoading();
    }

    public void uploadImages(List<File> files) {

        // Every file becomes a part under the same form name "files". Its content type is
        // multipart/form-data and its filename comes from the file. An empty list sends a request
        // with no parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // 创建RequestBody，以上传文件
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // 单独的文件
            MultipartBody.Part part =
                    MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            parts.add(part);
        }

        mModel.uploadImages(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingAfterUpload)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleUploadResult((BaseEntity<ArrayList<String>>) o);
                    }

                    public void handleUploadResult(BaseEntity<ArrayList<String>> result) {
                        if (result.isSuccess()) {
                            // The server's data list is passed directly to the view.
                            mRootView.showImageUrls(result.getData());
                        } else {
                            mRootView.showSubmitFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showSubmitFailure();
                    }
                });
    }

    private void hideLoadingAfterUpload() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * There is no doFinally here, so the caller must hide any loading indicator it showed.
     */
    public void requestOssPolicy() {

        mModel.getOssPolicy()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handlePolicyResult((BaseEntity<Osspolicy>) o);
                    }

                    public void handlePolicyResult(BaseEntity<Osspolicy> result) {
                        if (result.isSuccess()) {
                            // The whole entity is passed on, not just its data.
                            mRootView.showOssPolicy(result);
                        } else {
                            mRootView.showSubmitFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showSubmitFailure();
                    }
                });
    }

    /**
     * Sends one part named "file" (singular, unlike the image upload), plus the caller's params as
     * extra form fields.
     */
    public void uploadFile(String url ,Map<String, RequestBody> params, File file) {

        // 创建RequestBody，以上传文件
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 单独的文件
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mModel.uploadFile(url,params,part)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleFileResult((ResponseBody) o);
                    }

                    public void handleFileResult(ResponseBody result) {
                        // The raw body has no success flag, so every response reaches the view
                        // unchecked; only stream errors lead to failure.
                        mRootView.showUploadResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showSubmitFailure();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the handler stays available while the base class tears
        // down.
        this.errorHandler = null;
    }
}
