/*
 * Shows a routed web page in a Tencent X5 WebView inside a ReportFragment. ARouter fills the
 * @Autowired fields in onViewCreated. initData then sets up the report fields, the WebView
 * settings, the chrome client and the JS bridges, and it relies on those injected values.
 * lazyLoadData loads url after saving it as originalUrl and appending the client marker and token
 * parameters. Visibility changes pause or resume the WebView, and they clear cookies for
 * logged-out users. EventBus events reload the page, call page JavaScript or reload it with a
 * fresh token, and scan and file-picker results return through onActivityResult.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_fragment", name = "网络问政页面")
public class AskPolityFragment extends ReportFragment implements MyWebChomeClient.OpenFileChooserCallBack, HeaderScrollHelper.ScrollableContainer {
    /**
     * Set by AskPolityFragment_ViewBinding and cleared on unbind, so visibility callbacks check it
     * for null.
     */
    @BindView(R.id.web_view)
    public MyX5WebView webView;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.webviewBackRoot)
    WebViewBackView webviewBackRoot;
    @Autowired(name = "picture")
    String pic;

    private TextView titleView;
    @Autowired(name = "title")
    String title;
    /**
     * The routed url before lazyLoadData appends parameters, used for the same-host check on scan
     * results. It stays null until lazyLoadData runs with a non-empty url, and isSameHost then
     * returns false.
     */
    String originalUrl;
    @Autowired(name = "url")
    String url;

    ShareUtils shareUtils;

    /**
     * Only the "AndroidJsInterface" bridge instance is kept here; the other two bridge names get
     * their own instances.
     */
    JsInterface jsInterface;

    @Autowired(name = "statusInvisible")
    String showNavigator;

    //参数
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    /**
     * applyReportConfig treats this as follows: a negative value forces eventDelay to 0, zero
     * keeps the inherited delay, and a positive value replaces it.
     */
    @Autowired(name = "gs_report_delay")
    int gsReportDelay;
    @Autowired(name = "gs_report_state")
    boolean gsSkipEvent;
    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;
    @Autowired(name = "id")
    String tabId;
    @Autowired(name = "web_head_mode")
    int webHeadMode;
    @Autowired(name = "position")
    int position;
    /**
     * Created in initData; the chooser callbacks and picker results do nothing while it is null.
     */
    WebviewCameraUtil cameraUtil;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_ask_plicy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Autowired fields from the arguments. initData and lazyLoadData read those
        // fields, so they need this to have run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Samples the read percentage before super sees the visibility change.
        updatePagePercent();
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (webView != null)
                webView.onResume();
            // Clears cookies for logged-out users, so a page shown again does not keep an earlier
            // session's cookies.
            if (!UserInfoContainer.isLoggedIn()) {
                if (webView != null)
                    webView.clearCookies();
            }
        } else {
            if (webView != null)
                webView.onPause();
        }

    }

    private void updatePagePercent() {
        if (webView != null && webView instanceof MyX5WebView) {
            // Only the "新闻详情页" page type records the percentage; applyReportConfig assigns it for
            // any unrecognised gsPageType.
            if (TextUtils.equals("新闻详情页", pageType))
                eventPagePercent = webView.getGsPagePercent();
        }
    }

    @OnClick({R.id.back, R.id.forward})
    public void onViewClicked(View view) {
        // Back shows a toast when there is no history left, while forward at the end of history
        // does nothing.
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
     * 社区数据刷新事件后重新加载页面
     */
    @Subscriber(tag = "event_send_community_refresh")
    public void syncLikes(Object o) {
        webView.reload();
    }

    @Subscriber(tag = "EVENT_WEXIN_CALLBACK")
    public void onSubscribe(Object object) {
        String returnData = object.toString();

        // Passes the callback payload's toString() to the page's WXResult function as a
        // double-quoted string argument. handleResult receives the returned value and ignores it.
        webView.evaluateJavascript("javascript:WXResult(\"" + returnData + "\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                handleResult(s);
            }

            public void handleResult(String s) {
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because it reads title, url, tabId and the channel fields filled by inject.
        applyReportConfig(gsPageType);
        initNavigator();
        cameraUtil = new WebviewCameraUtil(this);
        if (!UserInfoContainer.isLoggedIn()) {
            // Without a login, cookies are cleared before the first load as well.
            webView.clearCookies();
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);

        // titleView is passed as it stands now, so setTitleView must run before initData for the
        // chrome client to get it.
        webView.setWebChromeClient(new MyWebChomeClient(this, titleView, webView.getProgressBar(), webView.getImageView()));

        jsInterface = new JsInterface(getActivity(), webView);
        // The same bridge type is exposed under three JavaScript names, so pages can call
        // whichever name they use.
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "android");
        webView.addJavascriptInterface(new JsInterface(getActivity(), webView), "androidJs");

        // Used only by the share button of the navigation bar.
        shareUtils = new ShareUtils(getContext(), getActivity().getSupportFragmentManager());

    }

    private void initNavigator() {
        if (TextUtils.equals("首页", gsPageType)) {
            // The "首页" page type hides the bottom back/forward bar.
            bottom.setVisibility(View.GONE);
        }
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
                    // Falls back to the routed title when the page has no title yet.
                    String webViewTitle = TextUtils.isEmpty(webView.getTitle()) ? title : webView.getTitle();
                    // Shares the current URL, after UrlAuthUtil.stripAuthParams, along with the
                    // routed picture, the title and the channel id and name.
                    shareUtils.doShare(PointBehavior.Share, "", UrlAuthUtil.stripAuthParams(webView.getUrl()), null, null,
                            pic, webViewTitle, gsChannelId, gsChannelName);
                }
            });
        }
    }

    @Override
    public void chooseFile(ValueCallback<Uri> callback, String acceptType) {
        if (cameraUtil != null) {
            cameraUtil.setUriCallback(callback);
            // The single-Uri path stores its callback and opens the chooser with no
            // FileChooserParams.
            cameraUtil.openChooser((WebChromeClient.FileChooserParams) null);
        }
    }

    @Override
    public boolean chooseFileWithParams(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (cameraUtil != null) {
            cameraUtil.setUriArrayCallback(filePathCallback);
            cameraUtil.openChooser(fileChooserParams);
        }
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results are handled here, and every other request goes to cameraUtil.
        if (requestCode == Constant.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra(CaptureActivity.SCAN_RESULT);
            // Token parameters are appended only to results that contain "http" and whose host
            // matches originalUrl's host, ignoring case. Any other result is loaded unchanged.
            if (result.contains("http") && isSameHost(result, originalUrl)) {
                result = UrlUtil.appendParam(result, "stemFrom", "Android");
                result = UrlUtil.appendParam(result, "token", UserConfigUtil.getToken());
                result = UrlUtil.appendParam(result, "sessionId", UserConfigUtil.getToken());
            }
            Log.i("王五", "result=" + data.getStringExtra(CaptureActivity.SCAN_RESULT));
            webView.loadUrl(result);
        } else {
            if (cameraUtil != null)
                cameraUtil.onPickerResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns false when base is empty or target has no host. A base with no host gives
     * equalsIgnoreCase(null), which is also false.
     */
    static boolean isSameHost(String target, String base) {
        if (TextUtils.isEmpty(base)) return false;
        String host = Uri.parse(target).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(base).getHost());
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object o) {
        String loadUrl = webView.getUrl();
        // Runs when the login status changes. It rebuilds the current URL with the new token,
        // stores it in url, clears cookies and reloads. It then passes the token to the page's
        // javacalljswith function. Nothing happens before a page has loaded.
        if (!TextUtils.isEmpty(loadUrl)) {
            loadUrl = UrlUtil.appendParam(loadUrl, "stemFrom", "Android");
            loadUrl = UrlUtil.appendParam(loadUrl, "token", UserConfigUtil.getToken());
            loadUrl = UrlUtil.appendParam(loadUrl, "sessionId", UserConfigUtil.getToken());
            loadUrl = UrlUtil.appendParam(loadUrl, "sessionid", UserConfigUtil.getToken());
            url = loadUrl;
            webView.clearCookies();
            webView.loadUrl(loadUrl);
            webView.loadUrl("javascript:javacalljswith('" + UserConfigUtil.getToken() + "')");
        }

    }

    /**
     * Has to be called before initData, because the chrome client is built with the value present
     * at that time.
     */
    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }


    @Override
    public void lazyLoadData() {
        if (!TextUtils.isEmpty(url)) {
            // lazyLoadData can run more than once, so the " newblue" marker is added only if the
            // user agent lacks it.
            if (!webView.getSettings().getUserAgentString().contains(" newblue")) {//防止重复添加Agent
                webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + " newblue");
            }
            // Saved before the parameters are added, so the host check in onActivityResult and the
            // "dsj" test use the plain routed URL.
            originalUrl = url;
            url = UrlUtil.appendParam(url, "stemFrom", "Android");
            url = UrlUtil.appendParam(url, "token", UserConfigUtil.getToken());
            url = UrlUtil.appendParam(url, "sessionId", UserConfigUtil.getToken());
            // The token goes under both "sessionId" and "sessionid".
            url = UrlUtil.appendParam(url, "sessionid", UserConfigUtil.getToken());
            if (originalUrl != null && originalUrl.contains("dsj")) {
                // The video parameters apply only when the X5 extension is available. With the
                // system WebView this returns null and they are skipped.
                if (webView.getX5WebViewExtension() != null) {
                    // X5 视频播放参数
                    Bundle videoParams = new Bundle();
                    videoParams.putBoolean("standardFullScreen", false);
                    videoParams.putBoolean("supportLiteWnd", false);
                    videoParams.putInt("DefaultVideoScreen", 1);
                    webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", videoParams);
                    Bundle playbackParams = new Bundle();
                    playbackParams.putBoolean("require", false);
                    webView.getX5WebViewExtension().invokeMiscMethod("setVideoPlaybackRequiresUserGesture", playbackParams);
                }
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public void onPause() {
        // Samples the read percentage when the fragment pauses as well as when it is hidden.
        updatePagePercent();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        try {
            // An exception from destroy is swallowed so that super.onDestroyView still runs.
            webView.destroy();
        } catch (Exception e) {

        }
        super.onDestroyView();
    }

    /**
     * Sets the inherited report fields from the page type. For example, "广告" sets pageType and
     * link_url, and the lines after the branches then make onlyNewBlueReport true and copy tabId
     * and title into selfObjectId and eventObjectName. For gsReportDelay, -5 gives eventDelay 0, 0
     * leaves it unchanged and 30 sets it to 30.
     */
    private void applyReportConfig(String gsPageType) {
        if (TextUtils.equals(gsPageType, "首页")) {
            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = title;
            pageType = "首页";
            eventObjectType = "C90";
        } else if (TextUtils.equals(gsPageType, "广告")) {
            pageType = "广告";
            extraMap.put("link_url", url);
            onlyNewBlueReport = true;
        } else if (TextUtils.equals(gsPageType, "服务")) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
            extraMap.put("link_url", url);
            extraMap.put("source", title);
        } else {
            eventCode = "APS0010";
            eventName = "页面停留时长";
            pageType = "新闻详情页";
            eventChannelClassId = gsChannelId;
            eventChannelClassName = gsChannelName;
            selfObjectId = tabId;
            eventObjectName = title;
            eventObjectType = "C01";
            eventLinkUrl = url;
        }

        reportFragmentSkipState = gsSkipEvent;
        // Recomputes the value set inside the branches: it is true for "广告" and otherwise follows
        // the routed flag.
        onlyNewBlueReport = only_newblue_report_state || TextUtils.equals(gsPageType, "广告");
        newsType = "auth_link";
        if (onlyNewBlueReport) {
            selfObjectId = tabId;
            eventObjectName = title;
        }
        if (gsReportDelay < 0) {
            eventDelay = 0;
        } else if (gsReportDelay != 0) {
            eventDelay = gsReportDelay;
        }
    }


    /**
     * As the mall tab of a live room, the page is what scrolls under the room's header.
     */
    @Override
    public View getScrollableView() {
        // Scroll queries go to the WebView itself, so the page content decides whether the view
        // can still scroll.
        return webView;
    }
}
