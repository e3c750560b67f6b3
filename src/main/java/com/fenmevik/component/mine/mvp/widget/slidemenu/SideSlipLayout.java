package com.fenmevik.component.mine.mvp.widget.slidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to uncover its delete view: the first child is the content (full
 * width), the second the delete view laid out to its right. A drag past half the delete view's
 * width opens it; only one row is open at a time ({@link SideSlipLayoutManager}).
 */
public class SideSlipLayout extends ViewGroup {

    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public SideSlipLayout(Context context) {
        this(context, null);
    }

    public SideSlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getContentView() {
        return getChildAt(0);
    }

    public View getDeleteView() {
        return getChildAt(1);
    }

    public void close() {
        scrollTo(0, 0);
        if (SideSlipLayoutManager.getInstance().isCurrent(this)) {
            SideSlipLayoutManager.getInstance().setCurrentLayout(null);
        }
    }

    private void open() {
        scrollTo(getDeleteView().getMeasuredWidth(), 0);
        SideSlipLayoutManager.getInstance().setCurrentLayout(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = content.getMeasuredHeight();
        View delete = getDeleteView();
        delete.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        getContentView().layout(0, 0, width, b - t);
        getDeleteView().layout(width, 0, width + getDeleteView().getMeasuredWidth(), b - t);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                if (!SideSlipLayoutManager.getInstance().canOpen(this)) {
                    // another row is open: this touch closes it
                    SideSlipLayoutManager.getInstance().closeCurrent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    int x = (int) (downScroll - (ev.getX() - downX));
                    scrollTo(Math.max(0, Math.min(x, getDeleteView().getMeasuredWidth())), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (getScrollX() > getDeleteView().getMeasuredWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
