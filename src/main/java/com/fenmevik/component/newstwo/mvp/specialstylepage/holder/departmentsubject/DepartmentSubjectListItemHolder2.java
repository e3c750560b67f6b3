/*
 * Binds one department-subject entry inside the list built by DepartmentSubjectListHolder.
 * bindItem first builds a Glide request for the bundled loading drawable. That request is the
 * thumbnail while the entry's logo loads into the same ImageView, and both are centre-cropped. The
 * title is shown as text. Every tap calls NewsUtil.reportAndOpenNewsList, with no check on the
 * entry's type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.progress.EasyGlideApp;
import me.bzcoder.easyglide.progress.GlideRequest;

public class DepartmentSubjectListItemHolder2 extends BaseViewHolder {

    @BindView(R2.id.imageviewId)
    ImageView imageView;

    @BindView(R2.id.textviewId)
    TextView textView;

    @Override
    public void setData(Object data, int position) {
        // The data must be an ItemsBean, or the cast throws ClassCastException.
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public DepartmentSubjectListItemHolder2(View root) {
        super(root);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {

        // This request is never sent into a view by itself; it is only used as the thumbnail
        // below.
        GlideRequest<Drawable> normalRequest = EasyGlideApp.with(imageView.getContext())
                .load(Integer.valueOf(R.drawable.loading))
                .centerCrop();

        EasyGlideApp.with(imageView.getContext())
                .load(item.getLogo())
                .thumbnail(normalRequest)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);

        textView.setText(item.getTitle());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is replaced on each bind, so a recycled row always opens the entry
                // it currently shows.
                NewsUtil.reportAndOpenNewsList("" + item.getId(), item.getTitle(), item.getCategory_town_id(),item.getGsChannelId(),item.getGsChannelName());
            }
        });
    }
}
