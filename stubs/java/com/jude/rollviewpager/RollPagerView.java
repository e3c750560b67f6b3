// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.lang.reflect.Field;

/**
 * Stand-in for RollViewPager's RollPagerView: a ViewPager that turns its pages by itself every
 * play delay (paused while touched, by pause(), and while detached; resume() resumes), with page
 * marks (a HintView) at its bottom right. A tap on a page calls the item click listener with the item's
 * index. With a LoopPagerAdapter it pages on from the last item to the first.
 */
public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playNext = this::playNext;
    private View hintView;
    private int delay = 3000;
    private boolean paused;
    private int hintLeft;
    private int hintTop;
    private int hintRight;
    private int hintBottom;
    private OnItemClickListener itemClickListener;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null && realCount() > 0) {
                    ((HintView) hintView).setCurrent(position % realCount());
                }
            }
        });
        // pages are the current item when tapped, so a tap on one reports the current item
        viewPager.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (!child.hasOnClickListeners()) {
                    child.setOnClickListener(v -> {
                        if (itemClickListener != null && realCount() > 0) {
                            itemClickListener.onItemClick(viewPager.getCurrentItem() % realCount());
                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        setHintView(null);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        PagerAdapter old = viewPager.getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(dataObserver);
        onDataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** The page marks; null shows none. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = (View) hint;
        if (hintView != null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(ALIGN_PARENT_RIGHT);
            params.setMargins(hintLeft, hintTop, hintRight, hintBottom);
            addView(hintView, params);
            resetHint();
        }
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintLeft = left;
        hintTop = top;
        hintRight = right;
        hintBottom = bottom;
        if (hintView != null) {
            ((LayoutParams) hintView.getLayoutParams()).setMargins(left, top, right, bottom);
            hintView.requestLayout();
        }
    }

    /** Milliseconds between two pages. */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        startPlay();
    }

    /** Milliseconds a page takes to slide in. */
    public void setAnimationDurtion(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own speed
        }
    }

    /** Pauses the paging. */
    public void pause() {
        paused = true;
        handler.removeCallbacks(playNext);
    }

    /** Resumes the paging. */
    public void resume() {
        paused = false;
        startPlay();
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void onDataChanged() {
        PagerAdapter adapter = viewPager.getAdapter();
        int real = realCount();
        if (adapter instanceof LoopPagerAdapter && real > 1) {
            viewPager.setCurrentItem(real * (LoopPagerAdapter.LOOPS / 2), false);
        }
        resetHint();
        startPlay();
    }

    private void resetHint() {
        if (hintView != null) {
            HintView hint = (HintView) hintView;
            hint.initView(realCount());
            if (realCount() > 0) {
                hint.setCurrent(viewPager.getCurrentItem() % realCount());
            }
        }
    }

    private void startPlay() {
        handler.removeCallbacks(playNext);
        if (!paused && delay > 0 && realCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(playNext, delay);
        }
    }

    private void playNext() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
        startPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(playNext);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }
}
