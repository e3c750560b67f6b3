// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), which Maven Central does not serve.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for QMUI 1.x's QMUIBottomSheet: a list of items at the bottom of the screen. */
public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context, R.style.QMUI_BottomSheet);
    }

    /** Told of a tap on an item; tag is the item's text. */
    public interface OnSheetItemClickListener {

        void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
    }

    /** Builds a QMUIBottomSheet of text items. */
    public static class BottomListSheetBuilder {

        private final Context context;
        private final List<String> items = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder addItem(String textAndTag) {
            items.add(textAndTag);
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet sheet = new QMUIBottomSheet(context);
            Context themed = sheet.getContext();
            int padding = (int) (16 * themed.getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(themed);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String tag = items.get(i);
                TextView item = new TextView(themed);
                item.setText(tag);
                item.setTextSize(16);
                item.setGravity(Gravity.CENTER);
                item.setPadding(padding, padding, padding, padding);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(sheet, v, position, tag);
                    }
                });
                list.addView(item);
            }
            sheet.setContentView(list);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }
    }
}
