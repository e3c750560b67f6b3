/*
 * Binds one grid cell, a cover image and a title, from an ItemsBean. The cover is hidden when its
 * URL is empty and otherwise loaded with 22dp rounded corners. Only when blockStyle is "BLOCK1304"
 * is a layout style applied. That style is parsed from styleJson, or taken from ViewStyleUtil's
 * default when the JSON is empty or fails to parse, and it may reload the cover with its own
 * corner radius. Title visibility and text are decided last, after any styling.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1309;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectLivingItemHolder extends BaseViewHolder {


    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.cover)
    AppCompatImageView cover;

    /**
     * Built by the parent holder as "BLOCK" plus the template style, and compared against
     * "BLOCK1304" in bindItem.
     */
    private String blockStyle;
    /**
     * The block's style JSON as the parent passed it, which may be empty or null.
     */
    private String styleJson;


    @Override
    public void setData(Object data, int position) {
        ItemsBean bean = (ItemsBean) data;
        bindItem(bean, position);
    }

    public NewSubjectLivingItemHolder(View itemView, String blockStyle, String json) {
        super(itemView);
        this.styleJson = json;
        this.blockStyle = blockStyle;
    }


    public void bindItem(ItemsBean bean, int position) {

        //图片
        if (TextUtils.isEmpty(bean.getSingleCover())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            // The 22dp radius is converted to pixels for the display, for example 44px at density
            // 2.0. zhengqing_default is the placeholder image.
            EasyGlide.loadRoundCornerImage(mContext, bean.getSingleCover(), DisplayUtil.dp2px(mContext, 22.0F), 0, cover, R.drawable.zhengqing_default);
        }
        //列表布局
        if (TextUtils.equals(blockStyle, "BLOCK1304")) {
            LayoutConfigEntity2.NewsListBean.NewSubjectLiving style;
            if (!TextUtils.isEmpty(styleJson)) {
                try {
                    // Any parse exception falls back to the default style, so malformed JSON never
                    // stops the cell from binding.
                    style = new Gson().fromJson(styleJson, LayoutConfigEntity2.NewsListBean.NewSubjectLiving.class);
                } catch (Exception e) {
                    style = ViewStyleUtil.getNewSubjectLiving();
                }
            } else {
                style = ViewStyleUtil.getNewSubjectLiving();
            }
            // A null style, whether parsed or default, leaves the cover and title as bound above.
            if (style != null) {
                if (style.getImg() != null) {
                    ViewStyleUtil.setImageView(cover, style.getImg());
                }
                // A radius above zero reloads the cover with that radius in place of the 22dp one;
                // for example, radius 8 gives 8dp corners. A radius of zero or below keeps the
                // 22dp corners, and an empty cover URL keeps the cover hidden.
                if (style.getImg() != null && style.getImg().getChild() != null && style.getImg().getChild().getRadius() > 0) {
                    if (!TextUtils.isEmpty(bean.getSingleCover())) {
                        cover.setVisibility(View.VISIBLE);
                        EasyGlide.loadRoundCornerImage(mContext, bean.getSingleCover(), DisplayUtil.dp2px(mContext, style.getImg().getChild().getRadius()), 0, cover, R.drawable.zhengqing_default);
                    }
                }
                ViewStyleUtil.setTextView(title, style.getTitle());
            }
        }
        //标题(默认显示)
        if (TextUtils.isEmpty(bean.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(bean.getTitle() == null ? "" : bean.getTitle());
        }
    }


}
