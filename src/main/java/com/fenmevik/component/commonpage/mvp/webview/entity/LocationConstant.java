package com.fenmevik.component.commonpage.mvp.webview.entity;

/**
 * The last location fix, as text; empty until one arrives.
 */
public class LocationConstant {
    public static String lat = "";
    public static String lon = "";
}
