/*
 * Shows a live-commerce room: it loads room detail through mPresenter, then plays the live or
 * replay stream, polls for comments, and opens shop, vote or lottery pages in a web view on a
 * sheet that slides up over the video. initData wires the views and ends with loadDetail, and the
 * detail callback showFusionLiveRoomDetail sets roomDetail, which the comment, share and report
 * paths check or read. The list comments is shared by the adapter, pull-to-refresh (older pages
 * prepended), the ten-second poll (newer items appended) and posting (page one reloaded), while
 * commentScrollPaused and handler decide when the view jumps to the last item. Comment and red-war
 * clicks run their static targets only through LoginAspect.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectDataService;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.live_shop.view.ScrollLayout;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.di.DaggerLiveRoomComponent;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.FusionLiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedShowAnimView;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.BlurTransformation;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.CallBack;
import com.fenmevik.component.commonservice.commonpage.NewsMediaService;
import com.fenmevik.component.commonservice.commonpage.ServiceCallBack;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.DouShortVideoLiveView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;

/**
 * 抖短视频直播带货直播间详情页
 */
@Route(path = "/common_page/common_page_dou_short_video_live_streaming_detail_activity", name = "抖短视频详直播带货情页")
public class LiveShopActivity extends BaseDeepLinkActivity<LiveRoomPresenter> implements CollectContract.View, LiveRoomContract.View {

    /**
     * Static descriptions of the two login-guarded calls, built once by preClinit and turned into
     * a JoinPoint on each click.
     */
    private static JoinPoint.StaticPart showDialogJoinPoint = null;
    private static JoinPoint.StaticPart robRedWarJoinPoint = null;

    static {
        // Runs at class load so both StaticPart fields are set before any onClick builds a join
        // point from them.
        preClinit();
    }

    /**
     * Room id as a decimal string, first taken from the extra "id" and possibly replaced by
     * handleParams or by the URI query in loadDetail. Integer.parseInt runs on it before like,
     * status and comment requests, so a null or non-numeric value makes those calls throw
     * NumberFormatException.
     */
    @Autowired(name = "id")
    String newsId;

    @BindView(R2.id.video_player)
    DouShortVideoLiveView videoView;

    @BindView(R2.id.blur_thumb_imgId)
    ImageView blurImageView;

