/*
 * Draws one grid cell with a cover image inside a card, a title and a video flag. bindItem first
 * resolves a style by parsing the style JSON from the parent holder into a NewSubjectMenuButton.
 * It falls back to ViewStyleUtil's default when the JSON is empty or fails to parse. It applies
 * that style to the cover, the title and the card corner, and only then fills in the item's title
 * and cover image.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1303;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class VisualItemHolder extends BaseViewHolder {


    //封面图
    @BindView(R2.id.cover) ImageView cover;
    //视频标志
    @BindView(R2.id.video_flag) AppCompatImageView flag;
    //标题
    @BindView(R2.id.title) AppCompatTextView title;

    @BindView(R2.id.card)
    CardView card;

    /**
     * Null when built with the one-argument constructor, which leads bindItem to the default
     * style.
     */
    private String styleJson;

    public VisualItemHolder(View itemView) {
        super(itemView);
    }

    public VisualItemHolder(View itemView, String styleJson) {
        super(itemView);
        this.styleJson = styleJson;
    }


    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {

        LayoutConfigEntity2.NewsListBean.NewSubjectMenuButton button;
        if (!TextUtils.isEmpty(styleJson)) {
            try {
                button = new Gson().fromJson(styleJson, LayoutConfigEntity2.NewsListBean.NewSubjectMenuButton.class);
            } catch (Exception e) {
                button = ViewStyleUtil.getNewSubjectMenuButton();
            }
        } else {
            button = ViewStyleUtil.getNewSubjectMenuButton();
        }
        if (button != null) {
            ViewStyleUtil.setImageView(cover, button.getImg());
            ViewStyleUtil.setTextView(title, button.getTitle());
            // The corner radius is set only when the style has an image child, and the configured
            // value goes through dp2px, so it is treated as dp.
            if (button.getImg() != null && button.getImg().getChild() != null) {
                int radius = button.getImg().getChild().getRadius();
                card.setRadius(DisplayUtil.dp2px(card.getContext(),radius));
            }
        }

        // Item data goes in after the style, so the style sets appearance only; the video flag is
        // hidden on every bind, and the cover shows the loading drawable until the image arrives.
        title.setText(item.getTitle());
        flag.setVisibility(View.GONE);
        EasyGlide.loadImage(mContext, item.getSingleCover(), cover, R.drawable.loading);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data,position);
    }
}
