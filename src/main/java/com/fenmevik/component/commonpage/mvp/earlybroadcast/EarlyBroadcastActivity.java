/*
 * Shows one early-broadcast item for a chosen day: a cover image, a web page with the content, and
 * a bottom bar for comments, likes and sharing. Launch or deep-link parameters supply the item id
 * and an optional date. initData, the retry button and the date picker all go through
 * loadBroadcast, which asks the presenter for the broadcast on currentDate. Results come back
 * through showEarlyBroadcast, showBottomStatus and showError. showEarlyBroadcast must run before
 * showBottomStatus, which reads the broadcast it stored. A JavaScript bridge named control
 * supplies the page's image list and image taps, which open a full-screen preview.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.base.web.JavaScriptLog;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.di.DaggerEarlyBroadcastComponent;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.entity.EarlyBroadcastBeanNew;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker.BasePicker;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.picker.TimePicker;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view.PickerView;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/common_page_early_broadcast_activity", name = "早播报")
public class EarlyBroadcastActivity extends BaseDeepLinkActivity<EarlyBroadcastPresenter> implements EarlyBroadcastContract.View {

    @Autowired(name = "id")
    String id;
    @Autowired(name = "category_id")
    String categoryId;
    @Autowired(name = "date")
    String date;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;//埋点

    @BindView(R2.id.activity_early_broadcast_imageviewId)
    ImageView ivThumb;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menuRelativeLayout;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView moreTextView;

    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout loadingLayout;
    NewMyX5Util.Builder webBuilder;

    /**
     * Placed into commit_comment_fragment_lay in initData; showBottomStatus hands it the bar data.
     */
    CommitCommentFragment commitCommentFragment;//底部栏

    /**
     * Date sent with every load. It is set from the date extra when that is present, and later
     * from the picker in yyyy-MM-dd form.
     */
    private String currentDate = "";
    private boolean autoLoad = true;
    /**
     * Image urls reported by the page's script. The preview reads them, so they must arrive before
     * an image tap opens it.
     */
    private List<String> imageUrls;

    /**
     * Kept from the last showEarlyBroadcast so showBottomStatus can build the bar from it.
     */
    private EarlyBroadcastBeanNew broadcastBean;
    /**
     * Runs the delayed view tracking; onDestroy removes its pending callbacks.
     */
    private Handler handler = new Handler();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields from the intent first; then Dagger injects the presenter
        // with this activity as its view.
        ARouter.getInstance().inject(this);
        DaggerEarlyBroadcastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_early_broadcast;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        title.setText("早播报");

        // A missing or empty date extra leaves currentDate at its default.
        if (!TextUtils.isEmpty(date)) {
            currentDate = date;
        }

        menuRelativeLayout.setVisibility(View.VISIBLE);
        moreTextView.setBackgroundResource(R.drawable.commonpage_calendar);

        // The loading view stays until showEarlyBroadcast switches the layout to its content view.
        loadingLayout.showLoadingView();
        // id must be a numeric string. A missing or non-numeric id shows the error instead of
        // loading, here and on retry and date change alike.
        loadBroadcast();
        loadingLayout.setLoadingImage(R.drawable.loading_news_detail);
        // Retry repeats the load with the current id and currentDate.
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
        JavaScriptLog javaScriptLog = new JavaScriptLog(this);

        javaScriptLog.setOnImageClickListener(this::onJsImageClick);
        javaScriptLog.setOnImageListListener(this::setImageUrls);
        // The page's script reaches javaScriptLog through the global object named control.
        webView.addJavascriptInterface(javaScriptLog, "control");


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The comment bar fragment is built by route and replaces the container's content. Of its
        // callbacks, only a failed comment gives feedback, as a toast.
        commitCommentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment").navigation();
        commitCommentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onCommentFailed() {
                ToastUtils.show("评论失败");
            }

            @Override
            public void onCommentSuccess() {
            }

            @Override
            public void refreshCommentList() {
            }
        });
        transaction.replace(R.id.commit_comment_fragment_lay, commitCommentFragment);
        transaction.commit();

    }

    private void onRetryClick(View v){
        loadBroadcast();
    }

    /**
     * Runs for the first load, for retry and after a date pick. Example: id "128" asks the
     * presenter for broadcast 128 on currentDate.
     */
    private void loadBroadcast() {
        Integer parsedId;
        try {
            parsedId = Integer.valueOf(id);
        } catch (NumberFormatException e) {
            showError();
            return;
        }
        mPresenter.loadEarlyBroadcast(currentDate, parsedId);
    }

    /**
     * The clicked url is not passed on; the preview opens the stored list at the given index.
     */
    private void onJsImageClick(String url, int index){
        showImagePreview(index);
    }

    private void setImageUrls(String[]imageUrls){
        // Wraps the array as a fixed-size list backed by it; each report replaces the previous
        // list.
        this.imageUrls = Arrays.asList(imageUrls);
    }

    @Override
    protected void handleParams(Map<String, String> params) {
        // The deep-link parameter map supplies the id used by later loads.
        id = params.get("id");
        categoryId = params.get("id");
        Log.v("---wd","---deepLink---"+params);
    }

    @Override
    public void showEarlyBroadcast(EarlyBroadcastBeanNew broadcast) {
        // Switches the loading layout to its content view and stores the broadcast for
        // showBottomStatus.
        loadingLayout.showFourthView();
        broadcastBean = broadcast;
        EasyGlide.loadImage(this, broadcast.getCover(), ivThumb);
        // The web page is set up only when the broadcast has a wap url; otherwise only the cover
        // image is shown.
        if (!TextUtils.isEmpty(broadcast.getWapUrl())) {
            webBuilder = NewMyX5Util.createBuilder(webView, this);
            webBuilder.loadUrl(broadcast.getWapUrl()).setupWebView();
            webView.getSettings().setJavaScriptEnabled(true);
        }

        // The view is tracked five seconds after the content appears, and only if pointService was
        // injected. onDestroy clears the handler, so leaving within those five seconds records
        // nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pointService != null) {
                    pointService.trackBehavior(PointBehavior.EarlyBroadcast, broadcast.getId() + "", 0L);
                }
            }
        }, 5000);
    }

    private void showImagePreview(int index) {
        // Folder name handed to the preview for images saved with its download button.
        String str = "BigImageView/Download";
        ImagePreview.getInstance()
                .setContext(this)
                .setIndex(index)
                .setImageList(imageUrls)
                .setFolderName(str)
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setShowDownButton(true)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View container, int progress) {
                        // Example: progress 42 sets the bar to 42 and the text to "42%".
                        final ProgressBar bar = container.findViewById(R.id.sh_progress_view);
                        TextView text = container.findViewById(R.id.sh_progress_text);
                        bar.setProgress(progress);
                        text.setText(progress + "%");
                    }

                    @Override
                    public void finish(View container) {
                    }
                })
                .start();
    }

    @OnClick({R2.id.public_toolbar_menu_textId})
    public void onClick(View v) {
        // The first tap builds the picker; later taps show the same instance again.
        if (v.getId() == R.id.public_toolbar_menu_textId) {
            if (timePicker == null) {
                showTimePicker();
            } else {
                timePicker.show();
            }
        }
    }

    private TimePicker timePicker;

    private void showTimePicker() {
        // The picker spans from the fixed start date in the code up to the current time, starts on
        // the current time, and uses a minute offset of 10.
        timePicker = new TimePicker.Builder(this, 7, new TimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(TimePicker picker, Date date) {
                // A picked date becomes currentDate in yyyy-MM-dd form. Any playing videos are
                // released, and the broadcast for that day is loaded with the same id.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                currentDate = df.format(date);
                JZVideoPlayer.releaseAllVideos();
                loadBroadcast();
            }
        })
                .setRangeDate(DateFormatUtils.parseDateWith("2008-01-01", "yyyy-MM-dd").getTime(), System.currentTimeMillis())
                .setSelectedDate(System.currentTimeMillis())
                .setMinuteOffset(10)
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView) {
                        // Each column shows three rows, wraps around, and is colored with
                        // public_colorPrimary and player_txt_black.
                        pickerView.setVisibleItemCount(3);

                        int activatedColor = getResources().getColor(R.color.public_colorPrimary);
                        int activatedTextColor = getResources().getColor(R.color.player_txt_black);
                        int type = (int) pickerView.getTag();
                        pickerView.setIsCirculation(true);
                        pickerView.setColor(activatedColor, activatedTextColor);
                    }
                }).setFormatter(new TimePicker.DefaultFormatter() {
                    @Override
                    public CharSequence format(TimePicker picker, int type, int minValue, int val) {
                        // Types 1, 2 and 4 show the bare number, so 5 becomes "5"; every other
                        // type uses the default formatter.
                        if (type == 1) {
                            return "" + val;
                        }
                        if (type == 2) {
                            return String.format("%d", val);
                        }
                        if (type == 4) {
                            return String.format("%d", val);
                        }
                        return super.format(picker, type, minValue, val);
                    }
                }).create();
        timePicker.show();
    }

    /**
     * Called both by loadBroadcast for a bad id and as the contract's error callback. It only
     * shows a toast and leaves the layout as it is.
     */
    @Override
    public void showError() {
        ToastUtils.show("当天无数据");
    }

    @Override
    public void showBottomStatus(NewsBottomStatus status) {
        // Builds the bottom bar from the stored broadcast plus the fetched status, so
        // showEarlyBroadcast must have run first. Commenting is allowed unless allowComment is 2,
        // and the live flag is set when the type is multilive.
        BottomData bottomData = new BottomData();
        bottomData
                .setId(this.broadcastBean.getId() + "")
                .setCommentUuid(this.broadcastBean.getCommentUuid())
                .setTitle(this.broadcastBean.getTitle())
                .setCanComment(this.broadcastBean == null || this.broadcastBean.getAllowComment() != 2)
                .setCollect(status.isFavorites())
                .setLike(status.isLikes())
                .setLikesCounts(status.getLikesCount())
                .setFavoriteCounts(status.getFavoriteCount())
                .setDate(this.broadcastBean.getCreatedAt() + "")
                .setDataType(this.broadcastBean.getType())
                .setShareUrl(this.broadcastBean.getShareUrl())
                .setShareTitle(this.broadcastBean.getTitle())
                .setShareContent(this.broadcastBean.getIntro())
                .setImgUrl(broadcastBean.getCover())
                .setSource(broadcastBean.getSource())
                .setShowLive(this.broadcastBean.getType().equals("multilive"))
                .setCommentUrl(this.broadcastBean.getCommentUrl());
        commitCommentFragment.bindBottomData(bottomData);//底部栏数据
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared video players, destroys the web view, and removes pending handler
        // work so the delayed tracking cannot run after the activity is gone.
        JZVideoPlayer.releaseAllVideos();

        if (webView != null) {
            webView.destroy();
        }
        handler.removeCallbacksAndMessages(null);//移除Handler
    }
}
