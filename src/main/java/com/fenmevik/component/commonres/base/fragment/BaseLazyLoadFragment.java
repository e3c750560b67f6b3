package com.fenmevik.component.commonres.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * Fragment that loads its data once, the first time it is shown: {@link #lazyLoadData()} runs after
 * initData, when the fragment is resumed and visible to the user (e.g. its ViewPager page is
 * selected).
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * Set when lazyLoadData has run for the current view.
     */
    protected boolean isDataLoaded;

    protected abstract int getLayoutId();

    public abstract void lazyLoadData();

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 gives a fragment without a view.
        return getLayoutId() == 0 ? null : inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
    }

    private void loadIfShown() {
        if (!isDataLoaded && isResumed() && getUserVisibleHint()) {
            isDataLoaded = true;
            lazyLoadData();
        }
    }

    /**
     * A view of this fragment's layout.
     */
    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
