/*
 * Holder for one slot in a media grid. A path equal to "default" marks the add slot, which shows
 * the add icon and hides the delete button; any other path is loaded as an image with the delete
 * button shown. Videos also get an overlay with their formatted duration.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

public class PostingImgHolder extends BaseViewHolder {

    @BindView(R2.id.ib_posting_img_delete)
    public ImageView delete;

    @BindView(R2.id.iv_posting_img)
    ImageView img;

    @BindView(R2.id.tv_duration)
    TextView duration;

    @BindView(R2.id.rl_video)
    RelativeLayout isVideo;


    public PostingImgHolder(View itemView) {
        super(itemView);
    }

    public void bindData(MediaSelectorFile data , int position){

        // path must not be null, since equals is called on it directly.
        if(data.path.equals("default")){
            img.setImageResource(R.drawable.ico_posting_img_add);
            // INVISIBLE rather than GONE, so the add slot keeps the delete button's space and
            // lines up with the other slots.
            delete.setVisibility(View.INVISIBLE);
        } else {
            EasyGlide.loadImage( img.getContext(),data.path, img);
            delete.setVisibility(View.VISIBLE);
        }
        if (!data.isVideo) {
            // GONE removes the video overlay from the layout for still images.
            isVideo.setVisibility(View.GONE);
        } else {
            isVideo.setVisibility(View.VISIBLE);
            // The duration text is written only for videos; a hidden overlay keeps whatever text
            // it last had.
            duration.setText(DateUtils.formatDuration(data.duration));
        }
    }

    @Override
    public void setData(Object data, int position) {
        bindData((MediaSelectorFile)data,position);
    }
}
