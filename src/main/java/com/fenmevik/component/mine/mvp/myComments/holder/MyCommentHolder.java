/*
 * Binds one personal comment item into a recycler row. Each bind sets the comment text, the
 * formatted time, the avatar image and the nickname, and shows the original-title block only when
 * the item carries a non-empty title.
 */
package com.fenmevik.component.mine.mvp.myComments.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonadapter.common_adapter.LayoutId;
import com.fenmevik.component.commonadapter.common_adapter.ViewId;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;

import me.bzcoder.easyglide.EasyGlide;

@LayoutId("mine_item_recyclerview_activity_mycomment_by_lanxi")
public class MyCommentHolder extends CommonHolder<PersonComment.PersonCommentItem> {
    @ViewId("title")
    public AppCompatTextView  titleView;
    @ViewId("time")
    public AppCompatTextView timeView;
    @ViewId("originTitle")
    public AppCompatTextView originTitleView;
    @ViewId("ll_upstairs")
    public LinearLayout upstairsLayout;

    @ViewId("mycomment_avatorId")
    ImageView avatarView;
    @ViewId("ycomment_nicknameId")
    TextView nicknameView;

    @Override
    public void bind(PersonComment.PersonCommentItem comment) {
        titleView.setText(comment.content);
        timeView.setText(comment.creatTimeFormat);
        // The avatar is loaded into the image view using that view's own context.
        EasyGlide.loadImage(avatarView.getContext(), comment.avatar, avatarView);
        nicknameView.setText(comment.nickname);

        // Rows are reused, so the block must be set back to GONE in the else branch, or a row
        // earlier bound to a titled comment would keep showing the old title.
        if (!TextUtils.isEmpty(comment.dataTitle)){
            upstairsLayout.setVisibility(View.VISIBLE);
            originTitleView.setText(comment.dataTitle);
        }else {
            upstairsLayout.setVisibility(View.GONE);
        }
    }
}
