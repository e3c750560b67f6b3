/*
 * Binds a recommend-list row that shows three cover images with a title, on top of what
 * BaseRecommendHolder.bindItem sets. Template style 230 or 231 selects which section of the
 * per-item or global style config is applied to the title, read count, source, tag, time and the
 * three images, including the cards' corner radius. This styling runs only when a different item
 * arrives. Covers load on every bind. A tap on the row greys the title, stores a read flag in
 * shared preferences keyed by item id, and opens the item through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.SharePreferenceUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendThreeImageHolder extends BaseRecommendHolder {
    @BindView(R2.id.iv_three_images_1)
    ImageView ivThreeImages1;
    @BindView(R2.id.iv_three_images_2)
    ImageView ivThreeImages2;
    @BindView(R2.id.iv_three_images_3)
    ImageView ivThreeImages3;
    @BindView(R2.id.cardOne)
    CardView cardOne;
    @BindView(R2.id.cardTwo)
    CardView cardTwo;
    @BindView(R2.id.cardThree)
    CardView cardThree;
    @BindView(R2.id.content)
    LinearLayout content;

    /**
     * Filled by RecommendThreeImageHolder$$ARouter$$Autowired and used only by onItemClicked.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * The last item whose styling was applied, compared by identity, so rebinding the same object
     * skips the parse and the style calls.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        // Runs first so the inherited views, including the tag's visibility, reflect this item
        // before the style step reads them.
        super.bindItem(item, position);
        if (styledItem != item) {
            LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
            // Empty or unparsable style JSON falls back to the global recommend style.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendBean = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendBean = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendBean = ViewStyleUtil.getRecommend();
            }
            if (recommendBean != null) {
                // The numeric style is turned into a string and compared as text. 230 uses
                // ThreeImageTitleBottom and 231 uses ThreeImageTitleTop. Any other value, or a
                // missing section, applies no style, though the item is still marked as styled.
                if (TextUtils.equals(item.getTemplateStyle() + "", "230") && recommendBean.getThreeImageTitleBottom() != null) {
                    LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleBottom threeImageTitleBottom = recommendBean.getThreeImageTitleBottom();
                    ViewStyleUtil.setContentView(content, threeImageTitleBottom);
                    ViewStyleUtil.setTextView(tvItemTitle, threeImageTitleBottom.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked, threeImageTitleBottom.getRead());
                    ViewStyleUtil.setTextView(source, threeImageTitleBottom.getReferer());
                    // While the tag is showing, the style's visible flag is set to 1 before the
                    // style is applied, so applying it keeps the tag visible. This writes into the
                    // style object itself.
                    if (tag.getVisibility() == View.VISIBLE) {
                        threeImageTitleBottom.getTag().getStyle().setVisible(1);
                    }
                    ViewStyleUtil.setTextView(tag, threeImageTitleBottom.getTag());
                    ViewStyleUtil.setTextView(tvTime, threeImageTitleBottom.getTime());
                    ViewStyleUtil.setImageView(ivThreeImages1, threeImageTitleBottom.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages2, threeImageTitleBottom.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages3, threeImageTitleBottom.getImg());
                    // The image child's radius is taken as dp, widened to float and converted to
                    // pixels for each of the three cards, so a value of 6 passes 6f to dpToPx.
                    int radius = threeImageTitleBottom.getImg().getChild().getRadius();
                    Context context = ivThreeImages1.getContext();
                    float radiusDp = radius;
                    cardOne.setRadius(DisplayUtil.dpToPx(context, radiusDp));
                    cardTwo.setRadius(DisplayUtil.dpToPx(ivThreeImages2.getContext(), radiusDp));
                    cardThree.setRadius(DisplayUtil.dpToPx(ivThreeImages3.getContext(), radiusDp));
                } else if (TextUtils.equals(item.getTemplateStyle() + "", "231") && recommendBean.getThreeImageTitleTop() != null) {
                    LayoutConfigEntity2.NewsListBean.RecommendBean.ThreeImageTitleTop threeImageTitleTop = recommendBean.getThreeImageTitleTop();
                    ViewStyleUtil.setContentView(content, threeImageTitleTop);
                    ViewStyleUtil.setTextView(tvItemTitle, threeImageTitleTop.getTitle());
                    ViewStyleUtil.setTextView(tvItemClicked, threeImageTitleTop.getRead());
                    ViewStyleUtil.setTextView(source, threeImageTitleTop.getReferer());
                    if (tag.getVisibility() == View.VISIBLE) {
                        threeImageTitleTop.getTag().getStyle().setVisible(1);
                    }
                    ViewStyleUtil.setTextView(tag, threeImageTitleTop.getTag());
                    ViewStyleUtil.setTextView(tvTime, threeImageTitleTop.getTime());
                    ViewStyleUtil.setImageView(ivThreeImages1, threeImageTitleTop.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages2, threeImageTitleTop.getImg());
                    ViewStyleUtil.setImageView(ivThreeImages3, threeImageTitleTop.getImg());
                    // The radius is handled the same way as in the 230 branch.
                    int radius = threeImageTitleTop.getImg().getChild().getRadius();
                    Context context = ivThreeImages1.getContext();
                    float radiusDp = radius;
                    cardOne.setRadius(DisplayUtil.dpToPx(context, radiusDp));
                    cardTwo.setRadius(DisplayUtil.dpToPx(ivThreeImages2.getContext(), radiusDp));
                    cardThree.setRadius(DisplayUtil.dpToPx(ivThreeImages3.getContext(), radiusDp));
                }
            }
            // Set whether or not a style section matched.
            item.setComboFlag(true);
            styledItem = item;
        }
        // Each slot i loads the path of cover i when the list has more than i entries and that
        // entry is non-null, and an empty path otherwise; with two covers, the third image gets an
        // empty path. getCover() itself must not be null.
        EasyGlide.loadImage(mContext, item.getCover().size() >= 1 && item.getCover().get(0) != null ? item.getCover().get(0).getPath() : "", ivThreeImages1);
        EasyGlide.loadImage(mContext, item.getCover().size() >= 2 && item.getCover().get(1) != null ? item.getCover().get(1).getPath() : "", ivThreeImages2);
        EasyGlide.loadImage(mContext, item.getCover().size() >= 3 && item.getCover().get(2) != null ? item.getCover().get(2).getPath() : "", ivThreeImages3);

        // Replaced on every bind so that a recycled row opens its current item.
        itemView.setOnClickListener(v -> {
            onItemClicked(item, v);
        });
        // A stored true flag for this id marks the item as read and greys its title; a false or
        // missing flag leaves the colour as the earlier steps of the bind set it.
        if (SharePreferenceUtils.getBoolean(itemView.getContext(), item.getId())) {
            tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        }
    }

    /**
     * Greys the title at once and saves the read flag that bindItem checks on later binds, then
     * opens the item. The flag is written before the item opens.
     */
    private void onItemClicked(NewsListEntity.BlockBean.ItemsBean item, View v) {
        tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        SharePreferenceUtils.saveBoolean(itemView.getContext(), item.getId(), true);
        NewsUtil.openItem(dispatchNewsDetailService, item);
    }
}
