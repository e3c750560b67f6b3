/*
 * Draws a rounded rectangle border around its text, with the border width and colour read from XML
 * attributes at construction. The border is stroked before the normal text drawing, so the text
 * appears on top of it.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.fenmevik.component.newstwo.R;

public class TextViewBorder extends AppCompatTextView {
    private int borderColor;
    private Paint paint;
    private int borderSize = 2;

    public TextViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取在attrs中配置的参数
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.newsTextViewBorder, 0, 0);
        try {
            //当配置中没有此配置项时，采用默认值0
            borderSize = a.getInteger(R.styleable.newsTextViewBorder_newsTagBorderSize, 0);
            borderColor = a.getInteger(R.styleable.newsTextViewBorder_newsTagBorderColor, 0);
        } finally {
            a.recycle();
        }
        //初始化画笔
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is fixed here from borderSize, and setBorderColor changes only the
        // colour.
        paint.setStrokeWidth(borderSize);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With empty text this onDraw draws nothing, neither the border nor the text.
        if (getText().toString().length() == 0) {
            return;
        }
        //设置绘制的box条件
        paint.setColor(borderColor);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The rectangle is inset by borderSize on every side and its corners use a 10-pixel
        // radius. For example, a 100x40 view with size 2 strokes from (2,2) to (98,38).
        RectF rect = new RectF(borderSize, borderSize, width - borderSize, height - borderSize);
        //绘制圆角边框
        canvas.drawRoundRect(rect, 10, 10, paint);
        super.onDraw(canvas);
    }


    /**
     * 获取文本框边框颜色
     */
    public int getBordderColor() {
        return borderColor;
    }

    /**
     * 设置文本框边框颜色
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        //当边框颜色改变时，需要重新绘制
        invalidate();
        requestLayout();
    }


}
