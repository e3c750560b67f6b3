/*
 * Lists one channel's programs for a chosen day and turns a tap on a started, replayable program
 * into a PlayParamEntity posted on EventBus. setData sets the channel id and type and clears the
 * day. requestLivesData defaults an empty day to today and asks the presenter, which answers
 * through loadLiveData or loadLiveDataError. loadLiveData marks the selected program from the
 * parent fragment's playingTvProgramId or from live status, and on the first load after setData it
 * posts a channel-level play request. Days come from a week strip or from a calendar dialog
 * limited to four weeks back. Visibility and lifecycle callbacks time watch sessions and credit
 * points for tv channels.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.calendar.DefaultDialogCalendar;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.widget.TvWeekView;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragmentWeek;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastListenFragment;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastWatchFragment;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragmentWeek;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram.ProgramBean;
import com.fenmevik.moduletv.mvp.zhiBoRoom.di.DaggerZhiboRoomComponent;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Reached through ARouter at this path. Dagger supplies the presenter in setupFragmentComponent,
 * and the presenter reports back through loadLiveData and loadLiveDataError.
 */
@Route(path = "/tv/tv_live_room_fragment_week", name = "直播间")
public class ZhiBoWeekRoomFragment extends BaseLazyLoadFragment<ZhiBoRoomPresenter> implements ZhiBoRoomContract.View {

    /**
     * Tapping this row opens the calendar dialog. setData hides it for tv channels, so only the
     * week strip picks the day there.
     */
    @BindView(R2.id.select_date_root)
    LinearLayout selectDateRoot;
    @BindView(R2.id.select_date)
    TextView calendarSelectDate;
    @BindView(R2.id.tvweeekviewId)
    TvWeekView tvweeekview;
    @BindView(R2.id.recycleId)
    RecyclerView recyclerView;
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * onItemClick indexes mData by adapter position, and loadLiveData refills mData in place
     * before notifying mAdapter, so this list and the adapter's rows must stay in the same order.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<ProgramBean.ListBean> mData;

    /**
     * setData sets mType to "tv" or "radio" when the given type contains that word, and otherwise
     * keeps it as passed. tabId is the channel id sent to the presenter and to point tracking.
     */
    String mType;
    int tabId;

    private DefaultDialogCalendar defaultDialogCalendar;
    /**
     * cover holds the channel logo from the first load after setData, and epg holds the first EPG
     * entry of the latest load. Item clicks copy both into the play entity.
     */
    private String cover, epg;
    /**
     * Day being shown, as yyyy-MM-dd. An empty value makes the next requestLivesData pick today.
     */
    private String mCurrentDate;
    /**
     * The today-date recorded when requestLivesData last defaulted mCurrentDate. loadLiveData only
     * auto-selects the last program while the shown day equals it.
     */
    private String firstCurrentDate;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * Start of the open watch session in epoch milliseconds, or 0 when no session is open.
     */
    private long watchStartTime;
    /**
     * The running five-minute tick subscription, replaced by postPointTask and disposed by
     * pointOpera.
     */
    private Disposable disposable;

    /**
     * True until loadLiveData posts the channel-level play request. setData sets it back to true
     * for each new channel.
     */
    private boolean isFirst = true;

