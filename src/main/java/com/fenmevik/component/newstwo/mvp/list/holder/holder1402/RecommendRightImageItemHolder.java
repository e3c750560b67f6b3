/*
 * Shows one news item as a recommend row with a title and an image in a card, and opens it on tap.
 * bindItem styles the views once per item, including the card's corner radius. On every bind it
 * then shows or hides the image and card by the single cover and loads the image URL. It also
 * shows the duration and grays the title of read items. A tap saves the read mark under the item
 * id and opens the item through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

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
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 推荐模板 【(左标题 右图， 下方来源+时间)】
 */
public class RecommendRightImageItemHolder extends BaseRecommendHolder {

    /**
     * Bound from the iv_left_image id; it receives the img style and the loaded image.
     */
    @BindView(R2.id.iv_left_image)
    ImageView ivRightImage;
    @BindView(R2.id.status)
    TextView status;
    @BindView(R2.id.content)
    RelativeLayout content;
    /**
     * Wraps the image; its corner radius comes from the style, and it is hidden together with the
     * image.
     */
    @BindView(R2.id.cl)
    CardView cardView;
    @BindView(R2.id.video_time)
    TextView duration;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * The last item styled here, compared by reference, so a distinct but equal item object is
     * styled again.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    @Override
    public void setData(Object data, int position) {
        // Data that is not an ItemsBean makes this cast throw ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public RecommendRightImageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        super.bindItem(item, position);
        // Styling runs once per item and holder. Later binds of the same item to this holder skip
        // this block, even when no rightImage style was found.
        if (styledItem != item) {
            //样式配置
            LayoutConfigEntity2.NewsListBean.RecommendBean recommendStyle = null;
            // Item JSON that is absent or that Gson cannot parse falls back to the shared
            // recommend style.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendStyle = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendStyle = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendStyle = ViewStyleUtil.getRecommend();
            }
            // Only the rightImage section is used; without it the views keep their current look.
            if (recommendStyle != null && recommendStyle.getRightImage() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.RightImage recommend = recommendStyle.getRightImage();

                //整个背景
                ViewStyleUtil.setContentView(content, recommend);

                //标题
                ViewStyleUtil.setTextView(tvItemTitle, recommend.getTitle());

                //热度
                ViewStyleUtil.setTextView(tvItemClicked, recommend.getRead());

                //发布者
                ViewStyleUtil.setTextView(source, recommend.getReferer());

                // Changes the style object in place, so a tag that is already visible is styled
                // with visible 1.
                if (tag.getVisibility() == View.VISIBLE) {
                    recommend.getTag().getStyle().setVisible(1);
                }
                //标签
                ViewStyleUtil.setTextView(tag, recommend.getTag());

                //时间
                ViewStyleUtil.setTextView(tvTime, recommend.getTime());

                //图片
                ViewStyleUtil.setImageView(ivRightImage, recommend.getImg());

                // The radius is in dp and applied only when above zero: radius 8 sets the card to
                // dp2px of 8, while 0 or less leaves the card's radius as it was.
                int radius = recommend.getImg().getChild().getRadius();
                if (radius > 0) {
                    cardView.setRadius(DisplayUtil.dp2px(ivRightImage.getContext(), radius));

                }
            }
            item.setComboFlag(true);
            styledItem = item;
        }

        // Visibility follows the single cover field, while the image below is loaded from the
        // image URL field.
        ivRightImage.setVisibility(StringUtils.isEmpty(item.getSingleCover()) ? View.GONE : View.VISIBLE);
        cardView.setVisibility(StringUtils.isEmpty(item.getSingleCover()) ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener(view -> onItemClick(item, view));

        LiveLayoutStatusUtil.updateLiveLayout(status, item, false);


        EasyGlide.loadImage(mContext, item.getImageURL(), ivRightImage, R.drawable.loading);

        // A trailing space is appended; a null or empty duration hides the view, so text such as
        // "null " is never shown.
        duration.setText(item.getDurationString() + " ");
        duration.setVisibility((TextUtils.isEmpty(item.getDurationString())) ? View.GONE : View.VISIBLE);
        // Runs after the style block, so the gray overrides the title color that block sets; only
        // a true read mark applies it.
        if (SharePreferenceUtils.getBoolean(itemView.getContext(), item.getId())) {
            tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        }
    }

    /**
     * Grays the title and saves the read mark under the item id for later binds, then hands the
     * item to NewsUtil.openItem with the routed service.
     */
    private void onItemClick(NewsListEntity.BlockBean.ItemsBean item, View view) {
        tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        SharePreferenceUtils.saveBoolean(itemView.getContext(), item.getId(), true);

        NewsUtil.openItem(dispatchNewsDetailService, item);
    }


}
