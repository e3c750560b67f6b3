package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating view that the user drags around; on release it moves to the nearer side edge of its
 * parent (always the left one with setAlwaysLeft(true)). A tap without dragging clicks the child
 * under it, or this view where no clickable child is.
 */
public class FloatingMagnetView extends FrameLayout {

    private static final int MOVE_DURATION = 200;

    private boolean alwaysLeft = true;
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setAlwaysLeft(boolean alwaysLeft) {
        this.alwaysLeft = alwaysLeft;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            start(event);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            dragging = Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start(event);
                break;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop;
                setX(downX + event.getRawX() - downRawX);
                setY(downY + event.getRawY() - downRawY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private void start(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downX = getX();
        downY = getY();
        dragging = false;
    }

    /**
     * Moves to the left edge, or to the right one when that is nearer and alwaysLeft is off.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        boolean left = alwaysLeft || getX() + getWidth() / 2f < parent.getWidth() / 2f;
        float x = left ? 0 : parent.getWidth() - getWidth();
        float y = Math.max(0, Math.min(getY(), parent.getHeight() - getHeight()));
        animate().x(x).y(y).setDuration(MOVE_DURATION).start();
    }
}
