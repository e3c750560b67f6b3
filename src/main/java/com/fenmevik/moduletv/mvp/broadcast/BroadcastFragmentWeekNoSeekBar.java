/*
 * Shows a strip of radio channels above a one-page pager that holds a live-room fragment, and
 * plays the chosen program's audio through a global floating player. After lazy load,
 * requestTabData fetches the channels off the main thread, turns them into TvProgram objects,
 * fills the channel tabs and passes the first channel to the room fragment through setData;
 * tapping a tab does the same for another channel. A PlayParamEntity posted on the event-bus tag
 * arrives on the main thread, and its status decides whether startPlay builds a URL from its epg
 * and hands it to GlobalMp3PlayerManger. One listener on that shared player switches the play icon
 * between an animation and a still image, and the saved pager tags let the room fragment be found
 * again after recreation.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.graphics.drawable.AnimationDrawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduletv.R;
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

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BroadcastFragmentWeekNoSeekBar extends BaseLazyLoadFragment {

    /**
     * One tab per channel from the server, in list order; it is hidden when only one channel comes
     * back.
     */
    @BindView(R.id.tv_fragment_live_tab)
    CommonTabLayout channelTabLayout;

    /**
     * Linked to the pager in initData and hidden there when the pager has a single page.
     */
    @BindView(R.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;

    @BindView(R.id.vp_live)
    ViewPager viewPager;

    MyPagerAdapter adapter; //ViewPager的适配器

    /**
     * Set only from a successful, non-empty channel response; tab positions index straight into
     * this list, so its order must match the tabs.
     */
    List<TvProgram> tvPrograms;//电视频道栏目
    /**
     * Starts as "radio" and is replaced by the chosen channel's type in setData; startPlay plays
     * only while it contains "radio".
     */
    String mType;

    /**
     * Kept parallel to fragmentList: getCount reads this size, so each title needs a fragment at
     * the same index.
     */
    private List<String> titles = new ArrayList<>(); //页面标题的集合
    private List<Fragment> fragmentList = new ArrayList<>(); //页面的集合

    /**
     * Set in setupFragmentComponent, which must run before requestTabData uses it.
     */
    TvDataService service;

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_broadcast_content_week_noseekbar;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Retrofit interface comes from the app component's repository manager, so requests
        // share that component's client setup.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Default type until setData records the first chosen channel's type.
        mType = "radio";

        channelTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position is valid in tvPrograms because the tabs were built from that list
                // in the same order; only the channel's first epg entry is forwarded.
                TvProgram tvProgram = tvPrograms.get(position);
                setData(tvProgram.getId(), tvProgram.getType(), tvProgram.getEpg().get(0), tvProgram.getLogo(),tvProgram.getName());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // Both fields may already be filled, for example by onCreate after a restore, so these
        // checks keep the page from being added twice.
        if (titles.isEmpty()) {
            titles.add("直播间");
        }

        if (fragmentList.size() == 0) {
            // The room fragment must exist before any channel is chosen, because setData calls it
            // directly.
            zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }
        // Made for each new view, on the child fragment manager of the moment, because a retained
        // instance gets a new one when its activity is recreated.
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter); //设置ViewPager的适配器
        tabLayout.setupWithViewPager(viewPager); //给tablayout设置关联

        // With only the one room page, a tab strip adds nothing, so it is hidden.
        if(fragmentList != null && fragmentList.size() == 1){
            tabLayout.setVisibility(View.GONE);
        }

    }

    ZhiBoWeekRoomFragment zhiBoRoomFragment;

    @OnClick({R.id.play_status_icon})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.play_status_icon:
                // No player exists until the first startPlay, so clicks before then are ignored;
                // after that the floating window is shown if it is hidden, and playback toggles.
                if(iPlayerVideo == null) return;

                if(!GlobalMp3PlayerManger.getInstance().isViewShowInWindow()){
                    GlobalMp3PlayerManger.getInstance().showInWindow();
                }

                if(iPlayerVideo.isPlaying()){
                    iPlayerVideo.pause();
                }else{
                    iPlayerVideo.start();
                }
                break;
        }
    }

    public void requestTabData() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("type", "radio");
        parameter.put("user_id", UserInfoContainer.getUser().getId() + "");
        //1.通过网络请求拿到数据
        service.getTVChannels(1020, "radio")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(entity -> {  // 转换数据

                    BaseEntity<List<TvProgram>> baseEntity = new BaseEntity<>();
                    baseEntity.setCode(entity.getCode());
                    baseEntity.setMsg(entity.getMsg());

                    // On success each FusionTvChannel becomes a TvProgram in the same order;
                    // otherwise the copy keeps the code and message but gets an empty list, which
                    // handleTvProgramList turns away at its size check.
                    if(entity.isSuccess()) {
                        List<TvProgram> tvPrograms = new ArrayList<>();
                        for (FusionTvChannel fusionTvChannel : entity.getData()) {
                            tvPrograms.add(fusionTvChannel.toTvProgram());
                        }

                        baseEntity.setData(tvPrograms);
                    }else {
                        baseEntity.setData(new ArrayList<>());
                    }

                    return baseEntity;
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void handleNext(BaseEntity<List<TvProgram>> entity) {
                        handleTvProgramList(entity);

                    }

                    // Errors left after the retries are dropped, so the tabs stay empty and no
                    // channel is chosen.
                    @Override
                    public void handleError(Throwable t) {
                    }

                    public void handleTvProgramList(BaseEntity<List<TvProgram>> entity) {

                        if(!entity.isSuccess())return;
                        // The channel strip is null once the view has been unbound, so a response
                        // that arrives after that changes nothing.
                        if(entity.getData() == null || entity.getData().size() <= 0 || channelTabLayout == null) return;
                        tvPrograms = entity.getData();
                        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
                        int i=0;

                        for (final TvProgram program : tvPrograms) {
                            // Each tab captures its own index and reads its title from tvPrograms
                            // when asked; three channels give tabs 0, 1 and 2 titled with their
                            // names.
                            final int position = i;
                            customTabEntities.add(new CustomTabEntity() {
                                @Override
                                public String getTabTitle() {
                                    return tvPrograms.get(position).getName();
                                }

                                @Override
                                public Bottomicons getBottom() {
                                    return null;
                                }

                                @Override
                                public int getErectHeight() {
                                    return 0;
                                }

                                @Override
                                public int getTabSelectedIcon() {
                                    return 0;
                                }

                                @Override
                                public int getTabUnselectedIcon() {
                                    return 0;
                                }
                            });
                            i ++;
                        }

                        if(customTabEntities.size() == 1){
                            channelTabLayout.setVisibility(View.GONE);
                        }

                        channelTabLayout.setTabData(customTabEntities);

                        // Choosing the first channel automatically does the same as tapping tab 0.
                        if(tvPrograms.size() > 0){
                            setData(tvPrograms.get(0).getId(),tvPrograms.get(0).getType(),tvPrograms.get(0).getEpg().get(0),tvPrograms.get(0).getLogo(),tvPrograms.get(0).getName());
                        }

                    }

                });
    }

    /**
     * Status 1 plays a recording, using play_time and duration as a range; status 2 plays the epg
     * live with zeros, so no range is added; status 3 only shows a toast; any other status is
     * ignored. The epg field must be set first because startPlay reads it.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void onPlayParam(PlayParamEntity playParamEntity) {
        if(isFirstPlay){
            isFirstPlay = false;
        }

        epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;

        if (playParamEntity.getStatus() == 1) {//直播回放

            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());

        } else if (playParamEntity.getStatus() == 2) {//正在直播
//          直播用epg当做playUrl
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());

        } else if (playParamEntity.getStatus() == 3) {//暂未开播
            ToastUtils.show("节目暂未开播");
        }
    }

    private boolean isFirstPlay = true;
    private IPlayerVideo iPlayerVideo;

    /**
     * Shared by every play request, since initPlayer adds it to the global player only once; the
     * animated icon shows while audio starts, and the still icon returns on completion, error,
     * pause or stop.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerVideo iPlayerView) {
            startPlayIconAnimation();
        }

        @Override
        public void onPrepared(IPlayerVideo iPlayerView) {
            startPlayIconAnimation();
        }

        @Override
        public void onCompleted(IPlayerVideo iPlayerView) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onBufferStart() {

        }

        @Override
        public void onBufferEnd() {

        }

        @Override
        public void onProgress(IPlayerVideo iPlayerView, long progress, long duration) {
        }

        @Override
        public void onError(IPlayerVideo iPlayerView, long what, long extra) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onPause(IPlayerVideo iPlayerView) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }

        @Override
        public void onStop(IPlayerVideo iPlayerView) {
            play_status_icon.setBackgroundResource(R.drawable.ico_brocast_play_list);
        }


        @Override
        public void onSeekTo(IPlayerVideo iPlayerView, long position, long duration) {
        }

        // The cast works only because this drawable resource is an animation list; a plain image
        // there would throw.
        private void startPlayIconAnimation() {
            play_status_icon.setBackgroundResource(R.drawable.public_broadcast_anim_audio);
            AnimationDrawable animationDrawable = (AnimationDrawable) play_status_icon.getBackground();
            animationDrawable.start();
        }
    };

    //播放器放入外部悬浮窗
    private void showPlayerViewInWindow(String url,String pic,String title){
        initPlayer();

        BasePlayInfo baseInfo = new BasePlayInfo();
        baseInfo.setUrl(url);
        baseInfo.setPic(pic);
        baseInfo.setTitle(title);
        baseInfo.setId(tabId+"");

        iPlayerVideo.release();
        GlobalMp3PlayerManger.getInstance().setPlayData(baseInfo);
        GlobalMp3PlayerManger.getInstance().showInWindow();
        iPlayerVideo.start();
    }

    /**
     * Takes the manager's shared player only on the first call, so the listener is added once;
     * onDestroy removes it and clears the field.
     */
    private void initPlayer(){

        if(iPlayerVideo  != null) return;
        iPlayerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();
        iPlayerVideo.addListener(iPlayerListener);
    }

    @BindView(R.id.play_logo)
    ImageView play_logo;

    @BindView(R.id.play_status_icon)
    ImageView play_status_icon;

    @BindView(R.id.play_title)
    TextView play_title;

    private String epg ;

    private void startPlay(long start_time, long durations, String title, boolean isPlayDrict, boolean isReplay, String cover) {
        // With epg "E", start 1000 and duration 600 the URL is "E/1000,1600"; if either value is 0
        // or below, the URL is just the epg.
        String url = epg + (start_time > 0 && durations > 0 ? ("/" + start_time + "," + (start_time + durations)) : "");

        if (mType.contains("radio")) {

            if(cover != null){
                EasyGlide.loadImage(getContext(),cover,play_logo);
            }
            if(!TextUtils.isEmpty(title)){
                play_title.setText(title);
            }

            showPlayerViewInWindow(url,cover,title);

        }
    }

    private PlayParamEntity currentPlayParamEntity;

    int tabId;

    /**
     * Clears playingTvProgramId and records the channel, then always passes the type "radio" to
     * the room fragment, whatever the channel's own type; zhiBoRoomFragment has to be set by
     * initData or onCreate first.
     */
    public void setData(@Nullable int tabId,String type,String epg,String cover,String title) {
        playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = type;
        zhiBoRoomFragment.setData(this.tabId,"radio",epg,cover,title);
    }

    public int playingTvProgramId = -1;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isDataLoaded) return;
    }

    /**
     * Saves the pager's fragment tags so that onCreate can find the restored child pages again.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

        if (adapter.fragmentTags != null) {
            outState.putStringArrayList("fragmentLiveContentTags", adapter.fragmentTags);
        }

        super.onSaveInstanceState(outState);
    }

    //从 onSaveInstanceState 保存的标签恢复子页面
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(null == savedInstanceState) return;
        ArrayList<String> fragmentLiveContentTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        for (int i = 0; i < fragmentLiveContentTags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentLiveContentTags.get(i));
            fragmentList.add(fragment);
            if(fragment instanceof ZhiBoWeekRoomFragment){
                zhiBoRoomFragment =  (ZhiBoWeekRoomFragment) fragment;
            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pauses any JZVideoPlayer video while this fragment is paused.
        JZVideoPlayer.goOnPlayOnPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
        if(currentPlayParamEntity != null ){
            JZVideoPlayer.releaseAllVideos();
        }

        // Detaching the listener stops the shared player from updating this fragment's icon once
        // it is destroyed.
        if(iPlayerVideo!=null){
            iPlayerVideo.removeListener(iPlayerListener);
            iPlayerVideo = null;
        }

    }

    //======================================================================================================================
    //ViewPager的适配器
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;
        public FragmentManager fragmentManager;
        /**
         * Each instantiateItem call adds one tag, in call order.
         */
        public ArrayList<String> fragmentTags;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
            this.fragmentTags = new ArrayList<>();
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

        /**
         * Uses the same "android:switcher:viewId:id" form that FragmentPagerAdapter uses to tag
         * its pages, so these tags find the same fragments in the manager.
         */
        private String makePagerTag(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getItemId returns the position here, so page 0 in a container gives
            // "android:switcher:<container id>:0".
            fragmentTags.add(makePagerTag(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Makes the fragment visible even if it was hidden when the manager restored it.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes notifyDataSetChanged rebuild every page instead of keeping the pages it
            // already has.
            return POSITION_NONE;
        }

    }
}
