/*
 * A ViewFlipper set up from XML attributes: flip interval, an in/out animation pair chosen by
 * direction, and an optional animation duration. It also keeps text size, colour, font, gravity
 * and single-line settings in fields. The message list, click listener and typeface setters only
 * store their values.
 */
package com.fenmevik.component.commonres.widget.marqueeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.AnimRes;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ViewFlipper;

import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private int interval = 3000;
    private boolean hasAnimDuration = false;
    private int animDuration = 1000;
    private int textSize = 14;//sp
    private int textColor = Color.BLACK;
    private boolean singleLine = false;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private Typeface typeface;
    @AnimRes
    private int inAnim = R.anim.public_anim_alpha_bottom_in;
    @AnimRes
    private int outAnim = R.anim.public_anim_alpha_top_out;

    /**
     * Direction codes map to animation pairs: 0 bottom-in/top-out, 1 top-in/bottom-out, 2
     * right-in/left-out, 3 left-in/right-out.
     */
    private int direction = 0;//default is BOTTOM_TO_TOP
    private List<T> messages = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private boolean paused = false;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The constructor passes 0 as defStyleAttr, so only the XML attributes and the field
        // defaults apply.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyleAttr, 0);
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval);
        // Presence is checked so the 1000 ms default is forced onto the animations only when the
        // attribute is given; otherwise the animation resources keep their own durations.
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, singleLine);
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension yields pixels, which are passed through DisplayUtil.px2sp; the default
            // of 14 is never converted.
            textSize = (int) ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = DisplayUtil.px2sp(context, textSize);
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);

        // A resource id of 0 means no font attribute, so typeface stays null.
        final int fontId = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0);
        if (fontId != 0) {
            typeface = ResourcesCompat.getFont(context, fontId);
        }

        // Attribute values 0, 1 and 2 map to left, centre and right; any other value keeps the
        // field default.
        int gravityVal = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        switch (gravityVal) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }

        // A direction outside 0 to 3 leaves the default bottom-in/top-out pair from the field
        // initializers.
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction);
            switch (direction) {
                case 0:
                    inAnim = R.anim.public_anim_alpha_bottom_in;
                    outAnim = R.anim.public_anim_alpha_top_out;
                    break;
                case 1:
                    inAnim = R.anim.public_anim_alpha_top_in;
                    outAnim = R.anim.public_anim_alpha_bottom_out;
                    break;
                case 2:
                    inAnim = R.anim.public_anim_alpha_right_in;
                    outAnim = R.anim.public_anim_alpha_left_out;
                    break;
                case 3:
                    inAnim = R.anim.public_anim_alpha_left_in;
                    outAnim = R.anim.public_anim_alpha_right_out;
                    break;
            }
        } else {//default
            inAnim = R.anim.public_anim_alpha_bottom_in;
            outAnim = R.anim.public_anim_alpha_top_out;
        }

        ta.recycle();

        // All attribute reads are done before recycle, so only plain fields are used from here on.
        setFlipInterval(interval);
        setInAnimation(context, inAnim);
        setOutAnimation(context, outAnim);
        if (hasAnimDuration) {
            // Both animations were just loaded from resources above, so neither getter returns
            // null here.
            getInAnimation().setDuration(animDuration);
            getOutAnimation().setDuration(animDuration);
        }
    }

    /**
     * Requires a current child whose tag is an Integer; a null tag fails when unboxed.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    public List<T> getMessages() {
        return messages;
    }

    /**
     * Keeps the caller's list reference and does not rebuild any child views.
     */
    public void setMessages(List<T> messages) {
        this.messages = messages;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
    }

    public void setTypeface(Typeface tf) {
        // Only stores the new typeface and does not redraw anything.
        if (typeface != tf) {
            typeface = tf;
        }
    }
}
