/*
 * Binds one favorite item to a row view. The row is first styled from ViewStyleUtil's recommend
 * left-image config when one exists, then filled from the item: cover, title, read count, source,
 * relative time, duration and live-status badge. The item's openState decides whether the checkbox
 * container shows and checkState sets the checkbox, so changing these flags and binding again
 * changes what the row shows. The annotated view fields are filled by SYFavHolder_ViewBinding
 * before any bind. setTextDrawable is a static helper that puts one icon on one side of a
 * TextView.
 */
package com.fenmevik.component.mine.mvp.myFavorite.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.myFavorite.entity.FavItemList;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;

import me.bzcoder.easyglide.EasyGlide;

public class SYFavHolder extends BaseViewHolder {
    @BindView(R2.id.iv_left_image)
    ImageView ivLeftImage;
    @BindView(R2.id.cl)
    CardView cardView;
    @BindView(R2.id.content)
    RelativeLayout content;
    @BindView(R2.id.video_time)
    TextView duration;
    @BindView(R2.id.tv_item_title)
    protected TextView tvItemTitle;
    @BindView(R2.id.tv_item_clicked)
    protected TextView tvItemClicked;
    @BindView(R2.id.tv_tag_news)
    protected TextView tag;
    @BindView(R2.id.iv_time_news)
    protected TextView tvTime;
    @BindView(R2.id.source)
    protected AppCompatTextView source;
    @BindView(R2.id.status)
    TextView status;
    @BindView(R2.id.sideSlipLayout)
    public SideSlipLayout sideSlipLayout;
    @BindView(R2.id.ll_check)
    public LinearLayout ll_check;
    @BindView(R2.id.checkbox)
    public AppCompatCheckBox checkBox;

    @Override
    public void setData(Object item, int position) {
        // The cast is unchecked, so an item of any other type throws ClassCastException; position
        // is forwarded, but bindItem does not use it.
        bindItem((FavItemList) item, position);
    }

    public SYFavHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(FavItemList item, int position) {
        // The config may be absent; when it is null or has no left-image section, the views keep
        // their layout styles and only the item data below is applied.
        LayoutConfigEntity2.NewsListBean.RecommendBean recommend = ViewStyleUtil.getRecommend();
        if (recommend != null && recommend.getLeftImage() != null) {
            LayoutConfigEntity2.NewsListBean.RecommendBean.LeftImage leftImage = recommend.getLeftImage();
            ViewStyleUtil.setTextView(tvItemTitle, leftImage.getTitle());
            ViewStyleUtil.setTextView(tvItemClicked, leftImage.getRead());
            ViewStyleUtil.setTextView(source, leftImage.getReferer());
            // When the tag view is visible before binding, the tag style's visible flag is set to
            // 1 on the config object itself before that style is applied to the tag view.
            if (tag.getVisibility() == View.VISIBLE) {
                leftImage.getTag().getStyle().setVisible(1);
            }
            ViewStyleUtil.setTextView(tag, leftImage.getTag());
            ViewStyleUtil.setTextView(tvTime, leftImage.getTime());
            ViewStyleUtil.setImageView(ivLeftImage, leftImage.getImg());
            // CardView.setRadius takes pixels, so the config radius goes through DisplayUtil.dp2px
            // with the image view's context first.
            float radius = leftImage.getImg().getChild().getRadius();
            cardView.setRadius(DisplayUtil.dp2px(ivLeftImage.getContext(), radius));
        }
        // 显示封面
        EasyGlide.loadImage(mContext, item.getSingleCover(), ivLeftImage);

        if (item.openState) { // 打开状态时显示勾选框
            // GONE rather than INVISIBLE, so the checkbox area takes no layout space while the row
            // is not in the open state.
            ll_check.setVisibility(View.VISIBLE);
        } else {
            ll_check.setVisibility(View.GONE);
        }
        // Assigned on every bind, false included, so a holder bound again for another item shows
        // that item's state and not the previous one's.
        checkBox.setChecked(item.checkState);
        updateLiveStatus(item.getLive());
        tvItemTitle.setText(item.getTitle());
        // Appends the Chinese word for "reads" to the base view count, e.g. 37 gives "37阅读".
        tvItemClicked.setText(item.getViewBaseNum() + "阅读");
        // A null or empty source becomes an empty string, which also clears text left from an
        // earlier bind.
        source.setText(TextUtils.isEmpty(item.getSource()) ? "" : item.getSource());
        tvTime.setText(DateFormatUtils.formatRelativeTime(item.getCreatedAt()));
        // A trailing space is appended; when the duration string is null or empty, the next line
        // hides the view.
        duration.setText(item.getDurationString() + " ");
        duration.setVisibility(TextUtils.isEmpty(item.getDurationString()) ? View.GONE : View.VISIBLE);

    }

    /**
     * 更新直播状态
     *
     * @param live 直播状态
     */
    private void updateLiveStatus(int live) {
        // Made visible first so the three known states show; any other value, such as 0, reaches
        // the else branch and hides the view.
        status.setVisibility(View.VISIBLE);
        // 2 keeps the current text and uses the live drawable; 3 and 1 clear the text and use the
        // end and foreshow drawables.
        if (live == 2) {
            setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_live, "left", 0);
        } else if (live == 3) {
            status.setText("");
            setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_end, "left", 0);
        } else if (live == 1) {
            status.setText("");
            setTextDrawable(status.getContext(), status, R.drawable.newstwo_newversion_foreshow, "left", 0);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    /**
     * @param context 上下文
     * @param view    要设置的TextView
     * @param resId   图片资源
     * @param style   left,top,right,bottom
     * @param padding 内边距
     */
    public static void setTextDrawable(Context context, TextView view, int resId, String style, int padding) {
        Drawable drawable = context.getResources().getDrawable(resId);
        if (drawable == null) {
            // 万一找不到这个资源直接设置为空
            view.setCompoundDrawables(null, null, null, null);
        } else {
            // setCompoundDrawables draws only drawables that already have bounds, so the bounds
            // are set to the drawable's minimum size; without them the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Sides are checked in the order left, top, right, bottom, so a style such as
            // "left|top" puts the icon only on the left.
            if (style.contains("left")) {
                // 画在左边
                view.setCompoundDrawables(drawable, null, null, null);
            } else if (style.contains("top")) {
                // 画在上边
                view.setCompoundDrawables(null, drawable, null, null);
            } else if (style.contains("right")) {
                // 画在右边
                view.setCompoundDrawables(null, null, drawable, null);
            } else if (style.contains("bottom")) {
                // 画在下边
                view.setCompoundDrawables(null, null, null, drawable);
            } else {
                // An unrecognized style clears every compound drawable, but the padding below is
                // still set.
                view.setCompoundDrawables(null, null, null, null);
            }
            // 设置direction的内边距
            view.setCompoundDrawablePadding(padding);
        }
    }
}
