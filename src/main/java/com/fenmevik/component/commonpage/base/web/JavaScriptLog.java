package com.fenmevik.component.commonpage.base.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

/**
 * The "control" bridge of article pages: the page reports its pictures and the one tapped. Calls
 * arrive on the web view's bridge thread and are handed to the listeners on the UI thread.
 */
public class JavaScriptLog {
    private final Activity activity;
    private OnImageClickListener imageClickListener;
    private OnImageListListener imageListListener;

    public JavaScriptLog(Activity activity) {
        this.activity = activity;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnImageListListener(OnImageListListener listener) {
        this.imageListListener = listener;
    }

    /**
     * A picture of the page was tapped: its address and its place among the page's pictures.
     */
    @JavascriptInterface
    public void openImage(String url, int index) {
        if (imageClickListener != null) {
            activity.runOnUiThread(() -> imageClickListener.onImageClick(url, index));
        }
    }

    /**
     * The page's pictures, as a JSON array of addresses.
     */
    @JavascriptInterface
    public void imageList(String json) {
        if (imageListListener != null) {
            String[] urls = new Gson().fromJson(json, String[].class);
            activity.runOnUiThread(() -> imageListListener.onImageList(urls));
        }
    }

    public interface OnImageClickListener {
        void onImageClick(String url, int index);
    }

    public interface OnImageListListener {
        void onImageList(String[] urls);
    }
}
