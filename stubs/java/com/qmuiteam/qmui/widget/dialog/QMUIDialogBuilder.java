// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), which Maven Central does not serve.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI 1.x's QMUIDialogBuilder: a dialog of a title, the builder's own content and a
 * row of buttons, in the given style.
 */
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    protected final Context context;
    private String title;
    private final List<QMUIDialogAction> actions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    /** The view between the title and the buttons. */
    protected abstract View onCreateContent(QMUIDialog dialog, Context context);

    public QMUIDialog create(int style) {
        final QMUIDialog dialog = new QMUIDialog(context, style);
        Context themed = dialog.getContext();
        int padding = dp(20);
        LinearLayout box = new LinearLayout(themed);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth(dp(280));
        box.setPadding(padding, padding, padding, dp(8));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(themed);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setPadding(0, 0, 0, dp(12));
            box.addView(titleView);
        }
        View content = onCreateContent(dialog, themed);
        if (content != null) {
            box.addView(content);
        }
        LinearLayout buttons = new LinearLayout(themed);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(12), 0, 0);
        for (int i = 0; i < actions.size(); i++) {
            final int index = i;
            final QMUIDialogAction action = actions.get(i);
            TextView button = new TextView(themed);
            button.setText(action.text);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(0xFF2196F3);
            button.setPadding(dp(12), dp(10), dp(12), dp(10));
            button.setOnClickListener(v -> {
                if (action.listener != null) {
                    action.listener.onClick(dialog, index);
                }
            });
            buttons.addView(button);
        }
        box.addView(buttons);
        dialog.setContentView(box);
        return dialog;
    }

    protected int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
