/*
 * Binds a news block as a flipping bulletin: a cover image in the tip view next to a ViewFlipper
 * that rotates one text row per block item. bindBlock reads a style from the block's template
 * JSON, or falls back to the shared bulletin style. It then styles the container, the tip, the
 * card corners and the row text from that style. Tapping a row opens that item through the
 * dispatch service that ARouter injects, and tapping the tip opens the block's own list screen.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1001;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.config.newsList.TextViewConfig;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ExpressHolder extends BaseHolderWithCommonHead {
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;
    @BindView(R2.id.tip)
    ImageView tip;
    @BindView(R2.id.card)
    CardView cardView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ExpressHolder(View v) {
        super(v);
    }

    @Override
    public void setData(Object data, int position) {
        // Anything other than a BlockBean throws ClassCastException here.
        NewsListEntity.BlockBean bean = (NewsListEntity.BlockBean) data;
        bindBlock(bean, position);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean bean, int position) {
        super.bindBlock(bean, position);

        LayoutConfigEntity2.NewsListBean.BulletinImage bulletinImage = null;
        TextViewConfig bulletinText = null;

        // True when the style hides the tip; the rows then drop their left margin and left padding
        // so the text starts at the edge.
        boolean isSignalLine = false;
        // Empty JSON or any parse failure falls back to ViewStyleUtil.getBulletinImage(). The null
        // check below also covers a null result from either path, which skips all styling.
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                bulletinImage = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.BulletinImage.class);
            } catch (Exception e) {
                bulletinImage = ViewStyleUtil.getBulletinImage();
            }
        } else {
            bulletinImage = ViewStyleUtil.getBulletinImage();
        }

        // The tip shows unless the style below hides it, so a reused holder does not keep an
        // earlier block's hidden tip.
        tip.setVisibility(View.VISIBLE);
        if (bulletinImage != null) {
            ViewStyleUtil.setContainerView(root, bulletinImage);

            if (bulletinImage.getTip() != null && bulletinImage.getTip().getChild() != null) {
                // Visible 0 hides the tip. Visible 1 styles the tip and rounds the card. Any other
                // value leaves the tip shown and unstyled with full row margins; for example,
                // visible 2 does this.
                if (bulletinImage.getTip().getChild().getVisible() == 0) {
                    tip.setVisibility(View.GONE);
                    isSignalLine = true;
                } else {
                    if (bulletinImage.getTip().getChild().getVisible() == 1) {
                        ViewStyleUtil.setImageView(tip, bulletinImage.getTip());
                        // The radius is in dp and goes through DisplayUtil.dp2px. A negative value
                        // keeps the card's current radius, while 0 is applied like any other
                        // value.
                        if (bulletinImage.getTip().getChild().getRadius() >= 0) {
                            cardView.setRadius(DisplayUtil.dp2px(tip.getContext(), bulletinImage.getTip().getChild().getRadius()));
                        }
                    }
                    isSignalLine = false;
                }
                // The row text style is taken only when the tip and its child are present, so a
                // style without them leaves the rows at their layout defaults.
                bulletinText = bulletinImage.getTitle();
            }
        }

        // The cover loads into the tip even when the style has hidden it.
        EasyGlide.loadImage(mContext, bean.getCover(), tip);

        // Clearing first keeps rows from a recycled holder's earlier block out of this one.
        textFlipper.removeAllViews();
        for (int i = 0; i < bean.getItems().size(); i++) {
            NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(i);
            View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_holder_express_content_item,null);
            TextView textView = view.findViewById(R.id.tv_quick_news_title);
            if (bulletinText != null) {
                ViewStyleUtil.setTextView(textView, bulletinText);
            }
            if (isSignalLine) {
                // The cast requires the title's parent in the row layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.leftMargin = 0;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(0,textView.getPaddingTop(),textView.getPaddingRight(),textView.getPaddingBottom());
            }
            // The lambda needs an effectively final copy of the loop index; tapping the third row
            // passes 2.
            int finalI = i;
            textView.setOnClickListener((v) -> {
               this.dispatchNewsDetail(finalI,bean,v);
            });
            textView.setText(item.getTitle());
            textFlipper.addView(view);
            // Start or stop is decided again on every row, but only the last call counts: one item
            // stops rotation, and two or more start it. With no items the loop never runs, so
            // neither call is made.
            if(bean.getItems().size() == 1){
                textFlipper.stopFlipping();
            }else {
                textFlipper.startFlipping();
            }
        }

        // Tapping the cover opens the block's full list, passing the block's id and name as the id
        // and title extras.
        tip.setOnClickListener((v) -> openBlockList(bean, v));
    }

    private static void openBlockList(NewsListEntity.BlockBean bean, View v) {
        ARouter.getInstance().build("/news_two/news_list_activity").withString("id",bean.getId()).withString("title",bean.getName()).navigation();
    }

    private void dispatchNewsDetail(int position, NewsListEntity.BlockBean blockBean, View v) {
        // NewsUtil.openBlockItem receives the whole block and the row index, and picks the item
        // itself.
        NewsUtil.openBlockItem(dispatchNewsDetailService,position,blockBean);
    }
}
