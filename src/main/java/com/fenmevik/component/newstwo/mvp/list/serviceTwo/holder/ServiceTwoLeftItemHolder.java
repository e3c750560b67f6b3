/*
 * Draws one row of the left block column. setData casts the adapter's item to a BlockBean and
 * bindBlock shows its name, styled by its checked flag. A checked row shows the tab marker, a
 * white background and the heavy font. An unchecked row hides the marker and uses the fixed color
 * 0xFFF7F8F9 and the medium font.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

public class ServiceTwoLeftItemHolder extends BaseViewHolder {
    @BindView(R.id.tabView)
    public View tabView;
    @BindView(R.id.tabName)
    TextView tabName;

    @BindView(R.id.content)
    public LinearLayout content;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public ServiceTwoLeftItemHolder(View itemView) {
        super(itemView);
    }


    /**
     * Both branches set the same three properties because holders are reused on rebind; otherwise
     * a recycled row would keep the previous row's marker, background or font.
     */
    public void bindBlock(NewsListEntity.BlockBean item, int position) {
        tabName.setText(item.getName());
        if (item.isChecked()) {
            tabView.setVisibility(View.VISIBLE);
            content.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            tabName.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/sy_heavy.ttf"));
        } else {
            tabView.setVisibility(View.GONE);
            content.setBackgroundColor(0xFFF7F8F9);
            tabName.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/sy_medium.ttf"));
        }
    }
}
