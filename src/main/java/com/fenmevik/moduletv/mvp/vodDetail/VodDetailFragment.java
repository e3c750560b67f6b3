/*
 * Shows a video-on-demand detail page: a paged item list under one video player, where the
 * selected item plays. The presenter fetches pages by id and Page and calls back loadIndexData,
 * hideLoading or loadIndexDataError. Page 1 replaces the list and autoplays item 0, and later
 * pages are appended. Tapping an item moves the single isPlaying flag and restarts the player.
 * Watch time is reported to pointService in intervals that open on visibility or resume and close
 * on hiding or pause, with a five-minute timer crediting time in between.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.di.DaggerVodDetailComponent;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Registers this fragment under the router path so other modules can open it by path with id and
 * title arguments.
 */
@Route(path = "/tv/tv_detail_vod_fragment", name = "点播详情")
public class VodDetailFragment extends BaseLazyLoadFragment<VodDetailPresenter> implements VodDetailContract.View {

    /**
     * Parsed with Integer.valueOf in requestData, so a null or non-numeric id throws there; it is
     * also the key passed to trackBehavior.
     */
    @Autowired(name = "id")
    String id;

    @Autowired(name = "title")
    String title;

    @Inject
    BaseRecyclerAdapter mAdaper;

    /**
     * Mutated here before each notifyDataSetChanged; at most one item has isPlaying set once a tap
     * or a first page has marked it.
     */
    @Inject
    List<FusionVodDetailBean> mData;

    @Inject
    ShareUtils mShareUtils;

