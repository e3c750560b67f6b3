// Stand-in for MZBannerView (com.zhouwei.mzbanner), which Maven Central does not serve.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MZBannerView: a ViewPager of pages made by MZViewHolders, with dots at the bottom.
 * start() turns the pages every delayed time, counted from when the main thread has rested after
 * the last turn (touching or pause() stops it); with setCanLoop(true) it pages on from the last
 * page to the first. Page listeners and the click listener get the item's index.
 */
public class MZBannerView<T> extends RelativeLayout {

    private static final int LOOPS = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playNext = this::playNext;
    private final List<T> data = new ArrayList<>();
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener clickListener;
    private boolean canLoop = true;
    private boolean playing;
    private int delay = 3000;
    private final MessageQueue.IdleHandler arm = () -> {
        handler.postDelayed(playNext, delay);
        return false;
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                    listener.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                    listener.onPageSelected(real(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : new ArrayList<>(pageListeners)) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setPages(List<T> pages, MZHolderCreator creator) {
        data.clear();
        if (pages != null) {
            data.addAll(pages);
        }
        this.creator = creator;
        reset();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        reset();
    }

    /** Milliseconds between two pages. */
    public void setDelayedTime(int delay) {
        this.delay = delay;
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Starts turning the pages, when there is more than one. */
    public void start() {
        playing = true;
        schedule();
    }

    public void pause() {
        playing = false;
        stop();
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int real(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void reset() {
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(looping() ? data.size() * (LOOPS / 2) : 0, false);
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = real(viewPager.getCurrentItem());
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            ((ImageView) indicator.getChildAt(i)).setImageDrawable(dot);
        }
    }

    /**
     * The delay starts once the main thread rests: a turn starts frames (a page indicator may run
     * for the whole delay), and a delay counted from the turn itself would fall due before they end.
     */
    private void schedule() {
        stop();
        if (playing && data.size() > 1 && delay > 0) {
            Looper.getMainLooper().getQueue().addIdleHandler(arm);
        }
    }

    private void stop() {
        handler.removeCallbacks(playNext);
        Looper.getMainLooper().getQueue().removeIdleHandler(arm);
    }

    private void playNext() {
        int next = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return looping() ? data.size() * LOOPS : data.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = real(position);
            MZViewHolder<T> holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), index, data.get(index));
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPageClick(v, index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    /** Stand-in for MZBannerView.BannerPageClickListener: position is the item's index. */
    public interface BannerPageClickListener {

        void onPageClick(View view, int position);
    }
}
