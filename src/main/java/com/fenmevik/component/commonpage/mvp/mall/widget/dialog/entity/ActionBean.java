/*
 * Plain holder for one dialog button: its label, its text color and its click listener.
 * MallCustomDialog fills one ActionBean for each addAction call and reads it back when it builds
 * the button row.
 */
package com.fenmevik.component.commonpage.mvp.mall.widget.dialog.entity;

import com.fenmevik.component.commonpage.mvp.mall.widget.dialog.OnMultiActionClickListener;

public class ActionBean {
    private String actionName;
    /**
     * Called with the dialog and the button index when the button is clicked.
     */
    private OnMultiActionClickListener listener;
    /**
     * Hex color string, such as "#444444", that is passed to Color.parseColor.
     */
    private String color;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public OnMultiActionClickListener getListener() {
        return listener;
    }

    public void setListener(OnMultiActionClickListener listener) {
        this.listener = listener;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
