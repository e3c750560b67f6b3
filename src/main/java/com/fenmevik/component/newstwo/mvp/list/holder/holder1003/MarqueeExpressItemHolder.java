/*
 * Shows one title row of a marquee block, styled by the MarqueeExpress config that the parent
 * holder's adapter passes in at creation.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1003;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.newstwo.R;

public class MarqueeExpressItemHolder extends BaseViewHolder {
    @BindView(R.id.title)
    TextView title;

    private LayoutConfigEntity2.NewsListBean.MarqueeExpress style;


    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public MarqueeExpressItemHolder(View itemView,LayoutConfigEntity2.NewsListBean.MarqueeExpress style) {
        super(itemView);
        this.style = style;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        // A null style skips styling, so the view keeps whatever text styling it already had, but
        // the title text is set either way.
        if(style != null){
            ViewStyleUtil.setTextView(title,style.getTitle());
        }
        title.setText(itemsBean.getTitle());
    }
}
