/*
 * Text field with a clear icon on its right. A text watcher shows or hides the icon as the text
 * changes. A tap inside the right padding empties the field. The IME search action passes the
 * trimmed text to a registered listener.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;

public class ClearEditText extends AppCompatEditText {
    /**
     * Used when the layout gives no search_iconClear attribute.
     */
    private static final int DEFAULT_ICON_RES = R.drawable.clear_edit;
    private Drawable clearIcon;
    private OnSearchClickLitener listener;

    public ClearEditText(Context context) {
        super(context);
        init(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Works with null attrs as well, which is how the one-argument constructor reaches it; in
        // that case the default icon is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.search_clearEditText);

        clearIcon = ContextCompat.getDrawable(context, typedArray.getResourceId(
                R.styleable.search_clearEditText_search_iconClear, DEFAULT_ICON_RES));

        // Run once here so text set before the watcher exists, such as text from the layout, still
        // gets the icon.
        updateClearIcon();

        // The typed array must be recycled after its values have been read.
        typedArray.recycle();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });

        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = getText().toString().trim();
                    if (listener != null) {
                        listener.onSearch(keywords);
                    }
                    // The action is consumed even when no listener is set, so the key does nothing
                    // else.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();

            // Touches within the right compound padding hit the clear icon
            int right = getWidth() - getCompoundPaddingRight();

            // E.g. width 300 and right compound padding 60 give right = 240, so a touch at x = 250
            // clears the text. The padding area counts even while the icon is hidden.
            if (x >= right && x < getWidth()) {
                setText("");

                // Clearing the text then fires the watcher, which hides the icon.
                clearFocus();
            }
        }
        // The event still reaches the normal EditText handling, so cursor placement and focus work
        // as usual.
        return super.onTouchEvent(event);
    }

    // Shows the clear icon only while there is text
    public void updateClearIcon() {
        // The array order is left, top, right, bottom; only the right slot is replaced, so the
        // other drawables stay.
        Drawable drawable[] = getCompoundDrawables();
        if (length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], clearIcon, drawable[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable[0], drawable[1], null, drawable[3]);
        }
    }

    /**
     * The new icon is applied at once if the field already has text.
     */
    public void setIconClear(@DrawableRes int iconRes) {
        clearIcon = getResources().getDrawable(iconRes);
        updateClearIcon();
    }


    public void setOnSearchClickLitener(OnSearchClickLitener listener) {
        this.listener = listener;
    }

    public interface OnSearchClickLitener {
        void onSearch(String keyWords);
    }
}
