/*
 * Shows an image album as a swipeable pager with a position counter and per-image caption, plus a
 * comment bar hosted in a child fragment. setupActivityComponent injects the presenter and a
 * reusable image-view list through Dagger, then fills routed fields with ARouter; initData builds
 * the comment fragment, attaches the pager adapter and asks the presenter for the album by numeric
 * id. The presenter answers through showNewsDetail, which stores newsDetail for the adapter and
 * page listener, and showBottomStatus, which turns it into BottomData for the fragment. onResume
 * and onPause bracket a stay-time report whose count is elapsed milliseconds.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.di.DaggerNewsDetailComponent;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.panpf.sketch.SketchImageView;

@Route(path = "/common_page/common_page_album_two_activity")
public class AlbumTwoActivity extends BaseDeepLinkActivity<NewsDetailPresenter> implements CommentContract.View, NewsDetailContract.View {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.vp_album)
    ViewPager mViewPager;
    @BindView(R2.id.gp_album)
    Group group;
    @BindView(R2.id.tv_pic_position)
    AppCompatTextView mPositionView;
    @BindView(R2.id.tv_album_content)
    TextView mAlbumContentView;
    @BindView(R2.id.iv_album_comment)
    AppCompatImageView mAlbumComment;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Page views kept across swipes: the adapter reuses the entry at a page's index when the list
     * is long enough and otherwise appends a newly inflated view.
     */
    @Inject
    List<SketchImageView> imageViews;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    //获取参数并赋值
    @Autowired(name = "id")
    String primaryId;

    /**
     * Created in initData; showBottomStatus pushes bottom-bar data into it, so it must exist
     * before the presenter calls back.
     */
    CommitCommentFragment commentFragment;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    /**
     * Null until showNewsDetail runs; while it or its thumbs are null the adapter reports zero
     * pages.
     */
    private NewsDetail newsDetail;
    private EditCommentDialog commentDialog;
    private boolean commentEnabled = true;  //评论功能是否可用
    /**
     * Created on the thread that builds the activity; it carries the delayed read-tracking call
     * and onDestroy clears its queue.
     */
    private Handler handler = new Handler();

    /**
     * Set in onResume; onPause reports the difference from this value as the stay duration.
     */
    private long resumeTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This activity is bound as both the news-detail view and the comment view, so the
        // presenter can call back through either contract.
        DaggerNewsDetailComponent.builder()
                .bindAppComponent(appComponent)
                .bindNewsDetailView((NewsDetailContract.View) this)
                .bindCommentView(((CommentContract.View) this))
                .build()
                .inject(this);
        // Fills the services, id and channel fields; initData reads primaryId and the channel
        // values, so they must be set before it runs.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.commonpage_activity_album_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);

        initCommentDialog();
        setSupportActionBar(toolbar);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // ARouter builds the fragment with the id, boolean flag and channel extras and returns the
        // instance; the cast throws if the route yields another type.
        commentFragment = (CommitCommentFragment) ARouter.getInstance()
                .build("/common_page/common_page_commit_comment_fragment")
                .withString("id", primaryId)
                .withBoolean("boolean_value", true)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .navigation();
        // All three callbacks are empty, so comment results do not change anything on this screen.
        commentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
            @Override
            public void onCommentSuccess() {

            }

            @Override
            public void onCommentFailed() {

            }

            @Override
            public void refreshCommentList() {

            }
        });
        // commit schedules the replacement into the commit_comment_fragment_lay container rather
        // than running it immediately.
        transaction.replace(R.id.commit_comment_fragment_lay,commentFragment);
        transaction.commit();

        // The adapter shows no pages until showNewsDetail stores data and calls
        // notifyDataSetChanged.
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based: selecting position 2 of 5 shows "3" and a caption of "/ 5  "
                // followed by the third thumb's intro. No null check is needed here only because a
                // page exists only when getCount found newsDetail and its thumbs non-null.
                mPositionView.setText((position + 1) + "");
                // Lets a long caption scroll inside the text view.
                mAlbumContentView.setMovementMethod(new ScrollingMovementMethod());
                mAlbumContentView.setText("/ " + newsDetail.getThumbs().size() + "  " + newsDetail.getThumbs().get(position).getIntro());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // primaryId must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException for null or non-numeric ids.
        mPresenter.fetchNewsDetail(Integer.parseInt(primaryId));
    }

    private void initCommentDialog() {
        // The dialog gets an empty post listener; elsewhere onViewClicked only dismisses it.
        commentDialog = new EditCommentDialog(this, R.style.public_CustomDialogNew);
        commentDialog.setOnPostListener(new EditCommentDialog.PostComment() {
            @Override
            public void onPost() {

            }
        });
    }

    /**
     * These list and loading callbacks from the two contracts are left empty here.
     */
    @Override
    public void showComments(CommentEntity commentEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showNewsDetail(final NewsDetail newsDetail) {
        // Stored first because the pager adapter and page listener read this field.
        this.newsDetail = newsDetail;

        // Sets the counter and caption for the first thumb, e.g. with 4 thumbs "1" and "/4  " plus
        // the first intro; with no thumbs the views keep their previous text.
        if (newsDetail != null && newsDetail.getThumbs() != null && newsDetail.getThumbs().size() > 0){
            mPositionView.setText("1");
            mAlbumContentView.setText("/" + newsDetail.getThumbs().size() + "  " + newsDetail.getThumbs().get(0).getIntro());
        }

        // After 5 seconds reports a ReadNews behaviour with the album id, if the point service
        // route resolved; the runnable uses the method's final parameter. onDestroy removes this
        // pending call, so leaving within 5 seconds reports nothing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pointService != null){
                    pointService.trackBehavior(PointBehavior.ReadNews, newsDetail.getId() + "", 0L);
                }
            }
        }, 5 * 1000);

        // Makes the pager re-read getCount and create pages for the new thumbs.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void handleParams(Map<String, String> params) {
        // Deep-link parameters replace the id from the intent; a missing key yields null and any
        // exception is swallowed.
        try {
            primaryId = params.get("id");
        }catch (Exception e){
        }
        LogUtils.logDebug("---wd", "---deepLink---" + params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes through onBackPressed so the video player check there
        // also applies.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void exitPage() {
        finish();
    }

    @Override
    public void showBottomStatus(NewsBottomStatus newsBottomStatus) {
        hideLoading();

        // Merges the stored detail with the bottom status into BottomData for the fragment's bar;
        // it reads newsDetail, so showNewsDetail must have run first. Commenting is allowed unless
        // allowComment equals 2, and live display is on when the type is "multilive".
        BottomData item = new BottomData();
        item.setId(this.newsDetail.getId() + "")
                .setCommentUuid(this.newsDetail.getCommentUuid())
                .setTitle(this.newsDetail.getTitle())
                .setCanComment(this.newsDetail == null || this.newsDetail.getAllowComment() != 2)
                .setCollect(newsBottomStatus.isFavorites())
                .setLike(newsBottomStatus.isLikes())
                .setLikesCounts(newsBottomStatus.getLikesCount())
                .setFavoriteCounts(newsBottomStatus.getFavoriteCount())
                .setDate(this.newsDetail.getCreatedAt() + "")
                .setDataType(this.newsDetail.getType())
                .setShareUrl(this.newsDetail.getShareUrl())
                .setShareTitle(this.newsDetail.getTitle())
                .setShareContent(this.newsDetail.getIntro())
                .setImgUrl(this.newsDetail.getCover())
                .setSource(this.newsDetail.getSource())
                .setShowLive(this.newsDetail.getType().equals("multilive"))
                .setCommentUrl(this.newsDetail.getCommentUrl());
        commentFragment.bindBottomData(item);

    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Pager adapter over newsDetail's thumbs that keeps page views in imageViews for reuse instead
     * of discarding them.
     */
    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return newsDetail == null || newsDetail.getThumbs() == null ? 0 :  newsDetail.getThumbs().size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SketchImageView imageView = null;
            // Reuses the view at this index when one exists; otherwise inflates a zoomable view,
            // gives it the tap listener and appends it. Example: with two cached views, position 1
            // reuses imageViews.get(1) while position 2 inflates a third; reused views already
            // carry the listener.
            if (imageViews.size() > position){
                imageView = imageViews.get(position);
            }else {
              imageView = (SketchImageView) LayoutInflater.from(AlbumTwoActivity.this).inflate(R.layout.commonpage_item_album, container, false);
              imageView.setZoomEnabled(true);
              imageViews.add(imageView);

                imageView.setOnClickListener(clickListener);
            }

            // The image is loaded again on every instantiation, whether the view is new or reused.
            imageView.displayImage(newsDetail.getThumbs().get(position).getPath());

            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view from the container; it stays in imageViews for the next
            // instantiateItem.
            container.removeView(imageViews.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // pairs them.
            return view == object;
        }
    };

    @OnClick(R2.id.iv_album_comment)
    public void onViewClicked(View view) {
        // While comments are enabled, opens the comment page through the dispatch service with the
        // album id; otherwise shows a toast and dismisses the dialog.
        if (view.getId() == R.id.iv_album_comment) {
            if (commentEnabled) {
                ToastUtils.show("跳转评论页面");
                dispatchNewsDetailService.openComment(primaryId);
            } else {
                ToastUtils.show("暂无评论");
                commentDialog.dismiss();
            }
        }
    }

    /**
     * Each tap on an album image switches the bound Group between VISIBLE and GONE.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (group.getVisibility() == View.VISIBLE){
                group.setVisibility(View.GONE);
            }else {
                group.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Lets the video player consume back first; the activity handles it only when backPress
        // returns false.
        if (CommonVideoView.backPress()){
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending read-tracking runnable so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // Starts the stay-time event; onPause ends one with the same code and fields, adding
        // title, link, action type and duration.
        GsManagerReportUtil.onBeginEvent(new GsReportData()
                .setEventCode("APS0010")
                .setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(primaryId + "")
                .setEventPagePercent(1d)
                .setEventObjectType("C01")
                .setEventTag(gsChannelName)
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Title and share URL stay null when the album never loaded.
        String title = null, shareUrl = null;
        if (newsDetail != null){
            title = newsDetail.getTitle();
            shareUrl = newsDetail.getShareUrl();
        }
        // The count is now minus resumeTime in milliseconds, cast to int; e.g. a 90-second stay
        // reports 90000.
        GsManagerReportUtil.onEndEvent(new GsReportData()
                .setEventCode("APS0010")
                .setEventName("页面停留时长")
                .setPageType("新闻详情页")
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setEventObjectName(title)
                .setEventLinkUrl(shareUrl)
                .setSelfObjectId(primaryId + "")
                .setEventPagePercent(1d)
                .setEventObjectType("C01")
                .setActionType(NewBlueReportActionType.VIEW)
                .setEventTag(gsChannelName)
                .setEventRemark("1")
                .setEventCount((int) (System.currentTimeMillis() - resumeTime))
        );
    }
}
