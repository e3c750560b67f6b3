/*
 * Shows one comment row and lets the user report it: setData casts the list item to
 * CommentEntity.ListDTO and hands it to bindComment, which fills the avatar, nickname, content and
 * time views and wires the report icon. Tapping that icon opens the complaint screen with the
 * comment's id and content as extras.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class CommentHolder extends BaseViewHolder {

    /**
     * Views are public so the matching binding class can assign them directly when the holder is
     * built.
     */
    @BindView(R2.id.iv_head)
    public ImageView mHead;

    @BindView(R2.id.tv_nickname)
    public AppCompatTextView mNickname;

    @BindView(R2.id.tv_content)
    public AppCompatTextView mContent;

    @BindView(R2.id.tv_time)
    public AppCompatTextView mTime;

    @BindView(R2.id.iv_report)
    public ImageView report;

    @Override
    public void setData(Object o, int position) {
        // Throws ClassCastException if the adapter passes any other item type.
        bindComment((CommentEntity.ListDTO) o, position);
    }

    public CommentHolder(View itemView) {
        super(itemView);
    }

    public void bindComment(final CommentEntity.ListDTO entity, int position) {
        EasyGlide.loadCircleImage(mHead.getContext(), entity.getAvatar(), mHead, R.drawable.default_avatar_small);
        mNickname.setText(entity.getNickname());
        mContent.setText(entity.getContent());
        mTime.setText(entity.getCreatTime());
        // A new listener replaces the old one on every bind, so a recycled row always reports the
        // comment it currently shows, via the captured final entity.
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path matches ComplainActivity's @Route, whose injector reads "id" into
                // mediaId and "title" into title.
                ARouter.getInstance().build("/common_page/complain_activity")
                        .withInt("id", entity.getId())
                        .withString("title", entity.getContent())
                        .navigation();
            }
        });
    }


}
