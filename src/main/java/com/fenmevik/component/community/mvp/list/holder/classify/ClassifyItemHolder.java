/*
 * Shows one classification entry as an icon and a label. setData casts the data and passes it to
 * bindItem. bindItem uses a bundled icon for the entry carrying the more label and otherwise loads
 * the entry's image URL with rounded corners.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import me.bzcoder.easyglide.EasyGlide;

public class ClassifyItemHolder extends BaseViewHolder{

    @BindView(R2.id.img)
    AppCompatImageView img;
    @BindView(R2.id.name)
    AppCompatTextView name;

    public ClassifyItemHolder(View itemView) {
        super(itemView);

    }

    public void bindItem(DynamicList.ClassifyDataBean.ItemsBean item,int position) {
        // Matching is by name only, against the same label ClassifyHolder appends as its trailing
        // entry.
        if (TextUtils.equals(item.getName(),"更多")) {
            EasyGlide.loadImage(mContext,R.drawable.community_ico_more,img);
        } else {
            // The corner radius is 24dp converted to pixels, and the loading drawable shows until
            // the image arrives.
            EasyGlide.loadRoundCornerImage(mContext, item.getImage(), DisplayUtil.dip2px(mContext,24),0,img,R.drawable.loading);
        }
        // Appending "" turns a null name into the text "null" instead of passing null.
        name.setText(item.getName()+"");
    }

    @Override
    public void setData(Object data,int position) {
        bindItem((DynamicList.ClassifyDataBean.ItemsBean) data,position);
    }
}
