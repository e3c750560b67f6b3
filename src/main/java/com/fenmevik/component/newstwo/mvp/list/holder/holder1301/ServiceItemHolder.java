/*
 * Renders one service entry: icon, title and card corner radius, plus a width for the content
 * layout in scroll mode. The style comes from the template JSON that the parent holder passes in,
 * or else the ViewStyleUtil default, and it is parsed again on every bind. The template style is
 * applied first. Then the item's cover is loaded with EasyGlide, its title is set, and
 * UISettingStyleUtils applies its style to the title.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1301;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;
import com.google.gson.Gson;

import javax.annotation.Nullable;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.card) CardView cardView;
    @BindView(R2.id.iv_service) ImageView serviceIcon;
    @BindView(R2.id.tv_service_name) TextView serviceText;
    /**
     * Optional in the item layout, so it can stay null and is checked before use.
     */
    @Nullable @BindView(R2.id.tv_service_content) LinearLayout content;
    private String blockType;
    private String templateStyleJson;

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        bindItem(data, position);
    }

    /**
     * A null or empty templateStyleJson makes bindItem use the shared default style.
     */
    public ServiceItemHolder(View itemView, String blockType,@Nullable String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
        this.blockType = blockType;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean data, int position) {
        LayoutConfigEntity2.NewsListBean.SingleMenuButton singleMenuButton;
        // Malformed JSON that Gson rejects also falls back to the default style.
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                Gson gson = new Gson();
                singleMenuButton = gson.fromJson(templateStyleJson,
                        LayoutConfigEntity2.NewsListBean.SingleMenuButton.class);
            } catch (Exception e) {
                singleMenuButton = ViewStyleUtil.getSingleMenuButton();
            }
        } else {
            singleMenuButton = ViewStyleUtil.getSingleMenuButton();
        }
        // The style steps run in order, so a failure midway keeps the steps already applied and
        // skips the rest; for example, a null image config stops before the corner radius is set.
        try {
            if (singleMenuButton != null) {
                ViewStyleUtil.setImageView(serviceIcon, singleMenuButton.getImg());
                ViewStyleUtil.setTextView(serviceText, singleMenuButton.getTitle());
                cardView.setRadius(
                    DisplayUtil.dpToPx(mContext, singleMenuButton.getImg().getChild().getRadius()));
                if (content != null && singleMenuButton.getIsScroll() == LayoutConfigEntity2.NewsListBean.SingleMenuButton.SROLL) {
                    ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
                    // Positive values are dp, so 80 becomes 80dp in pixels. MATCH_PARENT and
                    // WRAP_CONTENT pass through unchanged, and any other value keeps the layout's
                    // existing width.
                    int itemWidth = singleMenuButton.getItemWidth();
                    if (itemWidth > 0) {
                        layoutParams.width = (int) ViewUtil.dpToPx(mContext, itemWidth);
                    } else if (itemWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else if (itemWidth == ViewGroup.LayoutParams.WRAP_CONTENT) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    content.setLayoutParams(layoutParams);
                }
            }
        } catch (Exception e) {
            // an incomplete template keeps the default style
        }


        // The item's own cover and title are applied after the template style, on every bind,
        // whether or not the style succeeded.
        EasyGlide.loadImage(mContext, data.getSingleCover(), serviceIcon);
        serviceText.setText(data.getTitle());
        UISettingStyleUtils.applyStyle(serviceText,null,"ServiceItemHolder");
    }


}
