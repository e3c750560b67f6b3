/*
 * Binds one MediaSelectorFile to a cell of the picked-media grid. An entry whose path is "default"
 * shows an add icon. Any other entry loads its path through EasyGlide and shows the delete button.
 * Video entries also show a duration overlay. The adapter calls setData, which casts the item and
 * passes it to showMedia.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

public class SubmitFactImgHolder extends BaseViewHolder {
    /**
     * Public, unlike the other bound views, so it can be reached from outside this class.
     */
    @BindView(R2.id.ib_factimg_delete)
    public AppCompatImageButton delete;
    @BindView(R2.id.iv_fact_img)
    ImageView img;
    @BindView(R2.id.tv_duration)
    TextView duration;
    @BindView(R2.id.rl_video)
    RelativeLayout isVideo;

    @Override
    public void setData(Object data, int position) {
        // Any item that is not a MediaSelectorFile throws ClassCastException here.
        showMedia((MediaSelectorFile) data, position);
    }


    public SubmitFactImgHolder(View itemView) {
        super(itemView);

    }

    public void showMedia(MediaSelectorFile media, int position) {
        // A null path throws NullPointerException on this comparison. INVISIBLE keeps the delete
        // button's space in the layout.
        if (media.path.equals("default")) {
            img.setImageResource(R.drawable.ico_factimg_add);
            delete.setVisibility(View.INVISIBLE);
        } else {
            EasyGlide.loadImage(img.getContext(), media.path, img);
            delete.setVisibility(View.VISIBLE);
        }

        // Both branches set the overlay, so an earlier item's state never carries over when the
        // holder is bound again.
        if (!media.isVideo) {
            isVideo.setVisibility(View.GONE);
        } else {
            isVideo.setVisibility(View.VISIBLE);
            duration.setText(DateUtils.formatDuration(media.duration));
        }
    }
}
