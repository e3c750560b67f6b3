/*
 * Lazy-load fragment in which every hook is empty: getLayoutId returns 0, and component setup,
 * lazy loading and data initialization do nothing, which makes it a subclass with no behaviour of
 * its own.
 */
package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

public class NullBaseLazyLoadFragment extends BaseLazyLoadFragment {
    @Inject
    protected int layoutId;
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
