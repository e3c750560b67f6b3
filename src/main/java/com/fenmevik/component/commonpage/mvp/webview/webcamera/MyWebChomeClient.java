/*
 * Connects the web view's chrome callbacks to the host screen. File-chooser requests go to an
 * OpenFileChooserCallBack, and page titles and load progress go to the given views. Full-screen
 * video from the page is shown in a black holder laid over the activity's decor view.
 * showCustomView and exitCustomView share fullscreenHolder, customView and customViewCallback, and
 * a non-null customView marks full-screen mode as active. Full screen only works when
 * loadingImage's context is an Activity.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MyWebChomeClient extends WebChromeClient {
    private OpenFileChooserCallBack chooserCallBack;
    private ProgressBar progressBar;
    private ImageView loadingImage;
    private TextView titleView;
    private Context context;

    public MyWebChomeClient(OpenFileChooserCallBack myWebChromeClient,
                            TextView titleView,
                            ProgressBar progressBar,
                            ImageView loadingImage) {
        this.chooserCallBack = myWebChromeClient;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.loadingImage = loadingImage;
        // The context is taken from loadingImage, so loadingImage must not be null. titleView and
        // progressBar may be null, because their callbacks check before using them.
        this.context = this.loadingImage.getContext();
    }

    public void forwardFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        chooserCallBack.chooseFile(uploadFile, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {
        if (chooserCallBack == null)
            return;
        // The single-Uri request is forwarded only on API 16 to 20. From API 21 the web view asks
        // through onShowFileChooser instead.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 21) {
            forwardFileChooser(uploadMsgs, acceptType);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // With a callback set on API 21 or later, the callback's boolean is returned to the web
        // view as whether the request is being handled. Otherwise the default behaviour applies.
        if (Build.VERSION.SDK_INT >= 21 && chooserCallBack != null) {
            return this.chooserCallBack.chooseFileWithParams(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        // An empty title is ignored, so the previous text stays.
        if (titleView == null || TextUtils.isEmpty(s)) return;
        titleView.setText(s);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // For example, i = 60 sets the bar to 60 and shows it, while i = 100 hides both the bar
        // and loadingImage.
        if (progressBar == null) return;
        progressBar.setProgress(i);
        if (progressBar != null && i != 100) {
            progressBar.setVisibility(View.VISIBLE);
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            loadingImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        exitCustomView();
        // After leaving full screen the activity is locked to portrait, whatever its orientation
        // was before.
        if (context instanceof Activity){
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private FrameLayout fullscreenHolder;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;
    public View customView;
    /**
     * One static match-parent params object is used both for the view inside the holder and for
     * the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only one custom view is shown at a time. A second request is dismissed at once through
        // its own callback, and the current view stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Without an Activity there is no window to cover, so nothing is shown and the callback is
        // not stored.
        if (!(context instanceof  Activity)){
            return;
        }
        Activity activity = (Activity) context;
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(activity);
        fullscreenHolder.addView(view, fullscreenParams);
        decorView.addView(fullscreenHolder, fullscreenParams);
        customView = view;
        // Passing false sets FLAG_FULLSCREEN on the window.
        setFullScreen(activity, false);
        customViewCallback = callback;
    }

    /**
     * enable true clears FLAG_FULLSCREEN through setFlags(0, bits), and false sets it through
     * setFlags(bits, bits). The mask limits the change to that one flag.
     */
    private void setFullScreen(Activity activity, boolean enable) {
        int bits = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (enable) {
            activity.getWindow().setFlags(0, bits);
        } else {
            activity.getWindow().setFlags(bits, bits);
        }
    }

    public void exitCustomView() {
        // Does nothing when no custom view is shown.
        if (customView == null) return;
        if (!(context instanceof Activity)) return;
        Activity activity=(Activity) context;
        setFullScreen(activity, true);
        FrameLayout frameLayout = (FrameLayout) activity.getWindow().getDecorView();
        frameLayout.removeView(fullscreenHolder);
        fullscreenHolder = null;
        // Clearing customView lets the next showCustomView proceed instead of being dismissed.
        customView = null;
        customViewCallback.onCustomViewHidden();
    }

    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * The host implements this to open a chooser. chooseFile serves the single-Uri path on API 16
     * to 20, and chooseFileWithParams serves the Uri-array path from API 21, with its boolean
     * passed back to the web view.
     */
    public interface OpenFileChooserCallBack {
        void chooseFile(ValueCallback<Uri> uploadFile, String acceptType);

        boolean chooseFileWithParams(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }
}
