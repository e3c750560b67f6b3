/*
 * Shows the user's profile page: avatar, nickname, points, fans and follow counts, and three menu
 * sections whose entries come from a profile-settings request. getLayoutId injects the routed
 * services and starts that request. On success, bindUiData builds a grid for main entries, a
 * four-column grid for frequent entries and a list for more entries, and each entry click goes
 * through dispatchBeanAction, which routes by type and link. refreshData runs from initData,
 * onResume and whenever the page becomes visible; it reloads the user data and rebinds the invite
 * entries. Filling in an invite code passes twice through LoginAspect.checkLogin, once around the
 * call and once around the body, before checkInviteCodeBody runs.
 */
package com.fenmevik.component.mine.mvp.indexMine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.scan.MyScanUtil;
import com.fenmevik.component.commonpage.util.OtherAppUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackCallBack;
import com.fenmevik.component.commonservice.fansfollowblack.FansFollowBlackService;
import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.base.SettingContainer;
import com.fenmevik.component.mine.mvp.indexMine.bean.MineUiDataBean;
import com.fenmevik.component.mine.mvp.indexMine.holder.MineReyclerItemHolder;
import com.fenmevik.component.mine.mvp.indexMine.holder.MoreRecyclerItemHolder;
import com.fenmevik.component.mine.mvp.indexMine.view.LoginPointView;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registered under this route path so that other modules can obtain the fragment through ARouter.
 */
