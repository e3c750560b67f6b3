// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), which Maven Central does not serve.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Stand-in for QMUI 1.x's QMUIDialog and its builders: a message dialog, a dialog with one text
 * field, and a dialog of items of which one is checked.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** A dialog that shows a message. */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {

        private CharSequence message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, Context context) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextSize(15);
            return text;
        }
    }

    /** A dialog with one text field. */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {

        private final EditText editText;

        public EditTextDialogBuilder(Context context) {
            super(context);
            editText = new EditText(context);
            editText.setSingleLine();
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            editText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            editText.setInputType(inputType);
            return this;
        }

        public EditText getEditText() {
            return editText;
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, Context context) {
            if (editText.getParent() != null) {
                ((ViewGroup) editText.getParent()).removeView(editText);
            }
            return editText;
        }
    }

    /** A dialog of items of which one is checked; a tap checks an item and calls the listener with its index. */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {

        private CharSequence[] items = new CharSequence[0];
        private DialogInterface.OnClickListener itemListener;
        private int checkedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            this.checkedIndex = checkedIndex;
            return this;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            itemListener = listener;
            return this;
        }

        @Override
        protected View onCreateContent(final QMUIDialog dialog, Context context) {
            RadioGroup group = new RadioGroup(context);
            for (int i = 0; i < items.length; i++) {
                final int index = i;
                RadioButton item = new RadioButton(context);
                item.setId(View.generateViewId());
                item.setText(items[i]);
                item.setPadding(0, dp(8), 0, dp(8));
                group.addView(item);
                if (i == checkedIndex) {
                    group.check(item.getId());
                }
                item.setOnClickListener(v -> {
                    checkedIndex = index;
                    if (itemListener != null) {
                        itemListener.onClick(dialog, index);
                    }
                });
            }
            return group;
        }
    }
}
