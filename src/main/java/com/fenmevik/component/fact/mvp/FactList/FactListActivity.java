/*
 * Hosts the tip list screen. It sets the toolbar title from the optional ARouter "title" extra. It
 * places the fragment routed at /report/report_list_fragment into fragment_lay. initData reads
 * title, so the ARouter inject call must already have run.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/report/report_list_activity")
public class FactListActivity extends BaseActivity {


    @BindView(com.fenmevik.component.commonres.R.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @Autowired(name = "title")
    String title;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This runs FactListActivity$$ARouter$$Autowired, which fills title from the intent.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.fact_activity_factlist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null or empty title leaves the toolbar text as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            publicToolbarTitle.setText(title);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is resolved by route path, and the cast assumes that route yields a
        // Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/report/report_list_fragment").navigation();
        fragmentTransaction.replace(R.id.fragment_lay, fragment);
        // commit schedules the replacement rather than applying it immediately.
        fragmentTransaction.commit();
    }
}
