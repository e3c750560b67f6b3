/*
 * Shows the radio screen: initData sets the toolbar title and loads the fragment routed at
 * /tv/tv_broadcast_fragment_week into the container, and the toolbar menu shares the current
 * channel. That channel arrives through an EventBus event tagged event_send_broadcast_share_url,
 * and the subscriber stores it. A menu tap before any such event does nothing. The share helper is
 * created during setupActivityComponent, using this activity and its support fragment manager.
 */
package com.fenmevik.moduletv.mvp.broadcast;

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
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

@Route(path = "/tv/tv_broadcast_activity")
public class BroadcastActivity extends BaseActivity {


    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    ShareUtils mShareUtils;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mShareUtils = new ShareUtils(this, getSupportFragmentManager());

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.broadcast_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("听广播");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment broadcastFragment = (Fragment) ARouter.getInstance().
                build("/tv/tv_broadcast_fragment_week").navigation();
        transaction.replace(R.id.containerId, broadcastFragment);
        transaction.commit();
    }

    @OnClick({R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
                // channel stays null until the subscriber below receives an event, so sharing is
                // skipped until then.
                if (channel != null ) {
                    // The channel's id (as a string), live share URL, logo and name fill the
                    // share; its name fills two of the slots, and the other text arguments are
                    // empty strings.
                    mShareUtils.doShare(
                            PointBehavior.Share,
                            channel.getId()+"",
                            channel.getLiveShareUrl(),
                            "",
                            null,
                            channel.getLogo(),
                            channel.getName(),
                            "",
                            channel.getName(),
                            false,
                            "",
                            ""

                    );
                }
        }
    }

    /**
     * Written only by getShareUrl and read only by onViewClicked.
     */
    private FusionTvChannel channel;

    /**
     * Each event posted with this tag and a FusionTvChannel argument replaces the stored channel,
     * so a menu tap shares whichever channel arrived last.
     */
    @Subscriber(tag = "event_send_broadcast_share_url")
    void getShareUrl(FusionTvChannel channel) {
        this.channel = channel;
    }
}
