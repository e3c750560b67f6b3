/*
 * Displays one list item as a logo, title and intro, and on tap hands the item to
 * NewsUtil.openItem along with a dispatch service supplied by ARouter injection. setData is the
 * generic adapter entry point; it casts the data and forwards it to bindItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class Service223ItemHolder extends BaseViewHolder {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intro)
    TextView intro;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public Service223ItemHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        EasyGlide.loadImage(mContext, item.getSingleCover(), logo, R.drawable.loading);
        // TextUtils.isEmpty is true for null as well as "", so a missing title shows as blank
        // text.
        title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        intro.setText(TextUtils.isEmpty(item.getIntro()) ? "" : item.getIntro());
        // The listener is replaced on every bind, so a recycled holder opens the item it currently
        // shows.
        itemView.setOnClickListener(view -> openDetail(item, view));
    }

    private void openDetail(NewsListEntity.BlockBean.ItemsBean item, View view) {
        NewsUtil.openItem(dispatchNewsDetailService, item);
    }
}
