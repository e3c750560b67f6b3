/*
 * Text view that always reports itself as focused, so a marquee set on it keeps scrolling when
 * long text overflows.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 如果文字过多使用这个View直接进行跑马灯展现
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs its marquee only while focused or selected, so answering true lets it scroll
     * without holding real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
