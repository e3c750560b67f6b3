/*
 * Stand-in for MVPArms (JessYanCoding, com.jess.arms), not served by Maven Central: written from
 * this project's callers. An activity that sets up its Dagger component, shows the layout that
 * initView returns (0: none) bound by ButterKnife, takes AndroidEventBus posts while alive when
 * useEventBus() is true, and releases its presenter when destroyed.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements Lifecycleable {
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    private Unbinder mUnbinder;
    private boolean mRegistered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
            mRegistered = true;
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mRegistered) {
            EventBusManager.getInstance().unregister(this);
            mRegistered = false;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Whether this activity takes event bus posts (its @Subscriber methods). */
    public boolean useEventBus() {
        return true;
    }

    /** Builds the activity's Dagger component from the app's and injects the activity. */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /** Returns the layout to show, or 0 to show none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
