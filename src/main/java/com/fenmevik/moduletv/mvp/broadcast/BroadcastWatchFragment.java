/*
 * Plays a program as video in an embedded CommonVideoView. initData reads the TvProgram and marks
 * the player live. lazyLoadData starts the program's first epg address at once, then embeds the
 * week schedule child fragment. Play events naming this class replace the epg, rebuild the URL and
 * restart the player, or show a toast when the program has not started. Pause, visibility and
 * destroy hooks call JZVideoPlayer's static pause, resume and release-all helpers. ButterKnife
 * binding is created in onCreateView and undone in onDestroyView.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_broadcast_watch_fragment")
public class BroadcastWatchFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;


    TvProgram bean;
    private String epg;
    public int playingTvProgramId = -1;

    Unbinder unbinder;

    @Override

    public void lazyLoadData() {
        // Playback starts before the schedule is attached; with play_time 0 the URL is the epg
        // from initData, unchanged.
        startPlay(0, 0, bean.getName(), true, false, bean.getLogo());
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        ZhiBoWeekRoomFragment weekRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();

        fragmentTransaction.replace(R.id.containerId, weekRoomFragment);
        fragmentTransaction.commitNow();

        // The schedule gets the type "radio", the program's first epg, its logo and its name.
        weekRoomFragment.setData(bean.getId(), "radio", bean.getEpg().get(0), bean.getLogo(), bean.getName());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_watch_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the arguments hold a Serializable TvProgram under "data", otherwise this
        // throws.
        bean = (TvProgram) getArguments().getSerializable("data");
        epg = bean.getEpg().get(0);
        // Only a default; every startPlay call sets the live flag again from isZhiBo.
        videoPlayer.setLive(true);

    }


    private void startPlay(long play_time, long duration, String title, boolean isZhiBo, boolean is_vr, String cover) {
        // Same URL rule as the listen page: epg "E", play_time 1000, duration 600 gives
        // "E/1000,1600"; play_time 0 leaves "E".
        String url = epg + (play_time > 0 ? "/" + play_time + "," + (play_time + duration) : "");
        // The player is made visible, set up with the new URL and started, in that order.
        videoPlayer.setLive(isZhiBo);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, 0);
        videoPlayer.startVideo();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isDataLoaded) {
            return;
        }
        // Resumes only when the page becomes visible and its player view is bound. Pausing happens
        // in onPause, not when the page is hidden.
        if (isVisibleToUser) {
            if (videoPlayer != null) {
                CommonVideoView.goOnPlayOnResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound view field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clears videoPlayer, which is why setUserVisibleHint checks it for null.
        unbinder.unbind();
    }

    PlayParamEntity playParamEntity;

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void onPlayParam(PlayParamEntity playParamEntity) {
        //过滤掉其他fragment的消息
        if (!TextUtils.equals(playParamEntity.getFragment(), getClass().getSimpleName())) {
            return;
        }
        // Status 1 plays the given time range as non-live, 2 plays the new epg live, 3 only shows
        // a toast; any other status is ignored.
        this.playParamEntity = playParamEntity;
        epg = playParamEntity.getEpg();
        if (playParamEntity.getStatus() == 1) {
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());
            return;
        }
        if (playParamEntity.getStatus() == 2) { //直播
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());
            return;
        }
        if (playParamEntity.getStatus() == 3) {
            ToastUtils.show("节目暂未开播");
            return;
        }
    }
}
