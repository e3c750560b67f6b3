/*
 * Binds one news item into a grid cell. setData casts the list item and hands it to bindItem,
 * which tints the bg layout by block name, shows the title and makes a card tap open the item
 * through NewsUtil.openItem with the ARouter-injected dispatch service. The layout's original
 * background is captured on the first bind, so a later bind with an unlisted name can restore it
 * after an earlier bind colored it.
 */
package com.fenmevik.component.newstwo.mvp.list.matrix2.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class MatrixTwoGridItemHolder extends BaseViewHolder {
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.card)
    CardView card;
    @BindView(R2.id.bg)
    LinearLayout bg;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Stored as a ConstantState so that each restore builds a new Drawable with newDrawable
     * instead of reusing one instance.
     */
    private Drawable.ConstantState defaultBackground;
    /**
     * Kept separate from defaultBackground because a layout without a background saves null, and
     * that must still count as saved.
     */
    private boolean defaultBackgroundSaved;


    @Override
    public void setData(Object data,int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public MatrixTwoGridItemHolder(View itemView) {
        super(itemView);
    }


    public void bindItem(final NewsListEntity.BlockBean.ItemsBean item,int position) {
        // The block name is trimmed before comparing, and a null block name throws here. A name
        // outside the three listed gets the layout's own background back.
        if (!defaultBackgroundSaved) {
            Drawable current = bg.getBackground();
            defaultBackground = current == null ? null : current.getConstantState();
            defaultBackgroundSaved = true;
        }
        if (TextUtils.equals("街道",item.getBlockName().trim())){
            bg.setBackgroundColor(Color.parseColor("#B7BCDC"));
        }else if (TextUtils.equals("部门",item.getBlockName().trim())){
            bg.setBackgroundColor(Color.parseColor("#B8D7DC"));
        }else if (TextUtils.equals("媒体",item.getBlockName().trim())){
            bg.setBackgroundColor(Color.parseColor("#C0CEDB"));
        }else {
            bg.setBackgroundDrawable(defaultBackground == null ? null : defaultBackground.newDrawable());
        }
        title.setText(item.getTitle());
        // Each bind replaces the previous listener, so a tap opens the item that was bound last.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });
    }

}
