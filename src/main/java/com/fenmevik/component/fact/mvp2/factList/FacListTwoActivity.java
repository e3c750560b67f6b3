/*
 * Shows the report list screen: a toolbar with a fixed title and a visible menu icon, above a
 * container filled with the list fragment that ARouter looks up by path. setupActivityComponent
 * injects route parameters and obtains the Retrofit service. initView supplies the layout whose
 * views are bound to the fields. initData then fills the toolbar and places the fragment. Tapping
 * the menu text opens the submit screen.
 */
package com.fenmevik.component.fact.mvp2.factList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactDataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

@Route(path = "/report/report_list_two_activity")
public class FacListTwoActivity extends BaseActivity {
    /**
     * Retrofit service taken from the app-wide repository manager in setupActivityComponent.
     */
    FactDataService factDataService;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Lets ARouter fill any route parameters of this activity before the rest of setup runs.
        ARouter.getInstance().inject(this);
        factDataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(FactDataService.class);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain containerId and the three toolbar views bound above, or
        // binding and the fragment transaction fail.
        return R.layout.fact_two_activity_activity_fact_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("爆料");
        publicToolbarMenu.setVisibility(View.VISIBLE);
        menu.setBackgroundResource(R.drawable.fact_ico_report);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // For a fragment route, navigation() returns a new fragment instance rather than starting
        // a screen, hence the cast.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/report/report_list_two_fragment").navigation();
        // replace swaps out whatever fragment already sits in the container instead of stacking a
        // second one on top.
        transaction.replace(R.id.containerId, fragment);
        transaction.commit();

    }

    @OnClick(R2.id.public_toolbar_menu_textId)
    public void onViewClicked(View view) {
        // The id check keeps the navigation tied to the menu text even though the handler receives
        // any clicked view.
        if (view.getId() == R.id.public_toolbar_menu_textId) {
            ARouter.getInstance().build("/report/report_submit_second_activity").navigation();
        }
    }

}
