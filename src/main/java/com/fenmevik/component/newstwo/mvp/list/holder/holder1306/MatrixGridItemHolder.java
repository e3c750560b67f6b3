/*
 * Renders one cell of the matrix grid: a circular cover inside a card, a title and a focusOn
 * label. bindItem builds a MatrixMenuButton style from the holder's template JSON, or takes
 * ViewStyleUtil's default when the JSON is empty or fails to parse. It applies that style to the
 * cover, the card corner, the title and focusOn, then sets the item's title and loads its cover as
 * a circle. The JSON is set only through the two-argument constructor, which
 * NewMatrixGridListHolder uses.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1306;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class MatrixGridItemHolder extends BaseViewHolder {

    @BindView(R.id.cover)
    AppCompatImageView cover;

    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.focusOn)
    AppCompatTextView focusOn;

    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.cardImg)
    CardView cardImg;

    /**
     * A null or empty value selects the default MatrixMenuButton style.
     */
    private String templateStyleJson;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public MatrixGridItemHolder(View view) {
        super(view);
    }

    public MatrixGridItemHolder(View view, String json) {
        super(view);
        this.templateStyleJson = json;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        LayoutConfigEntity2.NewsListBean.MatrixMenuButton config = null;

        // The fallback order is parsed JSON first, then the default when parsing throws or there
        // is no JSON.
        if (!TextUtils.isEmpty(this.templateStyleJson)) {
            try {
                config = new Gson().fromJson(this.templateStyleJson, LayoutConfigEntity2.NewsListBean.MatrixMenuButton.class);
            } catch (Exception e) {
                config = ViewStyleUtil.getMatrixMenuButton();
            }
        } else {
            config = ViewStyleUtil.getMatrixMenuButton();
        }

        // With a null config, none of the style calls run, but the image and title below are still
        // set.
        if (config != null) {
            ViewStyleUtil.setImageView(cover, config.getImg());
            // The card radius changes only for a positive child radius; zero or a negative value
            // leaves cardImg as it is. For example, a radius of 6 gives cardImg dp2px(mContext, 6)
            // pixels.
            if (config.getImg().getChild() != null &&
                    config.getImg().getChild().getRadius() > 0) {
                cardImg.setRadius(DisplayUtil.dp2px(mContext,config.getImg().getChild().getRadius()));
            }
            ViewStyleUtil.setTextView(title, config.getTitle());
            ViewStyleUtil.setTextView(focusOn, config.getAttention());
        }

        // Both content calls run whether or not a config was found.
        EasyGlide.loadCircleImage(cover.getContext(), item.getSingleCover(), cover);
        title.setText(item.getTitle());
    }
}
