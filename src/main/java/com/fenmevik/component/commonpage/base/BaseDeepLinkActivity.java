/*
 * Base activity for pages opened from a link. initData reads the launching intent's data URI,
 * parses its parameters and passes any it finds to handleParams. When parameters were found,
 * pressing back first routes to the main activity with new-task and clear-top flags, and then the
 * normal back handling finishes this page.
 */
package com.fenmevik.component.commonpage.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ApiUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import java.util.Map;

public abstract class BaseDeepLinkActivity<P extends IPresenter> extends BaseActivity<P> {

    protected boolean shouldReturnToMain = false;

    public void setShouldReturnToMain(boolean shouldReturnToMain) {
        this.shouldReturnToMain = shouldReturnToMain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        handleDeepLink();
    }

    protected void handleDeepLink() {
        // Reset before each parse, so a page reached without link parameters does not route to the
        // main activity on back.
        setShouldReturnToMain(false);
        Intent intent = getIntent();
        Uri uri = intent.getData();

        if (uri != null) {
            Map<String, String> params = ApiUtil.parseUrl(uri.toString()).getParams();
            // A URI without parameters is treated like a normal launch: shouldReturnToMain stays
            // false and handleParams is not called.
            if (params == null || params.isEmpty()) {
                return;
            }
            setShouldReturnToMain(true);

            handleParams(params);
        }
    }

    protected abstract void handleParams(Map<String, String> params);

    @Override
    public void onBackPressed() {
        if (shouldReturnToMain) {
            ARouter.getInstance().build("/app/main_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                    .navigation();
        }
        super.onBackPressed();
    }


}
