/*
 * Fills one row of the horizontal topic list with the topic name after a leading '#', its intro
 * text, and its logo loaded into img through EasyGlide; setData delegates straight to bindItem.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import me.bzcoder.easyglide.EasyGlide;

public class TopicItemHolder extends BaseViewHolder<DynamicList.TopicDataBean.ItemsBean> {
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.img)
    AppCompatImageView img;

    public TopicItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(DynamicList.TopicDataBean.ItemsBean data, int position) {
        bindItem(data, position);
    }

    public void bindItem(DynamicList.TopicDataBean.ItemsBean data, int position) {
        // String concatenation turns a name of "travel" into "#travel", and a null name into
        // "#null".
        title.setText("#" + data.getName());
        intro.setText(data.getIntro());
        // The base holder's mContext serves as the context for the image load, which is given the
        // loading drawable resource along with the logo.
        EasyGlide.loadImage(mContext, data.getLogo(), img, R.drawable.loading);
    }


}
