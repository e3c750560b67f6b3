/*
 * Callbacks marking the start and the end of an item drag.
 */
package com.fenmevik.component.commonpage.mvp.newschanneldialog;

public interface OnDragVHListener {

    void onDragStarted();

    void onDragFinished();

}
