package com.fenmevik.component.newstwo.mvp.list.holder.holder1401;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendList2NItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_hot_video)
    ImageView gifImageView;
    @BindView(R.id.video_time)
    TextView duration;
    @BindView(R.id.tv_item_title)
    TextView title;
    @BindView(R.id.tv_tag_news)
    TextView tag;
    @BindView(R.id.iv_time_news)
    TextView time;
    @BindView(R.id.tv_item_clicked)
    TextView clicked;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.timeLayout)
    CardView timeLayout;

    /**
     * Kept from the constructor and parsed again on every bindItem call, so every row of one block
     * shares the same style source.
     */
    private String templateStyleJson;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public RecommendList2NItemHolder(View itemView, String templateStyleJson) {
        super(itemView);
        this.templateStyleJson = templateStyleJson;
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        LayoutConfigEntity2.NewsListBean.Recommend2N recommend2N;
        if (!TextUtils.isEmpty(templateStyleJson)) {
            try {
                recommend2N = new Gson().fromJson(templateStyleJson, LayoutConfigEntity2.NewsListBean.Recommend2N.class);
            } catch (Exception e) {
                // Any exception from parsing falls back to the default style instead of
                // propagating out of the bind.
                recommend2N = ViewStyleUtil.getRecommend2N();
            }
        } else {
            recommend2N = ViewStyleUtil.getRecommend2N();
        }

        // Without a style, the text views keep their layout styling and the image gets a fixed
        // radius value of 3.
        if (recommend2N != null) {
            ViewStyleUtil.setTextView(duration, recommend2N.getVideoDuration());
            ViewStyleUtil.setTextView(title, recommend2N.getTitle());
            ViewStyleUtil.setTextView(time, recommend2N.getTime());
            ViewStyleUtil.setTextView(clicked, recommend2N.getRead());
            ViewStyleUtil.setTextView(status, recommend2N.getStatus());
            ViewStyleUtil.setTextView(tag, recommend2N.getTag());
            // The style's radius is in dp and is converted to pixels here. A style whose img or
            // child is null throws NullPointerException on this chain.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(), item.getImageURL(),
                    DisplayUtil.dp2px(gifImageView.getContext(), recommend2N.getImg().getChild().getRadius()), 0, gifImageView);
        } else {
            EasyGlide.loadRoundCornerImage(mContext, item.getImageURL(), 3, 0, gifImageView);
        }

        // INVISIBLE keeps the card's space in the layout, unlike the GONE used for the tag below.
        timeLayout.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        duration.setText(item.getDurationString());

        title.setText(item.getTitle());

        if (!TextUtils.isEmpty(item.getTags())) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(item.getTags());
        } else {
            tag.setVisibility(View.GONE);
        }

        // The fake hit count gets the suffix 阅读, so for example 120 becomes "120阅读".
        clicked.setText(item.getHits_fake() + "阅读");
        time.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));

        // This runs after the style was applied above, so it has the final say on the status view.
        LiveLayoutStatusUtil.updateLiveLayout(status, item, false);
    }

}
