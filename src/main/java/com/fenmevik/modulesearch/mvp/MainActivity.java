/*
 * Entry screen of the search module; its only behaviour is opening the search screen when the
 * search view is clicked.
 */
package com.fenmevik.modulesearch.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.modulesearch.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity uses this id as the content layout.
        return R.layout.search_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The annotation needs R2, because R ids in a library module are not constants; the runtime
     * check below compares against the real R id.
     */
    @OnClick({R2.id.search_main_activity_searcgId})
    public void onClick(View view){
        if(view.getId() == R.id.search_main_activity_searcgId){
            // The screen opened is whatever activity is registered under this ARouter path.
            ARouter.getInstance().build("/search/search_activity").navigation();
        }
    }


}
