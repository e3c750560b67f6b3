// Stand-in for lvbing's FlowLayout fork (com.lvbing.flowlayout), which Maven Central does not serve.
package com.lvbing.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for lvbing's TagFlowLayout: a FlowLayout of the adapter's tag views. setAdapter and
 * setOnTagClickListener (the tap listener) both return the layout.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnChanged(this::showTags);
        showTags();
        return this;
    }

    public TagFlowLayout setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    private void showTags() {
        removeAllViews();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (!(tag.getLayoutParams() instanceof MarginLayoutParams)) {
                MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(params);
            }
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    /** Told of a tap on a tag. */
    public interface OnTagClickListener {

        void onTagClick(View view, int position, FlowLayout parent);
    }
}
