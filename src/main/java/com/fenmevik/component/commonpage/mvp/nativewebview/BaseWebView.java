/*
 * A WebView that tracks whether the user has touched it since the last load and uses that flag to
 * decide how link navigation is handled. Each load, post, data and reload call passes its URL to
 * onUrlLoaded, which clears the flag unless the URL starts with "javascript:". onTouchEvent sets
 * the flag on a press. setWebViewClient wraps the given client. The delegate decides first; if the
 * user has not touched the view, the default client behaviour applies, and otherwise this view
 * loads the URL itself. Page and error callbacks are forwarded.
 */
package com.fenmevik.component.commonpage.mvp.nativewebview;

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

public class BaseWebView extends WebView {

    /**
     * True after a press, until the next non-script load.
     */
    private boolean userTouched;

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void loadUrl(final String url, final Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        onUrlLoaded(url);
    }

    @Override
    public void loadUrl(final String url) {
        super.loadUrl(url);
        onUrlLoaded(url);
    }


    @Override
    public final void postUrl(final String url, final byte[] postData) {
        super.postUrl(url, postData);
        onUrlLoaded(url);
    }

    @Override
    public final void loadData(final String data, final String mimeType, final String encoding) {
        super.loadData(data, mimeType, encoding);
        // Data loads have no URL argument, so the view's current URL is checked instead.
        onUrlLoaded(getUrl());
    }

    @Override
    public final void loadDataWithBaseURL(final String baseUrl, final String data, final String mimeType,
                                          final String encoding, final String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        onUrlLoaded(getUrl());
    }


    @Override
    public void reload() {
        super.reload();
        onUrlLoaded(getUrl());
    }

    public boolean getUserTouched() {
        return userTouched;
    }

    private void onUrlLoaded(String url) {
        // An empty URL also clears the flag. "javascript:foo()" keeps it, because script calls run
        // in the current page rather than loading a new one.
        if(TextUtils.isEmpty(url)
                || !url.startsWith("javascript:")) {
            resetUserTouched();
        }
    }

    /**
     * Protected so subclasses can clear the flag on other events.
     */
    protected void resetUserTouched() {
        userTouched = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press counts; move and up events leave the flag as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            userTouched = true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setWebViewClient(final WebViewClient delegate) {
        // A null delegate is allowed. Every use checks for null, so navigation then depends only
        // on the touch flag, and forwarded callbacks are dropped. Only the methods overridden here
        // reach the delegate.
        super.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isHandled = delegate != null && delegate.shouldOverrideUrlLoading(view, url);
                if (isHandled) {
                    return true;
                } else if (!getUserTouched()) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // This calls the outer view's loadUrl, which resets the flag. A redirect that
                // follows then takes the default path unless the user presses again.
                loadUrl(url);
                return true;
            }

            // Newer platforms call this request-based variant; it applies the same three-step
            // decision to the request's URL.
            @RequiresApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                boolean isHandled = delegate != null && delegate.shouldOverrideUrlLoading(view, request);
                if (isHandled) {
                    return true;
                } else if (!getUserTouched()) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (delegate != null) {
                    delegate.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (delegate != null) {
                    delegate.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (delegate != null) {
                    delegate.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            // Called on API 23 and up alongside the older error callback, and forwarded
            // separately, so a delegate implementing both receives both.
            @RequiresApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (delegate != null) {
                    delegate.onReceivedError(view, request, error);
                }
            }

        });

    }
}
