/*
 * Plays a video-on-demand item from a routed URL and, once its detail and its like and favourite
 * status have loaded, shows a comment list and a comment bar for it. initData starts playback and
 * the detail request; a successful detail stores mDetail and starts the status request, whose
 * response installs both comment fragments and hands the bar a BottomData built from the two
 * responses. Separately, onResume, a five-minute interval timer and onStop report watch time to
 * the point service through the shared watchStartTime and disposable. Both requests run on the io
 * scheduler, retry with RetryWithDelay(3, 2), deliver on the main thread and are bound to the
 * activity lifecycle.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@Route(path = "/tv/tv_detail_vod_comment_activity", name = "带评论点播详情")
public class VodDeatilCommentActivity extends BaseActivity {
    /**
     * Int route extra "id": it is sent as newsId for the bottom status, given to the comment list
     * fragment and used as the id in point reports.
     */
    @Autowired(name = "id")
    int vodId;
    @Autowired(name = "title")
    String title;
    /**
     * Playback URL from route extra key_str1; when it is null or empty, startPlay does nothing.
     */
    @Autowired(name = "key_str1")
    String playUrl;
    /**
     * Resolved by path during injection; while it is null, pointOpera reports nothing.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @BindView(R2.id.video_payerId)
    CommonVideoView videoView;
    @BindView(R2.id.public_toolbar_title)
    TextView titleTextView;
    TvDataService service;
    CommonPageService commonPageService;
    /**
     * Both comment fragments are created by replaceFragment, so they stay null until the bottom
     * status has loaded.
     */
    private CommentFragment commentFragment;
    CommitCommentFragment commitCommentFragment;
    /**
     * Set only by a successful detail response; replaceFragment and the BottomData builder read
     * it, so they must run after that response.
     */
    NewsDetail mDetail;
    /**
     * Start of the open watch span in epoch milliseconds, or 0 when no span is open; onResume
     * opens a span only from 0.
     */
    private long watchStartTime;
    /**
     * Reward timer handle; it is disposed by a final report in pointOpera, by a new postPointTask
     * and in onDestroy.
     */
    private Disposable disposable;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection comes first so that vodId, title, playUrl and pointService are set before
        // initData reads them.
        ARouter.getInstance()
                .inject(this);
        // The passed component is replaced by the one taken from this context, and both Retrofit
        // services come from its repository manager.
        appComponent=ArmsUtils.obtainAppComponentFromContext(this);
        service=appComponent.repositoryManager().obtainRetrofitService(TvDataService.class);
        commonPageService=appComponent.repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.tvtwo_activity_vod_detail_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Appending an empty string shows a missing title as the text "null" instead of throwing.
        titleTextView.setText(title + "");
        // Playback starts without waiting for the detail; the comment area appears only after both
        // the detail and the status responses.
        requestVodDetail();
        startPlay(playUrl);
    }


    /**
     * Requests the detail for vodId, with the fixed first argument 1020; when every retry fails,
     * handleError does nothing, so no comment fragments are installed.
     */
    private void requestVodDetail() {


        commonPageService
                .getNewsDetail(1020,vodId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext( Object result) {
                        onDetailLoaded((BaseEntity) result);
                    }

                    public void onDetailLoaded(BaseEntity<NewsDetail> entity) {
                        // Only a successful response carrying data stores mDetail and continues to
                        // the status request.
                        if (entity.isSuccess() && entity.getData()!= null) {
                            mDetail=entity.getData();
                            getNewsBottomStatus(vodId);
                        }
                    }

                    @Override
                    public void handleError( Throwable e) {

                    }

                });

    }
    /**
     * 获取底部点赞状态
     */
    public void getNewsBottomStatus(int newsId) {

        // Raw map with sourceId 20 and the given id as newsId, passed to the status endpoint.
        Map param = new HashMap();
        param.put("sourceId", 20);
        param.put("newsId", newsId);

        commonPageService.getNewsBottomStatus(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable ->
                        {
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext( Object result) {
                        onBottomStatusLoaded((BaseEntity) result);

                    }
                    @Override
                    public void handleError(Throwable e) {

                    }
                    public void onBottomStatusLoaded(BaseEntity<NewsBottomStatus> entity) {

                        // A null entity or null data ends the chain here, and the comment area
                        // stays empty.
                        if (entity == null) { return;}
                        NewsBottomStatus data = entity.getData();
                        if (data == null) {

                            return;
                        }
                        // The fragments go in before the binding below, because
                        // commitCommentFragment is created inside replaceFragment.
                        replaceFragment();

                        BottomData bottomData = new BottomData();
                        // The like and favourite flags and counts come from the status response;
                        // every other field comes from mDetail, with id and date turned into
                        // strings, comments allowed unless allowComment is 2, and showLive true
                        // only for the type "multilive".
                        bottomData.setId(mDetail.getId() + "")
                                .setCommentUuid(mDetail.getCommentUuid())
                                .setTitle(mDetail.getTitle())
                                .setCanComment(mDetail == null ? true : (mDetail.getAllowComment() == 2 ? false : true))
                                .setCollect(data.isFavorites())
                                .setLike(data.isLikes())
                                .setLikesCounts(data.getLikesCount())
                                .setFavoriteCounts(data.getFavoriteCount())
                                .setDate(mDetail.getCreatedAt() + "")
                                .setDataType(mDetail.getType())
                                .setShareUrl(mDetail.getShareUrl())
                                .setShareTitle(mDetail.getTitle())
                                .setShareContent(mDetail.getIntro())
                                .setImgUrl(mDetail.getCover())
                                .setSource(mDetail.getSource())
                                .setShowLive(mDetail.getType().equals("multilive"))
                                .setCommentUrl(mDetail.getCommentUrl());
                        commitCommentFragment.bindBottomData(bottomData);

                    }
                });

    }
    /**
     * Each call creates new fragment instances: a comment list routed with vodId and the detail's
     * comment uuid, and a comment input fragment, then links them so that a successful comment
     * stops the list's refresh.
     */
    private void replaceFragment() {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        commentFragment=(CommentFragment)ARouter.getInstance().build("/common_page/common_page_comment_fragment")
                .withInt("id", vodId)
                .withString("key_str1", mDetail.getCommentUuid())
                .navigation();
        transaction.replace(R.id.containerId, commentFragment);
        transaction.commit();


        FragmentTransaction commitCommentTransaction = getSupportFragmentManager().beginTransaction();

        commitCommentFragment=(CommitCommentFragment)(ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                .navigation());
        commitCommentTransaction.replace(R.id.commit_comment_fragment_lay,commitCommentFragment);

        // commitNow runs this transaction at once, so the input fragment is attached before
        // setCallBack here and before the caller's bindBottomData; the list transaction above uses
        // plain commit.
        commitCommentTransaction.commitNow();

        // 初始化并且跟底部输入框建立联系
        commitCommentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onCommentFailed() {

            }

            @Override
            public void onCommentSuccess() {
                if (commentFragment != null)
                    commentFragment.stopRefresh();
            }

            @Override
            public void refreshCommentList() {

            }

        });

    }
    //监听页面停留的时长，然后进行统计，到达一定时长，进行一次加分
    @Override
    protected void onResume() {
        // A resume with no pending span starts a fresh watch span and a new 5-minute reward timer.
        super.onResume();
        if (watchStartTime == 0) {
            watchStartTime = System.currentTimeMillis();
            postPointTask();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Stopping closes the open span with a final report and ends the timer, so background time
        // is not counted and the next onResume starts a fresh span.
        pointOpera(false);
    }
    /**
     * With isRepeat, reports a full 300 s block, starts a new span and leaves the timer running.
     * Otherwise it reports the elapsed seconds, clears watchStartTime and disposes the timer. For example,
     * 12 minutes on screen gives two ticks of 300 each, then 120 on stop.
     */
    private void pointOpera(boolean isRepeat) {
        // Returning here also skips the dispose below, so without a point service the timer keeps
        // running until onDestroy or a new postPointTask.
        if (pointService == null) return;
        // watchStartTime is 0 after a final report, so a later call without a resume reports nothing more.
        if (watchStartTime != 0) {
            if (isRepeat) {
                pointService.trackBehavior(PointBehavior.WatchVideo, vodId + "", 300);
                // Restarting the span at each tick means the final report covers only the time
                // since the last tick.
                watchStartTime = System.currentTimeMillis();
                return;
            } else {
                long elapsedMillis = System.currentTimeMillis() - watchStartTime;
                // Integer division drops the remainder, so 119999 ms is reported as 119.
                pointService.trackBehavior(PointBehavior.WatchVideo, vodId + "", elapsedMillis / 1000);
                watchStartTime = 0;
            }
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    /**
     * Disposing the previous timer first means at most one interval runs at a time, whatever the
     * number of resumes.
     */
    private void postPointTask() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Ticks arrive after 5, 10, 15 minutes and so on, on the main thread, where onResume and
        // onStop also change watchStartTime; each tick calls pointOpera(true).
        disposable = Observable.interval(5, 5, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).map(new Function<Long, Long>() {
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
    private void startPlay(String url) {
        // Playback needs both a bound player view and a non-empty URL.
        if (videoView == null || TextUtils.isEmpty(url)) {
            return;
        }
        videoView.setUp(url, 0, new Object[0]);
        videoView.startVideo();
    }
    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (CommonVideoView.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Playback is paused through the player's static call rather than released; onDestroy does
        // the release.
        CommonVideoView.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player and cancels the timer without a report, since onStop has already
        // closed the span.
        CommonVideoView.releaseAllVideos();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
