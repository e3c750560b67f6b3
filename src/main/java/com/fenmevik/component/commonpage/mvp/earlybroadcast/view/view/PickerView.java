package com.fenmevik.component.commonpage.mvp.earlybroadcast.view.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel column of a picker: a few rows of text, the middle row selected. Dragging turns it
 * row by row; on release it settles on the nearest row and tells its listener. With circulation
 * on, the rows wrap around at both ends.
 */
public class PickerView<T extends CharSequence> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<T> items = new ArrayList<>();
    private int selected;
    private int visibleItemCount = 5;
    private boolean circulation;
    private int activatedColor = Color.GRAY;
    private int activatedTextColor = Color.BLACK;
    private int textColor = Color.LTGRAY;
    /** Drag distance in px since the selected row was last settled. */
    private float offset;
    private float downY;
    private boolean scrolling;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setItems(List<T> items, int selected) {
        this.items.clear();
        this.items.addAll(items);
        this.selected = items.isEmpty() ? 0 : Math.max(0, Math.min(selected, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The colour of the lines around the selected row and of its text.
     */
    public void setColor(int activatedColor, int activatedTextColor) {
        this.activatedColor = activatedColor;
        this.activatedTextColor = activatedTextColor;
        invalidate();
    }

    public void setIsCirculation(boolean circulation) {
        this.circulation = circulation;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        invalidate();
    }

    public boolean isScrolling() {
        return scrolling;
    }

    private float rowHeight() {
        return getHeight() / (float) visibleItemCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (circulation) {
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * row + offset;
            paint.setColor(i == 0 ? activatedTextColor : textColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(items.get(index).toString(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
        paint.setColor(activatedColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                scrolling = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - downY;
                downY = event.getY();
                float row = rowHeight();
                while (row > 0 && Math.abs(offset) >= row) {
                    if (!step(offset > 0 ? -1 : 1)) {
                        offset = 0;
                        break;
                    }
                    offset += offset > 0 ? -row : row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (rowHeight() > 0 && Math.abs(offset) > rowHeight() / 2) {
                    step(offset > 0 ? -1 : 1);
                }
                offset = 0;
                scrolling = false;
                invalidate();
                if (listener != null) {
                    listener.onSelected(this, selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by one row; false at an end without circulation. */
    private boolean step(int by) {
        int next = selected + by;
        if (circulation) {
            selected = ((next % items.size()) + items.size()) % items.size();
            return true;
        }
        if (next < 0 || next >= items.size()) {
            return false;
        }
        selected = next;
        return true;
    }

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }
}
