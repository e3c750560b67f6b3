/*
 * Shows up to three tabs (TV with on-demand, radio, and a newspaper web page) that share one
 * container. initData creates the presenter and asks for the menu matching the "id" extra. The
 * presenter then passes the menu entries to setData on the main thread. setData sets up the tab
 * icons, picks the tab whose type matches the "type" extra, recovers fragments kept by the
 * fragment manager, and calls switchFragment. switchFragment hides every fragment, then shows or
 * creates the one for the chosen slot, all in a single transaction.
 */
package com.fenmevik.moduletv.mvp.tv_broadcast_paper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.tv.TvFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

import java.util.List;

@Route(path = "/tv/tv_broadcast_paper_activity")
public class TvBroadcastPaperActivity extends BaseActivity<TvbroadcastPaperPresenter> implements IView {
    @BindView(R2.id.public_toolbar_title)
    TextView tv_title;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;
    @BindViews({R2.id.iv_position_0, R2.id.iv_position_1, R2.id.iv_position_2})
    List<ImageView> imageViewList;

    @Autowired(name = "title")
    protected String title;
    @Autowired(name = "type")
    protected String type;
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    TvFragment tvFragment;
    BroadcastFragment broadcastFragment;
    CommonWebViewFragment commonWebViewFragment;
    List<MenuEntity.SubBean> sub;
    private FragmentTransaction transaction;
    /**
     * Starts at -1 so the first switchFragment call, even for slot 0, is never skipped.
     */
    private int currentPosition=-1;

