/*
 * Runs sign-up for the sign-up screen: signUp passes the form fields to the model, runs the
 * returned call asynchronously, and reports the result back to the view. The model and the view
 * reach BasePresenter through the injected constructor. They are then read back as mModel and
 * mRootView.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ================================================
 * Presenter 层，用于调用 Model 和 View 的方法实现功能
 * <p>
 * ================================================
 */
public class SignUpActivityPresenter extends BasePresenter<SignUpActivityContract.Model, SignUpActivityContract.View> {

    @Inject
    public SignUpActivityPresenter(SignUpActivityContract.Model model, SignUpActivityContract.View rootView) {
        super(model, rootView);
        ARouter.getInstance().inject(this);
    }

    public void signUp(Map<String,String> params) {
        // enqueue returns at once. Retrofit on Android delivers the callback on the main thread,
        // so the callback can touch the view and show toasts.
        mModel.requestSignUp(params).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // Success needs an HTTP 2xx status and a body the server marks successful; other
                // responses show nothing.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && mRootView.getHostActivity() != null ) {
                    mRootView.onSignUpSuccess();
                }

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // Network errors and conversion errors land here. The throwable's message is shown
                // as it is and may be null.
                ToastUtils.show(t.getMessage());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
