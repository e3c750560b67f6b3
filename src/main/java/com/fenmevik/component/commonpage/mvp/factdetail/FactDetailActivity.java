/*
 * Shows the detail screen for one tip. initData reads the id passed through ARouter, asks
 * FactDetailPresenter to fetch the tip, and wires the RecyclerView to the injected adapter, layout
 * manager and list. When the presenter delivers the result, showTipDetail fills the header text
 * views, shows or hides the platform reply, turns the tip's file paths into an image list, appends
 * the tip to the shared list and refreshes the adapter. Tapping a picture in a row opens the
 * injected image watcher over that row's images.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.di.DaggerFactDetailComponent;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.github.lvbing.imagewatcher.ImageWatcher;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/report_list_activity", name = "爆料详情")
public class FactDetailActivity extends BaseActivity<FactDetailPresenter> implements FactDetailContract.View {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_nickname_fact_detail)
    AppCompatTextView mNickname;
    @BindView(R2.id.tv_date_fact_detail)
    AppCompatTextView mDate;
    @BindView(R2.id.tv_title_fact_detail)
    AppCompatTextView mTitle;
    @BindView(R2.id.tv_content_fact_detail)
    AppCompatTextView mContent;
    @BindView(R2.id.public_toolbar_title)
    TextView title;
    @BindView(R2.id.platform_reply)
    AppCompatTextView reply;
    @BindView(R2.id.reply_root)
    RelativeLayout reply_root;
    @Inject
    BaseRecyclerAdapter adapter;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<TipDetail> tipDetails;
    @Inject
    ImageWatcherHelper imageWatcherHelper;

    /**
     * Set by ARouter from the intent extra of the same name; if the caller passed none it stays 0,
     * and that 0 is then sent as the request id.
     */
    @Autowired(name = "FactDetailActivityId")
    int Id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFactDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .injectActivity(FactDetailActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_layout_activity_factdetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Must run before the request below, otherwise Id still holds its default when it is
        // passed to the presenter.
        ARouter.getInstance().inject(this);

        // The request is asynchronous; its result reaches showTipDetail later on the main thread,
        // after the list setup below has run.
        mPresenter.requestTipDetail(Id);
        title.setText("报料详情");
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Each bound row gets a picture click callback; the listener's type arguments assume rows
        // of TipDetail held in FactDetailImgHolder, which the injected adapter must supply.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener<TipDetail, FactDetailImgHolder>() {
            @Override
            public void onBind(int position, TipDetail model, FactDetailImgHolder holder) {
                bindHolder(position, model, holder);
            }

            public void bindHolder(int position, TipDetail model, FactDetailImgHolder holder) {
                holder.messagePicturesLayout.setCallback(new MessageVerticalPicturesLayout.Callback() {
                    @Override
                    public void onItemClick(ImageView imageView, SparseArray<ImageView> imageSparseArray, List<Uri> urlList) {
                        // A state listener is added to the shared watcher helper on each picture
                        // tap, then the watcher opens on the tapped image with the row's images
                        // and URIs; of all reported states, only action type 4 is handled, by
                        // refreshing that row's picture layout.
                        imageWatcherHelper.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                            @Override
                            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int i, Uri uri, float v, int i2) {

                            }

                            @Override
                            public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int actionType) {
                                if (actionType == 4) {
                                    holder.messagePicturesLayout.refresh();
                                }
                            }
                        }).show(imageView, imageSparseArray, urlList);
                    }
                });
            }
        });
    }

    @Override
    public void showTipDetail(TipDetail tipDetail) {
        // The reply block is shown only when a first reply exists and its text is non-empty; later
        // replies are ignored. Example: replies [""] hide the block, replies ["Thanks"] show
        // "Thanks".
        if (tipDetail.getReplys() != null && tipDetail.getReplys().size() > 0 && !TextUtils.isEmpty(tipDetail.getReplys().get(0).reply)) {
            reply.setText(tipDetail.getReplys().get(0).reply);
            reply_root.setVisibility(View.VISIBLE);
        } else {
            reply_root.setVisibility(View.GONE);
        }

        mNickname.setText(tipDetail.getUserName());
        mTitle.setText(tipDetail.getTitle());
        // The creation time is turned into a Long and formatted with the pattern yyyy.MM.dd, i.e.
        // four-digit year, two-digit month and day joined by dots.
        mDate.setText(DateFormatUtils.formatTimestamp(Long.valueOf(tipDetail.getCreatedAt()), "yyyy.MM.dd"));
        mContent.setText(tipDetail.getContent());
        List<String> imageList = new ArrayList<>();
        // Each file contributes its path as one image entry, in file order; getFiles() must not
        // return null, or the loop throws NullPointerException.
        for (TipDetail.FilesBean filesBean : tipDetail.getFiles()) {
            imageList.add(filesBean.getPath());
        }
        tipDetail.setImageList(imageList);
        // The tip is appended, not swapped in, so the list behind the adapter grows by one row for
        // each delivered result.
        tipDetails.add(tipDetail);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video player when this screen goes to the background.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void showError() {

    }
}
