// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), which Maven Central does not serve.
package com.qmuiteam.qmui.widget.dialog;

/** Stand-in for QMUI 1.x's QMUIDialogAction: a button of a QMUIDialog. */
public class QMUIDialogAction {

    final CharSequence text;
    final ActionListener listener;

    QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    /** Told of a tap on the button; index is the button's place among the dialog's buttons. */
    public interface ActionListener {

        void onClick(QMUIDialog dialog, int index);
    }
}
