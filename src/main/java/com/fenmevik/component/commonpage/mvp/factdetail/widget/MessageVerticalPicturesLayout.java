/*
 * Stacks up to nine full-width pictures vertically in their loaded aspect ratio. Glide loads each
 * Uri, with a loading drawable shown while it loads and again on failure. It follows the same set,
 * refresh and onSizeChanged order as the grid layout: the nine views are reused, and refresh waits
 * until the view has been sized. Clicks go to the optional Callback with the clicked view, the
 * index-to-view map and the Uri list.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageVerticalPicturesLayout extends LinearLayout implements View.OnClickListener {
    public interface Callback {
        void onItemClick(ImageView imageView, SparseArray<ImageView> views, List<Uri> uriList);
    }

    private final LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final List<ImageView> imageViews = new ArrayList<>();
    private final SparseArray<ImageView> viewsByIndex = new SparseArray<>();
    private List<Uri> pictures;
    private boolean sizeReady;

    public MessageVerticalPicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageParams.topMargin = (int) ViewUtil.dp2px(getContext(), 20);
        for (int i = 0; i < 9; i++) {
            ImageView imageView = new ImageView(context);
            // With full width, content height and adjusted bounds, each view's height follows its
            // image's aspect ratio, so stretching to fill does not distort it.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(this);
            addView(imageView);
            imageViews.add(imageView);
        }
    }

    public void set(List<Uri> pictures) {
        this.pictures = pictures;
        if (sizeReady) {
            refresh();
        }
    }

    public void refresh() {
        List<Uri> pics = this.pictures;
        final int picCount = (pics != null) ? pics.size() : 0;
        if (pics == null || pics.size() < 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        viewsByIndex.clear();
        for (int i = 0, count = imageViews.size(); i < count; i++) {
            ImageView imageView = imageViews.get(i);
            if (i < picCount) {
                imageView.setVisibility(VISIBLE);
                viewsByIndex.put(i, imageView);
                // Fresh params per view let only the last shown picture carry the extra 20dp
                // bottom margin; every shown picture gets a 15dp top margin.
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                imageParams.topMargin = (int) ViewUtil.dp2px(getContext(), 15);
                if (i == picCount - 1) {
                    imageParams.bottomMargin = (int) ViewUtil.dp2px(getContext(), 20);
                }
                imageView.setLayoutParams(imageParams);
                // dontTransform skips Glide's own cropping or fitting, leaving sizing to the
                // view's bounds and scale type.
                Glide.with(getContext())
                        .load(pics.get(i))
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .dontTransform()
                        .into(imageView);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        // Height is reset to wrap content on each refresh, so the column grows with however many
        // pictures are shown.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onItemClick((ImageView) v, viewsByIndex, pictures);
        }
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeReady = true;
        refresh();
    }
}
