/*
 * Shows one news item as a plain text recommend row and opens it on tap. bindItem lets the base
 * holder bind first and styles the views once per item. It then grays the title if the item id is
 * saved as read, updates the status view, indents the title by live state and sets the click
 * listener. onItemClick saves that read mark and passes the item to the routed dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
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
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.google.gson.Gson;

/**
 * 推荐模板 【(左标题， 下方来源+时间)】
 */
public class RecommendPlainTextItemHolder extends BaseRecommendHolder {


    @BindView(R2.id.content)
    RelativeLayout content;


    @BindView(R2.id.status)
    TextView status;


    public RecommendPlainTextItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Stays null until the companion ARouter syringe runs inject on this holder; onItemClick
     * passes it to NewsUtil.openItem.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * The last item styled here, compared by reference, so a distinct but equal item object is
     * styled again.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    @Override
    public void setData(Object data, int position) {
        this.bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }


    @Override
    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        super.bindItem(item, position);
        // Styling runs once per item and holder. Later binds of the same item to this holder skip
        // this block, even when no plainText style was found, and keep the view's current look.
        if (styledItem != item) {
            //样式配置
            LayoutConfigEntity2.NewsListBean.RecommendBean recommendStyle = null;
            // The item's own style JSON wins; JSON that Gson cannot parse, or no JSON at all,
            // falls back to the shared recommend style.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendStyle = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendStyle = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendStyle = ViewStyleUtil.getRecommend();
            }
            // Only the plainText section is applied; a style without it leaves every view as it
            // was.
            if (recommendStyle != null && recommendStyle.getPlainText() != null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.PlainText recommend = recommendStyle.getPlainText();

                //整个背景
                ViewStyleUtil.setContentView(content, recommend);

                //标题
                ViewStyleUtil.setTextView(tvItemTitle, recommend.getTitle());

                //热度
                ViewStyleUtil.setTextView(tvItemClicked, recommend.getRead());

                //发布者
                ViewStyleUtil.setTextView(source, recommend.getReferer());

                // Changes the style object in place: a tag view that is already shown gets visible
                // 1 in its style before that style is applied.
                if (tag.getVisibility() == View.VISIBLE) {
                    recommend.getTag().getStyle().setVisible(1);
                }
                //标签
                ViewStyleUtil.setTextView(tag, recommend.getTag());

                //时间
                ViewStyleUtil.setTextView(tvTime, recommend.getTime());

            }
            item.setComboFlag(true);
            styledItem = item;
        }

        // The read mark is a boolean saved under the item id; only true turns the title gray here.
        if (SharePreferenceUtils.getBoolean(itemView.getContext(), item.getId())) {
            tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        }


        LiveLayoutStatusUtil.updateLiveLayout(status, item, false);

        // Live value 2 indents the title's first line by 60 dp, values 1 and 3 by 35 dp, and any
        // other value shows the title with no indent.
        if (item.getLive() == 2) {
            tvItemTitle.setText(createLeadingText(60, itemView.getContext(), item.getTitle()));
        } else {
            if (item.getLive() == 1 || item.getLive() == 3) {
                tvItemTitle.setText(createLeadingText(35, itemView.getContext(), item.getTitle()));
            } else {
                tvItemTitle.setText(item.getTitle());
            }
        }

        // Rebuilt on every bind, so a recycled holder opens the item it shows now, not one from an
        // earlier bind.
        itemView.setOnClickListener(view -> onItemClick(item, view));

    }

    /**
     * Grays the title at once and saves the read mark, so later binds of this id also gray it.
     */
    private void onItemClick(NewsListEntity.BlockBean.ItemsBean item, View view) {
        tvItemTitle.setTextColor(mContext.getResources().getColor(R.color.public_txt_gray));
        SharePreferenceUtils.saveBoolean(itemView.getContext(), item.getId(), true);

        NewsUtil.openItem(dispatchNewsDetailService, item);
    }


    public static SpannableString createLeadingText(float dp, Context itemView, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Standard(first, rest) indents only each paragraph's first line, by the dp value
        // converted to pixels; later lines start at 0.
        LeadingMarginSpan.Standard top_big = new LeadingMarginSpan.Standard(DisplayUtil.dp2px(itemView, dp), 0);
        // The span covers the whole text; text must not be null, since its length is read.
        spannableString.setSpan(top_big, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
