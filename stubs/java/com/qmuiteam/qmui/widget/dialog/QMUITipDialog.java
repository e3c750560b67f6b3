// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), which Maven Central does not serve.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.R;

/** Stand-in for QMUI 1.x's QMUITipDialog: a small dark box with a spinner (ICON_TYPE_LOADING) and a word. */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context, R.style.QMUI_TipDialog);
    }

    /** Builds a QMUITipDialog. */
    public static class Builder {

        public static final int ICON_TYPE_LOADING = 1;

        private final Context context;
        private int iconType;
        private CharSequence tipWord;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIconType(int iconType) {
            this.iconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            this.tipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(context);
            Context themed = dialog.getContext();
            int padding = (int) (20 * themed.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(themed);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6000000);
            background.setCornerRadius(padding / 2f);
            box.setBackground(background);
            if (iconType == ICON_TYPE_LOADING) {
                box.addView(new ProgressBar(themed));
            }
            if (!TextUtils.isEmpty(tipWord)) {
                TextView word = new TextView(themed);
                word.setText(tipWord);
                word.setTextColor(Color.WHITE);
                word.setPadding(0, padding / 2, 0, 0);
                box.addView(word);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
