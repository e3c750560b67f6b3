/*
 * Displays one grid cell: a cover image inside a rounded card, with a title. bindItem picks a
 * style config, applies it to the image view, the text view and the card radius, then sets the
 * item's title and loads its single cover with a loading placeholder. The style JSON comes from
 * the two-argument constructor; the one-argument form leaves it null, so the default style is
 * used.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1305;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class TownSubscribeRecommandListItemHolder extends BaseViewHolder {

    @BindView(R.id.townCover)
    public AppCompatImageView cover;

    @BindView(R.id.imgCard)
    public CardView imgCard;

    @BindView(R.id.townName)
    public AppCompatTextView title;

    /**
     * A null or empty value selects the default ClassroomMenuButton style from ViewStyleUtil.
     */
    private String templateStyleJson;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public TownSubscribeRecommandListItemHolder(View view) {
        super(view);
    }

    public TownSubscribeRecommandListItemHolder(View view, String json) {
        super(view);
        this.templateStyleJson = json;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        LayoutConfigEntity2.NewsListBean.ClassroomMenuButton config = null;

        // The holder's JSON is parsed first; any exception thrown while parsing falls back to the
        // same default as an empty string, so malformed style data does not stop the cell from
        // binding.
        if (!TextUtils.isEmpty(this.templateStyleJson)) {
            try {
                config = new Gson().fromJson(this.templateStyleJson, LayoutConfigEntity2.NewsListBean.ClassroomMenuButton.class);
            } catch (Exception e) {
                config = ViewStyleUtil.getClassroomMenuButton();
            }
        } else {
            config = ViewStyleUtil.getClassroomMenuButton();
        }

        // A null config leaves the image and text styling untouched and only rounds the card by a
        // fixed 8dp.
        if (config != null) {
            ViewStyleUtil.setImageView(cover, config.getImg());
            ViewStyleUtil.setTextView(title, config.getTitle());
            // The radius is applied only when both img and its child exist; otherwise the card
            // keeps its current radius. For example, a child radius of 4 becomes dp2px(context, 4)
            // pixels.
            if (config.getImg() != null && config.getImg().getChild() != null) {
                imgCard.setRadius(DisplayUtil.dp2px(cover.getContext(), config.getImg().getChild().getRadius()));
            }
        } else {
            imgCard.setRadius(DisplayUtil.dp2px(cover.getContext(), 8.0F));
        }

        // The content is set after styling, whichever config branch ran.
        title.setText(item.getTitle());
        EasyGlide.loadImage(mContext, item.getSingleCover(), cover, R.drawable.loading);
    }
}
