/*
 * Screen reached through its own route path that embeds one routed fragment in its container and
 * guards leaving with a confirmation dialog. initData swaps in the fragment resolved from its
 * fragment route. A back press opens the tips dialog instead of closing the screen. The dialog's
 * confirm button dismisses it and finishes the activity, while cancel only dismisses it. The
 * dialog is built on the first back press and the same instance is reused afterwards.
 */
package com.fenmevik.component.newstwo.mvp.activityfact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.newstwo.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/news_activity_and_fact_activity")
public class ActivityAndFactActivity extends BaseActivity{

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_and_fact;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentTransaction fragmentTransaction =  getSupportFragmentManager().beginTransaction();
        // The fragment route path resolves to the ActivityAndFactFragment instance registered
        // under that path.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/news_two/news_activity_and_fact_fragment")
                .navigation();
        fragmentTransaction.replace(R.id.activity_fact_activity_containerId, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    private FactTipsDialog tipsDialog;

    @Override
    public void onBackPressed() {

        // Built once with its listener, so later back presses reuse the same dialog and callbacks.
        if(tipsDialog==null){
            tipsDialog = new FactTipsDialog(this);
            tipsDialog.setOnClickListener(new NormalFullDialog.NormalFullDialogOnClickListener(){
                @Override
                public void onCancel(View view) {
                    tipsDialog.dismiss();
                }

                @Override
                public void onConfirm(View view) {
                    tipsDialog.dismiss();
                    // Dismissing first keeps the dialog from outliving the finished activity's
                    // window.
                    finish();
                }
            });

        }
        // A back press while the dialog is already up is ignored, so the dialog stays open until
        // one of its buttons is tapped.
        if(tipsDialog .isShowing()){
            return;
        }
        if(!tipsDialog .isShowing()){
            tipsDialog.show();
        }else{
            super.onBackPressed();
        }
    }

}
