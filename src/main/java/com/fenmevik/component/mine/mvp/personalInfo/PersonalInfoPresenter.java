/*
 * Runs the personal-info screen's three server calls through the injected model: profile field
 * update, avatar upload and invite-code submission. Each call subscribes on the io scheduler,
 * delivers on the main thread, hides the view's loading indicator when the stream terminates, and
 * is bound to the view's lifecycle. A BaseEntity reporting success goes to the matching view
 * callback, and a reported failure shows its message as a toast. Errors thrown by the stream go to
 * errorHandler, which is injected into a field after the constructor returns.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model,PersonalInfoContract.PersonalInfoView> {
    /**
     * Set by member injection after construction, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;


    /**
     * Compared against updateUserInfo's key to choose the callback; both are public and mutable,
     * so changing them changes the routing.
     */
    public String nickNameKey = "nickName";
    public String avatarKey = "avatar";

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.PersonalInfoView rootView) {
        super(model, rootView);
    }


    /**
     * key only selects the callback, and map is what gets sent. For example, key "nickName" leads
     * to onNicknameUpdated on success and "avatar" leads to onAvatarUpdated, while any other key
     * gets neither callback nor toast on success.
     */
    public void updateUserInfo(String key, Map<String,String> map){
        mModel.updateInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoadingAfterUpdate) //在事件(subscriber)序列终止 (调用 onCompleted 或 onError)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        // The cast relies on the model's Observable emitting BaseEntity, since the
                        // subscriber is typed as Object.
                        handleResult((BaseEntity)o);
                    }

                    public void handleResult(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {

                            if (TextUtils.equals(nickNameKey,key)) {
                                mRootView.onNicknameUpdated(baseEntity);
                            } else if (TextUtils.equals(avatarKey, key)) {
                                mRootView.onAvatarUpdated(baseEntity);
                            }
                        } else {
                            // A response that arrives but reports failure is shown as a toast of
                            // the server message; no view callback fires.
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }

                });


    }

    /**
     * Declares throws Exception to fit the Action functional interface that doOnTerminate takes.
     */
    private void hideLoadingAfterUpdate() throws Exception {
        mRootView.hideLoading();
    }
    public void uploadAvatar(String filePath){
        // The path is not checked here; the file is read only when the request body is written on
        // the io thread, so a missing file surfaces as a stream error.
        File file = new File(filePath);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field "image", with the last path segment as the file
        // name.
        MultipartBody.Part photo = MultipartBody.Part.createFormData("image", file.getName(), photoRequestBody );
        // The fixed sourceId 20 is sent with every upload.
        RequestBody sourceId = RequestBody.create(MediaType.parse("text/plain"), "20");
        mModel.uploadAvatar(photo, sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoadingAfterUpload) //在事件(subscriber)序列终止 (调用 onCompleted 或 onError)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseEntity)o);
                    }

                    public void handleResult(BaseEntity baseEntity) {

                        if (baseEntity.isSuccess()) {
                            mRootView.onAvatarUploaded(baseEntity);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }

                });


    }

    private void hideLoadingAfterUpload() throws Exception {
        mRootView.hideLoading();
    }

    public void submitInviteCode(Map<String,String> map){
        mModel.submitInviteCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideLoadingAfterSubmit) //在事件(subscriber)序列终止 (调用 onCompleted 或 onError)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseEntity)o);
                    }

                    public void handleResult(BaseEntity baseEntity) {

                        if (baseEntity.isSuccess()) {
                            // Unlike the other two calls, this one shows the toast after the
                            // success callback as well, so the server message appears in both
                            // cases.
                            mRootView.onInviteCodeSubmitted(baseEntity);

                        }

                        ToastUtils.show(baseEntity.getMsg());
                    }

                });


    }

    private void hideLoadingAfterSubmit() throws Exception {
        mRootView.hideLoading();
    }
}
