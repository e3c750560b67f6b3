/*
 * Shows a video-on-demand detail screen by hosting the fragment routed at
 * /tv/tv_detail_vod_fragment, passes it the routed string id and shows the routed title in the
 * toolbar. The share button is wired to the fragment's share but hidden. Back presses go to the
 * video player first, and pausing releases all players.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/tv/tv_detail_vod_activity", name = "点播详情")
public class VodDetailActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout share;
    @BindView(R2.id.public_toolbar_title)
    TextView mTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @Autowired(name = "id")
    String vodId;
    @Autowired(name = "title")
    String title;
    VodDetailFragment fragment;
    /**
     * Left empty; route injection happens at the start of initData instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tv_activity_vod_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This must come before the title and fragment setup, which read the injected title and
        // vodId.
        ARouter.getInstance()
                .inject(this);
        // The toolbar's own title is blanked so that only mTitle shows the name.
        toolbar.setTitle("");
        mTitle.setText(title);
        setSupportActionBar(toolbar);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment= (VodDetailFragment) ARouter.getInstance().build("/tv/tv_detail_vod_fragment")
                    .withString("id", vodId)
                    .navigation();

        transaction.replace(R.id.containerId, fragment);
        transaction.commit();

        // The listener below forwards to the fragment's share, but this method leaves the button
        // hidden.
        share.setVisibility(View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.share();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated as a back press, so the player can take it first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pausing releases every player here, while VodDeatilCommentActivity only pauses playback.
        CommonVideoView.releaseAllVideos();
    }
}
