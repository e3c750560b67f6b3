/*
 * A text view that forces the default normal typeface in every constructor and always reports
 * itself as focused. Because setupTypeface runs after the superclass constructor, it overrides any
 * typeface or text style set in XML.
 */
package com.fenmevik.component.commonres.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

public class NewsInfoTextView extends android.support.v7.widget.AppCompatTextView {

    public NewsInfoTextView(Context context) {
        super(context);
        setupTypeface(context);
    }

    public NewsInfoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupTypeface(context);
    }

    public NewsInfoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTypeface(context);
    }


    /**
     * Resets the typeface to the default normal style.
     *
     */
    private void setupTypeface(Context context) {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public boolean isFocused() {
        // Returning true unconditionally makes code that checks isFocused, such as TextView's
        // marquee scrolling, treat the view as focused even when it is not.
        return true;
    }
}
