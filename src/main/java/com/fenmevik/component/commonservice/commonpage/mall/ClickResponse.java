/*
 * Callback with one no-argument method, passed to showDialogWithClick to hear a click.
 */
package com.fenmevik.component.commonservice.commonpage.mall;

public interface ClickResponse {
    void onClick();
}
