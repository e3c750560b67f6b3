/*
 * Fills one card of the scroll-complex row with a cover image, duration badge, title, tag, read
 * count, source, relative time and live status. The style comes from the parent block and is fixed
 * at construction. bindItem writes the item's data first. When a style is present, it then applies
 * the per-view styles, loads the cover with the style's corner radius, and matches the title width
 * to the image width. Without a style, the cover is loaded with a radius argument of 3 and the
 * texts keep their layout styling.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1204;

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

import me.bzcoder.easyglide.EasyGlide;

public class ScrollComplexItemHolder extends BaseViewHolder {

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
    @BindView(R.id.source)
    TextView source;
    @BindView(R.id.timeLayout)
    CardView timeLayout;

    public ScrollComplexItemHolder(View itemView,LayoutConfigEntity2.NewsListBean.ScrollComplex scrollComplex) {
        super(itemView);
        this.style = scrollComplex;
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }
    private LayoutConfigEntity2.NewsListBean.ScrollComplex style;
    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        // INVISIBLE rather than GONE keeps the badge's space, so cards with and without a duration
        // lay out the same way.
        timeLayout.setVisibility(TextUtils.isEmpty(itemsBean.getDurationString()) ? View.INVISIBLE : View.VISIBLE);
        duration.setText(itemsBean.getDurationString());
        title.setText(itemsBean.getTitle());
        // The tag is shown only when the tag text is non-empty. Its color is set on each bind, and
        // the style's tag settings are applied after it further down.
        if(!TextUtils.isEmpty(itemsBean.getTags())){
            tag.setVisibility(View.VISIBLE);
            tag.setText(itemsBean.getTags());
            tag.setTextColor(tag.getContext().getResources().getColor(R.color.public_global_color));
        }else {
            tag.setVisibility(View.GONE);
        }
        // The read count is concatenated with the 阅读 suffix as returned; for example, 120 gives
        // "120阅读".
        clicked.setText(itemsBean.getHits_fake() + "阅读");
        source.setText(TextUtils.isEmpty(itemsBean.getSource()) ? "" : itemsBean.getSource());
        time.setText(DateFormatUtils.formatRelativeTime(itemsBean.getCreatedAt()));
        LiveLayoutStatusUtil.updateLiveLayout(status, itemsBean, false);
        // Styles are applied after the data has been written, so they act on the views already
        // filled for this item.
        if (style != null) {
            ViewStyleUtil.setImageView(gifImageView,style.getImg());
            ViewStyleUtil.setTextView(duration,style.getVideoDuration());
            ViewStyleUtil.setTextView(title,style.getTitle());
            ViewStyleUtil.setTextView(time,style.getTime());
            ViewStyleUtil.setTextView(source,style.getReferer());
            ViewStyleUtil.setTextView(clicked,style.getRead());
            ViewStyleUtil.setTextView(tag,style.getTag());
            // The style's image radius is converted from dp to px here, while the fallback branch
            // passes 3 without conversion.
            EasyGlide.loadRoundCornerImage(gifImageView.getContext(),
                    itemsBean.getSingleCover(),
                    DisplayUtil.dp2px(gifImageView.getContext(), style.getImg().getChild().getRadius()),
                    0,
                    gifImageView);
            // Gives the title the same layout width as the cover; this happens only on the styled
            // path.
            title.getLayoutParams().width = gifImageView.getLayoutParams().width;
            title.postInvalidate();
        }else {
            EasyGlide.loadRoundCornerImage(mContext, itemsBean.getSingleCover(), 3, 0, gifImageView);
        }
    }
}
