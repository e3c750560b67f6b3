/*
 * Wraps the X5 WebView with a thin progress bar, title forwarding, fullscreen video support, image
 * saving on long press, routing of non-web URLs to other apps, cookie persistence and
 * reading-progress tracking. Each constructor runs initView, which adds the progress bar and then
 * calls initSettings to install the shared WebViewClient, WebChromeClient, download listener and
 * touch listeners. The chrome client drives the progress bar and a title view if one is set. It
 * also moves a fullscreen holder in and out of the Activity decor view through showCustomView and
 * hideCustomView. A touch listener records maxScrollY, which getGsPagePercent combines with the
 * measured content height to report how far the page has been read.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.SavePhoto;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyX5WebView extends WebView {

    private TextView tvTitle;
    /**
     * Callback the chrome client passes in with a custom view; hideCustomView calls it to tell X5
     * the view is gone.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null exactly while a fullscreen custom view is shown; showCustomView and hideCustomView
     * use it as the flag for that state.
     */
    public View customView;
    /**
     * Black container holding the custom view inside the decor view; hideCustomView removes and
     * clears it.
     */
    private FrameLayout fullscreenHolder;
    private ImageView imageView;


    /**
     * Every constructor calls initView after the superclass, so the clients and settings are in
     * place before any page loads.
     */
    public MyX5WebView(Context context) {
        super(context);
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public MyX5WebView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initView();
    }

    /**
     * Only sets visibility once; onProgressChanged sets it again on each progress update.
     */
    public void setShowProgress(boolean show) {
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else progressBar.setVisibility(View.GONE);
    }

    private void initView() {
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        // Horizontal bar added as a child of the WebView itself, screen-wide and 6 px tall; max
        // 100 matches the 0–100 progress values.
        progressBar = new ProgressBar(this.getContext(), null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        int width = ViewUtil.getScreenWidth(this.getContext());
        this.addView(progressBar, width, 6);
        imageView = new ImageView(this.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setVisibility(View.VISIBLE);
        initSettings();
    }

    public void initSettings() {
        this.setBackgroundColor(getResources().getColor(android.R.color.white));
        this.setWebViewClient(webViewClient);
        this.setWebChromeClient(chromeClient);
        this.setDownloadListener(downloadListener);
        this.setClickable(true);
        this.setEnabled(true);
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every touch event, so maxScrollY keeps the deepest offset reached even
                // after the user scrolls back up.
                maxScrollY = Math.max(getWebScrollY(), maxScrollY);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        Rect rect = new Rect();
                        MyX5WebView.this.getDisplay().getRectSize(rect);
                        // A press more than 90 px from both edges stops parents from intercepting,
                        // so the page gets the gesture. On a 1080 px wide display, x=500 keeps the
                        // gesture. x=50 or x=1000 (past 990) lets the parent take it.
                        if (event.getX() > 90
                                && event.getX() < rect.right - 90) {
                            MyX5WebView.this.requestDisallowInterceptTouchEvent(true);
                        } else {
                            MyX5WebView.this.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Lifting the finger hands interception back to the parent for the next
                        // gesture.
                        MyX5WebView.this.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false lets the WebView process the touch as usual.
                return false;
            }
        });


        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the WebView's own
                // long-press handling still runs.
                setWebImageLongClickListener(v);
                return false;
            }
        });


        // JavaScript is enabled so page scripts, including bridge calls, can run.
        // setSupportMultipleWindows is called twice, and the later false value is the one in
        // effect.
        WebSettings settings = this.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from API 21; compatibility mode lets HTTPS pages load
        // some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLoadWithOverviewMode(true);
    }

    private ProgressBar progressBar;

    /**
     * 图片长按监听
     */
    private void setWebImageLongClickListener(View v) {

        try {
            // For the two image hit types, getExtra holds the image source: either an address or a
            // data: URL.
            WebView.HitTestResult result = getHitTestResult();
            if (null != result) {

                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                        type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String base64Str = result.getExtra();
                    if (!base64Str.startsWith("data:")) {
                        // An image address, not a data URL: load the picture, then save it.
                        Glide.with(getContext()).asBitmap().load(base64Str).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Called asynchronously when Glide delivers the bitmap, after the
                                // long-press handler has already returned; the file name gets a
                                // millisecond timestamp.
                                SavePhoto.saveBitmapToGallery(getContext(), resource, "cztvpic" + System.currentTimeMillis() + ".jpg");
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                ToastUtils.show("保存失败!");
                            }
                        });
                        return;
                    }

                    // The base64 payload is the text after the comma. For example,
                    // data:image/png;base64,<payload> yields <payload>, which is decoded into a
                    // Bitmap.
                    byte[] bytesArray = Base64.decode(base64Str.split(",")[1], Base64.DEFAULT);
                    byte[] decodedByte = Base64.decode(base64Str.split(",")[1], 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, bytesArray.length);


                    String fileName = "cztvpic" + System.currentTimeMillis() + ".jpg";

                    SavePhoto.saveBitmapToGallery(getContext(), bitmap, fileName);

                }

            }
        } catch (Exception e) {
            // Failures such as a data URL without a comma are caught and only logged.
            e.printStackTrace();
        }
    }


    /**
     * 処理系统Back
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history while there is any and consumes the key; otherwise default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shared MATCH_PARENT params for the custom view inside the holder and for the holder inside
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);

    private void showCustomView(View view,
                                IX5WebChromeClient.CustomViewCallback callback) {
        // Only one custom view at a time: a second request is refused at once by reporting its
        // view as hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // When the context is not an Activity nothing is shown and customView stays null.
        if (getContext() instanceof Activity) {

            // 取得父View
            Activity activity = (Activity) getContext();
            // Cast to FrameLayout so the holder can be laid over the whole window.
            FrameLayout decorView = (FrameLayout) activity.getWindow()
                    .getDecorView();

            fullscreenHolder = new FullscreenHolder(activity);

            fullscreenHolder.addView(view, fullscreenParams);
            decorView.addView(fullscreenHolder, fullscreenParams);


            customView = view;
            // false means enter fullscreen, per setFullscreen.
            setFullscreen(activity, false);
            customViewCallback = callback;
        }
    }

    private WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // Below 100 the bar shows; at 100 both the bar and imageView are hidden.
            if (progressBar != null && newProgress != 100) {
                progressBar.setVisibility(View.VISIBLE);
            } else if (progressBar != null) {
                progressBar.setVisibility(View.GONE);

                imageView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (tvTitle != null && !TextUtils.isEmpty(title)) {
                // Titles longer than 8 characters are cut to 8 plus "...". For example, a
                // 12-character title shows its first 8 characters, then "...".
                if (title != null && title.length() > 8) {
                    tvTitle.setText(title.subSequence(0, 8) + "...");
                } else {
                    tvTitle.setText(title);
                }
            }
        }

        @Override
        public void onShowCustomView(View view,
                                     IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // The super call runs first, then the view is moved into the fullscreen holder.
            showCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
            if (MyX5WebView.this.getContext() instanceof Activity) {
                Activity activity = (Activity) MyX5WebView.this.getContext();
                // Leaving fullscreen always locks the Activity back to portrait.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    };


    /**
     * Rebuilt on each onLoadResource call, so it holds just the current page URL.
     */
    private List<String> loadedUrls;
    /**
     * Largest vertical scroll seen by the touch listener; nothing here resets it, so it carries
     * across pages loaded in this view.
     */
    private int maxScrollY;

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String url) {
            // getPageFinishedListener returns null in this class, so the hook fires only in a
            // subclass that overrides it.
            if (getPageFinishedListener() != null) {
                getPageFinishedListener().onPageFinished(webView,url);
            }
            // After every page load, cookies are written to storage: CookieSyncManager.sync below
            // API 21, CookieManager.flush from 21 on.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String endString = cookieManager.getCookie(url);
            LogUtils.logDebug("x5Webview", "onPageFinished: endCookie : "+endString);

            if (Build.VERSION.SDK_INT < 21) {
                CookieSyncManager.getInstance().sync();
            } else {
                CookieManager.getInstance().flush();
            }
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // URLs starting with http (which covers https) or ftp return false so the WebView
            // loads them itself. Every other scheme goes to the system and returns true, so the
            // WebView never loads it.
            if(url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")){
                // One specific login address is replaced by a fixed page, and native login starts
                // instead.
                if(url.contains("https://m.best1.com/distributor/toaliphonelogin")){
                    webView.loadUrl("https://m.best1.com/distributor/index/1.html?visfrom=88");
                    LoginUtil.login();
                    return true;
                }
                return false;
            }else{
                // From API 24, URLs containing both platformapi and startapp are parsed as intent:
                // URIs. Component and selector are cleared and BROWSABLE is added, so only apps
                // accepting browsable links can open them. Any exception shows a toast.
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M&&url!=null&& !TextUtils.isEmpty(url)&&url.contains("platformapi")&&url.contains("startapp")){
                    try {
                        Intent intent = Intent.parseUri( url,
                                Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        intent.setSelector(null);
                            webView.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(webView.getContext(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    try {
                        // Other schemes become a plain ACTION_VIEW intent; only
                        // ActivityNotFoundException is caught and shown as a toast.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        webView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        //没有应用可以打开
                        Toast.makeText(webView.getContext(), "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
                    }
                }


            }
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }

        @Override
        public void onLoadResource(WebView webView, String resourceUrl) {
            super.onLoadResource(webView, resourceUrl);
            String referer = "" + webView.getUrl();
            List<String> urls = new ArrayList<String>();
            urls.add(referer);
            loadedUrls = new ArrayList<String>();
            for (String url : urls) {
                if (!loadedUrls.contains(url)) {
                    loadedUrls.add(url);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            Log.d("testtestx5Webview",  "onReceivedSslError: " + sslError.getPrimaryError());
            // Every SSL error cancels the load; no certificate error is let through.
            handler.cancel();
        }
    };

    /**
     * Downloads are not handled in the view: the URL goes to an ACTION_VIEW intent for another
     * app.
     */
    DownloadListener downloadListener =  new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            MyX5WebView.this.getContext().startActivity(intent);
        }
    };


    /**
     * Black full-window container; touches the custom view does not handle are consumed here
     * instead of reaching the views beneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    // exitFullscreen == false puts the window into fullscreen, true clears it
    private void setFullscreen(Activity activity, boolean exitFullscreen) {
        int flags = exitFullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // With FLAG_FULLSCREEN as the mask only that bit changes: 0 clears it, the flag sets it.
        activity.getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reverses showCustomView: leaves fullscreen, removes the holder, clears both fields, then
     * notifies X5 through the saved callback.
     */
    public void hideCustomView() {
        if (customView == null) {
            return;
        }
        if (getContext() instanceof Activity) {

            Activity activity = (Activity) getContext();
            setFullscreen(activity, true);

            FrameLayout decorView = (FrameLayout) activity.getWindow()
                    .getDecorView();
            decorView.removeView(fullscreenHolder);

            fullscreenHolder = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
            MyX5WebView.this.setVisibility(View.VISIBLE);
        }
    }


    public void clearCookies() {
        // createInstance runs first so the later CookieSyncManager.getInstance().sync() has an
        // instance on older API levels.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Subclass hook; returning null turns off the onPageFinished callback.
     */
    protected OnPageFinishedListener getPageFinishedListener() {
        return null;
    }

    public ImageView getImageView() {
        return imageView;
    }

    private int contentHeight;

    public boolean measured = false;
    public void measureHeight() {
        // measure(0, 0) passes UNSPECIFIED specs, so the measured height is what the view asks for
        // without a limit; it is cached for later percent calls.
        measure(0, 0);
        contentHeight=this.getMeasuredHeight() ;
        measured = true;
    }


    /**
     * Reading progress from 0 to 1. It measures on first use, then passes the larger of maxScrollY
     * and the current scroll to calculatePercent.
     */
    public double getGsPagePercent(){
        if(!measured){
            measureHeight();
        }
        if(!measured){
            return 0;
        }
    int scrollHeight = Math.max(maxScrollY,getWebScrollY());

        return calculatePercent(this,contentHeight ,scrollHeight);
    }

    /**
     * Returns 1 when the view cannot scroll down and nothing was scrolled, and 0 when the scroll
     * is 0 or less. It also returns 1 when the content fits the view. Otherwise it returns (scroll
     * + view height) / content height, rounded to four decimals.
     */
    public static double calculatePercent(View view,double contentHeight, double maxScrollY) {
        double totalHeight = contentHeight;
       try {
           if (!view.canScrollVertically(1) && maxScrollY == 0) {
               return 1;
           }
           if (maxScrollY <= 0) {
               return 0;
           }
           double webviewHeight = view.getHeight();
           if (totalHeight <= webviewHeight) {
               return 1;
           }

           // Example: content 2000, scroll 800, view 600 gives (800 + 600) / 2000 = 0.7.
           double results = (Double.valueOf(maxScrollY) + Double.valueOf(webviewHeight)) / Double.valueOf(totalHeight);
           // US symbols keep a dot as the decimal separator, so parseDouble can read the formatted
           // text back.
           DecimalFormat df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
           double finalResult = Double.parseDouble(df.format(results));
           // Near-complete reads snap to 1: content 10000, scroll 9397 and view 600 give 0.9997,
           // so the method reports 1.
           if(finalResult >= 0.9997){
               finalResult = 1;
           }

           return finalResult;
       }catch(Exception ex){
           ex.printStackTrace();
       }
       return 0;
    }

    @Override
    public void loadUrl(final String url) {
        // With an Activity context the load is posted through runOnUiThread, which runs at once on
        // the UI thread, so callers on any thread load on the UI thread.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyX5WebView.super.loadUrl(url);
                }
            });
        } else {
            super.loadUrl(url);
        }
    }

    /**
     * Receiver type for the page-finished hook returned by getPageFinishedListener.
     */
    public interface OnPageFinishedListener {
        void onPageFinished(WebView webView, String url);
    }
}
