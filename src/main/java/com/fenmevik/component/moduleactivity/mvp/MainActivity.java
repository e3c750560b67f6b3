/*
 * Hosts the activity list screen and fetches a client token at startup. On Lollipop and later,
 * onCreate first requests explode enter and exit transitions. initData then places the list
 * fragment, found by route path through ARouter, into the container. It injects this activity
 * through the list fragment's Dagger component and posts the client parameters through the
 * injected model. A response with code 200 stores its token in the user configuration.
 */
package com.fenmevik.component.moduleactivity.mvp;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainActivity extends BaseActivity<ActivityListPresenter>{

    @Inject
    @Nullable
    RxErrorHandler errorHandler;
    @Inject
    @Nullable
    ActivityListContract.Model model;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate, which sets the content view;
        // requesting them afterwards throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction transaction  = getSupportFragmentManager().beginTransaction();
        // The fragment is looked up by route path, so this module never names the list fragment
        // class; the cast assumes the route leads to a support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        transaction.replace(R.id.activity_activity_main_containId,fragment );
        // This transaction is kept off the back stack, so the first back press finishes the
        // activity rather than leaving the container empty.
        transaction.disallowAddToBackStack();
        transaction.commit();
        
        // Injection must run before fetchActivities, which reads the injected model and
        // errorHandler.
        initComponent();
        fetchActivities();

    }

    /**
     * Builds the list fragment's component from the app component and an anonymous view, then
     * injects errorHandler and model into this activity. That view's getCurrentActivity returns
     * null and its showActivities does nothing.
     */
    private void initComponent() {
        DaggerActivityListFragmentComponent
                .builder()
                .setAppComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .setView(new ActivityListContract.View() {
                    @Override
                    public Activity getCurrentActivity() {
                        return null;
                    }

                    @Override
                    public void showActivities(List<ActivityEntity> entities) {

                    }
                })
                .build().inject(this);
    }

    private void fetchActivities() {

         // The request subscribes on the io scheduler and has no observeOn, so onNext runs off the
         // main thread. RetryWithDelay(3, 2) resubscribes after an error up to three times, two
         // seconds apart, before the error reaches errorHandler.
         model.postClient(AppUtil.buildParams(MainActivity.this)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribe(new ErrorHandleSubscriber<ClientEntity>(errorHandler) {

                    @Override
                    public void onNext(ClientEntity  clientEntity) {
                        // A null entity, or any code other than 200, leaves the stored token
                        // unchanged.
                        if (clientEntity != null){
                            if (clientEntity.getCode() == 200){
                                UserConfigUtil.setToken(clientEntity.getData().getToken());

                            }
                        }


                    }
                });

    }




}
