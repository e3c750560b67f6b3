/*
 * Shows one community user's homepage: a collapsing header with avatar, nickname, post, like and
 * fan counts and a follow button, above a dynamic-list fragment for the same user. initData relies
 * on setupActivityComponent having run first, because that step injects userId and userService
 * through ARouter and obtains the Retrofit CommunityService used by loadPersonalInfo. initData
 * then wires the toolbar, starts the header request and attaches the fragment. The follow button's
 * text also serves as its state: the text decides whether a tap follows or unfollows, and both the
 * header response and a successful follow change rewrite it.
 */
package com.fenmevik.component.community.mvp.personalhomepage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.fenmevik.component.community.mvp.personalhomepage.entity.PersonalHomepageInfo;
import com.fenmevik.component.community.mvp.utils.CommonUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 个人主页
 */
@Route(path = "/community/personal_home_page_activity")
public class PersonalHomePageActivity extends BaseActivity {

    /**
     * Filled from the "user_id" extra during inject; it is sent in the header, follow and block
     * requests and passed on to the fragment.
     */
    @Autowired(name = "user_id")
    protected int userId;
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_more)
    AppCompatImageView more;
    @BindView(R2.id.iv_head)
    AppCompatImageView head;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView nickname;
    @BindView(R2.id.tv_post)
    AppCompatTextView postNum;
    @BindView(R2.id.tv_like)
    AppCompatTextView likeNum;
    @BindView(R2.id.tv_fans)
    AppCompatTextView fansNum;
    @BindView(R2.id.tv_follow)
    AppCompatTextView follow;
    /**
     * Stays null until setupActivityComponent runs, so loadPersonalInfo must not be called before
     * that.
     */
    CommunityService communityService;
    /**
     * Resolved by route path during inject and used only by the follow and block actions.
     */
    @Autowired(name = "/community/service/community_user_behavior")
    CommunityUserService userService;
    /**
     * Kept so that a successful follow change can refresh the list; it is null before initData
     * runs.
     */
    DynamicListFragment dynamicListFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to come before initData reads userId, otherwise every request and the
        // fragment would get 0.
        ARouter.getInstance().inject(this);
        communityService = ArmsUtils.obtainAppComponentFromContext(this.getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_personal_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // Uses the white back and more icons only while the header is fully expanded, and the
        // regular icons when it is collapsed or in between.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        break;
                }
            }
        });

        loadPersonalInfo();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the same user_id plus menu 1 as route arguments; the cast assumes
        // the route resolves to a DynamicListFragment.
        dynamicListFragment = (DynamicListFragment) ARouter.getInstance().build("/community/dynamic_list_fragment").withInt("user_id", userId).withInt("menu", 1).navigation();
        transaction.replace(R.id.fragment_lay, dynamicListFragment);
        transaction.commit();
        // commit only schedules the transaction, so this visibility hint is set before the
        // fragment is attached.
        dynamicListFragment.setUserVisibleHint(true);

        // Retry reloads only the header info, not the fragment's list.
        loadingLayout.setOnRetryClickListener(this::onRetryClick);
        follow.setOnClickListener(this::onFollowClick);
        more.setOnClickListener(this::onMoreClick);
    }

    private void onRetryClick(View view) {
        loadPersonalInfo();
    }

    /**
     * Sends a follow change for userId and, on success, flips the button to the opposite label and
     * refreshes the list.
     */
    private void onFollowClick(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("sourceId", 20);
        // The action comes from the label. For example, after a header response with isFollow 1
        // the text is "已关注", so the tap sends type 2, and on success the button becomes "关注 +".
        // Any other text sends type 1.
        int type = TextUtils.equals("已关注", follow.getText().toString()) ? 2 : 1;
        map.put("type", type);
        userService.updateFollow(map, new OnResponseCallBack() {
            @Override
            public void onSuccess() {
                if (type == 1) {
                    more.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.VISIBLE);
                    follow.setText("已关注");
                    follow.setBackgroundColor(Color.parseColor("#F4F6F8"));
                    follow.setTextColor(Color.parseColor("#898F9B"));
                } else if (type == 2) {
                    more.setVisibility(View.VISIBLE);
                    follow.setVisibility(View.VISIBLE);
                    follow.setText("关注 +");
                    follow.setBackgroundColor(Color.parseColor("#1772F1"));
                    follow.setTextColor(Color.parseColor("#ffffff"));
                }
                if (dynamicListFragment != null) {
                    dynamicListFragment.refresh();
                }
            }

            @Override
            public void onFail(String msg) {
                // Concatenating with an empty string turns a null message into the text "null"
                // instead of passing null to the toast.
                ToastUtils.show("" + msg);
            }
        });
    }

    private void onMoreClick(View view) {
        showMoreMenu();
    }

    private void showMoreMenu() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.community_layout_dialog, null);
        setupBlockAction(contentView);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        // showAsDropDown aligns left edges by default, so shifting x by the anchor width minus the
        // popup width aligns their right edges. For example, a 300 px popup under a 60 px icon
        // moves 240 px left and sits 20 px below it.
        popWindow.showAsDropDown(more, -popWindow.getWidth() + more.getWidth(), 20);

    }

    /**
     * The block request uses the key blackUserId instead of userId. On success it shows a toast
     * and finishes the activity, closing the blocked user's homepage.
     */
    private void setupBlockAction(View contentView) {
        contentView.findViewById(R.id.shielding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("blackUserId", userId);
                map.put("sourceId", 20);
                userService.addUserBlack(map, new OnResponseCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.show("拉黑成功");
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.show("" + msg);
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation icon arrives as android.R.id.home; it triggers a back press,
        // and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the loading view, runs the request on the io scheduler and handles the result on the
     * main thread. It ends in the content state (showFourthView) when the entity reports success,
     * the empty view when it does not, and the error view when the request itself fails.
     */
    public void loadPersonalInfo() {
        loadingLayout.showLoadingView();
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("userId", userId);
        communityService.getPersonalHomepageInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object t) {
                        // The cast is unchecked: only the BaseEntity class is checked at runtime,
                        // not the PersonalHomepageInfo type argument.
                        handleEntity(((BaseEntity<PersonalHomepageInfo>) t));
                    }

                    public void handleEntity(BaseEntity<PersonalHomepageInfo> entity) {
                        if (entity.isSuccess()) {
                            PersonalHomepageInfo personalHomepageInfo = entity.getData();
                            // A successful response with null data leaves the header at its layout
                            // defaults but still switches to the content state.
                            if (personalHomepageInfo != null) {
                                EasyGlide.loadRoundCornerImage(PersonalHomePageActivity.this, personalHomepageInfo.getAvatar(),
                                        DisplayUtil.dip2px(PersonalHomePageActivity.this, 43.0F), 0, head, R.drawable.mine_ico_head);
                                nickname.setText(personalHomepageInfo.getNickName());
                                postNum.setText(CommonUtils.formatCount(personalHomepageInfo.getPostsSum()));
                                likeNum.setText(CommonUtils.formatCount(personalHomepageInfo.getLikesSum()));
                                fansNum.setText(CommonUtils.formatCount(personalHomepageInfo.getFansSum()));
                                // isFollow 0 hides both follow and more, 1 shows "已关注", and 2
                                // shows "关注 +". These styles must match the success branch of
                                // onFollowClick, because its text check reads this label back. Any
                                // other value leaves the views unchanged.
                                if (personalHomepageInfo.getIsFollow() == 0) {
                                    follow.setVisibility(View.GONE);
                                    more.setVisibility(View.GONE);
                                } else if (personalHomepageInfo.getIsFollow() == 1) {//已关注
                                    more.setVisibility(View.VISIBLE);
                                    follow.setVisibility(View.VISIBLE);
                                    follow.setText("已关注");
                                    follow.setBackgroundColor(Color.parseColor("#F4F6F8"));
                                    follow.setTextColor(Color.parseColor("#898F9B"));
                                } else if (personalHomepageInfo.getIsFollow() == 2) {
                                    more.setVisibility(View.VISIBLE);
                                    follow.setVisibility(View.VISIBLE);
                                    follow.setText("关注 +");
                                    follow.setBackgroundColor(Color.parseColor("#1772F1"));
                                    follow.setTextColor(Color.parseColor("#ffffff"));
                                }
                            }
                            loadingLayout.showFourthView();
                        } else {
                            loadingLayout.showEmptyView();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        loadingLayout.showErrorView();
                    }
                });
    }

}
