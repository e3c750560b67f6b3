/*
 * Shows a news item as a large cover with a title and a relative creation time. Each bind reloads
 * the cover from the item's single cover URL. It also routes a click on the whole row to
 * NewsUtil.openItem with the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendBigImage207ItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_recommend_one_large)
    ImageView ivRecommendOneLarge;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.time)
    TextView time;

    /**
     * The companion injector writes this field, and it is null until inject runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendBigImage207ItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        EasyGlide.loadImage(mContext, bean.getSingleCover(), ivRecommendOneLarge);
        // Concatenation turns a null title into the literal text null rather than an empty line.
        title.setText("" + bean.getTitle());
        time.setText(DateFormatUtils.formatRelativeTime(bean.getCreatedAt()));

        // The listener is set again on every bind, so a recycled row opens the item it now shows.
        itemView.setOnClickListener(view -> {
            onItemClick(bean, view);
        });
    }

    private void onItemClick(NewsListEntity.BlockBean.ItemsBean bean, View view) {
        NewsUtil.openItem(dispatchNewsDetailService, bean);
    }

}
