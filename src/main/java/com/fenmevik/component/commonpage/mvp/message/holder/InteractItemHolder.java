/*
 * Renders one interaction-message row. setData casts the adapter's item to an Interact, and
 * bindInteract fills the avatar, nickname, action text and relative time according to the message
 * type. For the two comment types it also shows a reply link. Tapping that link opens the post
 * detail route with the post and comment ids, or shows a toast when the post id is not positive.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.InteractMessageEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

public class InteractItemHolder extends BaseViewHolder {
    @BindView(R2.id.avatar)
    AppCompatImageView avatar;
    @BindView(R2.id.nickname)
    AppCompatTextView nickname;
    @BindView(R2.id.action)
    AppCompatTextView action;
    @BindView(R2.id.time)
    AppCompatTextView time;
    @BindView(R2.id.reply)
    AppCompatTextView reply;


    @Override
    public void setData(Object data, int position) {
        // Any other item type makes this cast throw ClassCastException.
        InteractMessageEntity.Interact interact = (InteractMessageEntity.Interact) data;
        bindInteract(interact, position);
    }

    public InteractItemHolder(View view) {
        super(view);
    }

    public void bindInteract(final InteractMessageEntity.Interact interact, int position) {
        EasyGlide.loadCircleImage(mContext, interact.getAvatar(), avatar, R.drawable.mine_ico_default_head);
        // The type is compared as a string. A null type makes the switch throw
        // NullPointerException. Types other than "1" to "4" leave every text view and the reply
        // visibility as an earlier binding set them.
        switch (interact.getType()){
            case "1": //关注的情况
                nickname.setText(interact.getNickname());
                action.setText("关注了你");
                // The created time is divided by 1000 with integer division before formatting, so
                // 61,500 becomes 61.
                time.setText(DateFormatUtils.formatRelativeTime(interact.getCreatedTime() / 1000));
                reply.setVisibility(View.GONE);
                break;
            case "2": //点赞帖子
                nickname.setText(interact.getNickname());
                action.setText("赞了你的帖子");
                time.setText(DateFormatUtils.formatRelativeTime(interact.getCreatedTime() / 1000));
                reply.setVisibility(View.GONE);
                break;
            case "3": //别人回复自己的帖子
                nickname.setText(interact.getNickname());
                // For the comment types the action line shows the comment text itself, and the
                // verb moves into the time line ahead of the relative time.
                action.setText(interact.getContent());
                time.setText("评论了你的帖子 " + DateFormatUtils.formatRelativeTime(interact.getCreatedTime() / 1000));
                reply.setVisibility(View.VISIBLE);
                break;
            case "4": //回复评论
                nickname.setText(interact.getNickname());
                action.setText(interact.getContent());
                time.setText("回复了我的评论 " + DateFormatUtils.formatRelativeTime(interact.getCreatedTime() / 1000));
                reply.setVisibility(View.VISIBLE);
                break;
        }
        // A new listener is set on every bind, even when reply is hidden, replacing the one from
        // the previous item; it captures this item's interact.
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A post id of zero or below means there is no post to open, so only the toast is
                // shown.
                if(interact.getPushId() <= 0){
                    ToastUtils.show("当前帖子不存在。");
                    return;
                }
                // The post id goes as the int extra "id" and the comment id as "comment_id" to the
                // dynamic detail route.
                ARouter.getInstance().build("/community/dynamic_detail_activity")
                        .withInt("id", interact.getPushId())
                        .withInt("comment_id", interact.getCommentId())
                        .navigation();
            }
        });
    }
}
