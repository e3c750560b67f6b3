/*
 * Binds one town menu button. It resolves a TownMenuButton style from styleJson or ViewStyleUtil's
 * default, applies the style's image and title settings, and loads the item's image URL with the
 * style's corner radius. Any failure in that styling falls back to a plain load of the cover
 * image. The title text is set last, whatever the outcome of the styling.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1310;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.newstwo.R2;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class TownMenuButtonItemHolder extends BaseViewHolder {


    @BindView(R2.id.cardView)
    CardView cardView;
    @BindView(R2.id.ico_town)
    AppCompatImageView icon;
    @BindView(R2.id.title_town)
    AppCompatTextView title;

    private String styleJson;

    @Override
    public void setData(Object data, int position) {
        ItemsBean bean = (ItemsBean) data;
        bindItem(bean, position);
    }

    public TownMenuButtonItemHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(ItemsBean bean, int position) {
        LayoutConfigEntity2.NewsListBean.TownMenuButton town;
        // Empty JSON and JSON that fails to parse both lead to ViewStyleUtil.getTownMenuButton().
        if (!TextUtils.isEmpty(styleJson)) {
            try {
                town = new Gson().fromJson(styleJson, LayoutConfigEntity2.NewsListBean.TownMenuButton.class);
            } catch (Exception e) {
                town = ViewStyleUtil.getTownMenuButton();
            }
        } else {
            town = ViewStyleUtil.getTownMenuButton();
        }
        // Any exception here, such as a null style or an img without a child, is caught. The
        // fallback then loads singleCover instead of imageURL and applies no rounded corners.
        try {
            ViewStyleUtil.setImageView(icon, town.getImg());
            ViewStyleUtil.setTextView(title, town.getTitle());
            // The style's radius is in dp and is converted to pixels with the icon's context; for
            // example, radius 10 at density 3.0 gives 30px.
            EasyGlide.loadRoundCornerImage(mContext, bean.getImageURL(), DisplayUtil.dp2px(icon.getContext(), town.getImg().getChild().getRadius()), 0, icon);
        } catch (Exception e) {
            EasyGlide.loadImage(mContext, bean.getSingleCover(), icon);
        }
        // This runs after either branch, so the title text is always set; a null title leaves the
        // TextView empty.
        title.setText(bean.getTitle());
    }
}
