/*
 * Shows a link in an X5 WebView and reports reading behaviour and page-stay parameters for it.
 * Route arguments are injected in setupFragmentComponent. initData turns them into report fields
 * and sets up navigation, sharing and file picking, and lazyLoadData configures the WebView and
 * loads url. A reading event is sent at once for newspaper pages; for other pages it is sent after
 * the page stays visible for 5000 ms, through a Handler that is cleared when the page is hidden or
 * its view destroyed. Activity results are split between QR scan results, which are loaded in the
 * page, and file-picker results, which go to WebviewCameraUtil.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.view.WebViewBackView;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.MyWebChomeClient;
import com.fenmevik.component.commonpage.mvp.webview.webcamera.WebviewCameraUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_webview_fragment")
public class CommonWebViewFragment extends ReportFragment implements MyWebChomeClient.OpenFileChooserCallBack {

    /**
     * Returns quietly while views are not bound yet, since loadWebPage dereferences webView
     * throughout.
     */
    @Override
    public void lazyLoadData() {
        if(this.webView == null) {
            return;
        }
        loadWebPage();
    }

    @Subscriber(tag = "EVENT_WEXIN_CALLBACK")
    public void onSubscribe(Object o) {
        // For event text a"b the script becomes javascript:WXResult("a\"b"), and the value the
        // page returns is ignored.
        final String string = o.toString();
        // 作为 JS 字符串字面量传入，避免内容中的引号破坏脚本
        webView.evaluateJavascript("javascript:WXResult(" + JSONObject.quote(string) + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                // 此处为 js 返回的结果
            }
        });
    }

    /**
     * Bound by CommonWebViewFragment_ViewBinding; it is null before binding and after unbind,
     * which is why several lifecycle methods check it.
     */
    @BindView(R.id.web_view)
    public MyX5WebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.forward)
    ImageView forward;
    @BindView(R.id.webviewBackRoot)
    WebViewBackView webviewBackRoot;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    //传递过来的图片
    @Autowired(name = "picture")
    String pic;
    /**
     * Marked required, but a missing value is only logged by the injector; loadWebPage calls
     * url.contains, so url has to be supplied.
     */
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "userAgent")
    String userAgent;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "unhide")
    boolean unHide;
    @Autowired(name = "statusInvisible")
    String showNavigator;
    @Autowired(name = "menu_text")
    String menuText;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    /**
     * Filled from the gs_report_state key and copied to reportFragmentSkipState in
     * applyReportParams.
     */
    @Autowired(name = "gs_report_state")
    boolean skipReport;
    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;
    @Autowired(name = "gs_report_delay")
    int gsReportDelay;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @Autowired(name = "web_head_mode")
    int webHeadMode;

    /**
     * Carries the delayed myrunnable; the fragment cancels it with
     * removeCallbacksAndMessages(null), which drops every pending message on this handler.
     */
    public Handler handler = new Handler();
    /**
     * Sends the ReadNews event for id once the delay has passed, unless type is "service" or no
     * PointService was found.
     */
    private Runnable myrunnable = new Runnable() {

        @Override
        public void run() {
            if (!TextUtils.equals(type, "service") && pointService != null) {
                pointService.trackBehavior(PointBehavior.ReadNews, id, 0L);
            }

        }
    };
    private ShareUtils shareUtils;
    WebviewCameraUtil cameraUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_webview;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);

    }

    /**
     * Maps gsPageType to the report fields inherited from ReportFragment. For example, gsPageType
     * "首页" with title "Local" and id "9" sets eventCode APS0021, eventAction "Local",
     * eventObjectType C90 and origin_item_id "9". An unknown or null type falls to the last
     * branch, which sets pageType to "新闻详情页", so updatePagePercent starts recording scroll
     * progress.
     */
    private void applyReportParams(String objectType) {
        if (TextUtils.equals(objectType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
            // The "服务" branch puts the link and title into extraMap rather than into the event
            // object fields.
            extraMap.put("link_url", url);
            extraMap.put("source", title);
        } else if (TextUtils.equals(objectType, "广告")) {
            pageType = "广告";
            eventLinkUrl = url;
            onlyNewBlueReport = true;
        } else if (TextUtils.equals(objectType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = title;
            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = id + "";

        } else {
            eventCode = "APS0010";
            eventName = "页面停留时长";
            pageType = "新闻详情页";
            eventChannelClassId = gsChannelId;
            eventChannelClassName = gsChannelName;
            selfObjectId = id;
            eventObjectName = title;
            eventObjectType = "C01";
            eventLinkUrl = url;
        }
        reportFragmentSkipState = skipReport;
        // Recomputed after the branches: it is true for "广告" whatever the argument says, and
        // otherwise taken from only_newblue_report_state.
        onlyNewBlueReport = only_newblue_report_state || TextUtils.equals(objectType, "广告");
        newsType = "link";
        // When only this report is on, id and title are written as the object id and name, even
        // for the "服务" and "首页" types.
        if (onlyNewBlueReport) {
            selfObjectId = id;
            eventObjectName = title;
        }
        // Example: gsReportDelay -1 gives eventDelay 0 and 3000 gives 3000. A value of 0, which is
        // also what an absent argument yields, leaves eventDelay as it was.
        if (gsReportDelay < 0) {
            eventDelay = 0;
        } else if (gsReportDelay != 0) {
            eventDelay = gsReportDelay;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Report fields are set first from the injected values; initNavigator then reads
        // gsPageType and showNavigator.
        applyReportParams(gsPageType);
        initNavigator();
        // ShareUtils needs the hosting activity's fragment manager, which is reached through the
        // bound webView, so this must run after view binding.
        shareUtils = new ShareUtils(mContext, Utils.getActivityFromView(webView).getSupportFragmentManager());
        cameraUtil = new WebviewCameraUtil(this);
        // The chrome client gets this fragment as its file-chooser callback, which routes page
        // file inputs to chooseFile or chooseFileWithParams. It also gets the WebView's own title,
        // progress and image views.
        webView.setWebChromeClient(new MyWebChomeClient(this, webView.getTvTitle(), webView.getProgressBar(),
                webView.getImageView()));
    }

    private void initNavigator() {
        // The home type hides the bottom back/forward bar; the floating back view handled below is
        // separate.
        if (TextUtils.equals("首页", gsPageType)) {
            bottom.setVisibility(View.GONE);
        }
        // Only the exact value "1" shows the floating back, forward and share view; null or any
        // other value leaves it as the layout defines.
        if (TextUtils.equals(showNavigator, "1")) {
            webviewBackRoot.setVisibility(View.VISIBLE);

            webviewBackRoot.setItemClickListener(new WebViewBackView.ItemClickListener() {


                @Override
                public void onForwardClick(View view) {
                    if (webView.canGoForward()) {
                        webView.goForward();
                    }
                }

                @Override
                public void onBackClick(View view) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }

                @Override
                public void onShareClick(View view) {
                    // Uses the page's current title and falls back to the title argument when the
                    // page has none.
                    String webTitle = TextUtils.isEmpty(webView.getTitle()) ? title : webView.getTitle();
                    // Shares the current URL after passing it through UrlAuthUtil.stripAuthParams,
                    // together with the passed picture and channel fields.
                    shareUtils.doShare(PointBehavior.Share,
                            "",
                            UrlAuthUtil.stripAuthParams(webView.getUrl()),
                            null, null, pic, webTitle, gsChannelId, gsChannelName);
                }
            });
        }
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The page percent is captured before calling super, so it is taken before the base class
        // handles the visibility change.
        updatePagePercent();
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before views are bound, so nothing else runs until webView exists.
        if (webView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!UserInfoContainer.isLoggedIn()) {
                webView.clearCookies();
            }
            // Newspaper pages log ReadPaper at once. Every other type schedules myrunnable, so
            // ReadNews is sent only if the page stays visible for 5000 ms.
            if (TextUtils.equals(type, "newspaper") && pointService != null) {
                pointService.trackBehavior(PointBehavior.ReadPaper, id, 0L);
            } else {
                handler.postDelayed(myrunnable, 5000);
            }
            webView.loadUrl(webView.getUrl());
        } else {
            // Hiding the page before the delay ends cancels the pending ReadNews event.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.back, R.id.forward})
    public void onViewClicked(View view) {
        // The back button shows a toast when there is no history, while the forward button does
        // nothing in that case.
        if (view.getId() == R.id.back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                ToastUtils.show("已经无法后退啦！");
            }
        } else if (view.getId() == R.id.forward) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    /**
     * File-chooser path for the single-Uri callback. The chooser opens without params, and nothing
     * happens if initData has not yet created cameraUtil.
     */
    @Override
    public void chooseFile(ValueCallback<Uri> uploadFile, String acceptType) {
        if (cameraUtil != null) {
            cameraUtil.setUriCallback(uploadFile);
            cameraUtil.openChooser(null);
        }
    }

    @Override
    public void onDestroyView() {
        // Pending tracking is cancelled first so myrunnable cannot fire after the view is gone.
        // Any exception from destroy is swallowed so that super.onDestroyView still runs.
        handler.removeCallbacksAndMessages(null);
        try {
            webView.destroy();
        } catch (Exception e){

        }
        super.onDestroyView();
    }

    @Override
    public boolean chooseFileWithParams(WebView view, ValueCallback<Uri[]> uploadFile, final WebChromeClient.FileChooserParams fileChooserParams) {
        if (cameraUtil != null) {
            cameraUtil.setUriArrayCallback(uploadFile);
            cameraUtil.openChooser(fileChooserParams);
        }
        // Returns true even when cameraUtil is null, telling the WebView that this fragment has
        // taken the chooser request.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Scan results are matched by request code. Every other result, including a cancelled
        // scan, goes to the camera util's picker handling.
        if (requestCode == Constant.REQUEST_CODE_SCAN &&
                resultCode == Activity.RESULT_OK) {
            String result = intent.getStringExtra(CaptureActivity.SCAN_RESULT);
            // Only HTTP links on the same host as url get stemFrom, token and sessionId appended,
            // and the stored token is used for both of the last two. Other scan text is loaded
            // unchanged.
            if (result.contains("http") && AskPolityFragment.isSameHost(result, url)) {
                result = UrlUtil.appendParam(result, "stemFrom", "Android");
                result = UrlUtil.appendParam(result, "token", UserConfigUtil.getToken());
                result = UrlUtil.appendParam(result, "sessionId", UserConfigUtil.getToken());
            }
            webView.loadUrl(result);
        } else {
            if (cameraUtil != null) {
                cameraUtil.onPickerResult(requestCode, resultCode, intent);
            }
        }
    }

    private void updatePagePercent() {
        // Only the news-detail page type records scroll percent.
        if (webView != null && webView instanceof MyX5WebView && TextUtils.equals("新闻详情页", pageType)) {
            eventPagePercent = webView.getGsPagePercent();
        }
    }

    @Override
    public void onPause() {
        updatePagePercent();
        if (webView != null) {
            // Calls the page's onpagehide hook so the web code can react to the fragment pausing;
            // onResume calls onpageshow to match it.
            webView.loadUrl("javascript:onpagehide()");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.loadUrl("javascript:onpageshow()");
        }
        super.onResume();
    }


    private void loadWebPage() {
        // When no user is logged in, cookies are cleared before the page loads.
        if (!UserInfoContainer.isLoggedIn()) {
            webView.clearCookies();
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // The same bridge class is exposed under three names, and only the AndroidJsInterface
        // instance is built with the source argument.
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView, source), "AndroidJsInterface");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "android");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "androidJs");
        // The custom agent is appended only if it is not already present, so repeated loads do not
        // stack the suffix.
        if (!TextUtils.isEmpty(userAgent) && !webView.getSettings().getUserAgentString().contains(userAgent)) {
            webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + userAgent);
        }
        //默认播放视频
        if (url.contains("mediacloud.example/dsj")) {
            // When getX5WebViewExtension returns null, the page still loads but without these
            // video settings.
            if (webView.getX5WebViewExtension() != null) {
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                //参数 -> 是否全屏播放
                Bundle videoParams = new Bundle();
                videoParams.putBoolean("standardFullScreen", false);
                videoParams.putBoolean("supportLiteWnd", false);
                videoParams.putInt("DefaultVideoScreen", 1);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", videoParams);
                //参数 -> 是否自动播放
                Bundle playbackParams = new Bundle();
                playbackParams.putBoolean("require", false);
                webView.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", playbackParams);
            }

        }
        LogUtils.logDebug("DemoUser", "url=" + url);
        webView.loadUrl(url);
        // Tracking mirrors setUserVisibleHint: ReadPaper is sent at once for newspapers, and
        // otherwise ReadNews is sent after 5000 ms unless cancelled.
        if (TextUtils.equals(type, "newspaper") && pointService != null) {
            pointService.trackBehavior(PointBehavior.ReadPaper, id, 0L);
        } else {
            handler.postDelayed(myrunnable, 5000);
        }

    }


}