@Route(path = "/mine/mine_fragment")
public class MineFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R2.id.tv_nickname)
    AppCompatTextView tvNickname;
    @Nullable
    @BindView(R2.id.follow)
    AppCompatTextView follow;
    @Nullable
    @BindView(R2.id.fans)
    AppCompatTextView fans;
    @Nullable
    @BindView(R2.id.score)
    AppCompatTextView score;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @Nullable
    @BindView(R2.id.major_root)
    LinearLayout major_root;
    @Nullable
    @BindView(R2.id.minor_root)
    LinearLayout minor_root;
    @Nullable
    @BindView(R2.id.more_root)
    LinearLayout more_root;
    @Nullable
    @BindView(R2.id.mine_function_tip)
    AppCompatTextView mine_function_tip;
    @Nullable
    @BindView(R2.id.mine_more_tip)
    AppCompatTextView mine_more_tip;
    @Nullable
    @BindView(R2.id.ll_mine_invite_text)
    AppCompatTextView ll_mine_invite_text;

    @BindView(R2.id.login_point_view)
    LoginPointView loginPointView;

    /**
     * refreshData treats a non-null mRoot as the sign that views are bound; while it is null, the
     * avatar, nickname and score are not touched.
     */
    @BindView(R2.id.mRoot)
    ScrollView mRoot;
    /**
     * Retrofit service set in setupFragmentComponent; both requests in this class go through it.
     */
    DataService dataService;

    /**
     * Kept so that refreshInviteBadges can reach the grids' adapters; null until bindUiData first
     * builds them.
     */
    private RecyclerView majorRecyclerView;
    private RecyclerView minorRecyclerView;

    /**
     * Adapter positions in the main grid whose entry has link "19", added each time such an item
     * is bound and re-notified by refreshInviteBadges.
     */
    private List<Integer> majorInvitePositions = new ArrayList<>();

    /**
     * Same as majorInvitePositions, but for the frequent-entries grid.
     */
    private List<Integer> minorInvitePositions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // Injecting here sets the @Autowired services before loadUiData or any click can use them.
        // The request starts before the layout is inflated, and its result arrives later on the
        // main thread. bindUiData returns early if major_root is not bound yet. dataService must
        // already be set by setupFragmentComponent at this point.
        ARouter.getInstance().inject(this);
        loadUiData();
        return R.layout.mine_fragment_style_3;
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Fetches the page's menu configuration and hands a successful response to bindUiData; a
     * response whose isSuccess is false is ignored.
     */
    private void loadUiData() {
        // The request runs on a Schedulers.io() thread and delivers on the main thread, where the
        // views are touched. Errors are dropped, so the layout keeps its default content.
        dataService.getProfileSettings(1020)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver() {
                @Override
                public void handleNext(Object o) {
                    // The untyped observer delivers an Object, so the payload is cast to the
                    // settings entity type here.
                    handleUiData((BaseEntity<MineUiDataBean>) o);
                }


                @Override
                public void handleError(Throwable throwable) {
                }

                public void handleUiData(BaseEntity<MineUiDataBean> mineUiDataBeanBaseEntity) {
                    if(mineUiDataBeanBaseEntity.isSuccess()) {
                        bindUiData(mineUiDataBeanBaseEntity);
                    }
                }
            })
        ;
    }

    /**
     * Fills the fans and follow labels from the community service, and changes nothing while that
     * service is null. A null result and an error both show each label's prefix followed by 0.
     * Either label may be missing from the layout and is then skipped.
     */
    private void loadFansFollowCount() {
        if (fansFollowBlackService == null) {
            return;
        }
        fansFollowBlackService.queryFansFollowBlack(new FansFollowBlackCallBack() {
            @Override
            public void onLoaded(CommunityUserData communityUserData) {
                if (communityUserData == null) {
                    if(fans != null)
                        fans.setText("粉丝0");
                    if (follow != null)
                        follow.setText("关注0");
                } else {
                    // Counts are appended to the label prefix, so a fansSum of 12 shows as the
                    // fans prefix followed by 12.
                    if(fans != null)
                        fans.setText("粉丝" + communityUserData.fansSum);
                    if (follow != null)
                        follow.setText("关注" + communityUserData.followsSum);
                }
            }

            @Override
            public void onError() {
                if(fans != null)
                    fans.setText("粉丝0");
                if (follow != null)
                    follow.setText("关注0");
            }
        });
    }

    /**
     * Rebuilds the three menu sections from the response. It stops early when the entity is null
     * or major_root is absent. The fans and follow visibility is applied before the list check, so
     * a response with empty lists still hides them.
     */
    private void bindUiData(BaseEntity<MineUiDataBean> mineUiDataBeanBaseEntity) {

        if (mineUiDataBeanBaseEntity == null) {
            return;
        }
        if(major_root == null) {
            return;
        }
        MineUiDataBean data = mineUiDataBeanBaseEntity.getData();
        // TextUtils.equals treats a null enableCommunity as unequal, so any value other than "1",
        // null included, hides both labels.
        if (!TextUtils.equals(data.enableCommunity, "1")) {
            if (fans != null) {
                fans.setVisibility(View.GONE);
            }
            if (follow != null) {
                follow.setVisibility(View.GONE);
            }
        }
        // Both the main and frequent lists must be non-empty; otherwise the sections keep whatever
        // they showed before, because nothing has been cleared yet.
        if(data.frequent == null || data.main == null || data.frequent.size() == 0 || data.main.size() == 0) {
            //错误数据
           return;
        }

        // Only the first main entry that links to the invite page is removed from the grid and
        // shown as the separate invite text instead. The break is required: removing from
        // data.main and then continuing the for-each would throw ConcurrentModificationException.
        for(MineUiDataBean.DataBean bean : data.main){
            if(TextUtils.equals("app_redirect", bean.type) && TextUtils.equals("7", bean.link)){
                ll_mine_invite_text.setVisibility(View.VISIBLE);
                data.main.remove(bean);
                break;
            }
        }

        // Clearing first keeps repeated responses from stacking grids in the section.
        major_root.removeAllViews();
        // Math.max covers the case where the invite entry was the only main entry. After its
        // removal the list is empty, and a span count of 0 would be rejected by GridLayoutManager;
        // with the guard it becomes 1.
        majorRecyclerView = new RecyclerView(getContext());
        // The span count equals the number of main entries (at least 1), so they all sit in one row. For
        // example, 4 entries give 4 columns, each a quarter of the width.
        GridLayoutManager majorManager = new GridLayoutManager(getContext(),Math.max(1, data.main.size()));
        majorManager.setOrientation(GridLayoutManager.VERTICAL);
        majorRecyclerView.setLayoutManager(majorManager);
        // Each bind records positions whose link is "19" and puts a click listener on item_root
        // that dispatches the entry at that position.
        majorRecyclerView.setAdapter(new BaseRecyclerAdapter(data.main,R.layout.fragment_mine_style_3_recycler_item){
            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type){
                return new MineReyclerItemHolder(convertView);
            }

            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                super.bindItem(holder, position);
                // Link "19" marks the entries that refreshInviteBadges rebinds on each refresh.
                if(TextUtils.equals(((MineUiDataBean.DataBean) data.get(position)).link, "19")){
                    majorInvitePositions.add(position);
                }
                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchBeanAction((MineUiDataBean.DataBean) data.get(position));
                    }
                });
            }

        });
        ViewGroup.LayoutParams params = major_root.getLayoutParams();
        // The grid is added with MATCH_PARENT width and WRAP_CONTENT height, so the section grows
        // with its rows.
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        major_root.addView(majorRecyclerView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        minor_root.removeAllViews();
        minorRecyclerView = new RecyclerView(getContext());
        // Frequent entries use a fixed four columns, so ten entries wrap into rows of 4, 4 and 2.
        GridLayoutManager minorManager = new GridLayoutManager(getContext(),4);
        majorManager.setOrientation(GridLayoutManager.VERTICAL);
        minorRecyclerView.setLayoutManager(minorManager);
        // Binds like the main grid: invite positions go to minorInvitePositions, and clicks
        // dispatch the bound entry.
        minorRecyclerView.setAdapter(new BaseRecyclerAdapter(data.frequent,R.layout.fragment_mine_style_3_minor_recycler_item){
            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type){
                return new MineReyclerItemHolder(convertView);
            }

            @Override
            public void bindItem(BaseViewHolder holder, int position) {
                super.bindItem(holder, position);
                if(TextUtils.equals(((MineUiDataBean.DataBean) data.get(position)).link, "19")){
                    minorInvitePositions.add(position);
                }
                holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dispatchBeanAction((MineUiDataBean.DataBean) data.get(position));
                    }
                });
            }
        });
        minor_root.addView(minorRecyclerView);

        // Cleared even when more is empty, so a response without more entries removes the previous
        // list.
        more_root.removeAllViews();
        if(data.more != null && data.more.size() > 0){
            RecyclerView rv = new RecyclerView(getContext());
            // A plain vertical list with no invite tracking; each row dispatches its entry the
            // same way the grid cells do.
            rv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            rv.setAdapter(new BaseRecyclerAdapter(data.more, R.layout.fragment_mine_style_3_more_recycler_item){
                @Override
                public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type){
                    return new MoreRecyclerItemHolder(convertView);
                }
                @Override
                public void bindItem(BaseViewHolder holder, int position) {
                    super.bindItem(holder, position);
                    holder.setOnclickListener(R.id.item_root, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dispatchBeanAction((MineUiDataBean.DataBean) data.get(position));
                        }
                    });

                }
            });
            more_root.addView(rv);
        }


    }




    /**
     * Routes an entry by its type and, for app_redirect, by its link code; types and links not
     * listed here do nothing. Switching on a String needs a non-null value, so type must be set,
     * and so must link for app_redirect.
     */
    private void dispatchBeanAction(MineUiDataBean.DataBean data) {
        switch (data.type){
            case "outer_link":{//跳转到外部链接
                // A null or empty link shows a toast and opens nothing.
                if (TextUtils.isEmpty(data.link)) {
                    ToastUtils.show("地址为空");
                    return;
                }
                ARouter.getInstance().build("/common_page/common_page_webview_activity").withString("url", data.link)
                        .navigation();
                break;
            }
            case "app_redirect":{//应用内跳转
                switch (data.link) {
                    case "1": {
                        //我的收藏
                        ARouter.getInstance().build("/mine/my_favorite_activity").navigation();
                        break;
                    }
                    case "2": {
                        //我的积分
                        if (AppConfig.pointsPageType == 1) {
                            ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
                        } else if (AppConfig.pointsPageType == 2) {
                            ARouter.getInstance().build("/mine/NewMyPointTwoActivity").navigation();
                        }
                        break;
                    }
                    case "3": {
                        //我的评论
                        ARouter.getInstance().build("/mine/my_comments_activity").navigation();
                        break;
                    }
                    case "4": {
                        //我的活动
                        ARouter.getInstance().build("/mine/my_activity_activity").navigation();
                        break;
                    }
                    case "5": {
                        //我的报料
                        ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                        break;
                    }
                    case "6": {
                        //意见反馈
                        ARouter.getInstance().build("/mine/feedback_activity").navigation();
                        break;
                    }
                    case "7": {
                        //邀请码
                        ARouter.getInstance().build("/mine/invite_code_activity").navigation();
                        break;
                    }
                    case "8": {
                        //填写邀请码，调用前先经 LoginAspect 校验登录
                        try {
                            // The call is wrapped with its call-site join point in
                            // MineFragment$AjcClosure1 and handed to LoginAspect.checkLogin, so
                            // checkInviteCode runs only if the aspect runs that closure. Any
                            // Throwable, checked ones included, is rethrown unchanged through
                            // rethrow.
                            JoinPoint point = Factory.makeJP(checkInviteCodeCallPart, this, this);
                            LoginAspect aspect = LoginAspect.getInstance();
                            Object[] args = new Object[]{this, this, point};
                            aspect.checkLogin(new MineFragment$AjcClosure1(args).linkClosureAndJoinPoint(4112));
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                        break;
                    }
                    case "10": {
                        //我发布的帖子
                        ARouter.getInstance().build("/sns/sns_mine_dynamic_publish_activity").navigation();
                        break;
                    }
                    case "11": {
                        //我的钱包
                        ARouter.getInstance().build("/mine/wallet").withString("title", "钱包").navigation();
                        break;
                    }
                    case "15": {
                        //最近浏览
                        ARouter.getInstance().build("/mine/my_history_record_activity").navigation();
                        break;
                    }
                    case "16": {
                        ARouter.getInstance().build("/community/community_myhome_activity").navigation();
                        break;
                    }
                    case "17":{
                        ARouter.getInstance().build("/common_page/order_list_activity").navigation();
                        break;
                    }
                    case "18": {
                        //商城
                        ARouter.getInstance().build("/common_page/mall_index_activity").navigation();
                        break;
                    }

                    // Opens the policy page with a fixed address; as the last case it needs no
                    // break.
                    case "19": {
                        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity").withString("url", "http://activity.example/").navigation();
                    }

                }

                break;
            }
            case "other_app":{//打开其他应用
                // Passes both the app's Android link and its download link to OtherAppUtil.
                OtherAppUtil.openApp(getContext(),data.android_link,data.android_download_link);
                break;
            }
            case "phone": {//拨号
                // An empty or null phone number shows no dialog.
                showCallDialog(data.phone);
                break;
            }
            case "auth_link":{//外链
                if (TextUtils.isEmpty(data.link)) {
                    ToastUtils.show("地址为空");
                    return;
                }
                // auth_link differs from outer_link only in the page it opens: the policy page
                // instead of the plain web page.
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity").withString("url", data.link)
                        .navigation();
                break;
            }
        }
    }

    /**
     * Called from MineFragment$AjcClosure1. The fragment arrives in both the caller and target
     * slots, and only the target is used.
     */
    static final void invokeCheckInviteCode(MineFragment fragment, MineFragment target, JoinPoint point) {
        target.checkInviteCode();
    }

    /**
     * Passes the body through LoginAspect a second time, now with the execution join point and
     * MineFragment$AjcClosure3, so checkInviteCodeBody runs only if the aspect runs that closure.
     */
    protected void checkInviteCode() {
        try {
            JoinPoint point = Factory.makeJP(checkInviteCodeExecutionPart, this, this);
            LoginAspect aspect = LoginAspect.getInstance();
            Object[] args = new Object[]{this, point};
            aspect.checkLogin(new MineFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Asks before dialing. The dialog shows the number, and its single action dismisses the
     * dialog, opens the dialer with a tel: URI and then reports a call-phone event. ACTION_DIAL
     * only fills in the number; the user still places the call.
     */
    private void showCallDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("")
                .setMessage(phone)
                .addAction("呼叫", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                        GsManagerReportUtil.onEvent(new GsReportData().setActionType(NewBlueReportActionType.CALL_PHONE).setOnlyNewBlueEvent(true));
                    }
                })
                .create(SettingContainer.dialogStyle).show();
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Obtains the Retrofit DataService from the Activity's app component; loadUiData and
        // refreshData both depend on this field being set.
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshData();
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible refreshes the data before the base class handles the hint.
        if (isVisibleToUser) {
            refreshData();
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume picks up changes made while another page was in front, such as
        // a new nickname or a new points total.
        refreshData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Covers three cases. Logged in with personal info loads the avatar, nickname and points;
     * logged out resets them to defaults; logged in without personal info leaves them as they are.
     * In every case, including a null mRoot, the fans and follow counts, invite badges and login
     * points are then refreshed.
     */
    public void refreshData() {
        if (UserInfoContainer.isLoggedIn() && UserInfoContainer.getPersonalInfo() != null && mRoot != null) {
            PersonalInfo.UserBean userBean = UserInfoContainer.getPersonalInfo().getUser();
            // A null or empty avatar or nickname is replaced by an empty string before use.
            EasyGlide.loadCircleImage(mContext, TextUtils.isEmpty(userBean.getAvatar()) ? "" : userBean.getAvatar(), ivHead, R.drawable.mine_ico_default_head);
            tvNickname.setText(TextUtils.isEmpty(userBean.getNickname()) ? "" : userBean.getNickname());
            dataService.getMyPoints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            BaseEntity<UserPointBean> entity = (BaseEntity<UserPointBean>) o;
                            if (entity.isSuccess()) {
                                UserPointBean data = entity.getData();
                                if(score != null)
                                    score.setText(data.getIntegration() + "");
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                        }
                    })
            ;
        }else if(!UserInfoContainer.isLoggedIn() && mRoot != null) {
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.mine_ico_default_head));
            tvNickname.setText(getResources().getString(R.string.mine_login_register));
            if(score != null) {
                score.setText("0");
            }

        }
        loadFansFollowCount();
        refreshInviteBadges();
        if (loginPointView != null) {
            loginPointView.loadLoginPoints();
        }
    }

    /**
     * Rebinds each recorded invite position so that those cells redraw; does nothing before
     * bindUiData has built the grids.
     */
    private void refreshInviteBadges() {
        if (majorRecyclerView != null && majorRecyclerView.getAdapter() != null) {
            for (Integer position : majorInvitePositions) {
                majorRecyclerView.getAdapter().notifyItemChanged(position);
            }
        }
        if (minorRecyclerView != null && minorRecyclerView.getAdapter() != null) {
            for (Integer position : minorInvitePositions) {
                minorRecyclerView.getAdapter().notifyItemChanged(position);
            }
        }
    }

    /**
     * Filled by ARouter.inject; loadFansFollowCount loads nothing while it is null.
     */
    @Autowired(name = "/community/fans_follow_black_service")
    FansFollowBlackService fansFollowBlackService;

    @Optional
    @OnClick({R2.id.iv_head, R2.id.tv_nickname, R2.id.ll_mine_already_get_text, R2.id.ll_mine_msg_text, R2.id.ll_mine_integral, R2.id.ll_mine_sign,
                      R2.id.ll_mine_comments, R2.id.ll_mine_favourite, R2.id.ll_mine_invite_text,
                      R2.id.ll_mine_feedback_text, R2.id.ll_mine_mall,R2.id.san_a_sanId,
            R2.id.rl_system_setting, R2.id.fans, R2.id.follow, R2.id.iv_back, R2.id.message})
    public void onViewClicked(View view) {
        int viewId = view.getId();

        if(viewId == R.id.iv_head || viewId == R.id.tv_nickname) {
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        }
        else if(viewId == R.id.ll_mine_integral) {
            //我的积分
            if (AppConfig.pointsPageType == 1) {
                ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
            } else if (AppConfig.pointsPageType == 2) {
                ARouter.getInstance().build("/mine/NewMyPointTwoActivity").navigation();
            }
        }
        else if(viewId == R.id.ll_mine_invite_text) {
            //邀请码
            ARouter.getInstance().build("/mine/invite_code_activity").navigation();
        }
        else if(viewId == R.id.san_a_sanId) {
            //扫一扫
            PermissionsTipUtil.requestPermissionsWithTip(getActivity(),"APP将申请相机和读写存储器权限用于扫一扫功能",false,new PermissionsTipUtil.PermissionsTipCallBack() {
                @Override
                public void onResult(Boolean result) {
                    // When permission is granted, the capture page opens for a result under
                    // REQUEST_CODE_SCAN, which onActivityResult handles; when it is denied, only a
                    // toast is shown.
                    if (result) {
                        Intent intent = new Intent(getActivity(), MyCaptureActivity.class);
                        startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
                    } else {
                        ToastUtils.show("请允许开启相应的权限");
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        }

        else if(viewId == R.id.rl_system_setting) {
            //系统设置
            ARouter.getInstance().build("/mine/system_setting_activity").navigation();
        }
        else if (viewId == R.id.fans) {
            //粉丝
            ARouter.getInstance().build("/community/fans_follow_black_activity").withInt("type", 1).navigation();
        }
        else if (viewId == R.id.follow) {
            //关注
            ARouter.getInstance().build("/community/fans_follow_black_activity").withInt("type", 2).navigation();
        }
        else if (viewId == R.id.iv_back) {
            // The back icon closes the hosting Activity, not only this fragment.
            getActivity().finish();
        } else if(viewId == R.id.message) {
            ARouter.getInstance().build("/common_page/message_activity").navigation();
        }

    }

    /**
     * Called from MineFragment$AjcClosure3. A used-invitation-code value of 0 opens the input
     * page; any other value only shows a toast.
     */
    static final void checkInviteCodeBody(MineFragment fragment, JoinPoint point) {
        if (UserInfoContainer.getPersonalInfo().getUser().getUsedInvitationCode() == 0) {
            ARouter.getInstance().build("/mine/input_invite_code_activity").navigation();
        } else {
            ToastUtils.show("已填写邀请人");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan is handled: its text is read from the returned Intent and passed,
        // with the dispatch service, to MyScanUtil. Other request codes and cancelled scans get
        // only the base class handling above.
        if (requestCode == Constant.REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                String scanResult = data.getStringExtra(CaptureActivity.SCAN_RESULT);

                MyScanUtil.handleScanResult(getActivity(),dispatchNewsDetailService,scanResult);

                return;
            }


        }
    }


    /**
     * Builds the two static join-point parts for checkInviteCode: one for the call in
     * dispatchBeanAction and one for its execution. The static block runs this at class load, so
     * both fields are set before any instance can use them.
     */
    private static void createJoinPoints() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        checkInviteCodeCallPart = factory.makeSJP("method-call", factory.makeMethodSig("4", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "", "", "", "void"), 390);
        checkInviteCodeExecutionPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "checkInviteCode", "com.fenmevik.component.mine.mvp.indexMine.MineFragment", "", "", "", "void"), 602);
    }

    private static JoinPoint.StaticPart checkInviteCodeCallPart;
    private static JoinPoint.StaticPart checkInviteCodeExecutionPart;

    static {
        createJoinPoints();
    }

    /**
     * Throws any Throwable unchanged, checked ones included, by casting it to the inferred type T.
     * The RuntimeException return type only lets callers write throw rethrow(t); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
