/*
 * Placeholder row whose only job is to show or hide its content layout, using the visibility value
 * stored on the list item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holderother;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

public class PlaceholderHolder902 extends BaseViewHolder {
    public PlaceholderHolder902(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        // Any other data is ignored, and the layout keeps the visibility from its last binding.
        if(data instanceof NewsListEntity.BlockBean.ItemsBean){
            // The stored value goes directly to setVisibility, so it must be one of View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            relativeLayout.setVisibility(((NewsListEntity.BlockBean.ItemsBean) data).getVisibility());
        }
    }

    @BindView(R2.id.content)
    RelativeLayout relativeLayout;
}
