/*
 * Sets up an X5 web view through chained calls. createBuilder holds the view and context only
 * through weak references. setupWebView registers a JavaScript bridge named AndroidJsInterface and
 * a client that turns JavaScript on at every page start and finish. loadUrl stores an address and
 * opens it. The bridge receives the address stored when setupWebView runs, so calling loadUrl
 * first is the order that gives it a non-null one.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.ref.WeakReference;

public class NewMyX5Util {
    public static Builder createBuilder(MyX5WebView mWebView, Context mContext){
        return new Builder(mWebView,mContext);
    }

    public static class Builder {
        /**
         * Weak references keep the builder from holding the view or context alive, and get()
         * returns null once either has been collected.
         */
        private WeakReference<MyX5WebView> webViewRef;
        private WeakReference<Context> contextRef;
        private String url;

        public Builder(MyX5WebView mWebView, Context mContext) {
            webViewRef = new WeakReference<>(mWebView);
            contextRef = new WeakReference<>(mContext);
        }

        public Builder setupWebView(){
            webViewRef.get().addJavascriptInterface(new NewMyX5JsInterface(contextRef.get(), webViewRef.get(), url), "AndroidJsInterface");

            webViewRef.get().setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    webView.getSettings().setJavaScriptEnabled(true);
                    // The address stored by loadUrl, not the callback's url argument, is passed on
                    // to the superclass, and the same holds in onPageStarted.
                    super.onPageFinished(webView, Builder.this.url);
                }

                @Override
                public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                    webView.getSettings().setJavaScriptEnabled(true);
                    super.onPageStarted(webView, Builder.this.url, bitmap);
                }
            });

            return this;
        }

        public Builder loadUrl(String url){
            this.url = url;
            webViewRef.get().loadUrl(this.url);
            return this;
        }


    }

}
