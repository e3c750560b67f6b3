/*
 * Row holder for one topic in the topic picker: it loads the topic's logo, prefixes its name with
 * "#" and shows its intro. The adapter in TopicListFrasgment creates it for every row.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import me.bzcoder.easyglide.EasyGlide;

public class TopicListItemHolder extends BaseViewHolder {
    @BindView(R2.id.toplist_rv_item_img)
    ImageView imageView;

    @BindView(R2.id.toplist_rv_item_title)
    TextView title;

    @BindView(R2.id.toplist_rv_item_intro)
    TextView intro;

    public TopicListItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The logo loads for every row. An empty name or intro clears the text, so recycled holders do
     * not keep their old text.
     */
    public void bindData(final TopicListData.TopicItemData data, int position) {
        EasyGlide.loadImage(imageView.getContext(),data.logo,imageView);
        if (!TextUtils.isEmpty(data.name)) {
            // For example, the name "travel" is shown as "#travel".
            title.setText("#"+data.name);
        } else {
            title.setText("");
        }
        if(!TextUtils.isEmpty(data.intro)){
            intro.setText(data.intro);
        } else {
            intro.setText("");
        }
    }

    @Override
    public void setData(Object data, int position) {
        // Only TopicItemData may be passed in; any other object fails this cast with
        // ClassCastException.
        bindData((TopicListData.TopicItemData)data,position);
    }
}
