/*
 * Shows a live TV or radio page made of a channel tab strip, a video player and a pager whose one
 * page is a week room fragment. initData reads the router arguments, sets the report fields, turns
 * the type into "tv" or "radio" and builds the pager; lazyLoadData then fetches the channels,
 * makes one tab per TvProgram and hands the first channel to the room fragment through setData.
 * Choosing another tab hands that channel over the same way. Playback starts when an event tagged
 * tv/fragment_live_content_playParam names this class, and its status picks replay or live. The
 * pager's fragment tags are saved with the instance state so onCreate can find the room fragment
 * again after recreation.
 */
package com.fenmevik.moduletv.mvp.liveContent;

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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.widget.video.player.view.EasyControlPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_live_content_fragment_week", name = "直播内容页面")
public class LiveContentFragmentWeek extends ReportFragment {

    /**
     * Reset to -1 each time setData switches channel.
     */
    public int playingTvProgramId = -1;
    /**
     * One tab per entry of tvPrograms, in the same order, so a tab position is an index into that
     * list.
     */
    @BindView(R2.id.tv_fragment_live_tab)
    TabLayout  channelTabLayout;
    /**
     * Title strip for viewPager; hidden in initData while the pager has a single page.
     */
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;
    @BindView(R2.id.video_player)
    EasyControlPlayerView videoPlayer;

    MyPagerAdapter adapter;
    ZhiBoWeekRoomFragment zhiBoRoomFragment;

    /**
     * Channels from the last successful request; null until then. Tabs are only built from this
     * list, so a selected tab always has a matching entry.
     */
    List<TvProgram> tvPrograms;


    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Id of the channel last passed to setData.
     */
    int tabId;