    private ShareUtils shareUtils;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills title, type, id and the channel fields from the intent extras. This runs before
        // initData reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tv_broadcast_paper;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        // The presenter is built here by hand, so mPresenter is null until initData runs.
        mPresenter = new TvbroadcastPaperPresenter(this);
        mPresenter.getMenuInfo(id);
    }

    @OnClick({R2.id.public_toolbar_menu, R2.id.iv_position_0, R2.id.iv_position_1, R2.id.iv_position_2})
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.public_toolbar_menu) {
            // The menu button is visible only while the newspaper tab is showing. By then
            // commonWebViewFragment has been created or recovered by tag, which is what makes this
            // dereference valid.
            String realUrl = commonWebViewFragment.webView.getUrl();
            String webViewTitle = TextUtils.isEmpty(commonWebViewFragment.webView.getTitle()) ? "数字报" : commonWebViewFragment.webView.getTitle();
            try {
                // The menu id is sent as a string and the URL goes through stripAuthParams first.
                // Any exception from sharing is printed and ignored.
                shareUtils.doShare(PointBehavior.ReadPaper, "" + id, UrlAuthUtil.stripAuthParams(realUrl), null, null, "", webViewTitle, gsChannelId, gsChannelName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.iv_position_0) {
            switchFragment(0);
        } else if (viewId == R.id.iv_position_1) {
            switchFragment(1);
        } else if (viewId == R.id.iv_position_2) {
            switchFragment(2);
        }

    }


    private void switchFragment(int position) {
        // Tapping the tab that is already selected does nothing, so no video is released and no
        // transaction is started.
        if (currentPosition==position)
            return;
        // This is updated before the type is checked, so an unknown type still counts as the
        // current position.
        currentPosition=position;
        try {
            // Any active video player is released before the visible fragment changes. Errors here
            // are printed and do not stop the switch.
            if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                CommonVideoView.releaseAllVideos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        transaction = getSupportFragmentManager().beginTransaction();
        // This must come after beginTransaction, because hideFragments queues its hide calls on
        // the same transaction. It also resets every icon to unselected before the chosen one is
        // marked selected.
        hideFragments();
        imageViewList.get(position).setBackgroundResource(getBackgroundResource(sub.get(position), true));
        // Each fragment is created once through the router and added under a tag equal to its
        // type. After that it is only shown again. setData uses the same tags to find the
        // fragments after the activity is recreated.
        switch (sub.get(position).getType()) {
            case "tv_and_vod":
                if (tvFragment != null) {
                    transaction.show(tvFragment);
                } else {
                    tvFragment = (TvFragment) ARouter.getInstance().build("/tv/tv_fragment").navigation();
                    transaction.add(R.id.container, tvFragment, "tv_and_vod");
                }
                break;
            case "radio":
                if (broadcastFragment != null) {
                    transaction.show(broadcastFragment);
                } else {
                    broadcastFragment = (BroadcastFragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment").navigation();
                    transaction.add(R.id.container, broadcastFragment, "radio");
                }
                break;
            case "newspaper":
                // hideFragments has just made the menu invisible, so only the newspaper tab makes
                // it visible again.
                menu.setVisibility(View.VISIBLE);
                if (commonWebViewFragment != null) {
                    transaction.show(commonWebViewFragment);
                } else {
                    // The entry's link and id are passed to the web fragment as string arguments.
                    commonWebViewFragment = (CommonWebViewFragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                            .withString("url", sub.get(position).getLink())
                            .withString("id", sub.get(position).getId() + "")
                            .withString("type", "newspaper")
                            .navigation();
                    transaction.add(R.id.container, commonWebViewFragment, "newspaper");

                }
                break;
            default:
                // The method returns without committing, so the hide operations queued on this
                // transaction are never applied.
                return;
        }
        transaction.commit();
    }

    private void hideFragments() {
        menu.setVisibility(View.INVISIBLE);
        // Only three image slots exist. For example, with two menu entries, slots 0 and 1 are
        // shown and slot 2 keeps its layout visibility.
        for (int i = 0; i < sub.size() && i < 3; i++) {
            ((RelativeLayout) imageViewList.get(i).getParent()).setVisibility(View.VISIBLE);
            imageViewList.get(i).setBackgroundResource(getBackgroundResource(sub.get(i), false));
        }
        if (tvFragment != null)
            transaction.hide(tvFragment);
        if (broadcastFragment != null)
            transaction.hide(broadcastFragment);
        if (commonWebViewFragment != null)
            transaction.hide(commonWebViewFragment);
    }

    public void setData(List<MenuEntity.SubBean> sub) {
        this.sub = sub;
        // If no entry matches the "type" extra, the first tab opens. If several match, the last
        // one wins. For example, type "radio" with entries [tv_and_vod, radio, newspaper] gives 1.
        int initPosition = 0;
        for (int i = 0; i < sub.size() && i < 3; i++) {
            ((RelativeLayout) imageViewList.get(i).getParent()).setVisibility(View.VISIBLE);
            imageViewList.get(i).setBackgroundResource(getBackgroundResource(sub.get(i), false));
            if (TextUtils.equals(sub.get(i).getType(), type))
                initPosition = i;
        }
        // Fragments the fragment manager kept across recreation are found by their tag.
        // switchFragment then shows them instead of adding duplicates.
        if (tvFragment == null)
            tvFragment = (TvFragment) getSupportFragmentManager().findFragmentByTag("tv_and_vod");
        if (broadcastFragment == null)
            broadcastFragment = (BroadcastFragment) getSupportFragmentManager().findFragmentByTag("radio");
        if (commonWebViewFragment == null)
            commonWebViewFragment = (CommonWebViewFragment) getSupportFragmentManager().findFragmentByTag("newspaper");
        switchFragment(initPosition);

    }

    @Override
    public void showError() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * An unknown type always gets the unselected TV icon, whatever isSelected is.
     */
    private int getBackgroundResource(MenuEntity.SubBean subBean, boolean isSelected) {
        switch (subBean.getType()) {
            case "tv_and_vod":
                return isSelected ? R.drawable.public_activity_tv_plus_broadcast_tv_s : R.drawable.public_activity_tv_plus_broadcast_tv_n;
            case "radio":
                return isSelected ? R.drawable.public_activity_tv_plus_broadcast_broadcast_s : R.drawable.public_activity_tv_plus_broadcast_broadcast_n;
            case "newspaper":
                return isSelected ? R.drawable.public_activity_tv_plus_broadcast_newspaper_s : R.drawable.public_activity_tv_plus_broadcast_newspaper_n;
            default:
                return R.drawable.public_activity_tv_plus_broadcast_tv_n;
        }
    }

}
