/*
 * Binds a news item as a row with a left image, a duration label and a status view, on top of the
 * base recommend holder's bindItem. Styling is parsed and applied only when the holder receives a
 * different item from the one it last styled. The read state, status, click handler, image and
 * duration are refreshed on every bind. A click marks the item id as read in shared preferences,
 * and later binds use that mark to grey the title.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.SharePreferenceUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendLeftImageItemHolder extends BaseRecommendHolder {
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.cl)
    CardView cardView;
    @BindView(R.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R.id.video_time)
    TextView duration;
    @BindView(R.id.status)
    AppCompatTextView status;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Holds the last item this holder styled, compared by reference. The decision to restyle rests
     * on this reference alone; the item's combo flag is written here but not consulted.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;


    public RecommendLeftImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) data;
        bindItem(item, position);
    }

    @Override
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        // The base call runs first, so the tag visibility checked below is the state that call
        // leaves.
        super.bindItem(item, position);
        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        // Style is applied whenever this holder binds an item other than the one it last styled,
        // so a recycled holder never keeps the previous item's styling.
        if (styledItem != item) {
            // An empty style JSON, or one whose parse throws, falls back to
            // ViewStyleUtil.getRecommend(). When neither yields a left-image style, the views keep
            // their current styling, yet the item still counts as styled.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendBean = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendBean = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendBean = ViewStyleUtil.getRecommend();
            }
            if (recommendBean != null && recommendBean.getLeftImage() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.LeftImage leftImage = recommendBean.getLeftImage();
                //设置布局
                ViewStyleUtil.setContentView(content, leftImage);
                ViewStyleUtil.setTextView(tvItemTitle, leftImage.getTitle());
                ViewStyleUtil.setTextView(tvItemClicked, leftImage.getRead());
                ViewStyleUtil.setTextView(source, leftImage.getReferer());
                // A tag view that is already visible sets the style's tag visibility field to 1
                // before the style is applied. This writes into the style object itself.
                if (tag.getVisibility() == View.VISIBLE) {
                    leftImage.getTag().getStyle().setVisible(1);
                }
                ViewStyleUtil.setTextView(tag, leftImage.getTag());
                ViewStyleUtil.setTextView(tvTime, leftImage.getTime());
                //设置图片
                ViewStyleUtil.setImageView(ivLeftImage, leftImage.getImg());
                // The radius in dp goes to the card only when it is positive. So 6 becomes
                // dp2px(6), and 0 keeps the current radius.
                int radius = leftImage.getImg().getChild().getRadius();
                if(radius>0){
                    cardView.setRadius(DisplayUtil.dp2px(ivLeftImage.getContext(),radius));
                }
            }
            item.setComboFlag(true);
            styledItem = item;
        }

        if (SharePreferenceUtils.getBoolean(itemView.getContext(), item.getId())) {
            tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        }
        LiveLayoutStatusUtil.updateLiveLayout(status, item, false);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greying and saving happen before opening, so the title looks read at once and
                // later binds of this id find the saved flag.
                tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
                SharePreferenceUtils.saveBoolean(itemView.getContext(), item.getId(), true);

                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });

        EasyGlide.loadImage(mContext, item.getImageURL(), ivLeftImage, com.fenmevik.component.commonpage.R.drawable.loading);

        // The duration is shown with a trailing space, and the label is hidden when the duration
        // is empty or null.
        duration.setText(item.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.GONE : View.VISIBLE);
    }
}