    /**
     * After initData this is "tv", "radio", or the argument unchanged when it held neither prefix;
     * setData later overwrites it with the channel's own type.
     */
    @Autowired(name = "type")
    String mType;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "gs_page_type")
    String  gsPageType;

    /**
     * Used as the report skip state only on the "首页" page type; other page types always skip.
     */
    @Autowired(name = "gs_report_state")
    boolean skipReport;

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content_week;
    }


    /**
     * Retrofit service for channel data; setupFragmentComponent must run before lazyLoadData,
     * which calls requestTabData on it.
     */
    TvDataService service;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before anything below, since every argument field is empty until it does.
        ARouter.getInstance().inject(this);

        // On the "首页" page the ReportFragment fields are filled for a dwell-time report whose
        // action is the channel name; any other page clears pending handler messages and marks
        // reporting as skipped.
        if (TextUtils.equals(gsPageType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;

            pageType = "首页";
            eventObjectType = "C90";
            reportFragmentSkipState = skipReport;
        } else {
            handler.removeCallbacksAndMessages(null);
            reportFragmentSkipState = true;
        }

        // Examples: null gives "tv", "tv_news" gives "tv", "radio_fm" gives "radio", and "radio"
        // stays "radio" because it has no underscore.
        if (mType == null) {
            mType = "tv";
        } else if (mType != null && mType.contains("tv_")) {
            mType = "tv";
        } else if (mType != null && mType.contains("radio_")) {
            mType = "radio";
        }


        // Listener is added before any tab exists; tvPrograms.get relies on tabs only ever being
        // made from that list.
        channelTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TvProgram program = tvPrograms.get(tab.getPosition());
                // The first epg entry of the channel is the stream address handed to the room
                // fragment.
                setData(program.getId(), program.getType(), program.getEpg().get(0), program.getLogo(), program.getName());
                ImageView imageView = (ImageView)tab.getCustomView().findViewById(R.id.tvtwo_channel_item_imgId);
                // The selected channel's logo loses the gray filter and the one left behind gets
                // it back, so only the current channel shows in color.
                UISettingUtils.removeGrayView(imageView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView imageView = (ImageView)tab.getCustomView().findViewById(R.id.tvtwo_channel_item_imgId);
                UISettingUtils.applyGrayView(imageView);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // The page title is added only once. fragmentList is filled only when empty,
        // because onCreate may already have restored the room page from saved tags.
        if (titles.isEmpty()) {
            // Titles drive MyPagerAdapter.getCount, so this list must stay the same length as
            // fragmentList.
            titles.add("直播间");
        }
        if (fragmentList.size() == 0) {
            // The room fragment is created through its ARouter route; setData forwards every
            // channel change to it, so it must exist before the first tab is chosen.
            zhiBoRoomFragment = (ZhiBoWeekRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment_week").navigation();
            fragmentList.add(zhiBoRoomFragment);
        }
        // The adapter is made for each new view, on the child fragment manager of the moment,
        // because a retained instance gets a new one when its activity is recreated.
        adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With one page the title strip below the pager would add nothing, so it is hidden.
        if (fragmentList != null && fragmentList.size() == 1) {
            //只有一个界面，就不显示下面的tablayout
            tabLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void lazyLoadData() {
        requestTabData();
    }


    /**
     * Fetches the channel list for the current type on an io thread, retries a failed call up to 3
     * times with a 2-second delay, converts each FusionTvChannel to a TvProgram and, on the main
     * thread, rebuilds the channel tabs and selects the first channel.
     */
    public void requestTabData() {

        Map<String, String> map = new HashMap<>();
        // Any type containing "radio" asks for radio channels, anything else for tv; for example
        // "radio" gives radio and "news" gives tv.
        map.put("type", mType.contains("radio") ? "radio" : "tv");
        map.put("user_id", UserInfoContainer.getUser().getId() + "");
        service.getTVChannels(1020, map.get("type"))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseEntity<List<FusionTvChannel>>, BaseEntity<List<TvProgram>>>() {
                    @Override
                    public BaseEntity<List<TvProgram>> apply(BaseEntity<List<FusionTvChannel>> entity) throws Exception {
                        BaseEntity<List<TvProgram>> result = new BaseEntity<>();
                        result.setCode(entity.getCode());
                        result.setMsg(entity.getMsg());

                        if (entity.isSuccess()) {
                            List<TvProgram> list = new ArrayList<>();
                            List<FusionTvChannel> fusionTvChannels = entity.getData();

                            // Sent before conversion, using the first channel, when the response
                            // holds at least one channel.
                            if (!fusionTvChannels.isEmpty()) {
                                // The first raw channel is posted under the tag
                                // event_send_live_share_url before conversion.
                                EventBus.getDefault().post(fusionTvChannels.get(0), "event_send_live_share_url");
                            }

                            for (FusionTvChannel fusionTvChannel : fusionTvChannels) {
                                list.add(fusionTvChannel.toTvProgram());
                            }
                            result.setData(list);
                        } else {
                            // A failed response carries an empty list, so the size check in
                            // handleNext leaves the existing tabs alone.
                            result.setData(new ArrayList<>());
                        }
                        return result;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void handleNext(BaseEntity<List<TvProgram>> entity) {
                        // Requires a successful, non-empty list and a still-bound tab strip, since
                        // the response can arrive after the view is gone.
                        if (entity.isSuccess() && entity.getData() != null && entity.getData().size() > 0 && channelTabLayout != null) {
                            tvPrograms = entity.getData();
                            // Clearing first means a repeated load replaces the tabs instead of
                            // appending a second set.
                            channelTabLayout.removeAllTabs();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                TabLayout.Tab tab = channelTabLayout.newTab();
                                tab.setCustomView(R.layout.tvtwo_channel_item);

                                TextView tvName = (TextView) tab.getCustomView().findViewById(R.id.tvtwo_channel_item_txtId);
                                ImageView imageView =(ImageView)tab.getCustomView().findViewById(R.id.tvtwo_channel_item_imgId);
                                if(!TextUtils.isEmpty(tvPrograms.get(i).getLogo())){
                                    Glide.with(getActivity()).load(tvPrograms.get(i).getLogo()).into(imageView);
                                    // Every tab except the first starts grayed, matching the first
                                    // channel being the one passed to setData below.
                                    if(i!=0){
                                        UISettingUtils.applyGrayView(imageView);
                                    }

                                }else{
                                    // INVISIBLE keeps the icon's space, so tabs without a logo
                                    // stay the same size.
                                    imageView.setVisibility(View.INVISIBLE);
                                }

                                tvName.setText(tvPrograms.get(i).getName());

                                channelTabLayout.addTab(tab);
                            }
                            // A single channel needs no strip, so it is hidden.
                            if(channelTabLayout.getTabCount()==1){
                                    channelTabLayout.setVisibility(View.GONE);
                            }

                            if (tvPrograms.size() > 0) {
                                // Passes the first channel to the room fragment, the same way a
                                // tab selection does.
                                setData(tvPrograms.get(0).getId() , tvPrograms.get(0).getType() , tvPrograms.get(0).getEpg().get(0)  , tvPrograms.get(0).getLogo() , tvPrograms.get(0).getName());
                            }
                        }
                    }

                    // Errors are ignored; the tabs keep whatever they showed before.
                    @Override
                    public void handleError(Throwable e) {

                    }
                });
    }

    /**
     * Cleared by the first accepted play event.
     */
    private boolean isFirstPlay = true;
    /**
     * Stream address from the latest accepted play event; startPlay builds the final URL from it.
     */
    private String epg;
    /**
     * Latest accepted play event; startPlay gives its id to the player.
     */
    private PlayParamEntity currentPlayParamEntity;

    /**
     * Takes play requests meant for this class only, by simple class name, with bodyType "1".
     * Status 1 reports a TV review and plays a time range, 2 reports live TV and plays the live
     * stream, and 3 shows a toast. Any other status still updates epg and currentPlayParamEntity
     * but plays nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void onPlayParam(PlayParamEntity playParamEntity) {
        if (!TextUtils.equals(playParamEntity.getFragment(), this.getClass().getSimpleName())) {
            return;
        }

        if (!playParamEntity.getBodyType().equals("1")) {
            return;
        }

        if (isFirstPlay) {
            isFirstPlay = false;
        }

        epg = playParamEntity.getEpg();
        currentPlayParamEntity = playParamEntity;
        // The report range runs from play_time to play_time + duration; for example, 1000 and 600
        // give 1000 to 1600.
        if (playParamEntity.getStatus() == 1) {
            Map<String, Object> extras = new HashMap<>();
            extras.put("live_start_time", playParamEntity.getPlay_time());
            extras.put("live_end_time", playParamEntity.getPlay_time() + playParamEntity.getDuration());

            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.TVReview)
                    .setSelfObjectId(playParamEntity.getId())
                    .setEventIndex(2)
                    .setExtras(extras)
                    .setOnlyNewBlueEvent(true));

            //点播
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());

        } else if (playParamEntity.getStatus() == 2) {

            Map<String, Object> extras = new HashMap<>();
            extras.put("live_start_time", playParamEntity.getPlay_time());
            extras.put("live_end_time", playParamEntity.getPlay_time() + playParamEntity.getDuration());

            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.LiveTV)
                    .setSelfObjectId(playParamEntity.getId())
                    .setEventIndex(5)
                    .setExtras(extras)
                    .setOnlyNewBlueEvent(true));

            //直播
            startPlay(0, 0, playParamEntity.getTitle(), true, false , playParamEntity.getCover());

        } else if (playParamEntity.getStatus() == 3) {
            //未播出
            ToastUtils.show("节目暂未开播");
            return;
        }
    }

    /**
     * Resets the player, builds the address from epg and starts playback after a short delay.
     * currentPlayParamEntity must already be set, which onPlayParam does before calling here.
     */
    private void startPlay(long play_time, long duration, String title, boolean isLive, boolean touchClick , String cover) {
        videoPlayer.release();
        videoPlayer.stop();
        // replays append the "/start,end" time range to the stream address
        String live_url = epg + (play_time > 0 && duration > 0 ? ("/" + play_time + "," + (play_time + duration)) : "");

        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setPlayId(currentPlayParamEntity.getId());
        videoPlayer.setVideoPath(live_url);


        // Starts after 500 ms, once the new path is set. It checks for an unbound view and plays
        // only if the fragment is still visible to the user.
        videoPlayer.postDelayed(() -> {
            if (videoPlayer == null) {
                return;
            }
            if (getUserVisibleHint()) {
                videoPlayer.start();
            }
        }, 500);
    }


    /**
     * Records the channel and forwards it to the room fragment; zhiBoRoomFragment must already be
     * set by initData or onCreate.
     */
    public void setData(@Nullable int id, String type, String epg, String logo, String name) {
        playingTvProgramId = -1;
        tabId = id;
        // The channel's type replaces mType, so the next requestTabData asks for that type.
        mType = type;

        zhiBoRoomFragment.setData(tabId, mType,   epg,  logo,  name);
    }

    /**
     * Before the base fragment has loaded data this only records the hint; afterwards, becoming
     * visible resumes the player and becoming hidden pauses it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isDataLoaded) {
            return;
        }
        if (isVisibleToUser) {
            if (videoPlayer != null) {
                videoPlayer.start();
            }
        } else {
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        }
    }


    /**
     * Serves the pages from the shared fragmentList and titles lists and records the tag of each
     * page it instantiates, so onSaveInstanceState can save them.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> titles;
        /**
         * Gets one tag appended on every instantiateItem call, in call order.
         */
        public ArrayList<String> fragmentTags;
        public FragmentManager fragmentManager;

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

        private String makeViewPagerTag(int viewId, long id) {
            // Uses the same tag form as FragmentPagerAdapter: with container id 7 and item id 0 it
            // gives "android:switcher:7:0", and findFragmentByTag can later find the page by it.
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            fragmentTags.add(makeViewPagerTag(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Commits a show transaction so a page that was hidden becomes visible again when
            // reattached.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed, so notifyDataSetChanged rebuilds
            // them all.
            return POSITION_NONE;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (adapter.fragmentTags != null) {
            outState.putStringArrayList("fragmentLiveContentTags", adapter.fragmentTags);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * After recreation the room page already lives in the child fragment manager, so it is found
     * by its saved tag and put back into fragmentList. This lets initData skip creating a second
     * one, and zhiBoRoomFragment points at the restored instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<String> fragmentLiveContentTags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        for (int i = 0; i < fragmentLiveContentTags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentLiveContentTags.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoWeekRoomFragment) {
                zhiBoRoomFragment = (ZhiBoWeekRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the fragment pauses, whatever the visibility hint says.
        videoPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        // Stops the player when the view is destroyed, before the superclass runs its own
        // teardown.
        videoPlayer.stop();
        super.onDestroyView();
    }

}
