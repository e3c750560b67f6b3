/*
 * Shows the files attached to a TipDetail item in a list row, either as one video that starts
 * playing at once or as a vertical stack of pictures. setData casts the untyped item and hands it
 * to bindFiles, which picks the branch and toggles the two views so only one is visible.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.holder;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.MessageVerticalPicturesLayout;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;

import java.util.ArrayList;
import java.util.List;

public class FactDetailImgHolder extends BaseViewHolder {

    @Override
    public void setData(Object data, int position) {
        // Any item that is not a TipDetail fails here with a ClassCastException.
        bindFiles((TipDetail) data, position);
    }

    public FactDetailImgHolder(View itemView) {
        super(itemView);
    }

    public void bindFiles(TipDetail message, int position) {
        // With no file list the holder hides both views and returns early.
        if (message.getFiles() == null) {
            messagePicturesLayout.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
            return;
        }
        // Only a list of exactly one file whose type is 1 takes the video path; two or more files,
        // a single file of another type, or an empty list all go to the picture branch, where an
        // empty list makes the layout hide itself.
        if (message.getFiles().size() == 1 && message.getFiles().get(0).getType() == 1) {//视频
            messagePicturesLayout.setVisibility(View.GONE);
            playerView.setVisibility(View.VISIBLE);
            playerView.setUp(message.getFiles().get(0).getPath()
                    , 0
                    , new Object[]{});

            playerView.startVideo();

        } else {
            playerView.setVisibility(View.GONE);
            messagePicturesLayout.setVisibility(View.VISIBLE);
            // set alone lays the pictures out only once the layout has been sized, so refresh is
            // also called to show them straight away.
            messagePicturesLayout.set(toUris(message.getFiles()));
            messagePicturesLayout.refresh();
        }
    }

    @BindView(R2.id.fact_detail_picturesId)
    public MessageVerticalPicturesLayout messagePicturesLayout;

    @BindView(R2.id.playerId)
    public CommonVideoView playerView;

    private List<Uri> toUris(List<TipDetail.FilesBean> files) {
        List<Uri> uris = new ArrayList<>();
        for (TipDetail.FilesBean bean : files) {
            uris.add(Uri.parse(bean.getPath()));
        }
        return uris;
    }


}
