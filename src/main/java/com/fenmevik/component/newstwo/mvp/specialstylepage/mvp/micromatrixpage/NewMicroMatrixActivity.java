/*
 * Hosts the micro-matrix list screen reached by the route on the class. It reads id, name and type
 * from its launch Intent and shows name in the toolbar title. It then builds the list fragment
 * through ARouter with the same three values and places it in the containerId view, so the
 * activity loads no data itself. setupActivityComponent is empty, so Dagger injects nothing here.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_micromatrix_activity")
public class NewMicroMatrixActivity extends BaseActivity {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_micromatrix;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection must run before the title and the fragment arguments are read; otherwise name,
        // id and type are still null at this point.
        ARouter.getInstance().inject(this);
        title.setText(name);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment=(Fragment) ARouter.getInstance()
                .build("/news_two/news_micromatrix_fragment")
                .withString("id",id)
                .withString("name",name)
                .withString("type",type)
                .navigation();
        // replace drops any fragment already in containerId, so the list fragment is the only one
        // there once the commit runs.
        transaction.replace(R.id.containerId,fragment);
        transaction.commit();
    }
}
