/*
 * Shows one waterfall-flow item: a cover image sized to about half the screen width, a title, a
 * "watching" count and an optional tag. Each bind first picks a text style. It uses the item's own
 * template JSON when that is present and parses, and otherwise ViewStyleUtil's default waterfall
 * style. It applies that style to the title and count, then fills in the content.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1403;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

public class ShortVideoItemHolder extends BaseViewHolder {

    @BindView(R.id.imgId)
    ImageView imageView;
    @BindView(R.id.root)
    LinearLayout rootView;
    @BindView(R.id.tv_title)
    AppCompatTextView title;
    @BindView(R.id.visit)
    TextView visit;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.tag_card)
    CardView tagCard;
    /**
     * Field initializers run after super(itemView), so mContext must already be set by
     * BaseViewHolder's constructor. For example, on a 1080-pixel-wide screen where dp2px gives 48
     * for 16dp, itemWidth is 1080 / 2 - 48 = 492.
     */
    private int itemWidth = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DisplayUtil.dp2px(mContext, 16.0F);
    private LayoutConfigEntity2.NewsListBean.WaterfallFlow flowStyle;


    public ShortVideoItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {

        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {

        if (!TextUtils.isEmpty(item.getTemplateStyleJson())) {
            try {
                // Any exception from parsing, such as malformed JSON, falls back to the default
                // style.
                flowStyle = new Gson().fromJson(item.getTemplateStyleJson(),
                        LayoutConfigEntity2.NewsListBean.WaterfallFlow.class);
            } catch (Exception e) {
                flowStyle = ViewStyleUtil.getWaterfallFlow();
            }
        }else {
            flowStyle = ViewStyleUtil.getWaterfallFlow();
        }
        // Styling is skipped when no style object was obtained.
        if(null != flowStyle){
            //标题
            ViewStyleUtil.setTextView(title,flowStyle.getTitle());

            //其他
            ViewStyleUtil.setTextView(visit,flowStyle.getRead());
        }
        // Width is capped at itemWidth and height is unbounded, so fitCenter keeps the cover's
        // aspect ratio and its height varies per item.
        Glide.with(mContext).load(item.getSingleCover()).override(itemWidth, Integer.MAX_VALUE).fitCenter().into(imageView);
        title.setText(item.getTitle());
        visit.setText(item.getHits_fake() + "在看");
        //设置标签
        if (!TextUtils.isEmpty(item.getTags())) {
            tagCard.setVisibility(View.VISIBLE);
            tag.setText("" + item.getTags());
        } else {
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            tagCard.setVisibility(View.INVISIBLE);
        }
    }

}
