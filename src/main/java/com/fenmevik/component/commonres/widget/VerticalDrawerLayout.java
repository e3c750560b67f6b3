package com.fenmevik.component.commonres.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer that slides down from the top over the content: the first child is the content, the
 * second the drawer. The drawer starts closed (above the view).
 */
public class VerticalDrawerLayout extends FrameLayout {

    /**
     * Told how far the drawer is open: 0 closed, 1 open.
     */
    public abstract static class SimpleDrawerListener {
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }
    }

    private SimpleDrawerListener listener;
    private float offset;
    private ValueAnimator animator;

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    public void setDrawerListener(SimpleDrawerListener listener) {
        this.listener = listener;
    }

    public boolean isDrawerOpen() {
        return offset == 1f;
    }

    public void openDrawer() {
        slideTo(1f);
    }

    public void closeDrawer() {
        slideTo(0f);
    }

    private void slideTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
            if (listener != null && getDrawer() != null) {
                listener.onDrawerSlide(getDrawer(), offset);
            }
        });
        animator.start();
    }

    private View getDrawer() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private void applyOffset() {
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.setTranslationY(-drawer.getHeight() * (1f - offset));
            drawer.setVisibility(offset > 0f ? VISIBLE : INVISIBLE);
        }
    }
}
