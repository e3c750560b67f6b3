/*
 * Binds one grid cell of a service block, which is an icon inside a rounded card with a title
 * under it. Each bind first works out a style. It parses the block's template style JSON with
 * Gson, or falls back to the shared 1313 default from ViewStyleUtil. It applies that style to the
 * root layout, icon, text and card corner radius, then loads the item's cover image and title.
 * Styling errors are swallowed so the content still shows.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ServiceBlock1313ItemHolder extends BaseViewHolder {

    @BindView(R2.id.iv_service)
    ImageView serviceIcon;
    @BindView(R2.id.card)
    CardView cardView;
    @BindView(R2.id.tv_service_name)
    TextView serviceText;
    @BindView(R2.id.root)
    LinearLayout root;
    /**
     * Style JSON passed down by the parent block; if it is empty or cannot be parsed, the default
     * 1313 style is used instead.
     */
    private String templateStyleJson;

    public ServiceBlock1313ItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
    }

    @Override
    public void setData(Object data, int position) {
        // The cast is unchecked, so the adapter must only hand ItemsBean entries to this holder or
        // a ClassCastException is thrown.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton multipleLinesMenuButton;
        // A malformed JSON string makes Gson throw, and the catch switches to the default style,
        // so a bad template never stops the bind.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                multipleLinesMenuButton = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton.class);
            } catch (Exception e) {
                multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();
            }
        } else {
            multipleLinesMenuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();
        }

        // The resolved style can still be null, in which case every styling step is skipped and
        // only the content below is bound.
        if (multipleLinesMenuButton != null) {
            try {


                // Any exception here ends the remaining style steps and is ignored, for example
                // when the style has no img or child section; steps already applied stay in place.
                ViewStyleUtil.setItemContentView(root, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, multipleLinesMenuButton);
                ViewStyleUtil.setImageView(serviceIcon, multipleLinesMenuButton.getImg());
                ViewStyleUtil.setTextView(serviceText, multipleLinesMenuButton.getTitle());
                // The corner radius is read in dp from the image style's child section and
                // converted to pixels for the screen density.
                cardView.setRadius(DisplayUtil.dip2px(mContext, multipleLinesMenuButton.getImg().getChild().getRadius()));


            } catch (Exception e) {

            }

        }

        // Content binding sits outside the guard, so the cover and title are set even when no
        // style was applied.
        EasyGlide.loadImage(mContext, itemsBean.getSingleCover(), serviceIcon);
        serviceText.setText(itemsBean.getTitle());
    }
}
