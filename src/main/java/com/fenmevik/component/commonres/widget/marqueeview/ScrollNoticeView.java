/*
 * Shows a list of notice strings one at a time in a TextSwitcher and can draw a tinted icon to the
 * left of the text. setNotices stores the list and shows the first entry. A posted Runnable then
 * re-posts itself to step through the list in a loop. The rotation runs only while the window is
 * visible, no finger is down and the list is non-empty, and updateScrolling turns it on or off
 * when that changes. Each switch goes through setText, which measures the text in the incoming
 * ScrollTextView and lengthens the wait when that view must scroll sideways first.
 */
package com.fenmevik.component.commonres.widget.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.fenmevik.component.commonres.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollNoticeView extends TextSwitcher {

    /**
     * Both of these are always replaced in initAttributes before the constructor installs them.
     */
    private Animation inAnimation = createAnimation(1, 0);
    private Animation outAnimation = createAnimation(0, -1);
    private List<String> notices = new ArrayList<>();

    /**
     * Position of the notice on screen, kept in the range from 0 to notices.size() - 1 by
     * showNotice.
     */
    private int index = 0;
    /**
     * 一条公告的切换间隔时间
     */
    private int interval = 3000;
    /**
     * 一条公告从加载到消失的总时间
     */
    private int switchDelay = 3000;
    /**
     * 文字切换淡入淡出动画执行时间
     */
    private int duration = 1000;
    /**
     * 图标颜色
     */
    private int iconTint = 0xFF999999;

    /**
     * Gap in pixels between the icon and the text, added to the left padding.
     */
    private int iconPadding = 0;
    /**
     * Left padding before the icon's space is added; the icon is drawn from this x.
     */
    private int basePaddingLeft = 0;
    private Drawable icon;

    /**
     * updateScrolling combines the first three flags; scrolling records whether scrollRunnable is
     * posted, so a change posts or removes it only once.
     */
    private boolean windowVisible = false;
    private boolean hasNotices = false;
    private boolean touchIdle = true;
    private boolean scrolling = false;

    /**
     * Used by setText to estimate how long a long notice needs to scroll; TextFactory reads the
     * same attribute for the child views.
     */
    private int speed = -5;//滚动速度
    /**
     * Serves both as the wait before a child starts scrolling and as part of switchDelay for long
     * notices.
     */
    private int delay = 1000;//滚动延时

    /**
     * 0 selects the animations loaded from resources; any other value selects the vertical slide
     * from createAnimation.
     */
    private int type = 0;

    private final TextFactory textFactory = new TextFactory();

    /**
     * initAttributes must run first because it picks the animation pair and reads duration; the
     * setDuration calls then apply the attribute duration to whichever pair was picked.
     */
    public ScrollNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        setFactory(textFactory);
        inAnimation.setDuration(duration);
        outAnimation.setDuration(duration);
    }

    public ScrollNoticeView(Context context) {
        this(context, null);
    }

    @Override
    public void setFactory(ViewSwitcher.ViewFactory factory) {
        super.setFactory(factory);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollNoticeView);
        icon = typedArray.getDrawable(R.styleable.ScrollNoticeView_nsvIcon);
        iconPadding = (int) typedArray.getDimension(R.styleable.ScrollNoticeView_nsvIconPadding, 0);
        // The tint is applied only when the attribute is set; otherwise the icon keeps its own
        // colors.
        boolean hasTint = typedArray.hasValue(R.styleable.ScrollNoticeView_nsvIconTint);
        if (hasTint) {
            iconTint = typedArray.getColor(R.styleable.ScrollNoticeView_nsvIconTint, iconTint);
        }

        interval = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvInterval, interval);
        duration = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvDuration, duration);
        speed = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvSpeed, speed);
        delay = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvDelay, delay);

        // This must come before setFactory in the constructor, because ViewSwitcher builds its two
        // child views as soon as the factory is set.
        textFactory.applyAttributes(typedArray);
        type = typedArray.getInt(R.styleable.ScrollNoticeView_nsvType, type);

        if (type != 0) {
            inAnimation = createAnimation(1, 0);
            outAnimation = createAnimation(0, -1);
        }else{
            inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.public_marquee_alpha_in);
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.public_marquee_alpha_out);
        }

        typedArray.recycle();

        // Makes room for the icon by widening the left padding: with base 8, iconPadding 4 and an
        // icon 24 wide, the text starts at 36 and the icon spans 8 to 32.
        if (icon != null) {
            basePaddingLeft = getPaddingLeft();
            setPadding(basePaddingLeft + iconPadding + icon.getIntrinsicWidth(),
                    getPaddingTop(),
                    getPaddingRight(),
                    getPaddingBottom());
            // A view group skips onDraw unless told otherwise, and onDraw paints the icon.
            setWillNotDraw(false);
            if (hasTint) {
                // mutate gives this drawable its own state, so the tint does not change other
                // drawables loaded from the same resource.
                icon = icon.mutate();
                DrawableCompat.setTint(icon, iconTint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (icon != null) {
            // Centers the icon vertically: a height of 48 with an icon 24 high gives a top of 12.
            int iconTop = (getMeasuredHeight() - icon.getIntrinsicHeight()) / 2;
            icon.setBounds(basePaddingLeft,
                    iconTop,
                    basePaddingLeft + icon.getIntrinsicWidth(),
                    iconTop + icon.getIntrinsicHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon != null) {
            icon.draw(canvas);
        }
    }

    public int getIndex() {
        return index;
    }

    /**
     * Keeps the list by reference. A null or empty list stops the rotation; otherwise the rotation
     * may start and the first notice is shown.
     */
    public void setNotices(List<String> notices) {
        this.notices = notices;
        if (this.notices == null || this.notices.size() < 1) {
            hasNotices = false;
            updateScrolling();
        } else {
            hasNotices = true;
            updateScrolling();
            showNotice(0);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any value other than VISIBLE pauses the rotation.
        windowVisible = visibility == VISIBLE;
        updateScrolling();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger down pauses the rotation and up or cancel resumes it; the event is still passed
        // to super either way.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchIdle = false;
                updateScrolling();
                break;
            case MotionEvent.ACTION_UP:
                touchIdle = true;
                updateScrolling();
                break;
            case MotionEvent.ACTION_CANCEL:
                touchIdle = true;
                updateScrolling();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updateScrolling() {
        boolean canScroll = windowVisible && touchIdle && hasNotices;
        // If nothing changed, return here so scrollRunnable is not posted twice.
        if (canScroll == scrolling) {
            return;
        }

        if (canScroll) {
            postDelayed(scrollRunnable, switchDelay);
        } else {
            removeCallbacks(scrollRunnable);
        }
        scrolling = canScroll;
    }

    private void showNotice(int index) {
        // The modulo wraps to the start: with 3 notices, index 3 becomes 0. The list must be
        // non-empty.
        this.index = index % notices.size();
        setText(notices.get(this.index));
    }

    @Override
    public void setText(CharSequence text) {
        // The hidden child that showNext brings in; the cast holds because TextFactory builds
        // ScrollTextView instances. text must be a String.
        ScrollTextView nextView = (ScrollTextView) getNextView();
        float length = nextView.getPaint().measureText((String) text);
        if (length > getMeasuredWidth()) {
            // Example: text 600 px, width 400, speed -5 gives |200 / -5 * 30| = 1200; with
            // interval 3000, duration 1000 and delay 1000, switchDelay is 6200 ms.
            float playTime = Math.abs((length - getMeasuredWidth()) / speed * 30);
            switchDelay = (int) (interval + duration + delay + playTime);
        } else {
            switchDelay = interval;
        }
        nextView.setText(text);
        // Scrolling is started before showNext, so its delay counts from the moment the view
        // begins to slide in.
        nextView.startScroll(delay);
        showNext();
    }

    /**
     * Each run reads switchDelay after showNotice has updated it, so every wait matches the notice
     * just shown.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (scrolling) {
                showNotice(index + 1);
                postDelayed(scrollRunnable, switchDelay);
            }
        }
    };

    /**
     * Moves vertically by a fraction of the parent's height: (1, 0) comes in from below and (0,
     * -1) leaves upward, at a constant speed.
     */
    private Animation createAnimation(final float fromY, final float toY) {
        TranslateAnimation ta = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, fromY,
                Animation.RELATIVE_TO_PARENT, toY);
        ta.setDuration(duration);
        ta.setFillAfter(false);
        ta.setInterpolator(new LinearInterpolator());
        return ta;
    }

    /**
     * Creates the ScrollTextView children for the switcher and applies the text attributes from
     * the layout to each one.
     */
    class TextFactory implements ViewFactory {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        float textSize = spToPx(15);
        /**
         * 1 marks that no color attribute was given; makeView then keeps the TextView's default
         * color.
         */
        int textColor = 1;
        int maxLines = 1;
        int speed = -5;

        void applyAttributes(TypedArray typedArray) {
            maxLines = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvTextMaxLines, maxLines);
            textSize = typedArray.getDimension(R.styleable.ScrollNoticeView_nsvTextSize, textSize);
            textColor = typedArray.getColor(R.styleable.ScrollNoticeView_nsvTextColor, textColor);
            speed = typedArray.getInteger(R.styleable.ScrollNoticeView_nsvSpeed, speed);
        }

        private int spToPx(float sp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
        }

        @Override
        public View makeView() {
            ScrollTextView textView = new ScrollTextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setMaxLines(maxLines);
            textView.setSpeed(speed);
            if (textColor != 1) {
                textView.setTextColor(textColor);
            }
            textView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(params);
            return textView;
        }
    }
}
