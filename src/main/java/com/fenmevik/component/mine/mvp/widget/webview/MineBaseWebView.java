/*
 * A WebView that tracks whether the user has pressed on it since the last page load and uses that
 * flag to decide how link navigations are handled. Each overridden load method calls the WebView
 * implementation first and then onUrlChanged, which clears the flag unless the URL is a
 * javascript: call. onTouchEvent sets the flag on a finger-down event. setWebViewClient wraps the
 * caller's client so that, once the user has touched the page, followed links are loaded through
 * this view's own loadUrl, which clears the flag again.
 */
package com.fenmevik.component.mine.mvp.widget.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class MineBaseWebView extends WebView {
    /**
     * True after an ACTION_DOWN touch, false again after any load whose URL does not start with
     * "javascript:". It starts false.
     */
    private boolean userTouched;

    public MineBaseWebView(Context context) {
        super(context);
    }

    public MineBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineBaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        onUrlChanged(url);
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        onUrlChanged(url);
    }

    @Override
    public final void postUrl(String url, byte[] postData) {
        super.postUrl(url, postData);
        onUrlChanged(url);
    }

    @Override
    public final void loadData(String data, String mimeType, String encoding) {
        super.loadData(data, mimeType, encoding);
        // loadData takes no URL, so the view's current URL is read after loading. A null or empty
        // result still clears the flag in onUrlChanged.
        onUrlChanged(getUrl());
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        onUrlChanged(getUrl());
    }

    @Override
    public void reload() {
        super.reload();
        onUrlChanged(getUrl());
    }

    public boolean isUserTouched() {
        return userTouched;
    }

    // javascript: calls don't count as a page change
    private void onUrlChanged(String url) {
        // Only a non-empty URL with the javascript: prefix skips the reset. For example
        // "javascript:init()" keeps the flag, while null or "" fall through and clear it.
        if (!TextUtils.isEmpty(url) && url.startsWith("javascript:")) {
            return;
        }
        clearUserTouched();
    }

    protected void clearUserTouched() {
        this.userTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press sets the flag; move and up events leave it unchanged, and every
        // event still reaches the WebView's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.userTouched = true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setWebViewClient(final WebViewClient webViewClient) {
        // The given client is not installed directly. Only the callbacks overridden in this
        // wrapper reach it, and any other callback gets the default WebViewClient behaviour. A
        // null client is allowed and simply receives nothing.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The caller's client is asked first, and a true answer from it ends handling
                // here.
                if ((webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, url))) {
                    return true;
                }
                // Without a touch since the last load, the default WebViewClient answer is
                // returned and the WebView navigates by itself, bypassing onUrlChanged, so the
                // flag stays false.
                if (!isUserTouched()) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // After a touch, the link goes through this view's loadUrl so the flag is cleared.
                // Returning true stops the WebView from also loading it.
                loadUrl(url);
                return true;
            }

            // Same decision as the String variant, for API 24 and later, with the URL taken from
            // the request.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if ((webViewClient != null && webViewClient.shouldOverrideUrlLoading(view, request))) {
                    return true;
                }
                if (!isUserTouched()) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (webViewClient != null) {
                    webViewClient.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webViewClient != null) {
                    webViewClient.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (webViewClient != null) {
                    webViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (webViewClient != null) {
                    webViewClient.onReceivedError(view, request, error);
                }
            }
        });
    }
}
