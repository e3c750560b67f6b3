/*
 * Binds one matrix item to a row: a circle-cropped logo, a title, an optional intro and a follow
 * button. The follow state is shown by updateFollowState and written back to the item, so the row
 * and the item stay in step. MatrixListHolder attaches the button's click listener, and its
 * subscribe callback calls updateFollowState again after a successful request.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1603;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

public class NewMyMatrixItemHolder extends BaseViewHolder {

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.name)
    AppCompatTextView name;

    @BindView(R.id.intro)
    AppCompatTextView intro;

    @BindView(R.id.add_matrix)
    public AppCompatTextView addMatrix;

    /**
     * This is the item last passed to bindItem. updateFollowState writes to it, so bindItem must
     * run first, or item is null and the write throws NullPointerException.
     */
    private NewsListEntity.BlockBean.ItemsBean item;

    @Override
    public void setData(Object data, int position) {
        NewsListEntity.BlockBean.ItemsBean item = (NewsListEntity.BlockBean.ItemsBean) data;
        bindItem(item, position);
    }

    public NewMyMatrixItemHolder(View itemView) {
        super(itemView);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int position) {
        this.item = item;

        // With no cover URL the loading drawable is shown, circle-cropped. With a cover, the same
        // drawable is the placeholder while loading and the image shown on error.
        if (TextUtils.isEmpty(item.getSingleCover())) {
            Glide.with(mContext).load(R.drawable.loading).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(logo);
        } else {
            Glide.with(mContext)
                    .load(item.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }

        // With an empty intro, the intro view is hidden and the title's layout params are reset.
        // Otherwise the intro is shown again, which matters because rows are reused.
        if (TextUtils.isEmpty(item.getIntro())) {
            intro.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) name.getLayoutParams();
            layoutParams.setLayoutDirection(LinearLayout.VERTICAL);
            name.setLayoutParams(layoutParams);
        } else {
            intro.setVisibility(View.VISIBLE);
        }
        name.setText(item.getTitle());
        intro.setText(item.getIntro());
        updateFollowState(item.getIsSub());
    }

    /**
     * Only 0 (+关注 with the global-colour background) and 1 (已关注 with the grey background) change
     * the button. Any other value leaves the button as it was but is still stored on the item.
     */
    public void updateFollowState(int isSub) {
        if (isSub == 0) {
            addMatrix.setText("+关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_globalcolor_yuanjiao);
        } else if (isSub == 1) {
            addMatrix.setText("已关注");
            addMatrix.setBackgroundResource(com.fenmevik.component.commonres.R.drawable.public_corner2_gray_yuanjiao);
        }
        item.setIsSub(isSub);
    }

}
