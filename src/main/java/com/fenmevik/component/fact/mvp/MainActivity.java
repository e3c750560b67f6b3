/*
 * A host screen that places the tip list fragment into its container and opens the submit screen
 * when its text view is tapped. Unlike FactListActivity, it does no ARouter injection and sets no
 * title.
 */
package com.fenmevik.component.fact.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class MainActivity extends BaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The /report/report_list_fragment route yields the same list fragment that
        // FactListActivity shows.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/report/report_list_fragment").navigation();
        fragmentTransaction.replace(R.id.fact_activity_main_containId, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.fact_activity_main_textviewId)
    public void onClick(View view) {
        // Only this view is wired to onClick, so the id check always passes for bound clicks.
        if (view.getId() == R.id.fact_activity_main_textviewId) {
            ARouter.getInstance()
                    .build("/report/report_submit_activity").navigation();
        }
    }
}
