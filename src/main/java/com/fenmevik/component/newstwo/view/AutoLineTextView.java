/*
 * Draws its text itself instead of through the normal TextView layout. onDraw wraps the content
 * into lines with wrapText, draws each line with the text paint, stops at maxLines and marks the
 * cut with an ellipsis. setRetract adds a leading indent. wrapText fills the shared lineBuffer and
 * returns it, so wrappedLines points at that same list, which is rebuilt on every draw.
 */
package com.fenmevik.component.newstwo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.fenmevik.component.commonsdk.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 实现UI效果：
 * <p>
 * 自动根据TextView宽度换行
 * 第一行缩进显示内容
 * 文章行数过多时末行显示省略号
 */
public class AutoLineTextView extends TextView {

    /**
     * Extra gap between lines, 2dp converted to pixels at construction.
     */
    private float linePadding;

    private ArrayList<String> lineBuffer = new ArrayList<>();

    //收缩
    private boolean retract;

    private DisplayMetrics displayMetrics;

    private ArrayList<String> wrappedLines = new ArrayList<>();

    public AutoLineTextView(Context context) {
        super(context);
        initPadding();
    }

    public AutoLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPadding();
    }

    public AutoLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPadding();

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AutoLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPadding();
    }

    private void initPadding() {
        linePadding = ViewUtil.dp2px(getContext(), 2.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            //画笔颜色
            getPaint().setColor(getCurrentTextColor());

            //文字高度
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;

            //绘制X轴
            float x = getPaddingLeft();
            //绘制Y轴
            float y = getPaddingTop() + fontHeight;

            // The wrap width is the view width less a fixed 80 pixels.
            wrappedLines = wrapText(getContent(), getPaint(), getWidth() - 20 * 4);

            //最大行数
            int lineCount = (getMaxLines() > 0 && getMaxLines() <= wrappedLines.size() ? getMaxLines() : wrappedLines.size());

            //原始行数
            int originChildCount = wrappedLines.size();

            for (int i = 0; i < lineCount; i++) {
                String lineText = wrappedLines.get(i);
                // Empty lines are skipped without moving y, so they take no vertical space.
                if (TextUtils.isEmpty(lineText)) {
                    continue;
                }

                //末行省略号
                boolean hasEllipsis = i == lineCount - 1 && i < originChildCount - 1 && lineText.length() > 2;
                // The ellipsis appears only on the last drawn line and only when lines were cut
                // off. With maxLines 3 and 5 wrapped lines, index 2 gets it because 2 < 4, but
                // with maxLines 5 it does not. The last two characters become three dots.
                if (hasEllipsis) {
                    lineText = lineText.substring(0, lineText.length() - 2) + "···";
                }
                canvas.drawText(lineText, x, y, getPaint());

                // Each line advances by the font height, plus the font leading scaled by the line
                // spacing multiplier, plus linePadding.
                y += (fontHeight + fontMetrics.leading * (getLineSpacingMultiplier()) + linePadding);

            }
        } catch (Exception e) {
            // An exception while drawing is printed, and the remaining lines are not drawn.
            e.printStackTrace();
        }
    }


    private String getContent() {
        // When retract is set, two ideographic spaces and a space precede the text, which indents
        // the first line.
        if (retract) {
            return "\u3000\u3000 " + getText().toString();
        } else {
            return getText().toString();
        }
    }

    private ArrayList<String> wrapText(String text, Paint paint, float width) {
        int charCount = text.length();

        float textWidth = paint.measureText(text);
        lineBuffer.clear();
        // Text that fits is returned as a single line, so empty text yields one empty line, which
        // onDraw skips.
        if (textWidth <= width) {
            lineBuffer.add(text);
            return lineBuffer;
        }

        int start = 0;
        int end = 1;
        // Example with every character 10px wide and a width of 25: "abcd" measures 30 at end 3,
        // so "ab" is added and start becomes 2. At end 4 the remainder "cd" is added.
        for (; start < charCount; end++) {
            // The cut is made before the character that crossed the width, so that character starts
            // the next line.
            if (paint.measureText(text, start, end) > width) {
                lineBuffer.add((String) text.subSequence(start, end - 1));
                start = end - 1;
            }
            // Reaching the end adds the remainder. If the last character just caused a cut, it is
            // added as its own line.
            if (end == charCount) {
                lineBuffer.add((String) text.subSequence(start, end));
                break;
            }
        }

        return lineBuffer;

    }

    /**
     * 是否收缩
     */
    public void setRetract(boolean retract) {
        this.retract = retract;
    }

    private float getDensityDpi() {
        // Returns 0 while the view has no display; otherwise the metrics are read once and cached.
        if (getDisplay() == null) return 0;
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            getDisplay().getMetrics(displayMetrics);
        }
        return displayMetrics.densityDpi;
    }
}
