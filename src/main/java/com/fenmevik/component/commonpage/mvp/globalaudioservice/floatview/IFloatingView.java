package com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview;

/**
 * A view floating above every page of the app.
 */
public interface IFloatingView {
    void show();

    void hide();

    boolean isShow();
}
