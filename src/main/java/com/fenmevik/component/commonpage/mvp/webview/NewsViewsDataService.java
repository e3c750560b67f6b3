/*
 * Declares no methods, so it only serves as a named type.
 */
package com.fenmevik.component.commonpage.mvp.webview;

public interface NewsViewsDataService {

}
