package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

/**
 * A view that floats above the app's pages.
 */
public interface IFloatingView {
    void show();

    void hide();

    boolean isShow();
}
