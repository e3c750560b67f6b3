/*
 * Shows a radio channel page: it loads the radio channel list, builds one tab per channel, and
 * forwards the chosen channel to a single live-room child fragment held in a one-page ViewPager.
 * Play parameters then arrive over EventBus under the tag "tv/fragment_live_content_playParam",
 * and onPlayParam turns them into a stream URL for the shared global audio player, reporting a
 * review or live event first. Player callbacks drive the play/pause icon and the seek bar, and
 * dragging the seek bar seeks the player. The steps share tvPrograms, epg, tabId and mType, and
 * setData needs zhiBoRoomFragment, which initData builds or onCreate restores.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3View;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.liveContent.FusionTvChannel;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.internet.Bottomicons;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_broadcast_fragment_week")
public class BroadcastFragmentWeek extends ReportFragment  implements SeekBar.OnSeekBarChangeListener {

    /**
     * Tab strip tied to the ViewPager; initData hides it when there is only one page.
     */
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;

    /**
     * One tab per radio channel, filled in handleNext and hidden when the list has exactly one
     * channel.
     */
    @BindView(R2.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;

    /**
     * titles and fragmentList are paired by position, and the pager's page count comes from
     * titles.
     */
    private List<String> titles=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();
    /**
     * The child that receives each channel through setData; it is null until initData builds it or
     * onCreate finds it after recreation.
     */
    ZhiBoWeekRoomFragment zhiBoRoomFragment;
    MyPagerAdapter adapter;

    TvDataService service;
    /**
     * setData overwrites this with the selected program's type, and startPlay plays only while it
     * contains "radio".
     */
    String mType;  //直播类型
    /**
     * Id of the selected channel, later used as the id of the play info.
     */
    int tabId;
    /**
     * Base stream address from the latest accepted play param; startPlay may append a time range
     * to it.
     */
    private String epg;
    /**
     * Last accepted play param, checked in onDestroy.
     */
    private PlayParamEntity currentPlayParamEntity;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "gs_page_type")
    String gsPageType;

    /**
     * False when the key is missing from the arguments.
     */
    @Autowired(name = "gs_report_state")
    boolean skipReport;

    /**
     * Loads the channel list; a successful result fills the tabs and starts the first channel.
     */
    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_broadcast_content_week;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Takes the Retrofit service from the activity's app component, not from the appComponent
        // parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills name, gsPageType and skipReport from the arguments before the checks below read
        // them.
        ARouter.getInstance().inject(this);

        // Stay-time reporting is set up only when the page was opened with the type "首页"; any
        // other origin skips reporting and clears pending messages on the inherited handler.
        if (TextUtils.equals(gsPageType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;
            pageType = gsPageType;
            eventObjectType = "C90";
            reportFragmentSkipState = skipReport;
        } else {
            reportFragmentSkipState = true;
            handler.removeCallbacksAndMessages(null);
        }

        // Starts as "radio" so startPlay can play before any setData; setData then replaces it
        // with the program's type.
        mType="radio";
        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tvPrograms is assigned only in handleNext, so tabs exist only after a
                // successful load. Each program is expected to carry at least one epg entry, and
                // only the first is used.
                TvProgram tvProgram = tvPrograms.get(position);
                if (!TextUtils.isEmpty(tvProgram.getName())) {
                    play_title.setText(tvProgram.getName());
                }
                setData(tvProgram.getId(), tvProgram.getType(), tvProgram.getEpg().get(0),tvProgram.getLogo(),tvProgram.getName());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The pager count comes from titles, so there is always exactly one page. The title is
        // added only once.
        if (titles.isEmpty()) {
            titles.add("直播间");
        }
        // The list is empty on a fresh start; after recreation onCreate has refilled it from the
        // saved tags, so no second child is built.
        if (fragmentList.size()==0){
            zhiBoRoomFragment =   (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week")
                    .navigation();
            fragmentList.add(zhiBoRoomFragment);
        }

        // Made for each new view, on the child fragment manager of the moment, because a retained
        // instance gets a new one when its activity is recreated.
        adapter= new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // fragmentList always holds one page here, so the pager's tab strip stays hidden.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }

    }

    @OnClick(R2.id.play_status_icon)
    public void onClick(View v) {
        if (v.getId() == R.id.play_status_icon) {
            // Nothing to toggle until a play param has reached initPlayer, which sets
            // iPlayerVideo.
            if (iPlayerVideo == null) return;

            // Brings the floating player window back before toggling, so the user can see the
            // state change.
            if (!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()) {
                GlobalMp3PlayerManger.getInstance().showInWindow();
            }

            if (iPlayerVideo.isPlaying()) {
                iPlayerVideo.pause();
            } else {
                iPlayerVideo.start();
            }
        }
    }

    public void requestTabData() {
        Map params = new HashMap();
        params.put("type", "radio");
        params.put("user_id", UserInfoContainer.getUser().getId() + "");

        // The request retries up to 3 times with a 2-second delay; the map runs after observeOn,
        // so the conversion and the EventBus post happen on the main thread.
        service.getTVChannels(1020, "radio")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(listEntity -> {
                    // Converts the FusionTvChannel list into TvProgram entries and keeps code and
                    // msg. On failure the data is an empty list, which handleNext's size check
                    // ignores.
                    BaseEntity<List<TvProgram>> baseEntity = new BaseEntity<>();
                    baseEntity.setCode(listEntity.getCode());
                    baseEntity.setMsg(listEntity.getMsg());
                    if (listEntity.isSuccess()) {
                        List<TvProgram> tvPrograms =new ArrayList<>();
                        List<FusionTvChannel> channels = listEntity.getData();
                        // The first channel is posted for the share URL before conversion, when
                        // the response holds at least one channel.
                        if (!channels.isEmpty()) {
                            EventBus.getDefault().post(channels.get(0),"event_send_broadcast_share_url");
                        }
                        for (FusionTvChannel tvChannel : channels) {
                            tvPrograms.add(tvChannel.toTvProgram());
                        }
                        baseEntity.setData(tvPrograms);
                    } else {
                        baseEntity.setData(new ArrayList());
                    }
                    return baseEntity;
                }).subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
            @Override
            public void handleError(Throwable e) {
            }

            @Override
            public void handleNext(BaseEntity<List<TvProgram>> entity) {
                // Tabs are rebuilt only for a successful, non-null and non-empty list.
                if (entity.isSuccess() && entity.getData() != null && entity.getData().size() > 0) {
                    // Skips the update when the bound view is null, such as when the response
                    // arrives after the view is gone.
                    if (channelTabLayout != null) {
                        // Shared with onTabSelect and the tab titles below, so a tab position is
                        // also an index into this list.
                        tvPrograms = entity.getData();
                        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
                        for (int i = 0; i < tvPrograms.size(); i++) {
                            // Each entity keeps its own index and reads its program's name from
                            // tvPrograms when the tab asks for a title.
                            final int index = i;
                            tabEntities.add(new CustomTabEntity() {
                                @Override
                                public String getTabTitle() {
                                    return tvPrograms.get(index).getName();
                                }

                                @Override
                                public int getTabSelectedIcon() {
                                    // Zero icons give text-only tabs.
                                    return 0;
                                }

                                @Override
                                public int getTabUnselectedIcon() {
                                    return 0;
                                }

                                @Override
                                public Bottomicons getBottom() {
                                    return null;
                                }

                                @Override
                                public int getErectHeight() {
                                    return 0;
                                }
                            });
                        }

                        // A single channel hides the strip, for example a one-element list, while
                        // two or more channels keep it visible.
                        if (tabEntities.size() == 1) {
                            channelTabLayout.setVisibility(View.GONE);
                        }
                        channelTabLayout.setTabData(tabEntities);
                        if (tvPrograms.size() > 0) {
                            // The first channel is selected automatically; like onTabSelect, this
                            // needs at least one epg entry.
                            setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType(), tvPrograms.get(0).getEpg().get(0),tvPrograms.get(0).getLogo(),tvPrograms.get(0).getName());
                            if (!TextUtils.isEmpty(tvPrograms.get(0).getName())) {
                                play_title.setText(tvPrograms.get(0).getName());
                            }
                        }
                    }
                }
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void onPlayParam(PlayParamEntity playParamEntity) {
        // Only play params with body type "2" are handled; all others are ignored.
        if(!playParamEntity.getBodyType().equals("2")){
            return ;
        }
        if (isFirstPlay) {
            isFirstPlay = false;
        }
        // epg and the current entity are stored before the status check, so startPlay reads the
        // new epg.
        epg=playParamEntity.getEpg();
        currentPlayParamEntity=playParamEntity;
        // Status 1, already broadcast: replays the range from play_time to play_time + duration,
        // for example play_time 1000 and duration 3600 give a reported end of 4600.
        if (playParamEntity.getStatus() == 1) {
            //已播

            Map<String, Object> map = new HashMap<>();
            map.put("live_start_time", playParamEntity.getPlay_time());
            map.put("live_end_time", playParamEntity.getPlay_time() + playParamEntity
                    .getDuration());
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.BroadcastReview)
                    .setSelfObjectId(playParamEntity.getId())
                    .setEventIndex(4)
                    .setExtras(map)
                    .setOnlyNewBlueEvent(true));

            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false,playParamEntity.getCover());

        } else if (playParamEntity.getStatus() == 2) {
            //正播
            Map<String, Object> map = new HashMap<>();
            map.put("live_start_time", playParamEntity.getPlay_time());
            map.put("live_end_time", playParamEntity.getPlay_time() + playParamEntity
                    .getDuration());
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.BroadcastLive)
                    .setSelfObjectId(playParamEntity.getId())
                    .setEventIndex(5)
                    .setExtras(map)
                    .setOnlyNewBlueEvent(true));

            // Status 2, live now: passing zeros makes startPlay use the bare epg address.
            startPlay(0, 0, playParamEntity.getTitle(), true, false,playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) {
            //待播
            ToastUtils.show("节目暂未开播");
            // Status 3, not yet on air: shows a toast and plays nothing, though epg and
            // currentPlayParamEntity have already been replaced.
            return;
        }
    }
    // ============    audio start  ==================


    @BindView(R2.id.play_logo)
    ImageView play_logo;
    @BindView(R2.id.play_title)
    TextView play_title;
    @BindView(R2.id.play_status_icon)
    ImageView play_status_icon;

    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R2.id.seek_time_current_position)
    TextView seek_time_current_position;
    @BindView(R2.id.seek_time_duration)
    TextView seek_time_duration;
    @BindView(R2.id.seek_bar_root)
    LinearLayout seek_bar_root;


    /**
     * The player shared through GlobalMp3PlayerManger; it is null until the first initPlayer and
     * again after onDestroy.
     */
    private IPlayerVideo iPlayerVideo;

    private boolean isFirstPlay = true;
    /**
     * Releases the current playback, gives the manager the new url, cover, title and channel id,
     * shows the window and then starts; initPlayer must run first so iPlayerVideo is set.
     */
    private void showPlayerViewInWindow(String url, String pic, String title) {
        initPlayer();
        BasePlayInfo basePlayInfo = new BasePlayInfo();
        basePlayInfo.setUrl(url);
        basePlayInfo.setPic(pic);
        basePlayInfo.setTitle(title);
        basePlayInfo.setId(String.valueOf(tabId));
        basePlayInfo.setPointBehavior(PointBehavior.ListenLive);
        iPlayerVideo.release();
        GlobalMp3PlayerManger.getInstance().setPlayData(basePlayInfo);
        GlobalMp3PlayerManger.getInstance().showInWindow();
        iPlayerVideo.start();

    }

    private void initPlayer() {
        // Runs its setup only once, so the listener is not added twice and callbacks are not
        // doubled.
        if (iPlayerVideo != null) return;
        seek_bar.setOnSeekBarChangeListener(this);
        iPlayerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerVideo.addListener(iPlayerListener);
    }
    /**
     * Maps player states to the play/pause icon and feeds the seek bar with progress.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerVideo iPlayerVideo) {
            play_status_icon.setImageResource(R.drawable.icon_video_suspend);
        }

        @Override
        public void onPrepared(IPlayerVideo iPlayerVideo) {
            play_status_icon.setImageResource(R.drawable.icon_video_suspend);
        }

        @Override
        public void onCompleted(IPlayerVideo iPlayerVideo) {
            play_status_icon.setImageResource(R.mipmap.ico_video_replay);
        }

        @Override
        public void onProgress(IPlayerVideo iPlayerVideo, long progress, long max) {
            // A zero or unknown length hides the seek bar; INVISIBLE keeps the space it takes in
            // the layout.
            if (max <= 0) {
                seek_bar_root.setVisibility(View.INVISIBLE);
                return;
            }

            seek_bar_root.setVisibility(View.VISIBLE);
            // The bar's max and progress take the player's values directly, so a later seek uses
            // the same units.
            seek_bar.setMax((int) max);
            seek_bar.setProgress((int) progress);
            seek_time_current_position.setText(FloatMp3View.formatVideoLength(progress));
            seek_time_duration.setText(FloatMp3View.formatVideoLength(max));
        }
        @Override
        public void onSeekTo(IPlayerVideo iPlayerVideo, long progress, long max) {

        }

        @Override
        public void onPause(IPlayerVideo iPlayerVideo) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);
        }

        @Override
        public void onStop(IPlayerVideo iPlayerVideo) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);
        }

        @Override
        public void onError(IPlayerVideo iPlayerVideo, long position, long duration) {
            play_status_icon.setImageResource(R.drawable.ico_video_play_list);
        }

        @Override
        public void onBufferStart() {

        }

        @Override
        public void onBufferEnd() {

        }
    };

    /**
     * Builds the URL from epg: with playTime 1000 and duration 3600 it is epg + "/1000,4600", and
     * when either value is zero or less it is String.valueOf(epg), which is "null" for a null epg.
     */
    private void startPlay(long playTime, long duration, String title, boolean isLive, boolean isWeekTV,String cover) {
        String url;
        if (playTime <= 0 || duration <= 0) {
            url = String.valueOf(epg);
        } else {
            url = epg + "/" + playTime + "," + (playTime + duration);
        }
        // Plays only while the last type from setData contains "radio".
        if (mType.contains("radio")) {
            // A null cover skips loading the logo but is still passed on as the picture.
            if (cover != null) {
                EasyGlide.loadCircleImage(getContext(), cover, play_logo);
            }
            showPlayerViewInWindow(url, cover, title);
        }
    }


    // ============    audio end  ==================


    //数据 传递和修改
    public int playingTvProgramId = -1;
    /**
     * Resets playingTvProgramId and forwards the data to the live-room child, always with type
     * "radio" whatever type is passed.
     */
    public void setData(@Nullable int tabId, String type,String epg,String logo,String title) {
        playingTvProgramId = -1;
        // Kept so showPlayerViewInWindow can use it as the play id.
        this.tabId = tabId;
        // Decides in startPlay whether anything is played.
        this.mType = type;
        zhiBoRoomFragment.setData(this.tabId, "radio",epg,logo,title);
    }

    /**
     * Null until the first successful load; onTabSelect and the tab titles index into it.
     */
    List<TvProgram> tvPrograms;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isDataLoaded) return;
    }
    /**
     * 保存子Fragment的tag，用于重建时恢复
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the tags recorded by instantiateItem under "fragmentLiveContentTags"; onCreate
        // reads them back.
        if (adapter.fragmentTags!=null){
            outState.putStringArrayList("fragmentLiveContentTags",adapter.fragmentTags);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * 按保存的tag找回子Fragment并恢复
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh creation there is nothing to restore.
        if (savedInstanceState==null)
        {
            return;
        }
        ArrayList<String> tags =savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        // Each saved tag is looked up in the child fragment manager, so fragmentList is refilled
        // before initData, which then skips building a new child.
        for (int i=0;i<tags.size();i++){
            Fragment fragment =  getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);
            // Restores the target of setData after recreation.
            if (fragment instanceof ZhiBoWeekRoomFragment){
                zhiBoRoomFragment= (ZhiBoWeekRoomFragment) fragment;
            }
        }



    }

    /**
     * Serves the fragments by position and records the tag of each page it instantiates, so
     * onSaveInstanceState can save them.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;
        /**
         * One entry is added for each instantiateItem call.
         */
        public ArrayList<String> fragmentTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments,List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
            this.fragmentTags = new ArrayList<String>();
            this.fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        // 与FragmentPagerAdapter为子Fragment生成的tag格式一致
        private String makeFragmentName(int viewId, long id) {
            // Container id 100 and item id 0 give "android:switcher:100:0"; FragmentPagerAdapter's
            // default item id is the position.
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The tag is built before the super call, from the same container id and item id that
            // the superclass uses to find or add the fragment.
            String tag = makeFragmentName(container.getId(), getItemId(position));
            fragmentTags.add(tag);
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Explicitly shows the fragment so that a restored child that was hidden becomes
            // visible again.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged fetch every page again.
            return POSITION_NONE;
        }
    }





    @Override
    public void onPause() {
        super.onPause();
        // Pauses JZVideoPlayer playback while the fragment is paused.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if (currentPlayParamEntity != null) {
            JZVideoPlayer.releaseAllVideos();
        }
        // Removes this fragment's listener and drops the reference so the shared player stops
        // updating this fragment's views.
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
        // Updates the time label to the released position and seeks there; the seek bar listener
        // is set only in initPlayer, which also sets iPlayerVideo.
        seek_time_current_position.setText(FloatMp3View.formatVideoLength(seekBar.getProgress()));
        iPlayerVideo.seekTo((long) seekBar.getProgress());
    }

}
