/*
 * A TextView that draws its own single line and, when the text is wider than the view, moves it
 * sideways on a timer. startScroll saves the text and starts a one-thread scheduler that shifts
 * scrollOffset by speed every 50 ms and calls postInvalidate. onDraw measures the text into
 * textBounds, which the timer reads to decide when to stop or wrap. A negative speed scrolls left
 * once until the end of the text is shown, a positive speed scrolls right and wraps, and zero
 * stops the timer.
 */
package com.fenmevik.component.commonres.widget.marqueeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressLint("AppCompatCustomView")
public class ScrollTextView extends TextView {

    /**
     * Text saved by startScroll; onDraw draws this string, not getText().
     */
    private String text = "";
    private ScheduledExecutorService scheduler;
    private int scrollOffset = 0;
    private int viewWidth;
    /**
     * Written by onDraw on the UI thread and read by the scheduler task.
     */
    private Rect textBounds = new Rect();
    private int speed = -5;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    public void startScroll(int delay) {
        text = getText().toString();
        scrollOffset = 0;
        // Stops the earlier scroll before a new one starts.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (speed < 0) {
            scrollOffset = 0;
        } else if (speed > 0) {
            // Puts the end of the text at the right edge: width 400 and text 600 give -200.
            scrollOffset = viewWidth - textBounds.right;
        }
        scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (textBounds.right < viewWidth) {
                    return;
                }
                if (speed < 0) {
                    // With text 600 and width 400 the stop point is -200, which leaves the end of
                    // the text at the right edge; the task then ends.
                    if (scrollOffset < -textBounds.right + viewWidth) {
                        scrollOffset = -textBounds.right + viewWidth;
                        scheduler.shutdown();
                        return;
                    }
                } else if (speed > 0) {
                    // Once the text passes the right edge, it restarts fully off the left side, at
                    // -600 for that text.
                    if (scrollOffset > viewWidth) {
                        scrollOffset = -textBounds.right;
                    }
                } else {
                    scheduler.shutdown();
                    return;
                }
                scrollOffset += speed;
                // postInvalidate is used because this runs on the scheduler thread.
                postInvalidate();
            }
        }, delay, 50, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        //定义文字的基线坐标
        float baseline = (-textPaint.ascent() + textPaint.descent()) / 2 - textPaint.descent();
        int width = getWidth();
        if (textBounds.right < width) {
            canvas.drawText(text, 0, getHeight() / 2 + baseline, textPaint);
        } else {
            canvas.drawText(text, scrollOffset, getHeight() / 2 + baseline, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null) {
            scheduler.shutdown();
        }
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
