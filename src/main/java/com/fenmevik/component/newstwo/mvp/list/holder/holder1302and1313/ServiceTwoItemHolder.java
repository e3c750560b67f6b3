/*
 * Binds a service grid cell for block types other than BLOCK1313, which is an icon in a rounded
 * card with a title. It follows the same steps as the 1313 cell, with two differences. It falls
 * back to the general multi-line menu style from ViewStyleUtil, and it does not style a root
 * layout. Styling errors are ignored, and the cover and title are bound afterwards regardless.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceTwoItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.card)
    CardView cardView;
    @BindView(R2.id.tv_service_name)
    TextView serviceText;
    /**
     * Per-block style JSON; if it is empty or cannot be parsed, the default menu style is used.
     */
    private String templateStyleJson;

    public ServiceTwoItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;

    }

    @Override
    public void setData(Object data, int position) {
        // The cast is unchecked, so the adapter must only pass ItemsBean entries here.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton multipleLinesMenuButton;
        // A parse failure falls back to the default style instead of failing the bind.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                multipleLinesMenuButton = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton.class);
            } catch (Exception e) {
                multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton();
            }
        } else {
            multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton();
        }

        // A null style skips styling altogether.
        if (multipleLinesMenuButton != null) {
            try {

                ViewStyleUtil.setImageView(serviceIcon, multipleLinesMenuButton.getImg());
                ViewStyleUtil.setTextView(serviceText, multipleLinesMenuButton.getTitle());
                // The radius is read in dp from the image style's child section and converted to
                // pixels; a missing img or child section throws, and the empty catch ignores it.
                cardView.setRadius(DisplayUtil.dip2px(mContext, multipleLinesMenuButton.getImg().getChild().getRadius()));


            } catch (Exception e) {

            }

        }

        // This runs whether or not styling succeeded.
        EasyGlide.loadImage(mContext, itemsBean.getSingleCover(), serviceIcon);
        serviceText.setText(itemsBean.getTitle());
    }
}
