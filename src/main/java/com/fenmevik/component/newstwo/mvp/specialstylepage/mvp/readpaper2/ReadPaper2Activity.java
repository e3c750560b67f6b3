/*
 * Hosts a ReadPaper2Fragment under a toolbar whose title is the name passed in the launch intent.
 * ARouter fills id, name and type during setupActivityComponent, and initData then builds the
 * fragment through its route and puts it in the container.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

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

@Route(path = "/news_two/news_readpaper2_activity")
public class ReadPaper2Activity extends BaseActivity {

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    String type;

    @BindView(R2.id.public_toolbar_title)
    TextView title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Only ARouter injection happens here, and initData relies on name and id being set by
        // this point.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readpaper2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only id and name go into the fragment's arguments, so the fragment reads null for type.
        fragmentTransaction.replace(R.id.containerId, ((Fragment)ARouter.getInstance().build("/news_two/news_readpaper2_fragment")
                .withString("id", id)
                .withString("name", name).navigation()));
        fragmentTransaction.commit();

    }


}
