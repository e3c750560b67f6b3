/*
 * Draws one cell of the right grid. setData casts the adapter's item to ItemsBean, and bindItem
 * shows the item's title and single cover image, then makes the cell open that item when tapped.
 * Opening is handed to NewsUtil.openItem together with the dispatch service, which the ARouter
 * injector for this holder sets.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceTwoRightItemHolder extends BaseViewHolder {


    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.content)
    LinearLayout content;

    /**
     * Set only by the generated ARouter injector using this route path; it stays null until that
     * injector has run on this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public ServiceTwoRightItemHolder(View itemView) {
        super(itemView);
    }


    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        title.setText(item.getTitle());
        // The loading drawable is shown as a placeholder until the cover image arrives.
        EasyGlide.loadImage(mContext, item.getSingleCover(), img,R.drawable.loading);
        // The listener is replaced on every bind and captures the current item, so a recycled cell
        // opens the item it now shows rather than an earlier one.
        content.setOnClickListener(v->openDetail(item,v));
    }

    private void openDetail(NewsListEntity.BlockBean.ItemsBean item,View view){
        NewsUtil.openItem(dispatchNewsDetailService,item);
    }

}
