/*
 * Screen that shows a routed video-list fragment under a toolbar, with an optional share button.
 * ARouter fills the launch extras during setupActivityComponent, before initData runs, and Butter
 * Knife binds the toolbar title and menu. initData sets the title, places the fragment found at
 * "/news_two/vod_list_fragment" in fragment_lay with the id, name and type, and reveals the menu
 * when a share link exists. Tapping the menu shares that link.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/news_two/vod_list_activity")
public class VodListActivity extends BaseActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because initData reads the injected newsId, name, type and
        // shareUrl.
        ARouter.getInstance().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_vod_list;
    }


    /**
     * Filled from the "id" extra, with its previous value kept when the extra is absent.
     */
    @Autowired(name = "id")
    protected int newsId;

    @Autowired(name = "title")
    protected String name;

    @Autowired(name = "type")
    public String type;

    @Autowired(name = "source")
    public String source;


    @Autowired(name = "share_url")
    public String shareUrl;


    /**
     * Used as the share image; it may still be null, since a missing value is only logged.
     */
    @Autowired(name = "picture", required = true)
    public String thumb;

    /**
     * Created on the first menu tap and reused afterwards.
     */
    private ShareUtils shareUtils;

    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(name);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The route's navigation result is cast to Fragment and receives id, name and type as
        // arguments; only those three extras reach the fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/news_two/vod_list_fragment")
                .withInt("id", newsId)
                .withString("name", name)
                .withString("type", type)
                .navigation();

        ft.replace(R.id.fragment_lay, fragment);
        ft.commit();
        // Set right after commit, so the fragment is marked visible even though the transaction
        // may not have executed yet.
        fragment.setUserVisibleHint(true);


        // The menu is made visible only for a non-empty share link; otherwise it keeps the
        // visibility given by the layout.
        if (!TextUtils.isEmpty(shareUrl)) {
            menu.setVisibility(View.VISIBLE);
        }

    }


    @OnClick({R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {

        if (shareUtils == null) {
            shareUtils = new ShareUtils(this, getSupportFragmentManager());
        }

        // Shares shareUrl with a "tv_replay" parameter of "1" appended through UrlUtil, passing
        // name as the title and thumb as the image.
        shareUtils.doShare(PointBehavior.Share, "", UrlUtil.appendParam(shareUrl, "tv_replay", "1"), name, "", thumb, name, "", "");
    }

}
