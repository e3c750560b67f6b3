/*
 * Drives an audio "listen" page for one program. It reads a TvProgram from the arguments, shows
 * its name, and on lazy load embeds a week schedule child fragment built from the program's id,
 * first epg address, logo and name. Play requests arrive as PlayParamEntity events on the main
 * thread and are kept only if they name this class. Each accepted event builds a stream URL and
 * hands it to the global MP3 player manager, which plays it in a floating window. The manager's
 * shared IPlayerVideo is fetched once; one listener mirrors its state into the status icon and
 * seek bar, and the seek bar sends user seeks back.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ARouter registers this path, and the schedule code builds the same kind of path to get fragment
 * instances. The seek bar listener interface lets a finished drag seek the shared player.
 */
@Route(path = "/tv/tv_broadcast_listen_fragment")
public class BroadcastListenFragment extends BaseLazyLoadFragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R2.id.play_logo)
    ImageView play_logo;
    @BindView(R2.id.play_status_icon)
    ImageView play_status_icon;
    @BindView(R2.id.play_title)
    TextView play_title;
    @BindView(R2.id.seek_time_current_position)
    TextView seek_time_current_position;
    @BindView(R2.id.seek_time_duration)
    TextView seek_time_duration;
    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R2.id.seek_bar_root)
    LinearLayout seek_bar_root;
    /**
     * Set in initData from the "data" argument; both initData and lazyLoadData call
     * getEpg().get(0), so its epg list must not be empty.
     */
    TvProgram bean;
    /**
     * Base stream address: starts as the program's first epg and is replaced by the epg of each
     * accepted play event.
     */
    private String epg;
    public int playingTvProgramId = -1;
    PlayParamEntity playParamEntity;


    /**
     * Stays null until the first play request runs initPlayer, and is set back to null in
     * onDestroy; the click handler relies on that null check.
     */
    private IPlayerVideo iPlayerVideo;

    /**
     * Maps player callbacks onto the status icon: start and prepared show the suspend icon,
     * completion shows replay, and error, pause and stop show the play-list icon; buffering and
     * seek callbacks change nothing.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerVideo video) {
            play_status_icon.setImageResource(R.mipmap.icon_video_suspend);
        }

        @Override
        public void onPrepared(IPlayerVideo video) {
            play_status_icon.setImageResource(R.mipmap.icon_video_suspend);

        }

        @Override
        public void onBufferStart() {
        }

        @Override
        public void onBufferEnd() {
        }

        @Override
        public void onCompleted(IPlayerVideo video) {
            play_status_icon.setImageResource(R.mipmap.ico_video_replay);

        }

        @Override
        public void onError(IPlayerVideo video, long code, long extra) {
            play_status_icon.setImageResource(R.mipmap.ico_video_play_list);

        }


        @Override
        public void onPause(IPlayerVideo video) {
            play_status_icon.setImageResource(R.mipmap.ico_video_play_list);

        }

        @Override
        public void onProgress(IPlayerVideo video, long position, long duration) {
            // With no positive duration there is nothing to scrub, so the bar is hidden but keeps
            // its layout space (INVISIBLE rather than GONE).
            if (duration <= 0) {
                seek_bar_root.setVisibility(View.INVISIBLE);
                return;
            }
            seek_bar_root.setVisibility(View.VISIBLE);
            // The long values are narrowed to int for the SeekBar; values above Integer.MAX_VALUE
            // would wrap.
            seek_bar.setMax((int) duration);
            seek_bar.setProgress((int) position);
            seek_time_current_position.setText(FloatMp3View.formatVideoLength(position));
            seek_time_duration.setText(FloatMp3View.formatVideoLength(duration));
        }

        @Override
        public void onSeekTo(IPlayerVideo video, long position, long duration) {

        }

        @Override
        public void onStop(IPlayerVideo video) {
            play_status_icon.setImageResource(R.mipmap.ico_video_play_list);

        }
    };

    @Override

    public void lazyLoadData() {

        // The child manager keeps the schedule inside this fragment; commitNow applies the replace
        // synchronously, before setData is called on the new fragment.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        ZhiBoWeekRoomFragment weekRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();

        fragmentTransaction.replace(R.id.containerId, weekRoomFragment);
        fragmentTransaction.commitNow();

        // The schedule gets the type "radio" and the program's first epg, not the current epg
        // field, which play events may already have changed.
        weekRoomFragment.setData(bean.getId(), "radio", bean.getEpg().get(0),bean.getLogo(), bean.getName());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_listen_fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Only ARouter field injection happens here; the AppComponent is not used.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Precondition: the arguments hold a Serializable TvProgram under "data", otherwise this
        // throws.
        bean = (TvProgram) getArguments().getSerializable("data");
        epg = bean.getEpg().get(0);
        play_title.setText(bean.getName());


    }

    /**
     * 节目播放参数修改
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void onPlayParam(PlayParamEntity playParamEntity) {
        //过滤掉其他fragment的消息
        if (!TextUtils.equals(playParamEntity.getFragment(), getClass().getSimpleName())) {
            return;
        }
        // The epg must be replaced before startPlay because the URL is built from the field.
        // Status 1 plays a time range, 2 plays live, 3 only shows a toast, and any other status is
        // ignored.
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

    private void startPlay(long play_time, long duration, String title, boolean isZhiBo, boolean is_vr, String cover) {
        // A positive play_time appends a start,end range; for example epg "E", play_time 1000,
        // duration 600 gives "E/1000,1600". With play_time 0 the URL is just "E".
        String url = epg + (play_time > 0 ? "/" + play_time + "," + (play_time + duration) : "");
        // A null cover skips the image load, so the previous logo stays on screen.
        if (cover != null) {
            EasyGlide.loadCircleImage(getActivity(), cover, play_logo);
        }


        showPlayerViewInWindow(url, cover, title);
    }

    /**
     * 播放器悬浮窗显示界面
     */
    private void showPlayerViewInWindow(String url, String cover, String title) {
        // Must run first so iPlayerVideo is non-null for the release and start calls below.
        initPlayer();
        BasePlayInfo basePlayInfo = new BasePlayInfo();
        basePlayInfo.setUrl(url);
        basePlayInfo.setPic(cover);
        basePlayInfo.setTitle(title);
        basePlayInfo.setPointBehavior(PointBehavior.ListenLive);
        // The current playback is released before the manager gets the new data. start comes last
        // so it plays the newly set URL in the window.
        iPlayerVideo.release();
        GlobalMp3PlayerManger.getInstance().setPlayData(basePlayInfo);
        //显示到悬浮窗
        GlobalMp3PlayerManger.getInstance().showInWindow();
        iPlayerVideo.start();
    }

    private void initPlayer() {
        // The guard makes setup run once per fragment life, so the listener is added only once;
        // after onDestroy clears the field it would run again.
        if (iPlayerVideo != null) {
            return;
        }
        seek_bar.setOnSeekBarChangeListener(this);

        iPlayerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerVideo.addListener(iPlayerListener);
    }


    @OnClick({R2.id.play_status_icon})
    public void onClick(View view) {
        if (view.getId() == R.id.play_status_icon) {
            // Before the first play event there is no player, so taps are ignored.
            if (iPlayerVideo == null) {
                return;
            }
            //可能已经关闭悬浮窗了，这里需要显示出来
            if (!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()) {
                GlobalMp3PlayerManger.getInstance().showInWindow();
            }
            // Toggles by the player's current state; the listener then updates the icon.
            if (iPlayerVideo.isPlaying()) {
                iPlayerVideo.pause();
            } else {
                iPlayerVideo.start();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class; until lazy loading has run, visibility changes
        // leave playback alone.
        if (!isDataLoaded) {
            return;
        }
        if (!isVisibleToUser) {
            // Leaving view pauses JZVideoPlayer's current video through its static helper; the
            // global audio player is not touched here.
            JZVideoPlayer.goOnPlayOnPause();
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
        // The shared player outlives this fragment, so only the listener is detached; this stops
        // callbacks from reaching views that are being torn down.
        if (iPlayerVideo != null) {
            iPlayerVideo.removeListener(iPlayerListener);
            iPlayerVideo = null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(0);
        }
        // The label updates right away, and the seek uses the same units onProgress put into the
        // bar.
        seek_time_current_position.setText(FloatMp3View.formatVideoLength(seekBar.getProgress()));
        iPlayerVideo.seekTo(Long.valueOf(seekBar.getProgress()));

    }
}
