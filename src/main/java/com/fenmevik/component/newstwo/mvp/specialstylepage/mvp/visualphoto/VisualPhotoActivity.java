/*
 * Hosts the visual-photo list. ARouter first fills id, name and type from the intent. initData
 * then shows name as the toolbar title and puts the fragment routed at
 * "/news/visual_photo_list_fragment" into the container, passing the same three values on as
 * string arguments.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.visualphoto;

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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news/visual_photo_activity")
public class VisualPhotoActivity extends BaseActivity {

    @Autowired(name = "id")
    String id;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    String type;

    @BindView(R.id.public_toolbar_title)
    TextView title;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This must run before initData, because initData reads id, name and type and passes them
        // on.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_visual_photo;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        title.setText(name);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // navigation() returns the instance registered for this path, with the three strings as
        // its arguments. The cast assumes the path resolves to a support Fragment.
        Fragment listFragment = (Fragment) ARouter.getInstance().build("/news/visual_photo_list_fragment")
                .withString("id", id)
                .withString("name", name)
                .withString("type", type).navigation();

        // replace removes any fragment already held in containerId, so the container holds only
        // this list.
        transaction.replace(R.id.containerId, listFragment);
        transaction.commit();
    }
}
