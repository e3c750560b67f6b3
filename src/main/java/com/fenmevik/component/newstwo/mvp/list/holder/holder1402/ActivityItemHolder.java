/*
 * Binds one activity entry from a news list block to a card that shows a cover, a title, a date
 * range and a status label. bindItem first picks a style, either from the item's own template JSON
 * or from the shared default, and applies it to the views. It then fills the content and derives
 * the status by comparing the current time with the item's start and end. Last, it attaches a
 * click handler that opens the item through the injected dispatch service. setData is the untyped
 * entry point; it casts the data and delegates to bindItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1402;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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

/**
 * 活动类型
 */
public class ActivityItemHolder extends BaseViewHolder {

    /**
     * This view has no binding annotation: the constructor looks it up by id, and the binding
     * class neither sets nor clears it.
     */
    ConstraintLayout rootLayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.activity_cover)
    AppCompatImageView cover;
    @BindView(R.id.activity_status)
    AppCompatTextView status;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.activity_status_txt)
    AppCompatTextView date;

    /**
     * The companion injector's inject method assigns this field, and it stays null until that
     * runs. Each click passes it to NewsUtil.openItem.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ActivityItemHolder(View itemView) {
        super(itemView);
        rootLayout = (ConstraintLayout) itemView.findViewById(R.id.root);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        LayoutConfigEntity2.NewsListBean.RecommendBean recommendBean;
        // A non-empty per-item style JSON takes priority. An empty one, or one whose parse throws,
        // falls back to ViewStyleUtil.getRecommend().
        if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
            try {
                recommendBean = new Gson().fromJson(item.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.RecommendBean.class);
            } catch (Exception e) {
                recommendBean = ViewStyleUtil.getRecommend();
            }
        } else {
            recommendBean = ViewStyleUtil.getRecommend();
        }
        if (recommendBean != null && recommendBean.getBigImageActivityTitleInside() != null) {

            LayoutConfigEntity2.NewsListBean.RecommendBean.BigImageActivityTitleInside bigImageActivity = recommendBean.getBigImageActivityTitleInside();

            //设置布局
            ViewStyleUtil.setContentView(content, bigImageActivity);
            ViewStyleUtil.setImageView(cover, bigImageActivity.getImg());
            ViewStyleUtil.setTextView(title, bigImageActivity.getTitle());
            ViewStyleUtil.setTextView(status, bigImageActivity.getStatus());
            ViewStyleUtil.setTextView(date, bigImageActivity.getTime());
            //圆角
            int radius = bigImageActivity.getImg().getChild().getRadius();
            EasyGlide.loadRoundCornerImage(mContext, item.getImageURL(), DisplayUtil.dp2px(cover.getContext(), radius), 0, cover);
        } else {
            EasyGlide.loadImage(mContext, item.getImageURL(), cover);
        }

        title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());

        // Item times are in milliseconds, as the comparison with currentTimeMillis shows. They are
        // cut to whole seconds before formatting, so 1,700,000,000,999 becomes 1,700,000,000.
        String startDate = DateFormatUtils.formatTimestamp(item.getActivityStartTime() / 1000L, "yyyy.MM.dd");
        String endDate = DateFormatUtils.formatTimestamp(item.getActivityEndTime() / 1000L, "yyyy.MM.dd");

        date.setText(startDate + "-" + endDate);

        long nowDate = System.currentTimeMillis();

        // The three checks are separate rather than else-if. When the current millisecond equals
        // the start or the end exactly, none of them runs and the status keeps its previous text.
        if (nowDate > item.getActivityEndTime()) {
            status.setText("已结束");
        }

        if (nowDate > item.getActivityStartTime() && nowDate < item.getActivityEndTime()) {
            status.setText("进行中");
        }

        if (nowDate < item.getActivityStartTime()) {
            status.setText("未开始");
        }

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsUtil.openItem(dispatchNewsDetailService, item);
            }
        });

    }

}
