/*
 * Hosts a single fragment under a toolbar title. setupActivityComponent runs ARouter injection to
 * fill id, name and type from the intent, and initView names the layout. initData then sets the
 * toolbar title to name and places a fragment obtained from ARouter into the container, passing it
 * id and name as arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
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

@Route(path = "/news_two/news_grid_page_activity")
public class CommonGridPapeActivity extends BaseActivity {

    @Autowired(name = "id")
    String id;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No Dagger component is built here; this hook only fills the routed fields that initData
        // reads afterwards.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_readpaper2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText(name);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_readpaper2_fragment")
                .withString("id",id)
                .withString("name",name)
                .navigation();
        // replace removes any fragment already in containerId before adding the new one, and
        // commit schedules the change rather than applying it at once.
        fragmentTransaction.replace(R.id.containerId, fragment);
        fragmentTransaction.commit();

    }
}
