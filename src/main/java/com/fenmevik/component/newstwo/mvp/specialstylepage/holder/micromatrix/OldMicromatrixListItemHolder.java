/*
 * Shows one list entry with its author name and title, and opens the entry when the row is tapped.
 * setData casts the adapter's item and passes it to bindItem. bindItem fills both text views and
 * installs a click listener that hands the item and dispatchNewsDetailService to
 * NewsUtil.openItem.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class OldMicromatrixListItemHolder extends BaseViewHolder {

    @BindView(R2.id.tv_author)
    public AppCompatTextView author;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;
    /**
     * Set by ARouter injection, which this class does not start itself; onItemClick passes
     * whatever value the field holds at click time.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) data;

        bindItem(item,position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        author.setText(item.getAuthor_name());
        title.setText(item.getTitle());
        // The listener captures this item, so rebinding a recycled holder replaces the old
        // listener and a tap opens the current item.
        itemView.setOnClickListener(v -> onItemClick(item,v));
    }

    private void onItemClick(NewsListEntity.BlockBean.ItemsBean item, View v) {
        NewsUtil.openItem(dispatchNewsDetailService,item);
    }
}
