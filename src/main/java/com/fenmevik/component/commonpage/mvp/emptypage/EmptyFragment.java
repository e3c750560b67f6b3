/*
 * Registers an ARouter destination at "/common_page/empty_fragment" that shows a fixed layout and
 * loads no data. Each hook of the lazy-loading base fragment is overridden with an empty body, so
 * the fragment only inflates its layout and runs ARouter injection once its view exists.
 */
package com.fenmevik.component.commonpage.mvp.emptypage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/common_page/empty_fragment")
public class EmptyFragment extends BaseLazyLoadFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_empty;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }




    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }



    @Override
    public void setData(@Nullable Object data) {
    }


    @Override
    public void lazyLoadData() {

    }
}
