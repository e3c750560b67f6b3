/*
 * Binds one of today's point rules as a row and turns a tap on its status view into navigation.
 * bind shows the name and remark, then picks one of three states from ruleMaxDay and maxDay:
 * unlimited, completed, or unfinished. Unlimited and unfinished rows get a click listener that
 * calls handleAction with the rule's action code. handleAction maps that code to a PointBehavior
 * and either posts a home-tab switch event and finishes the hosting activity, or opens an ARouter
 * path.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.HomeTab;
import com.fenmevik.component.commonpage.base.entity.HomeTabSwitchEvent;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

import org.simple.eventbus.EventBus;

@LayoutId(value = "mine_item_my_point_recyclerview")
public class MyPointsRuleTodayHolder extends CommonHolder<UserTodayPointBean> {

    @ViewId(value = "action_name")
    public AppCompatTextView actionName;

    @ViewId(value = "action_intro")
    public AppCompatTextView actionIntro;

    @ViewId(value = "action_progress")
    public ProgressBar actionProgress;

    @ViewId(value = "max_point")
    public AppCompatTextView maxPoint;

    @ViewId(value = "action_status")
    public AppCompatTextView actionStatus;

    @Override
    public void bind(final UserTodayPointBean data) {
        actionName.setText(data.getRuleName());
        actionIntro.setText(data.getRuleRemark());
        // The bar's max and progress come straight from the bean. For example, ruleMaxDay 5 and
        // maxDay 2 give a bar two-fifths full and the text "2/5". Both views are hidden afterwards
        // when the cap is 0.
        actionProgress.setMax(data.getRuleMaxDay());
        actionProgress.setProgress(data.getMaxDay());
        maxPoint.setText(data.getMaxDay() + "/" + data.getRuleMaxDay());

        //不限制
        if(data.getRuleMaxDay() == 0){

            // A cap of 0 means unlimited, so there is no progress to show and the row always
            // offers "去完成".
            actionProgress.setVisibility(View.GONE);
            maxPoint.setVisibility(View.GONE);

            actionStatus.setText("去完成");
            actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color));
            actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color_alpha_5));
            // The listener captures this bind's data, so a recycled row acts on the rule it
            // currently shows.
            actionStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAction(data.getAction());
                }
            });
        }else{
            //有限制
            actionStatus.setVisibility(View.VISIBLE);
            // Visibility is set back explicitly because a recycled row may have been hidden by the
            // unlimited branch during an earlier bind.
            actionProgress.setVisibility(View.VISIBLE);
            maxPoint.setVisibility(View.VISIBLE);
            // Using >= counts a count past the cap as completed too. For example, maxDay 5 or 6
            // with ruleMaxDay 5 shows "已完成", while 4 shows "未完成".
            if (data.getMaxDay() >= data.getRuleMaxDay()) {
                actionStatus.setText("已完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.color_949494));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.color_F2F2F2));
                // Removing the listener matters on recycled rows, where an earlier unfinished or
                // unlimited bind left one attached.
                actionStatus.setOnClickListener(null);
            } else {
                actionStatus.setText("未完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color_alpha_5));
                // Unfinished rows stay tappable and lead to the same action handling as unlimited
                // ones.
                actionStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        handleAction(data.getAction());
                    }
                });
            }
        }

    }

    /**
     * Resolves the code through PointBehavior.fromCode and switches on the result. Each group of
     * cases shares one destination, and codes that match no case do nothing.
     */
    private void handleAction(String behaviorCode) {
        PointBehavior pointBehavior = PointBehavior.fromCode(behaviorCode);

        switch (pointBehavior) {
            case ReadPaper: //阅读报纸
            case Login:
                //登录
            case Share: //分享文章
            case LiveRoom:
            case Comment:
            case CollectNews:
            case LikeNews: //点赞新闻
            case ReportFeedbackNews://举报稿件
            case EarlyBroadcast://早读课
            case Interact_8401:
            case Interact_8402:
            case Interact_8403:
            case Interact_8404:
            case Interact_8405:
            case ReadNews: {  //阅读新闻
                // The event is posted on the default EventBus under the tag
                // "news/news_home_menu_tab_switch", so only subscribers registered with that tag
                // receive it. The hosting activity is then finished.
                EventBus.getDefault().post(new HomeTabSwitchEvent(HomeTab.Home), "news/news_home_menu_tab_switch");
                closeActivity();
                break;
            }
            case ServiceClick: {
                // Same flow as the Home group, but the event asks for the Service tab.
                EventBus.getDefault().post(new HomeTabSwitchEvent(HomeTab.Service), "news/news_home_menu_tab_switch");
                closeActivity();
                break;
            }
            case ListenRadio://收听直播电台
            case ListenLive: { //看电视、听广播
                // ListenRadio and ListenLive share this ARouter path; the current activity stays
                // open.
                ARouter.getInstance().build("/tv/tv_broadcast_activity").navigation();
                break;
            }
            case WatchLive://收看电视直播
            case WatchVideo: {  //看视频
                // WatchLive and WatchVideo share this path, again without finishing the current
                // activity.
                ARouter.getInstance().build("/tv/tv_activity").navigation();
                break;
            }
            case UploadAvatar:
            case UploadNickName: {
                // Both profile-field behaviours open the same personal info screen.
                ARouter.getInstance().build("/mine/personal_info_activity").navigation();
                break;
            }

            case ReadCommunity:
            case CommunityShare:
            case SendCommunityNews:
            case FollowCommunityUser:
            case LikeCommunityNews:
                 // All five community behaviours open the same dynamic list screen.
                 ARouter.getInstance().build("/community/dynamic_list_activity").navigation();
                break;

            case SubbmitFact: //提报事实
                ARouter.getInstance().build("/report/report_my_list_activity").navigation();
                break;
            case StartPush:
                ARouter.getInstance().build("/mine/system_setting_activity").navigation();
                break;

            case FeedbackApp://反馈意见
                ARouter.getInstance().build("/mine/feedback_activity").navigation();
                break;

            case InviteFriends://邀请好友
                ARouter.getInstance().build("/mine/invite_code_activity").navigation();
                break;

            case FillInviteCode://填写邀请码
                ARouter.getInstance().build("/mine/input_invite_code_activity").navigation();
                break;

            // Any behaviour not listed above ignores the tap.
            default:
        }
    }


    /**
     * Finishes the host only when the row's context is itself an Activity; for any other context
     * type, it does nothing.
     */
    private void closeActivity() {
        if (actionName.getContext() instanceof Activity) {
            ((Activity) actionName.getContext()).finish();
        }
    }
}
