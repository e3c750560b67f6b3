/*
 * Binds one matrix account row: a round logo, the title, an optional intro and a subscribe button.
 * bindItem fills the views and sets a click listener that calls subscribe. subscribe passes the
 * account id and a flag derived from the item's subscription field to MatrixSubscribeService. On
 * success it posts an untyped EventBus event under a fixed tag, so any subscriber to that tag can
 * react.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1602;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import org.simple.eventbus.EventBus;

public class NewMatrixItemHolder extends BaseViewHolder {
    @BindView(R2.id.logo)
    ImageView logo;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.add_matrix)
    AppCompatTextView addMatrix;
    /**
     * Declared for ARouter injection under the matrix subscribe service path; subscribe calls it
     * on every button tap.
     */
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    public NewMatrixItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public void bindItem(final NewsListEntity.BlockBean.ItemsBean item, int position) {

        // With no cover, the loading drawable is shown circle-cropped. A URL load uses the same
        // drawable as both placeholder and error image.
        if (TextUtils.isEmpty(item.getSingleCover())) {
            Glide.with(mContext).load(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(logo);
        } else {
            Glide.with(mContext)
                    .load(item.getSingleCover())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.drawable.loading)
                    .placeholder(R.drawable.loading)
                    .into(logo);
        }

        // With no intro, the intro view is hidden and the title's layout params get RTL direction;
        // with an intro, they are set back to LTR. Because both branches set the direction, a
        // rebound row never keeps the previous item's setting.
        if (TextUtils.isEmpty(item.getIntro())) {
            intro.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) name.getLayoutParams();
            params.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            name.setLayoutParams(params);
        } else {
            intro.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) name.getLayoutParams();
            params.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            name.setLayoutParams(params);
        }
        name.setText(item.getTitle());
        // Set even when the intro is empty, so a rebound row drops the previous item's intro text.
        intro.setText(item.getIntro());
        addMatrix.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Passes true when getIssubscribe() returns 1 and false otherwise. The id is
                // turned into a string here and parsed back in subscribe.
                subscribe(item.getIssubscribe() == 1, "" + item.getId());
            }
        });

    }

    private void subscribe(boolean state, String id) {
        // Integer.parseInt throws NumberFormatException unless the string is a plain integer, e.g.
        // "12" works but "null" does not. Only onSuccess is overridden, so nothing in this class
        // reacts to a failed request.
        matrixSubscribeService.subscribeMatrix(Integer.parseInt(id), state, new OnResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                // Only success posts this event. The payload is a bare Object, so the tag alone
                // identifies it.
                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
            }
        });
    }
}
