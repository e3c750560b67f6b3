/*
 * Runs the network actions of the register pages through the injected model and reports each
 * result to the view: sending a verification code, registering, and resetting a password. Each
 * request subscribes on the IO scheduler and is observed on the Android main thread. It hides the
 * view's loading indicator once the stream ends and is bound to the view's lifecycle. The
 * isSuccess flag of the returned BaseEntity picks between a view callback and a toast of the
 * server message. The model and view come from the constructor, and only sendVerifyCode uses the
 * injected error handler.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 注册页
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.RegisterView> {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor and is needed before sendVerifyCode() first subscribes.
     */
    @Inject
    RxErrorHandler errorHandler;

    /**
     * The framework base class keeps model and view as mModel and mRootView, which every request
     * below reads.
     */
    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.RegisterView view) {
        super(model, view);
    }

    /**
     * Sends the map through the model's sendVerifyCode request. On success it reports true through
     * onVerifyCodeSent; otherwise the server message is toasted. Network errors go to errorHandler
     * and are not toasted here.
     */
    public void sendVerifyCode(Map<String, Object> map) {
        // doFinally sits before the lifecycle binding, so the loading indicator is hidden on
        // success, on error, and also when the lifecycle disposes the request.
        mModel.sendVerifyCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A failed business result still arrives through onNext, so only the flag
                        // separates success from a server-side refusal.
                        if (baseEntity.isSuccess()) {
                            mRootView.onVerifyCodeSent(true);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                });
    }

    /**
     * Declared to throw Exception so that it fits the doFinally action, whose run method may
     * throw.
     */
    private void hideSendCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the map through the model's register request. On success the UserLoginBean payload
     * goes to onRegisterSuccess; otherwise the server message is toasted.
     */
    public void register(Map<String, String> map) {
        // The map is typed String to String here, while sendVerifyCode takes String to Object
        // values.
        mModel.register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
            // BaseObserver passes the raw Object, so the payload type is recovered by the cast
            // below.
            @Override
            public void handleNext(Object o) {
                // Relies on the model's register stream emitting a BaseEntity that carries a
                // UserLoginBean. Any other element type fails the cast before isSuccess is
                // reached.
                BaseEntity<UserLoginBean> baseEntity = (BaseEntity<UserLoginBean>) o;
                if (baseEntity.isSuccess()) {
                    mRootView.onRegisterSuccess(baseEntity.getData());
                } else {
                    ToastUtils.show(baseEntity.getMsg());
                }
            }

            // Unlike sendVerifyCode, network failures here bypass the RxErrorHandler and only show
            // the exception's message.
            @Override
            public void handleError(Throwable throwable) {
                ToastUtils.show(throwable.getMessage());
            }
        });
    }

    private void hideRegisterLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Sends the map through the model's resetPassword request. On success it reports true through
     * onResetPasswordResult; otherwise the server message or the exception message is toasted.
     */
    public void resetPassword(Map<String, String> map) {
        mModel.resetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideResetPasswordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
            @Override
            public void handleNext(Object o) {
                // Only the success flag and message are read, so the raw BaseEntity type is enough
                // here.
                BaseEntity baseEntity = (BaseEntity) o;
                if (baseEntity.isSuccess()) {
                    mRootView.onResetPasswordResult(true);
                } else {
                    ToastUtils.show(baseEntity.getMsg());
                }
            }

            @Override
            public void handleError(Throwable throwable) {
                ToastUtils.show(throwable.getMessage());
            }
        });
    }

    /**
     * Like the other two hide methods, it only hides the view's loading indicator, so each request
     * ends the same way.
     */
    private void hideResetPasswordLoading() throws Exception {
        mRootView.hideLoading();
    }
}
