/*
 * Fills one news row inside a NewMicromatrixListHolder block. bindItem loads the item's thumbnail
 * through EasyGlide and shows its title. It also shows the read count followed by the character
 * "阅", and a combined tag and publish-time line. No click handling is set here, because the parent
 * holder installs it on the adapter.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class NewMicromatrixListItemHolder extends BaseViewHolder {

    @BindView(R2.id.item_item_special_column_coverImageViewId)
    ImageView coverImageView;

    @BindView(R2.id.item_item_special_column_titleTextViewId)
    TextView titleTextView;

    @BindView(R2.id.item_item_special_column_showNumTextViewId)
    TextView showNumTextView;

    @BindView(R2.id.item_item_special_column_timeTextViewId)
    TextView timeTextView;

    @Override
    public void setData(Object data, int position) {
        // The data must be an ItemsBean, or the cast throws ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public NewMicromatrixListItemHolder(View root) {
        super(root);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // The cover uses the item's thumb image, not its logo.
        EasyGlide.loadImage(coverImageView.getContext(), bean.getThumb(), coverImageView);
        titleTextView.setText(bean.getTitle());
        // String concatenation appends the suffix. For example, a count of 120 becomes "120阅", and
        // a null count becomes "null阅".
        showNumTextView.setText(bean.getHits_fake() + "阅");
        timeTextView.setText(bean.getTagAndPublishTimeWithLine());
    }
}
