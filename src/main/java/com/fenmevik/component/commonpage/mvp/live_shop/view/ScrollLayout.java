package com.fenmevik.component.commonpage.mvp.live_shop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The sliding web panel of the live rooms (shop, vote, lottery pages): it rises from the bottom
 * over the room and drops out again. Status 0 is open, 3 on its way out, 2 gone. While it moves,
 * the listener gets the alpha of the dark mask behind the panel (0-160) and of the panel's top bar
 * (0-255).
 */
public class ScrollLayout extends FrameLayout {
    public static final int STATUS_OPENED = 0;
    public static final int STATUS_EXIT = 2;
    public static final int STATUS_EXITING = 3;

    private static final int MASK_ALPHA = 160;
    private static final long DURATION = 300;

    private OnScrollChangedListener listener;
    private ValueAnimator animator;
    private int status = STATUS_EXIT;

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Opens (STATUS_OPENED) or closes (STATUS_EXIT) the panel; a closed panel ends GONE.
     */
    public void scrollToStatus(int target) {
        if (animator != null) {
            animator.cancel();
        }
        final boolean open = target == STATUS_OPENED;
        final View panel = getChildCount() > 0 ? getChildAt(0) : this;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        float from = open ? (status == STATUS_OPENED ? 0 : height) : panel.getTranslationY();
        float to = open ? 0 : height;
        if (!open) {
            setStatus(STATUS_EXITING);
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float y = (float) a.getAnimatedValue();
            panel.setTranslationY(y);
            float shown = 1f - y / height;
            if (listener != null) {
                listener.onScrollAlphaChanged((int) (MASK_ALPHA * shown), (int) (255 * shown));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!open) {
                    setVisibility(GONE);
                }
                setStatus(open ? STATUS_OPENED : STATUS_EXIT);
            }
        });
        animator.start();
    }

    private void setStatus(int status) {
        this.status = status;
        if (listener != null) {
            listener.onScrollStatusChanged(status);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollStatusChanged(int status);

        void onScrollAlphaChanged(int alpha, int topAlpha);
    }
}
