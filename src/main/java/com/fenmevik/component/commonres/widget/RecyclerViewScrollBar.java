/*
 * Draws a horizontal scrollbar, as its own view, for a separate RecyclerView. setRecyclerView
 * attaches a scroll listener and a global layout listener, and both call updateScrollMetrics to
 * copy the list's horizontal scroll range, extent and offset into fields. onDraw then paints an
 * optional track over the whole view and an optional thumb whose position follows those fields;
 * both drawables come from XML attributes.
 */
package com.fenmevik.component.commonres.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenmevik.component.commonres.R;

public class RecyclerViewScrollBar extends View {
    private int measuredWidth;
    private int measuredHeight;
    private Rect trackBounds = new Rect();
    private Rect thumbBounds = new Rect();
    private float extentRatio = 0.0f;
    private float offsetRatio = 0.0f;
    private final int STATE_START = 1;
    private final int STATE_END = 2;
    private final int STATE_MIDDLE = 3;
    float scrollRange = 0.0f;
    float scrollOffset = 0.0f;
    float scrollExtent = 0.0f;

    private int scrollState = STATE_START;
    private RecyclerView recyclerView;
    /**
     * Created in the constructor because it is final; the same instance is added and removed, so
     * detaching from an old RecyclerView finds it.
     */
    private final RecyclerView.OnScrollListener scrollListener;
    /**
     * A layout pass can change the scroll range without any scroll event, so metrics are also
     * refreshed after each global layout.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            updateScrollMetrics();
        }
    };

    private Drawable trackDrawable;
    private Drawable thumbDrawable;

    @SuppressLint("Recycle")
    public RecyclerViewScrollBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateScrollMetrics();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateScrollMetrics();
                postInvalidate();
            }
        };

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.public_recyclerView_scrollBar);
        // Either drawable is null when its attribute is absent, and onDraw then skips that layer.
        trackDrawable = typedArray.getDrawable(R.styleable.public_recyclerView_scrollBar_public_trackHorizontal);
        thumbDrawable = typedArray.getDrawable(R.styleable.public_recyclerView_scrollBar_public_thumbHorizontal);
        typedArray.recycle();
    }

    public RecyclerViewScrollBar(Context context) {
        this(context, null);
    }

    public RecyclerViewScrollBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setRecyclerView(@Nullable RecyclerView recyclerView) {
        // Passing the view that is already bound does nothing; passing null only detaches from the
        // previous one.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            bindRecyclerView();
        }
    }

    private void bindRecyclerView() {
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        updateScrollMetrics();
    }

    public void updateScrollMetrics() {
        if (recyclerView == null) {
            return;
        }

        // All three values come from RecyclerView's horizontal compute methods, so the bar tracks
        // horizontal scrolling only.
        scrollExtent = recyclerView.computeHorizontalScrollExtent();
        scrollRange = recyclerView.computeHorizontalScrollRange();

        // The ratios are updated only for non-zero inputs; otherwise they keep their previous
        // values.
        if (scrollRange != 0.0f && scrollExtent != 0.0f) {
            extentRatio = scrollExtent / scrollRange;
        }

        scrollOffset = recyclerView.computeHorizontalScrollOffset();

        if (scrollOffset != 0.0f) {
            if (scrollRange != 0.0f) {
                offsetRatio = scrollOffset / scrollRange;
            }
        }

        // Offset 0 is the start and an offset equal to range minus extent is the end; e.g. range
        // 2000 and extent 1000 make 1000 the end, and 400 counts as middle.
        float maxScrollOffset = scrollRange - scrollExtent;
        if (scrollOffset == 0f) {
            scrollState = STATE_START;
        } else if (maxScrollOffset == scrollOffset) {
            scrollState = STATE_END;
        } else {
            scrollState = STATE_MIDDLE;
        }

        // postInvalidate can be called from any thread and schedules a redraw with the new offset.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = measureDimension(widthMeasureSpec);
        measuredHeight = measureDimension(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureDimension(int measureSpec) {
        int result = 0;
        int size = MeasureSpec.getSize(measureSpec);
        int mode = MeasureSpec.getMode(measureSpec);

        // EXACTLY and AT_MOST both yield the given size, since max(size, 0) is size; UNSPECIFIED
        // yields 0, so the view needs a bounded parent to get any width or height.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.max(size, result);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 滚动轨道
        if (trackDrawable != null) {
            trackBounds.set(0, 0, measuredWidth, measuredHeight);
            trackDrawable.setBounds(trackBounds);
            trackDrawable.draw(canvas);
        }

        // 滚动滑块的位置
        int maxThumbWidth = measuredWidth * 2 / 5;
        // The thumb width is fixed at two fifths of the view, whatever the extent, and it travels
        // over the remaining width; e.g. width 500 gives a 200-pixel thumb and 300 pixels of
        // travel.
        int maxThumbMovePos = measuredWidth - maxThumbWidth;

        // Maps the offset linearly onto that travel: with range 2000, extent 1000 and offset 500,
        // the start is 500*300/1000 = 150, so the thumb spans 150..350. The arithmetic is float,
        // so when range equals extent and the offset is 0, 0/0 gives NaN, which the int cast turns
        // into 0.
        int thumbStart = (int) (scrollOffset * maxThumbMovePos / (scrollRange - scrollExtent));
        int thumbEnd = thumbStart + maxThumbWidth;

        // 绘制滚动滑块
        if (thumbDrawable != null) {
            thumbBounds.set(thumbStart, 0, thumbEnd, measuredHeight);
            thumbDrawable.setBounds(thumbBounds);
            thumbDrawable.draw(canvas);
        }
    }
}
