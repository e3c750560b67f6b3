/*
 * Hosts the TV screen: initData sets the toolbar title and puts the fragment routed at
 * "/tv/tv_fragment" into R.id.container. Each "event_send_live_share_url" event stores a channel,
 * and tapping the toolbar menu shares the stored channel through ShareUtils. mShareUtils is
 * created in setupActivityComponent, so the click handler depends on that method having run first.
 */
package com.fenmevik.moduletv.mvp.tv;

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

/**
 * 看电视
 */
@Route(path = "/tv/tv_activity")
public class TvActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    /**
     * Share helper tied to this activity and its support fragment manager.
     */
    ShareUtils mShareUtils;
    /**
     * Stays null until the first share-url event arrives, and while it is null a menu tap does
     * nothing.
     */
    private FusionTvChannel channel;//分享电视频道信息

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mShareUtils = new ShareUtils(this,getSupportFragmentManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must provide the toolbar title, the toolbar menu and R.id.container, because
        // initData and the binding look them up.
        return R.layout.tv_activity_tv;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView)findViewById(R.id.public_toolbar_title)).setText("看电视");

        // replace removes any fragment already in R.id.container before it adds the routed one, so
        // the container holds a single TV fragment.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // ARouter builds a new instance for the path, and the cast requires the route target to be
        // a support Fragment, as TvFragment is.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
        fragmentTransaction.replace(R.id.container,fragment);
        fragmentTransaction.commit();
    }



    /**
     * Each event overwrites the stored channel, so a share always uses the most recently posted
     * one.
     */
    @Subscriber(tag = "event_send_live_share_url")
    void getShareUrl(FusionTvChannel channel){
        this.channel = channel;
    }

    @Subscriber(tag = "event_update_share_status")
    void setMenuStatus(boolean isNeedShow){
    }

    @OnClick({R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if (view.getId() == com.fenmevik.component.commonpage.R.id.public_toolbar_menu) {
            if (channel != null) {
                // Concatenating with "" turns the channel id into a String, and the channel name
                // is passed in two argument positions.
                mShareUtils.doShare(PointBehavior.Share, "" + channel.getId(), channel.getLiveShareUrl(), "", null, channel.getLogo(), channel.getName(), "", channel.getName(), false, "", "");
            }
        }
    }
}
