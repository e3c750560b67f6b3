// Stand-in for RollViewPager (com.jude.rollviewpager), which Maven Central does not serve.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

/** Stand-in for RollViewPager's TextHintView: shows "current/total", e.g. "2/5". */
public class TextHintView extends TextView implements HintView {

    private int length;

    public TextHintView(Context context) {
        this(context, null);
    }

    public TextHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(12);
        setShadowLayer(2, 0, 0, Color.BLACK);
    }

    @Override
    public void initView(int length) {
        this.length = length;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        setText(length == 0 ? "" : (current + 1) + "/" + length);
    }
}
