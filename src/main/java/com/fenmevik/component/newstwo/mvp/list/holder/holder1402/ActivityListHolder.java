/*
 * Binds an activity entry to a card with an image, a title, a time range and a state button.
 * Styling comes from the item's template JSON or from the shared default. It is applied only when
 * the item's combo flag is unset or this holder last styled a different item. The image, title,
 * dates, button state and click handler are refreshed on every bind. Clicking the content area
 * opens the item through the injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class ActivityListHolder extends BaseViewHolder{
    @BindView(R.id.card_activity)
    CardView cardView;
    @BindView(R.id.img_activity)
    ImageView imageView;
    @BindView(R.id.title_activity)
    public AppCompatTextView title;
    @BindView(R.id.time_activity)
    public AppCompatTextView time;
    @BindView(R.id.btn_activity)
    public AppCompatButton btn;
    @BindView(R.id.content)
    public RelativeLayout content;

    /**
     * The companion injector's inject method sets this field, and it is read only when the content
     * is clicked.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Holds the last item this holder styled, compared by reference. Together with the item's
     * combo flag, it decides whether bindItem restyles.
     */
    private NewsListEntity.BlockBean.ItemsBean styledItem;

    public ActivityListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;

        // Styling runs once per item and holder. The flag is set even when no style applies, so later
        // binds of the same item to this holder skip the JSON parse and the ViewStyleUtil calls.
        if (!item.isComboFlag() || styledItem != item) {
            // Per-item JSON takes priority; an empty string or a parse exception falls back to
            // ViewStyleUtil.getRecommend(). A null result, or one without a big-image-activity
            // section, leaves the views unstyled.
            if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
                try {
                    recommendBean = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
                } catch (Exception e) {
                    recommendBean = ViewStyleUtil.getRecommend();
                }
            } else {
                recommendBean = ViewStyleUtil.getRecommend();
            }
            if (recommendBean != null && recommendBean.getBigImageActivity()!=null) {
                LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivity bigImageActivity = recommendBean.getBigImageActivity();
                //设置布局
                ViewStyleUtil.setContentView(content, bigImageActivity);
                //设置图片
                ViewStyleUtil.setImageView(imageView, bigImageActivity.getImg());
                //设置标题
                ViewStyleUtil.setTextView(title, bigImageActivity.getTitle());
                //设置时间
                ViewStyleUtil.setTextView(time, bigImageActivity.getTime());
                // The radius is in dp, and only a positive value reaches the card. So 8 becomes
                // dp2px(8), while 0 or less leaves the card's current radius.
                int radius = bigImageActivity.getImg().getChild().getRadius();
                if(radius>0){
                    cardView.setRadius(DisplayUtil.dp2px(imageView.getContext(),radius));
                }
            }
            item.setComboFlag(true);
            styledItem = item;
        }
        EasyGlide.loadImage(mContext, item.getImageURL(), imageView);
        title.setText(item.getTitle());
        // Millisecond times are cut to whole seconds for formatting. The label then reads as the
        // prefix, the start, a hyphen and the end.
        String startTime = DateFormatUtils.formatTimestamp(item.getActivityStartTime() / 1000L, "yyyy.MM.dd");
        String endTime = DateFormatUtils.formatTimestamp(item.getActivityEndTime() / 1000L, "yyyy.MM.dd");
        time.setText("时间：" + startTime + "-" + endTime);

        long nowDate = System.currentTimeMillis();

        // All three states make the button non-clickable and differ only in text and background.
        // The checks are independent, so a current time exactly equal to the start or the end
        // changes nothing.
        if (nowDate > item.getActivityEndTime()) {
            btn.setText("已结束");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
        }

        if (nowDate > item.getActivityStartTime() && nowDate < item.getActivityEndTime()) {
            btn.setText("进行中");
            btn.setClickable(false);
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalcolor);
        }

        if (nowDate < item.getActivityStartTime()) {
            btn.setText("未开始");
            btn.setBackgroundResource(R.drawable.public_corner20_bg_globalbgcolor);
            btn.setClickable(false);
        }

        // The listener is replaced on each bind, so a click always opens the item most recently
        // bound.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });

    }
}
