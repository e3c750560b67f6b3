/*
 * Shows the screen reached after a successful post. On setup it injects PointService and, when a
 * provider is found, records a posting behavior under a key made from a fixed prefix plus the
 * current time in milliseconds. Its only button closes the screen.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/community/community_posting_result_activity")
public class PostingResultActivity extends BaseActivity {
    @BindView(R2.id.result_complete)
    TextView complete;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_posting_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Injection happens here rather than in setupActivityComponent, and it has to come before
        // the pointService check below.
        ARouter.getInstance().inject(this);
        complete.setSelected(true);
        complete.setClickable(true);

        // When no provider is available, tracking is skipped and the screen still works.
        if (pointService != null){
            // Adding currentTimeMillis to the key makes it differ between posts.
            pointService.trackBehavior(PointBehavior.SendCommunityNews, "\u793e\u533a\u53d1\u5e16" + System.currentTimeMillis(), 0L);
        }
    }

    @OnClick(R2.id.result_complete)
    public void onViewClick(View view) {
        finish();
    }
}