    @BindView(R2.id.recyclerView)
    RecyclerView rv;

    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R2.id.tv_activity_vod_detail_loading_view)
    LoadingLayout loadingLayout;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * One-based page sent to the presenter; when it is 1, loadIndexData clears the list and
     * autoplays the first item.
     */
    private int Page = 1;

    private int LoadMoreID;

    /**
     * Last item given to startVideo, set even when that item has no streams; share,
     * setUserVisibleHint and onDestroyView read it.
     */
    private FusionVodDetailBean bean;

    private long watchStartTime;

    private boolean isFirstPlay = true;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter, mAdaper, mData and mShareUtils; the ARouter call then fills id,
        // title and pointService.
        DaggerVodDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        videoPlayer.setLive(false);

        videoPlayer.setOnPreparedListennerListenner(new CommonVideoView.OnPreparedListenner() {

        });

        // Attaches the injected adapter, so clicks and binds go through the listeners set next.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdaper);

        setOnRefreshLoadMoreListener();
    }

    /**
     * 下拉刷新，上拉加载监听
     */
    private void setOnRefreshLoadMoreListener() {

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // After a one-second delay the list restarts from page 1; the indicator is
                // finished right after the request is sent, and hideLoading finishes it again when
                // the response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Page = 1;
                        LoadMoreID = 0;
                        requestData();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page rises first, so the response is appended by loadIndexData instead
                        // of replacing the list.
                        Page++;
                        requestData();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });

        //点击重试
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting at page 1 makes the next successful response clear the list and
                // autoplay item 0.
                Page = 1;
                LoadMoreID = 0;
                loadingLayout.showLoadingView();
                requestData();
            }
        });

        mAdaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Tapping the item that is already playing returns before anything changes.
                // Example with three items and item 0 playing: tapping 2 clears items 0 and 1,
                // sets item 2, and then starts item 2's video.
                for (int i = 0; i < mData.size(); i++) {

                    if (mData.get(i).isPlaying() && i == position) {
                        return;
                    }

                    if (i == position) {
                        mData.get(i).setPlaying(true);
                    } else {
                        mData.get(i).setPlaying(false);
                    }
                }
                startVideo(position);
                mAdaper.notifyDataSetChanged();
            }
        }).setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                bindShareButton(position, (FusionVodDetailBean) item, (BaseViewHolder) holder);
            }

            // Only VodDetailHolder rows get a share listener; the item's intro fills both text
            // arguments and its cover is the image.
            public void bindShareButton(int position, FusionVodDetailBean item, BaseViewHolder holder) {

                if (holder instanceof VodDetailHolder) {
                    ((VodDetailHolder) holder).share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mShareUtils.doShare(PointBehavior.Share, "" + item.getId(), item.getShareUrl(),
                                    item.getIntro(), item.getIntro(), item.getCover(), item.getTitle(), "", "");
                        }
                    });
                }
            }
        });

    }

    private void requestData() {
        // Sends the current Page, so callers set Page before calling this.
        mPresenter.getVodList(Integer.valueOf(id), Page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_vod_detail;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public FragmentManager getVodDetailFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void loadIndexData(List<FusionVodDetailBean> allItem) {
        // The presenter calls this only with a non-empty list, so mData.get(0) below has an item
        // to start on page 1.
        if (Page == 1) {
            mData.clear();
        }
        mData.addAll(allItem);
        if (Page == 1) {
            startVideo(0);
            mData.get(0).setPlaying(true);
        }
        mAdaper.notifyDataSetChanged();
    }

    private void startVideo(int position) {

        // bean is set before the stream check, so an item without streams still becomes the share
        // target.
        FusionVodDetailBean data = mData.get(position);

        this.bean = data;

        List<FusionVodDetailBean.Stream> streams = data.getStream();
        if (streams == null || streams.size() == 0) {
            return;
        }
        FusionVodDetailBean.Stream stream = streams.get(0);
        videoPlayer.setPlayId("" + data.getId());
        videoPlayer.setUp(stream.getPath().contains("http") ? stream.getPath() : "http://" + stream.getPath()
                , 0, new Object[0]);
        videoPlayer.startVideo();
    }

    @Override
    public void loadIndexDataError() {
        loadingLayout.showErrorView();
    }

    /**
     * Shares the current item with its thumb as the image and null as the second text, unlike the
     * list row button.
     */
    public void share() {
        if (bean == null) {
            ToastUtils.show("加载失败");
            return;
        }
        mShareUtils.doShare(PointBehavior.Share, "" + bean.getId(), bean.getShareUrl(), bean.getIntro(),
                null, bean.getThumb(), bean.getTitle(), "", "");
    }

    @Override
    public void hideLoading() {
        // The presenter calls this from doFinally after every request, so both indicators stop
        // whatever the result.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void hideLoading(boolean hasMore) {
        // The presenter passes false when a response is unsuccessful or its data is empty, which
        // makes the footer show that no more data exists.
        if (hasMore) {
            refresh.resetNoMoreData();
        } else {
            refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class; before the first load, visibility changes
        // neither touch the player nor open a watch interval.
        if (!isDataLoaded) {
            return;
        }

        // When hidden, the static player call runs only if the current player's state field is
        // CURRENT_STATE_PLAYING. When shown, the last selected item is reloaded from its first stream, the same way
        // startVideo does it.
        if (JZVideoPlayerManager.getCurrentJzvd() != null && !isVisibleToUser && JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
            JZVideoPlayer.goOnPlayOnPause();
        } else if (videoPlayer != null && isVisibleToUser) {
            if (this.bean != null) {
                List<FusionVodDetailBean.Stream> streams = this.bean.getStream();
                if (streams == null || streams.size() == 0) {
                    return;
                }
                FusionVodDetailBean.Stream stream = streams.get(0);
                videoPlayer.setPlayId("" + this.bean.getId());
                videoPlayer.setUp(stream.getPath().contains("http") ? stream.getPath() : "http://" + stream.getPath()
                        , 0, new Object[0]);
                videoPlayer.startVideo();
            }
        }

        // Becoming visible opens a watch interval and restarts the timer; hiding reports the open
        // interval and stops the timer.
        if (isVisibleToUser) {
            watchStartTime = System.currentTimeMillis();
            postPointTask();
        } else {
            pointOpera(false);
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released only once an item has been selected.
        if (this.bean != null) {
            videoPlayer.release();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible page has an open interval; a hidden page already reported and cleared
        // watchStartTime.
        if (getUserVisibleHint()) {
            pointOpera(false);
        }
        // Static call that releases every player, not only this fragment's.
        CommonVideoView.releaseAllVideos();
    }

    @Override
    public void setData(@Nullable Object data) {
        super.setData(data);
    }

    /**
     * With cycle true, a fixed 300 seconds is credited, matching the five-minute timer period, and
     * the clock restarts. With cycle false, elapsed whole seconds are credited (90500 ms gives
     * 90), then watchStartTime is set to 0 and the timer is stopped. A watchStartTime of 0 means no interval is open.
     */
    private void pointOpera(boolean cycle) {

        // Without a point service, nothing is reported and the timer is stopped.
        if (pointService == null) {
            if (disposable != null) {
                disposable.dispose();
            }
            return;
        }

        if (watchStartTime != 0) {
            if (cycle) {
                // The page id is reported, not the item id.
                pointService.trackBehavior(PointBehavior.WatchVideo, id, 300);
                watchStartTime = System.currentTimeMillis();
                return;
            }
            long playTime = (System.currentTimeMillis() - watchStartTime) / 1000;
            pointService.trackBehavior(PointBehavior.WatchVideo, id, playTime);
            watchStartTime = 0;
        }

        // Stops the five-minute timer after a final report.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The single five-minute subscription; postPointTask disposes of any live one before replacing
     * it, so at most one ticks.
     */
    private Disposable disposable;

    // Reports watch time every five minutes while the page is visible
    private void postPointTask() {

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The first tick comes after five minutes, and each later one five minutes on; ticks
        // arrive on the main thread, so watchStartTime is written only from the main thread. The
        // mapped count is not used by the consumer.
        disposable = Observable.interval(5, 5, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        pointOpera(true);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause, reopening the interval only when the page is visible.
        if (getUserVisibleHint()) {
            watchStartTime = System.currentTimeMillis();
            postPointTask();
        }
    }
}