    /**
     * Resized in setupStatusBar; its layout params are cast to LinearLayout.LayoutParams, so its
     * parent must be a LinearLayout or the cast fails.
     */
    @BindView(R2.id.ll_scrollLayout)
    RelativeLayout ll_scrollLayout;
    //标题
    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.tv_num)
    TextView tv_num;

    @BindView(R2.id.rv_comment)
    public RecyclerView rv_comment;

    //点赞数量
    @BindView(R2.id.tv_like_num)
    TextView tv_like_num;

    //评论tv
    @BindView(R2.id.tv_comment)
    TextView tv_comment;

    //点赞iv
    @BindView(R2.id.iv_like)
    ImageView iv_like;

    //分享iv
    @BindView(R2.id.iv_share)
    ImageView iv_share;

    //webview
    @BindView(R2.id.web_view)
    MyX5WebView webView;

    @BindView(R2.id.scroll_layout)
    ScrollLayout mScrollLayout;

    //商品
    @BindView(R2.id.iv_shop)
    ImageView iv_shop;

    //关闭
    @BindView(R2.id.iv_close)
    ImageView iv_close;

    @BindView(R2.id.fl_root)
    FrameLayout fl_root;

    @BindView(R2.id.iv_shop_down)
    ImageView iv_shop_down;

    @BindView(R2.id.iv_vote)
    ImageView iv_vote;

    /**
     * Lottery entry bound to iv_gif; hidden by showFusionLiveRoomDetail when lotteryUrl is empty.
     */
    @BindView(R2.id.iv_gif)
    ImageView iv_siv_gifhop;

    @BindView(R2.id.rl_bar)
    RelativeLayout rl_bar;

    @BindView(R2.id.view_status)
    View view_status;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.backId)
    ImageView backId;

    @BindView(R2.id.red_show_anim_view)
    public RedShowAnimView redShowAnimView;

    @BindView(R2.id.red_war_tv)
    public TextView redWarTextView;

    /**
     * Wraps the comments list itself, so every change to that list is followed by
     * notifyDataSetChanged.
     */
    private BaseRecyclerAdapter commentAdapter;
    private ShareUtils shareUtils;

    /**
     * Entry links taken from the room detail; an empty value makes the matching click show a toast
     * instead of loading a page.
     */
    private String shopUrl, voteUrl, lotteryUrl;
    private String streamUrl;

    /**
     * Comments in display order, index 0 at the top; the last element is both the auto-scroll
     * target and the id cursor for getNewerComments.
     */
    private List<CommentEntity.ListDTO> comments = new ArrayList<>();

    CommonPageService commonPageService;
    @Autowired(name = "/common_page/service/media_assets_like")
    NewsMediaService newsService;

    CollectDataService collectDataService;

    /**
     * Current user's like state; toggleLike sends 2 when true and 1 when false, and the flag flips
     * only after the server reports success.
     */
    private boolean liked = false;

    /**
     * Like count shown in tv_like_num; loadLikeStatus and toggleLike format it with the same
     * ten-thousand rule.
     */
    private int likesCount;

    /**
     * True while the user touches the comment list or an older page is loading; new comments are
     * still added, but no call scrolls the list to the end.
     */
    private boolean commentScrollPaused = false;

    /**
     * Highest page merged by pull-to-refresh; it asks for commentPage + 1, advances only on a
     * non-empty result, and a successful post resets it to 1.
     */
    private int commentPage = 1;

    /**
     * Null until showFusionLiveRoomDetail runs; loadComments, the poll and the share click return
     * early while it is null.
     */
    @Nullable
    FusionLiveRoomDetailEntity roomDetail;

    /**
     * Subscription of the comment poll, disposed in onDestroy.
     */
    private Disposable timerDisposable;

    EditCommentDialog commentDialog;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChanelName;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;



    /**
     * Created in initData before loadDetail uses it; the red_war_tv click and onDestroy also call
     * into it.
     */
    private LiveShopRedWarPresenter redWarPresenter;

    // 登录校验切面所需的连接点信息
    private static void preClinit() {
        Factory factory = new Factory("LiveShopActivity.java", LiveShopActivity.class);
        // Describes the call EditCommentDialog.showEditCommentDialog(EditCommentDialog, Context)
        // guarded in the tv_comment branch of onClick.
        showDialogJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog", "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.content.Context",
                        "editCommentDialog:activity", "", "void"), 582);
        // Describes the no-argument call robRedWar on LiveShopRedWarPresenter guarded in the
        // red_war_tv branch.
        robRedWarJoinPoint = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "robRedWar", "com.fenmevik.component.commonpage.mvp.live_shop.LiveShopRedWarPresenter", "",
                        "", "", "void"), 658);
    }

    /**
     * Takes the room id from the deep-link parameter map; any exception from the map is caught, so
     * newsId then keeps its earlier value.
     */
    @Override
    protected void handleParams(Map<String, String> params) {
        try {
            newsId = params.get("id");
        } catch (Exception e2) {
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Sets newsId, gsChannelId, gsChanelName, newsService and pointService through the ARouter
        // field filler for this class.
        ARouter.getInstance().inject(this);
        AppComponent appcominent = ArmsUtils.obtainAppComponentFromContext(getBaseContext());
        commonPageService = appcominent.repositoryManager().obtainRetrofitService(CommonPageService.class);
        collectDataService = appcominent.repositoryManager().obtainRetrofitService(CollectDataService.class);
        DaggerLiveRoomComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(LiveShopActivity.this)
                .build()
                .injectLiveShopActivity(LiveShopActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_live_shop;
    }

    /**
     * Re-queries the like state when the login-status event arrives, since the liked flag and icon
     * depend on which user is logged in.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object message) {
        loadLikeStatus();
    }

    /**
     * Views and listeners are set up before loadDetail, so the asynchronous detail and comment
     * callbacks find the adapter, web view and dialog ready; redWarPresenter must exist before
     * loadDetail calls scheduleRequest on it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setupRefresh();
        setupStatusBar();
        setupWebView();
        setupCommentList();
        setupCommentDialog();
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        redWarPresenter = new LiveShopRedWarPresenter(this);
        loadDetail();
    }

    /**
     * A deep-link URI id takes priority over the extra; with no URI, getData() returns null, the
     * exception is caught and newsId keeps its earlier value.
     */
    private void loadDetail() {
        try {
            newsId = getIntent().getData().getQueryParameter("id");
        } catch (Exception e) {
        }
        redWarPresenter.scheduleRequest(0L);
        // The detail arrives asynchronously in showFusionLiveRoomDetail, which sets roomDetail and
        // starts playback and polling.
        mPresenter.getLiveRoomDetail(newsId, 1020);
        loadLikeStatus();
    }

    /**
     * Requests the liked state and like count with sourceId 20 on the io scheduler, retried
     * through RetryWithDelay(3, 2), and applies them on the main thread; errors are ignored, so
     * the icon and count stay as they were.
     */
    private void loadLikeStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("newsId", Integer.parseInt(newsId));
        commonPageService.getNewsBottomStatus(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        showLikeState((BaseEntity<NewsBottomStatus>) data);
                    }

                    void showLikeState(BaseEntity<NewsBottomStatus> data) {
                        if (data.getData().isLikes()) {
                            liked = true;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                        } else {
                            liked = false;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                        }
                        likesCount = data.getData().getLikesCount();
                        // Counts of 10000 and up are shown in ten-thousands with one decimal, for
                        // example 15000 gives 1.5 and "1.5w+"; 9999 and below are shown as the
                        // plain integer.
                        if (likesCount > 9999) {
                            Double likesInTenThousands = Double.parseDouble(likesCount + "") / 10000;
                            DecimalFormat df = new DecimalFormat("#.0");
                            String likesCountText = df.format(likesInTenThousands);
                            tv_like_num.setText(likesCountText + "w+");
                        } else {
                            tv_like_num.setText(likesCount + "");
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {

                    }
                });
    }


    /**
     * Sizes the status-bar spacer from the platform dimension status_bar_height (0 if that
     * resource is missing) and makes the top area that height plus 40 dp. The bar and the overlay
     * behind the sheet are then recolored from the ScrollLayout scroll callbacks.
     */
    private void setupStatusBar() {
        int statusHeight = 0;
        int resourceId = getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusHeight = getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        RelativeLayout.LayoutParams relayouttanbarparam = (RelativeLayout.LayoutParams) view_status.getLayoutParams();
        LinearLayout.LayoutParams scrollLayoutParam = (LinearLayout.LayoutParams) ll_scrollLayout.getLayoutParams();

        relayouttanbarparam.height = statusHeight;
        //偏移 40
        scrollLayoutParam.height = statusHeight + (int) ViewUtil.dp2px(this, 40);
        ll_scrollLayout.setLayoutParams(scrollLayoutParam);
        view_status.setLayoutParams(relayouttanbarparam);
        // Both backgrounds start with alpha 0, so they stay invisible until onScrollAlphaChanged
        // repaints them.
        rl_bar.setBackgroundColor(Color.argb(0, 0x3f, 0x51, 0xb5));
        mScrollLayout.setBackgroundColor(Color.argb(0, 0, 0, 0));
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollStatusChanged(int status) {
                // The collapse arrow appears only once the sheet is fully open and disappears as
                // soon as it starts to leave.
                if (status == ScrollLayout.STATUS_EXITING || status == ScrollLayout.STATUS_EXIT) {
                    iv_shop_down.setVisibility(View.GONE);
                } else if (status == ScrollLayout.STATUS_OPENED) {
                    iv_shop_down.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollAlphaChanged(int alpha, int topAlpha) {
                // The top bar is hidden at alpha 0 and otherwise shown, turning white with
                // topAlpha while the overlay darkens to black with alpha.
                if (alpha > 0) {
                    rl_bar.setVisibility(View.VISIBLE);
                } else {
                    rl_bar.setVisibility(View.INVISIBLE);
                }
                rl_bar.setBackgroundColor(Color.argb(topAlpha, 0xff, 0xff, 0xff));
                mScrollLayout.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
            }
        });
    }

    /**
     * Pull-down on the comment list loads an older page rather than refreshing, and load-more at
     * the bottom is off because newer comments arrive by polling.
     */
    private void setupRefresh() {
        ClassicsHeader classicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // A static field of ClassicsHeader, so this pulling text applies to every ClassicsHeader
        // in the process.
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载更多";
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout1 -> {
            loadComments(refreshLayout1);
        });
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Fetches page commentPage + 1, reverses it and inserts it at index 0, so older comments
     * appear above the current ones; with commentPage 1, page 2 is requested and a non-empty
     * result makes commentPage 2. Auto-scroll is paused and any pending scroll removed while the
     * request runs.
     */
    private void loadComments(RefreshLayout refreshLayout1) {
        if (roomDetail == null) return;
        commentScrollPaused = true;
        handler.removeCallbacks(refreshCommentsRunnable);
        newsService.getCommentList(Integer.parseInt(newsId), roomDetail.getCommentUuid(), commentPage + 1, new ServiceCallBack<CommentEntity>() {
            @Override
            public void onResult(CommentEntity commentEntity) {
                refreshLayout.finishRefresh();
                // An empty or null page ends the refresh without advancing commentPage, so the
                // next pull asks for the same page again.
                if (commentEntity == null || commentEntity.getList().size() == 0) {
                    commentScrollPaused = false;
                    return;
                }
                commentPage++;
                Collections.reverse(commentEntity.getList());
                comments.addAll(0, commentEntity.getList());
                commentAdapter.notifyDataSetChanged();
                commentScrollPaused = false;
                // After merging, one scroll to the last item is scheduled 5 s later.
                handler.postDelayed(refreshCommentsRunnable, 5000);
            }
        });

    }

    /**
     * Ticks every 10 s starting immediately, on the main thread, and does nothing until roomDetail
     * is set. While comments is empty each tick loads page 1; once it holds items each tick asks
     * only for comments after the last item's id and appends them.
     */
    private void startCommentPolling() {
        timerDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(count -> count + 1)
                .subscribe(tick -> {
                    if (roomDetail == null) return;
                    //列表为空时加载第一页，否则只拉取最后一条之后的新评论
                    if (comments.size() == 0) {
                        newsService.getCommentList(Integer.parseInt(newsId), roomDetail.getCommentUuid(), 1, new ServiceCallBack<CommentEntity>() {
                            @Override
                            public void onResult(CommentEntity commentEntity) {
                                if (commentEntity == null || commentEntity.getList().size() == 0) {
                                    return;
                                }
                                // Clearing first keeps exactly page 1 even if another callback
                                // filled the list while this request was in flight.
                                comments.clear();
                                Collections.reverse(commentEntity.getList());
                                comments.addAll(commentEntity.getList());
                                commentAdapter.notifyDataSetChanged();
                                if (!commentScrollPaused) {
                                    if(comments.size() != 0) rv_comment.smoothScrollToPosition(comments.size() - 1);
                                }
                            }
                        });
                    } else {
                        // The last element is the cursor, so this depends on comments keeping the
                        // display order described on the field.
                        int id = comments.get(comments.size() - 1).getId();
                        newsService.getNewerComments(Integer.parseInt(newsId), roomDetail.getCommentUuid(), id, 20, 10, new ServiceCallBack<List<CommentEntity.ListDTO>>() {
                            @Override
                            public void onResult(List<CommentEntity.ListDTO> list) {
                                if (list == null || list.size() == 0) {
                                    return;
                                }
                                // Reversed like every other batch before being appended, so the
                                // list keeps one order and the scroll target stays the last item.
                                Collections.reverse(list);
                                comments.addAll(list);
                                commentAdapter.notifyDataSetChanged();
                                if (!commentScrollPaused) {
                                    if(comments.size() != 0) rv_comment.smoothScrollToPosition(comments.size() - 1);
                                }
                            }
                        });
                    }
                });
    }


    /**
     * Releases the player before super.onDestroy, then stops the poll, drops every pending handler
     * message including delayed comment scrolls, and cancels the redWarPresenter countdown, so
     * none of them run after destruction.
     */
    @Override
    protected void onDestroy() {
        videoView.release();
        super.onDestroy();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (handler != null) {
            handler.removeCallbacks(refreshCommentsRunnable);
            handler.removeCallbacksAndMessages(null);
        }
        redWarPresenter.cancelCountDown();
    }

    /**
     * Enables JavaScript and exposes a JsInterface under the name AndroidJsInterface to the shop,
     * vote and lottery pages loaded into this view.
     */
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this, webView, ""), "AndroidJsInterface");
    }

    /**
     * Sends likes 2 when the room is currently liked and 1 when it is not, with sourceId 20; the
     * flag, icon and count change only after a successful response, so a failure leaves the screen
     * as it was.
     */
    private void toggleLike(String newsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("newsId", Integer.parseInt(newsId));
        if (liked) {
            map.put("likes", 2);
        } else {
            map.put("likes", 1);
        }
        map.put("sourceId", 20);
        collectDataService.submitEditData(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object data) {
                        handleLikeResult((BaseEntity) data);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        ToastUtils.show(t.getMessage());
                    }

                    // Example: liked false and likesCount 9999 on success gives liked true, count
                    // 10000 and the text "1.0w+".
                    void handleLikeResult(BaseEntity data) {
                        if (!data.isSuccess()) {
                            ToastUtils.show(data.getMsg());
                            return;
                        }

                        if (!liked) {
                            ToastUtils.show( "点赞成功");
                            liked = true;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_s);
                            likesCount += 1;
                            reportLikeAction(true);
                        } else {
                            ToastUtils.show( "取消点赞成功");
                            liked = false;
                            iv_like.setBackgroundResource(R.drawable.commonpage_ico_like_n);
                            likesCount -= 1;
                            reportLikeAction(false);

                        }

                        if (likesCount > 9999) {
                            Double likesInTenThousands = Double.parseDouble(likesCount + "") / 10000;
                            DecimalFormat df = new DecimalFormat("#.0");
                            String likesCountText = df.format(likesInTenThousands);
                            tv_like_num.setText(likesCountText + "w+");
                        } else {
                            tv_like_num.setText(likesCount + "");
                        }
                    }
                });
    }

    /**
     * Points are tracked only for a new like and only when pointService was found; the analytics
     * event is sent for both like and unlike, with empty title and link while roomDetail is null,
     * and setOnlyNewBlueEvent is true only for an unlike.
     */
    private void reportLikeAction(boolean isNewLike) {
        if (isNewLike) {
            if (pointService != null) {
                pointService.trackBehavior(PointBehavior.LikeNews, newsId, 0L);
            }
        }
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0021")
                .setEventName(isNewLike ? "点击点赞" : "取消点赞")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChanelName)
                .setSelfObjectId(newsId)
                .setEventObjectName(roomDetail != null ? roomDetail.getTitle() : "")
                .setEventLinkUrl(roomDetail != null ? roomDetail.getShareUrl() : "")
                .setOnlyNewBlueEvent(!isNewLike)
                .setEventObjectType("C01")
                .setEventRemark(isNewLike ? "1" : "0")
                .setActionType(NewBlueReportActionType.LIKE));
    }

    /**
     * One handler for every bound view; the branches are separate ifs, but the ids differ, so at
     * most one matches. Any Throwable, checked ones included, is rethrown unchanged through
     * sneakyThrow.
     */
    @OnClick({R2.id.tv_comment, R2.id.iv_like, R2.id.iv_share, R2.id.iv_shop, R2.id.backId, R2.id.fl_root, R2.id.iv_close, R2.id.iv_shop_down, R2.id.iv_vote, R2.id.iv_gif, R2.id.red_war_tv})
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.tv_comment) {
                // 经登录校验切面后再弹出评论框
                EditCommentDialog dialog = this.commentDialog;
                // Builds the runtime join point for the guarded dialog call; state lists activity,
                // dialog, context and join point in the order LiveShopActivity$AjcClosure1.run
                // reads them.
                JoinPoint joinPoint = Factory.makeJP(showDialogJoinPoint, this, null, dialog, this);
                LoginAspect aspect = LoginAspect.getInstance();
                Object[] state = {this, dialog, this, joinPoint};
                // LoginAspect.checkLogin decides whether the closure runs, which ends in
                // showCommentDialog.
                aspect.checkLogin(new LiveShopActivity$AjcClosure1(state).linkClosureAndJoinPoint(4096));
            }
            if (view.getId() == R.id.iv_like) {
                // With no token the user is sent to login and the click ends; the login-status
                // event later reloads the like state, but the like itself is not sent.
                if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                    LoginUtil.login();
                    return;
                }
                toggleLike(newsId);
            }
            if (view.getId() == R.id.iv_share) {
                if (roomDetail != null) {
                    shareUtils.doShare(PointBehavior.Share, newsId, roomDetail.getShareUrl(), roomDetail.getIntro(),roomDetail.getIntro(), roomDetail.getCover(), roomDetail.getTitle(), gsChannelId, gsChanelName);
                }
            }
            if (view.getId() == R.id.iv_shop) {
                if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(shopUrl)) {
                    ToastUtils.show( "暂无地址");
                    return;
                }
                // The same token is appended as both token and sessionid, along with
                // stemFrom=Android and liveroom=true.
                String url = UrlUtil.appendParam(shopUrl, "stemFrom", "Android");
                url = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
                url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getToken());
                url = UrlUtil.appendParam(url, "liveroom", "true");
                webView.loadUrl(url);
                // Makes the sheet visible and slides it fully open over the video, showing the
                // page just requested.
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }
            if (view.getId() == R.id.iv_gif) {
                if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(lotteryUrl)) {
                    ToastUtils.show( "暂无地址");
                    return;
                }
                String url = UrlUtil.appendParam(lotteryUrl, "stemFrom", "Android");
                url = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
                url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getToken());
                url = UrlUtil.appendParam(url, "liveroom", "true");
                webView.loadUrl(url);
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }

            if (view.getId() == R.id.iv_vote) {
                if (TextUtils.isEmpty(UserConfigUtil.getToken())) {
                    LoginUtil.login();
                    return;
                }
                if (TextUtils.isEmpty(voteUrl)) {
                    ToastUtils.show( "暂无地址");
                    return;
                }

                String url = UrlAuthUtil.appendAuthParams(voteUrl) + "&liveroom=true";
                // Vote links get their auth parameters from UrlAuthUtil.appendAuthParams instead
                // of the manual token parameters, then "&liveroom=true" is concatenated onto the
                // result.
                webView.loadUrl(UrlAuthUtil.appendAuthParams(voteUrl) + "&liveroom=true");
                mScrollLayout.setVisibility(View.VISIBLE);
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_OPENED);
            }
            if (view.getId() == R.id.backId) {
                finish();
            }
            // Tapping the root area, the close icon or the down arrow all slide the sheet out.
            if (view.getId() == R.id.fl_root) {
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
            }
            if (view.getId() == R.id.iv_close) {
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
            }
            if (view.getId() == R.id.iv_shop_down) {
                mScrollLayout.scrollToStatus(ScrollLayout.STATUS_EXIT);
            }
            if(view.getId() == R.id.red_war_tv){
                // 经登录校验切面后再抢红包
                LiveShopRedWarPresenter presenter = this.redWarPresenter;
                // Join point for robRedWar; state order matches what
                // LiveShopActivity$AjcClosure3.run reads.
                JoinPoint joinPoint = Factory.makeJP(robRedWarJoinPoint, this, presenter);
                LoginAspect aspect = LoginAspect.getInstance();
                Object[] state = {this, presenter, joinPoint};
                aspect.checkLogin(new LiveShopActivity$AjcClosure3(state).linkClosureAndJoinPoint(4112));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat this
            // branch as ending.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Target reached after the login check for the tv_comment branch; only dialog and context are
     * used.
     */
    static final void showCommentDialog(LiveShopActivity activity, EditCommentDialog dialog, Context context, JoinPoint joinPoint) {
        EditCommentDialog.showEditCommentDialog(dialog, context);
    }

    /**
     * Target reached after the login check for red_war_tv; it just calls robRedWar on the given
     * presenter.
     */
    static final void robRedWar(LiveShopActivity activity, LiveShopRedWarPresenter presenter, JoinPoint joinPoint) {
        presenter.robRedWar();
    }

    /**
     * After a successful post the dialog is closed and cleared, page 1 replaces the whole list and
     * commentPage returns to 1, so older pages must be pulled again. Points for commenting are
     * tracked only when that reload returns comments, and roomDetail is read without a null check,
     * which LiveShopCommentClickListener covers by opening the dialog only after the detail has
     * loaded.
     */
    private void setupCommentDialog() {
        commentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        commentDialog.setOnPostListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {
                newsService.postComment(newsId, roomDetail.getCommentUuid(), roomDetail.getTitle(), "2", commentDialog.getCommentText(), new CallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) return;
                        commentDialog.dismiss();
                        commentDialog.clearText();
                        newsService.getCommentList(Integer.parseInt(newsId), roomDetail.getCommentUuid(), 1, new ServiceCallBack<CommentEntity>() {
                            @Override
                            public void onResult(CommentEntity commentEntity) {
                                if (commentEntity == null || commentEntity.getList().size() == 0) {
                                    return;
                                }
                                if (pointService != null) {
                                    pointService.trackBehavior(PointBehavior.Comment, newsId, 0L);
                                }
                                Collections.reverse(commentEntity.getList());
                                comments.clear();
                                commentPage = 1;
                                comments.addAll(commentEntity.getList());
                                commentAdapter.notifyDataSetChanged();
                                if (!commentScrollPaused) {
                                    if(comments.size() != 0) rv_comment.smoothScrollToPosition(comments.size() - 1);
                                }
                            }
                        });

                    }
                });
            }
        });

        // A view holds a single click listener, so this replaces any listener set on tv_comment
        // earlier, and comment clicks then go through LiveShopCommentClickListener with its
        // comment-permission checks.
        tv_comment.setOnClickListener(new LiveShopCommentClickListener(this));

    }

    private void setupCommentList() {
        rv_comment.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching pauses auto-scroll and cancels a pending scroll; lifting the finger
                // resumes it and schedules one scroll to the last item after 1100 ms.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        commentScrollPaused = true;
                        handler.removeCallbacks(refreshCommentsRunnable);
                        break;
                    case MotionEvent.ACTION_UP:
                        commentScrollPaused = false;
                        handler.postDelayed(refreshCommentsRunnable, 1100);
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so the user can still
                // scroll it.
                return false;
            }
        });
        // Rows use commonpage_item_live_barrage and are bound by DoushorLiveItemHolder.
        commentAdapter = new BaseRecyclerAdapter(comments, R.layout.commonpage_item_live_barrage) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int widthPixels) {
                return new DoushorLiveItemHolder(view);
            }
        };
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv_comment.setLayoutManager(lm);
        rv_comment.setAdapter(commentAdapter);
    }

    /**
     * Plays streamUrl, which the caller must set first; live switches the player's live mode, and
     * the cover loads into the player thumbnail.
     */
    private void playVideo(String cover, boolean live) {
        videoView.setUp(streamUrl, 0, new Object[]{""});
        videoView.startVideo();
        videoView.setLive(live);
        Glide.with(this)
                .load(cover)
                .into(videoView.thumbImageView);
    }

    /**
     * Created on the activity's thread and used only to post and remove refreshCommentsRunnable.
     */
    public Handler handler = new Handler();
    Runnable refreshCommentsRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips while commentScrollPaused is set, so the user's own scroll position is not
            // overridden.
            if (commentScrollPaused) return;
            commentAdapter.notifyDataSetChanged();
            if (comments.size() != 0) rv_comment.smoothScrollToPosition(comments.size() - 1);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses and, in onResume, resumes JZVideoPlayer playback together with the activity.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Views above 9999 are shown in whole ten-thousands by integer division: 25000 gives "2w+观看",
     * while 9999 stays "9999观看".
     */
    @Override
    public void showFusionLiveRoomDetail(FusionLiveRoomDetailEntity data) {
        this.roomDetail = data;
        if (data.getViewBaseNum() > 9999) {
            int num = data.getViewBaseNum() / 10000;
            tv_num.setText(num + "w+观看");
        } else {
            tv_num.setText(data.getViewBaseNum() + "观看");
        }
        tv_title.setText(this.roomDetail.getTitle());

        // shopUrl is assigned only when getHasMarket is 1; otherwise the shop icon is hidden and
        // shopUrl keeps its earlier value.
        if (data.getHasMarket() == 1) {
            iv_shop.setVisibility(View.VISIBLE);
            shopUrl = data.getMarketUrl();
        } else {
            iv_shop.setVisibility(View.GONE);
        }

        voteUrl = data.getVoteUrl();

        lotteryUrl = data.getLotteryUrl();

        try {
            Glide.with(this)
                    .load(this.roomDetail.getCover())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(this, 20, 3)))
                    .into(blurImageView);
            // Live status picks the path: 1 shows a centered toast and closes after 2 s, 2 plays
            // the first stream's live URL, 3 plays the first stream's replay only when
            // getAllowReplay is "1" and otherwise closes like 1, and any other value closes at
            // once. Only the two playing paths start comment polling.
            if (this.roomDetail.getLiveStatus() == 1) {
                Toast toast = Toast.makeText(this, "直播未开始", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                tv_num.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                        finish();
                    }
                }, 2 * 1000);
            } else if (this.roomDetail.getLiveStatus() == 2) {
                streamUrl = data.getStreams().get(0).getLiveUrl();
                playVideo(this.roomDetail.getCover(), true);
                startCommentPolling();
            } else if (this.roomDetail.getLiveStatus() == 3) {
                FusionLiveRoomDetailEntity.StreamsDTO replayStream = data.getStreams().get(0);
                // Any other playing video is released before the replay is set up.
                JZVideoPlayer.releaseAllVideos();
                if (TextUtils.equals(replayStream.getAllowReplay(), "1")) {
                    streamUrl = replayStream.getReplayStream();
                    playVideo(this.roomDetail.getCover(), false);
                    startCommentPolling();
                } else {
                    Toast toast = Toast.makeText(this, "直播已结束", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    tv_num.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toast.cancel();
                            finish();
                        }
                    }, 2 * 1000);
                }
            } else {
                ToastUtils.show("数据配置有误");
                finish();
            }
        } catch (Exception e) {
            ToastUtils.show("数据配置有误");
        }

        // Icons for missing vote or lottery links are hidden here and are not shown again by this
        // method.
        if (TextUtils.isEmpty(voteUrl)) {
            iv_vote.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(lotteryUrl)) {
            iv_siv_gifhop.setVisibility(View.GONE);
        }
    }

    /**
     * Required by LiveRoomContract.View; the like state on this screen comes from loadLikeStatus
     * instead.
     */
    @Override
    public void showLikeStatus(int likesCount, int status) {

    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable escape without a throws
     * clause; the RuntimeException return type exists only so callers can write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
