/*
 * Shows one tip as a banner of its files above the title, author, avatar, date and content.
 * initData reads the id passed through ARouter, starts the presenter's request and builds the
 * banner over the files list. When showTipDetail receives the tip, it fills the text and avatar
 * views, adds the tip's files to that same list and tells the banner adapter to refresh. The
 * activity reuses FactDetailPresenter and the Dagger component of FactDetailActivity through its
 * own injection method.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.banner.TipBannerLoopAdapter;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jude.rollviewpager.RollPagerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/common_page/two_report_list_activity", name = "爆料详情")
public class FactDetailTwoActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {

    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.author)
    TextView author;
    @BindView(R2.id.head)
    ImageView head;
    @BindView(R2.id.public_toolbar_menu_textId)
    AppCompatTextView time;
    @BindView(R2.id.content)
    TextView mContent;




    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<TipDetail> tipDetails;
    @Inject
    ImageWatcherHelper imageWatcherHelper;

    TipBannerLoopAdapter bannerAdapter;


    /**
     * The banner adapter is built once over this list, so new files must be added to it, not
     * assigned as a new list, for the banner to show them.
     */
    List<TipDetail.FilesBean> files = new LinkedList<>();

    @Autowired(name = "FactDetailActivityId")
    int Id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectTwoActivity(FactDetailTwoActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_layout_activity_factdetail_two;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first so Id holds the intent value before it is sent to the presenter.
        ARouter.getInstance().inject(this);
        mPresenter.requestTipDetail(Id);
        // The result arrives later on the main thread, by which time bannerAdapter exists;
        // showTipDetail would throw NullPointerException if it ran before initBanner.
        initBanner();
    }

    private void initBanner() {
        bannerAdapter = new TipBannerLoopAdapter(rollPagerView, files);
        rollPagerView.setAdapter(bannerAdapter);
        rollPagerView.setOnItemClickListener(FactDetailTwoActivity::onBannerClick);
        // Auto-play interval and page animation length, both in milliseconds.
        rollPagerView.setPlayDelay(5000);
        rollPagerView.setAnimationDurtion(800);
    }

    /**
     * Receives banner taps; no action is taken for any position.
     */
    private static void onBannerClick(int pos) {

    }

    @Override
    public void showTipDetail(TipDetail tipDetail) {
        mTitle.setText(tipDetail.getTitle());
        author.setText(tipDetail.getUserName());
        EasyGlide.loadCircleImage(this,tipDetail.getUseravatar(), head);
        // The creation time is turned into a Long and shown as four-digit year, month and day
        // joined by dots.
        time.setText(DateFormatUtils.formatTimestamp(Long.valueOf(tipDetail.getCreatedAt()),"yyyy.MM.dd"));

        mContent.setText(tipDetail.getContent());
        List<String> imageList = new ArrayList<>();
        for (TipDetail.FilesBean filesBean : tipDetail.getFiles()) {
            imageList.add(filesBean.getPath());
        }
        tipDetail.setImageList(imageList);
        tipDetails.add(tipDetail);
        // Appends rather than replaces, so a second delivered tip would place its files after the
        // first tip's in the banner.
        files.addAll(tipDetail.getFiles());
        bannerAdapter.notifyDataSetChanged();

    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showError() {

    }
}
