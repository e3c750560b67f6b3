/*
 * Shows one comment row as a single line of HTML: the nickname plus a full-width colon, escaped
 * and wrapped in a coloured font tag, followed by the comment text. setData casts the list item to
 * CommentEntity.ListDTO and passes it to showContent, which parses the result into the TextView.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class DoushorLiveItemHolder extends BaseViewHolder {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public void setData(Object data, int position) {
        // Throws ClassCastException if the adapter passes any other item type.
        CommentEntity.ListDTO dto = (CommentEntity.ListDTO) data;
        showContent(dto, position);
    }

    public DoushorLiveItemHolder(View itemView) {
        super(itemView);
    }

    public void showContent(CommentEntity.ListDTO dto, int position) {
        // Escaping the nickname keeps characters such as < or & in a name from being read as
        // markup by Html.fromHtml.
        String name = TextUtils.htmlEncode(dto.getNickname()+"：  ");
        String userName = "<font color = '#8BD3FF'>" + name + "</font>";
        String content = userName + dto.getContent(); // 这里将html标签附加到显示内容上
        tv_content.setText(Html.fromHtml(content)); // fromHtml使content可以显示文本格式

    }
}
