/*
 * Lays out up to nine square thumbnails as a grid inside a FrameLayout, placing each cell by
 * translation. When there are more than nine pictures, a translucent "+N" label covers the ninth
 * cell. The nine image views and the label are created once and reused. set stores the Uri list
 * and refresh recomputes cell size, visibility and positions. Because cell size depends on
 * getWidth, refresh runs only after onSizeChanged has marked the view as sized. Clicks go to the
 * optional Callback with the clicked view, the index-to-view map and the Uri list.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.R;

import java.util.ArrayList;
import java.util.List;

public class MessagePicturesLayout extends FrameLayout implements View.OnClickListener {
    public interface Callback {
        void onItemClick(ImageView imageView, SparseArray<ImageView> views, List<Uri> uriList);
    }

    /**
     * One params object is shared by every visible cell and the label, so changing its width in
     * refresh resizes all of them together.
     */
    private final FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Maps picture index to its visible view; it is cleared and rebuilt on each refresh, then
     * passed to the click callback.
     */
    private final SparseArray<ImageView> viewsByIndex = new SparseArray<>();
    private List<Uri> pictures;
    private final TextView countLabel;
    private final int imageSize;
    private final int spacing;
    /**
     * Stays false until the first onSizeChanged; before that, set only stores the list.
     */
    private boolean sizeReady;

    public MessagePicturesLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 216dp rounded to the nearest pixel, used as the side of a lone picture instead of a
        // width-based cell.
        imageSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 216, displayMetrics) + 0.5f);
        spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics) + 0.5f);
        // The fixed pool of nine views is the most that can show; later pictures are only counted
        // in the label.
        for (int i = 0; i < 9; i++) {
            ImageView imageView = new SquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(View.GONE);
            imageView.setOnClickListener(this);
            addView(imageView);
            imageViews.add(imageView);
        }
        // The label is added after the images, so it draws on top of the ninth one.
        countLabel = new TextView(context);
        countLabel.setTextColor(Color.WHITE);
        countLabel.setTextSize(24);
        countLabel.setGravity(Gravity.CENTER);
        countLabel.setBackgroundColor(0x66000000);
        countLabel.setVisibility(View.GONE);
        addView(countLabel);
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
        // One picture gives one column, exactly four give a 2x2 grid, and any other count gives
        // three columns; rows are 1 for up to three, 2 for four to six, and 3 beyond that, e.g.
        // five pictures give 3 columns and 2 rows.
        final int columnCount = picCount == 1 ? 1 : (picCount == 4 ? 2 : 3);
        final int rowCount = picCount > 6 ? 3 : (picCount > 3 ? 2 : (picCount > 0 ? 1 : 0));
        // Cell side is the width minus the gaps, split by columns, e.g. width 1000px, spacing 5px,
        // 3 columns gives (1000 - 10) / 3 = 330.
        final int size = picCount == 1 ? imageSize : (int) (((getWidth() * 1.0F) - (spacing * (columnCount - 1))) / columnCount);
        imageParams.width = size;
        imageParams.height = imageParams.width;
        countLabel.setVisibility(picCount > 9 ? VISIBLE : GONE);
        // The text is set even when hidden; with 12 pictures it reads "+ 3".
        countLabel.setText("+ " + (picCount - 9));
        countLabel.setLayoutParams(imageParams);
        viewsByIndex.clear();
        for (int i = 0, count = imageViews.size(); i < count; i++) {
            ImageView imageView = imageViews.get(i);
            if (i < picCount) {
                imageView.setVisibility(VISIBLE);
                viewsByIndex.put(i, imageView);
                imageView.setLayoutParams(imageParams);
                imageView.setBackgroundResource(R.drawable.commonpage_default_picture);
                Glide.with(getContext()).load(pics.get(i))
                        .into(imageView);
                // Cells fill row by row, e.g. index 4 with 3 columns sits in column 1, row 1,
                // shifted by size + spacing on both axes.
                imageView.setTranslationX((i % columnCount) * (size + spacing));
                imageView.setTranslationY((i / columnCount) * (size + spacing));
            } else {
                imageView.setVisibility(GONE);
            }
            // The label always takes the ninth slot's position, whether or not a ninth picture
            // exists.
            if (i == 8) {
                countLabel.setTranslationX((i % columnCount) * (size + spacing));
                countLabel.setTranslationY((i / columnCount) * (size + spacing));
            }
        }
        // Height covers all rows plus the gaps between them, e.g. 2 rows of 330 with 5px spacing
        // give 665; this needs layout params to be present.
        getLayoutParams().height = rowCount * size + (rowCount - 1) * spacing;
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
        // Every size change re-runs refresh, so cell sizes follow the new width.
        sizeReady = true;
        refresh();
    }
}