    /**
     * isDataLoaded comes from the base class. While it is false, clearing mCurrentDate makes the
     * next request fall back to today.
     */
    @Override
    public void lazyLoadData() {
        //通知滚轮组件刷新
        if (!isDataLoaded) {
            mCurrentDate = "";
            tvweeekview.refresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_zhibo_room_week;
    }

    /**
     * Dagger injection comes first and fills the presenter, mAdapter and mData. The ARouter call
     * then fills pointService.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerZhiboRoomComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    /**
     * Wires the list, retry button, item taps, week strip and date row, then builds the calendar
     * dialog. requestLivesData with an empty day and week-strip taps both use
     * defaultDialogCalendar, so they need this method to have run.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the same mCurrentDate.
                loadingLayout.showLoadingView();
                requestLivesData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ProgramBean.ListBean listBean = mData.get(position);
                // Programs whose play_time, in milliseconds, is still after now ignore taps.
                long now = new Date().getTime();
                if (listBean.getPlay_time() > now) {
                    return;
                }
                // Status 3 or replay flag 2 means no playback. Only a toast is shown, and the
                // selection stays as it was.
                if (listBean.getProgram_status() == 3 || listBean.getProgram_replay() == 2) {
                    ToastUtils.showToast("节目不支持回放");
                } else {
                    PlayParamEntity entity = new PlayParamEntity();
                    entity.setBodyType(listBean.getBodyType());
                    entity.setTitle(listBean.getProgram_title());
                    entity.setDuration(listBean.getDuration());
                    entity.setPlay_time(listBean.getPlay_time());
                    entity.setStatus(listBean.getProgram_status());
                    entity.setCover(cover);
                    entity.setEpg(epg);
                    entity.setId("" + listBean.getProgram_id());
                    if (listBean.getProgram_status() == 3) {
                        return;
                    }
                    // Storing the id on the parent lets loadLiveData reselect this program after a
                    // day change or reload.
                    if (getParentFragment() instanceof LiveContentFragmentWeek) {
                        LiveContentFragmentWeek fragment = (LiveContentFragmentWeek) getParentFragment();
                        fragment.playingTvProgramId = mData.get(position).getProgram_id();
                    }else if (getParentFragment() instanceof BroadcastFragmentWeek) {
                        BroadcastFragmentWeek fragment = (BroadcastFragmentWeek) getParentFragment();
                        fragment.playingTvProgramId = mData.get(position).getProgram_id();
                    }
                    if (getParentFragment() != null) {
                        // The sender's simple class name lets listeners of the event tell which
                        // parent page it came from.
                        entity.setFragment(getParentFragment().getClass().getSimpleName());
                    }
                    EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");
                    int size = mData.size();
                    // Keeps exactly one selection. Tapping position 2 of five rows leaves only
                    // index 2 selected.
                    for (int i = 0; i < size; i++) {
                        if (i == position) {
                            mData.get(i).setSelect(true);
                        } else {
                            mData.get(i).setSelect(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        tvweeekview.setOnClickListenner(new TvWeekView.onClickListenner() {
            @Override
            public void onItemClick(View v, String date) {
                // The strip's date string becomes mCurrentDate and is mirrored into the dialog and
                // into the label, shortened to MM-dd, before loading.
                mCurrentDate = date;
                defaultDialogCalendar.setSelectedDate(mCurrentDate);
                calendarSelectDate.setText(DateFormatUtils.reformatDate(mCurrentDate, "MM-dd"));
                requestLivesData();

            }
        });
        selectDateRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the host activity's fragment manager, so the fragment must be attached.
                defaultDialogCalendar.show(getActivity().getSupportFragmentManager(), "date");
            }
        });
        initDialogCalendar();
    }

    /**
     * The dialog accepts a date only if it is under 28 days back and not in the future. On success
     * it returns true, moves the week strip, closes and loads that day. On rejection it shows a
     * toast and returns false.
     */
    private void initDialogCalendar() {
        defaultDialogCalendar = new DefaultDialogCalendar();
        defaultDialogCalendar.setItemClickListener(new DefaultDialogCalendar.CalendarItemClickListener() {
            @Override
            public boolean onDateClick(Date date) {
                // The day-count test alone doesn't rule out future dates, hence the time
                // comparison inside it. A date three days back gives 3, which selects that slot in
                // the week strip.
                long betweenDays = DateFormatUtils.daysBetween(date, new Date());
                if (betweenDays < 28) {
                    if (date.getTime() > new Date().getTime()) {
                        ToastUtils.showToast("不允许超过当前时间");
                        return false;
                    }
                    //刷新周视图控件
                    tvweeekview.setSelectedDay((int) betweenDays);
                    defaultDialogCalendar.dismiss();
                    // Stored as yyyy-MM-dd, the same pattern requestLivesData uses for today.
                    mCurrentDate = DateFormatUtils.formatDate(date, "yyyy-MM-dd");
                    calendarSelectDate.setText(DateFormatUtils.formatDate(date, "MM-dd"));
                    requestLivesData();
                    return true;
                } else {
                    ToastUtils.showToast("只允许回看四周之内数据");
                    return false;
                }
            }
        });
    }

    /**
     * Awards watch-time points for "tv" channels only. watchStartTime == 0 means no session is open. isJump
     * true is the 5-minute tick. false means the user is leaving.
     */
    private void pointOpera(boolean isJump) {
        // Returning here also skips the timer disposal at the end, so the interval keeps ticking.
        if (pointService == null || TextUtils.isEmpty(mType)) {
            return;
        }
        // Any other type goes straight to the disposal below, so for radio the first tick stops
        // the interval.
        if (mType.equals("tv")) {
            if (watchStartTime != 0) {
                // The tick path returns before the disposal, which leaves the interval running for
                // the next five minutes.
                if (isJump) {
                    //大于5分钟 上传一次积分
                    pointService.trackBehavior(PointBehavior.WatchLive, "" + tabId, 5 * 60);
                    //重置开始时间
                    watchStartTime = System.currentTimeMillis();
                    return;
                } else {
                    //计算观看时长，跳转到下一页直接用观看时长上传积分
                    long watchedSeconds = (System.currentTimeMillis() - watchStartTime) / 1000;
                    // The leaving call credits the seconds since the last reset. For example,
                    // leaving 130 s after a tick credits 130. watchStartTime is then set to 0 so a repeated
                    // call credits nothing.
                    pointService.trackBehavior(PointBehavior.WatchLive, "" + tabId, watchedSeconds);
                    //重置开始时间
                    watchStartTime = 0;
                }
            }
        }
        // Reached on leaving and for non-tv types, and stops further ticks.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposing the old subscription first keeps at most one interval running, even when onResume
     * and setUserVisibleHint both start a session.
     */
    private void postPointTask() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The first tick comes 5 minutes after start, then every 5 minutes. Ticks are delivered
        // on the main thread, where the leaving calls of pointOpera also run.
        disposable = Observable.interval(5, 5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                }).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        pointOpera(true);
                    }
                });
    }


    /**
     * Becoming visible opens a session and starts ticks. Becoming hidden credits the elapsed time
     * and stops them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            watchStartTime = System.currentTimeMillis();
            postPointTask();
        } else {
            pointOpera(false);
        }
    }

    /**
     * Only a page whose visible hint is set opens a session on resume, so a hidden page
     * accumulates no time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            watchStartTime = System.currentTimeMillis();
            postPointTask();
        }
    }

    /**
     * Mirrors onResume: a hidden page has no session to close.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pointOpera(false);
        }
    }

    /**
     * Falls back to today when no day is set, recording it as firstCurrentDate and syncing the
     * dialog and label. The request passes the channel id as a string, the type, the day and 0.
     */
    public void requestLivesData() {
        if (StringUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = DateFormatUtils.formatDate(new Date(), "yyyy-MM-dd");
            firstCurrentDate = mCurrentDate;
            defaultDialogCalendar.setSelectedDate(firstCurrentDate);
            calendarSelectDate.setText(DateFormatUtils.reformatDate(mCurrentDate, "MM-dd"));
        }
        mPresenter.loadPrograms(tabId + "", mType, mCurrentDate, 0);

    }

    @Override
    public void loadLiveData(TvProgram tvProgram) {

        // Reset first so a channel without EPG entries doesn't keep the previous entry.
        epg = null;
        if (tvProgram.getEpg().size() > 0) {
            epg = tvProgram.getEpg().get(0);
        }
        List<ProgramBean.ListBean> list = tvProgram.getProgram().getList();
        // Position 0 doubles as "nothing found" and suppresses the scroll at the end. playID stays
        // -1 unless the parent is one of the four handled types.
        int currentPlayingPosition = 0, playID = -1;
        for (int i = 0; i < list.size(); i++) {
            // Each program takes the channel's type as its body type, which is later copied into
            // play entities.
            list.get(i).setBodyType(tvProgram.getType());
            // Each of the four parent types applies the same rule. With a stored
            // playingTvProgramId, the matching program is selected. Without one (-1), live
            // programs (status 2) are selected. A later match overwrites currentPlayingPosition,
            // so with statuses 1, 2, 2 both live rows are selected and the scroll targets index 2.
            if (getParentFragment() instanceof LiveContentFragmentWeek) {
                LiveContentFragmentWeek fragment = (LiveContentFragmentWeek) getParentFragment();
                if (fragment.playingTvProgramId != -1) {
                    if (list.get(i).getProgram_id() == fragment.playingTvProgramId) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                } else {
                    if (list.get(i).getProgram_status()==2) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }
                playID =fragment.playingTvProgramId;
            }
            if (getParentFragment() instanceof BroadcastFragmentWeek) {
                BroadcastFragmentWeek fragment = (BroadcastFragmentWeek) getParentFragment();
                if (fragment.playingTvProgramId != -1) {
                    if (list.get(i).getProgram_id() == fragment.playingTvProgramId) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                } else {
                    if (list.get(i).getProgram_status()==2) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }
                playID =fragment.playingTvProgramId;
            }
            if (getParentFragment() instanceof BroadcastListenFragment) {
                BroadcastListenFragment fragment = (BroadcastListenFragment) getParentFragment();
                if (fragment.playingTvProgramId!=-1){
                    if (list.get(i).getProgram_id() == fragment.playingTvProgramId) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }else {
                    if (list.get(i).getProgram_status()==2) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }
                playID =fragment.playingTvProgramId;
            }
            if (getParentFragment() instanceof BroadcastWatchFragment) {
                BroadcastWatchFragment fragment = (BroadcastWatchFragment) getParentFragment();
                if (fragment.playingTvProgramId!=-1){
                    if (list.get(i).getProgram_id() == fragment.playingTvProgramId) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }else {
                    if (list.get(i).getProgram_status()==2) {
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }
                playID =fragment.playingTvProgramId;
            }
        }
        // Falls back to the last program when nothing is selected, the shown day is the recorded
        // today and no parent id is stored. With four unselected rows, index 3 is selected and
        // becomes the scroll target. Any earlier selection stops the loop.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).isSelect()){
                break;
            }
            if (i == size - 1) {
                //当天的最后一个
                if (TextUtils.equals(mCurrentDate, firstCurrentDate)) {
                    if (playID==-1){
                        list.get(i).setSelect(true);
                        currentPlayingPosition = i;
                    }
                }
            }
        }

        // Refilled in place so the injected list the adapter reads stays the same object.
        mData.clear();
        mData.addAll(list);
        // Only the first load after setData posts this channel-level request. Title, duration and
        // play_time come from the last live program, the id is the channel's, and status is forced
        // to 2. Body type comes from the first program or, when there are none, is "1" for tv and
        // "2" otherwise.
        if (isFirst) {
            isFirst = false;
            PlayParamEntity entity = new PlayParamEntity();
            for (ProgramBean.ListBean listBean : list) {
                if (listBean.getProgram_status() == 2) {
                    entity.setTitle(listBean.getProgram_title());
                    entity.setDuration(listBean.getDuration());
                    entity.setPlay_time(listBean.getPlay_time());
                }
            }
            if (list.size() > 0) {
                entity.setBodyType(list.get(0).getBodyType());
            } else {
                if (TextUtils.equals(mType, "tv")) {
                    entity.setBodyType("1");
                } else {
                    entity.setBodyType("2");
                }
            }
            entity.setId("" + tvProgram.getId());
            entity.setStatus(2);
            entity.setCover(tvProgram.getLogo());
            // Kept so later item clicks carry the channel logo.
            cover = tvProgram.getLogo();
            entity.setEpg(epg);
            if (getParentFragment() != null) {
                entity.setFragment(getParentFragment().getClass().getSimpleName());
            }

            EventBus.getDefault().post(entity, "tv/fragment_live_content_playParam");
        }
        // An empty day shows the empty view. Otherwise the loaded rows are shown and the adapter
        // is refreshed.
        if (list.size()==0){
            loadingLayout.showEmptyView();
        }else{
            loadingLayout.showFourthView();
            mAdapter.notifyDataSetChanged();
        }
        // The scroll runs 500 ms later. The null check covers views cleared by unbind in the
        // meantime.
        if (currentPlayingPosition!=0){
            int finalCurrentPlayingPosition = currentPlayingPosition;
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView!=null){
                        recyclerView.smoothScrollToPosition(finalCurrentPlayingPosition);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void loadLiveDataError() {
        loadingLayout.showEmptyView();
    }

    public void showMessage(@NonNull String message) {

    }

    /**
     * Switches the page to a channel. It normalizes the type, hides the date row for tv, hands the
     * logo, name and play URL to the presenter, and resets isFirst and the day. It then shows
     * loading and requests today's programs before refreshing the week strip. Views and presenter
     * must already be bound.
     */
    public void setData(@Nullable int tabId, String type, String playUrl, String channelLogo, String channelName) {
        if (type != null && type.contains("tv")) {
            type = "tv";
            selectDateRoot.setVisibility(View.GONE);
        } else if (type != null && type.contains("radio")) {
            type = "radio";

        }
        this.tabId = tabId;
        this.mType = type;
        isFirst = true;
        mPresenter.setChannelLogo(channelLogo);
        mPresenter.setChannelName(channelName);
        mPresenter.setPlayUrl(playUrl);
        loadingLayout.showLoadingView();
        //通知滚轮组件刷新
        mCurrentDate = "";
        requestLivesData();
        tvweeekview.refresh();
    }

}
