/*
 * Draws a thin rounded track with a gradient-filled part whose length is progress / duration of
 * the width. Progress is kept in the same units as duration (milliseconds when animated).
 * startAnimation drives it from 0 to duration with a ValueAnimator, while setProgress, complete
 * and reset set it directly. Every change requests a redraw, and onDraw rebuilds the rectangles
 * and shader from the current fields.
 */
package com.fenmevik.component.commonres.widget.indicator;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

@SuppressLint("DrawAllocation")
public class IndicateProgressView extends View {

    private Paint backgroundPaint;
    private Paint progressPaint;
    private Paint highlightPaint;
    private ValueAnimator animator;

    private int backgroundColor = 0x55FFFFFF;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private int highlightColor = Color.WHITE;

    private int cornerRadius = 10;

    private float progress;

    /**
     * Serves both as the animation length and as the full-scale value that progress is divided by.
     */
    int duration = 5 * 1000;

    public IndicateProgressView(Context context) {
        super(context);
        // The attribute set is not read here; colours come from the field defaults and the
        // setters.
        initPaints(context, null);
    }

    public IndicateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs);
    }

    private void initPaints(Context context, AttributeSet attrs) {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(startColor);
        progressPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(highlightColor);
        highlightPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Falls back to 5 pixels when the view has no height yet.
        int height = 5;
        if (getHeight() > 0) {
            height = getHeight();
        }

        // Integer division runs before conversion, so height 12 gives top 24 / 5 = 4 and bottom 36
        // / 5 = 7, a band around the vertical middle.
        final float top = height * 2 / 5;
        final float bottom = height * 3 / 5;
        RectF backgroundRectF = new RectF(0, top, width, bottom);
        backgroundPaint.setColor(backgroundColor);
        canvas.drawRoundRect(backgroundRectF, cornerRadius, cornerRadius, backgroundPaint);

        // For example, width 300, progress 2500 and duration 5000 give progressRight 150.
        final float progressRight = width * getScale();
        RectF progressRectF = new RectF(0, top, progressRight, bottom);

        // The gradient spans only the filled part, so the full start-to-end colour range always
        // fits the current fill length.
        Shader shader = new LinearGradient(0, top, progressRight, bottom, startColor, endColor, Shader.TileMode.MIRROR);
        progressPaint.setShader(shader);

        canvas.drawRoundRect(progressRectF, cornerRadius, cornerRadius, progressPaint);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;

        // Only the track colour changes; super is not called, so the view's own background stays
        // as it was.
        backgroundPaint.setColor(this.backgroundColor);
        postInvalidate();
    }

    public void setStartProgressColor(int color) {
        this.startColor = color;
        postInvalidate();
    }

    public void setEndProgressColor(int color) {
        this.endColor = color;
        postInvalidate();
    }

    /**
     * The value is in duration units, not percent: with duration 5000, setProgress(2500) fills
     * half the bar.
     */
    public void setProgress(int value) {
        progress = value;
        postInvalidate();
    }

    public void complete() {
        if (animator != null) animator.end();

        // Setting progress equal to duration makes getScale return 1, a full bar.
        progress = duration;

        postInvalidate();
    }

    public void reset() {
        // end() jumps a running animation to its final value and fires one more update, so
        // progress is assigned after it to win.
        if (animator != null) animator.end();

        progress = 0;
        postInvalidate();
    }

    /**
     * The animator is created only once. Each call sets its values from 0 to the given duration
     * and its running time.
     */
    public void startAnimation(int duration) {
        this.duration = duration;
        if (animator == null) {
            // The initial range only applies on first creation; setFloatValues below resets it on
            // every call.
            animator = ValueAnimator.ofFloat(0, duration);
            animator.setInterpolator(new LinearInterpolator());
        }

        // Clears the previous call's listener so repeated starts do not stack listeners.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Update callbacks run on the thread that started the animator, so invalidate is
                // used here rather than postInvalidate.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setFloatValues(0, this.duration);
        animator.setDuration(this.duration);
        animator.start();
    }


    private float getScale() {
        // Float division of progress by duration; a zero duration yields 0, an empty bar, instead
        // of dividing by zero.
        return duration == 0? 0:progress/duration;
    }
}
