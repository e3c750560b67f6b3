/*
 * Renders one system-message row. setData casts the item to a System and bindSystem picks title,
 * time, body text and the visibility of the check-detail link and border from the message type
 * and, for post reviews, from its status. Views are only written in the branches that handle a
 * type.
 */
package com.fenmevik.component.commonpage.mvp.message.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.message.entity.SystemMessageEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

public class SystemItemHolder extends BaseViewHolder {

    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.time)
    AppCompatTextView time;
    @BindView(R2.id.content)
    AppCompatTextView content;
    @BindView(R2.id.check_detail)
    AppCompatTextView checkDetail;
    @BindView(R2.id.border)
    View border;

    public SystemItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Object data, int position) {
        // Items of another class make this cast throw ClassCastException.
        SystemMessageEntity.System system = (SystemMessageEntity.System) data;
        bindSystem(system, position);
    }

    public void bindSystem(SystemMessageEntity.System system, int position) {
        // A null type throws here. Types with no case, and type "3", leave the row as an earlier
        // binding set it.
        switch (system.getType()){
            case "1": //发帖审核
                title.setText("帖子审核通知");
                time.setText(DateFormatUtils.formatRelativeTime(system.getCreatedTime() / 1000));
                // Status 0 reads pending and 1 reviewed. Status 2 quotes the post and appends the
                // refusal cause. Any other status leaves the content text unchanged.
                if (system.getStatus() == 0) {
                    content.setText("审核结果：待审核\n发帖内容：" + system.getContent());
                } else  if (system.getStatus() == 1) {
                    content.setText("审核结果：已审核\n发帖内容：" + system.getContent());
                } else  if (system.getStatus() == 2) {
                    content.setText("您好，您的发帖" +
                            "\"" + system.getContent() +
                            "\"" + "审核未通过，未通过原因："
                            + system.getRefusalCause());
                }
                // Review notices hide both the check-detail link and its border, undoing what a
                // complaint row may have set on the same holder.
                checkDetail.setVisibility(View.GONE);
                border.setVisibility(View.GONE);
                break;
            case "2":
                // Complaint replies set title, time and content, and show the check-detail link
                // and its border.
                title.setText("投诉回复");
                time.setText( DateFormatUtils.formatRelativeTime(system.getCreatedTime() / 1000));
                content.setText("您好，你的投诉" + system.getContent() + "有了新的回复!");
                checkDetail.setVisibility(View.VISIBLE);
                border.setVisibility(View.VISIBLE);
                break;
            // Comment-reply messages write nothing, so all views keep their earlier state.
            case "3": //评论回复
                break;
        }
    }
}
