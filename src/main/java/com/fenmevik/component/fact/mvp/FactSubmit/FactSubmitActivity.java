/*
 * Hosts the tip-submission screen. It is reachable through the ARouter path on the class. It
 * inflates the submit layout, sets the toolbar title and puts the submission fragment into the
 * container. The fragment is looked up by its own route path, so this class never refers to the
 * fragment's type.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/report/report_submit_activity")
public class FactSubmitActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain public_toolbar_title and containerId, because the binding and
        // initData both look them up.
        return R.layout.fact_activity_submit_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("我要爆料");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // navigation returns an Object, so this cast succeeds only if the route path resolves to a
        // support Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_submit_fragment").navigation();
        transaction.replace(R.id.containerId,fragment);
        transaction.commit();
    }

    /**
     * Left empty, so this activity receives nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
