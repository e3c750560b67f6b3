/*
 * Hosts a web page in an activity. Routing parameters arrive as Intent extras, or from a deep-link
 * map through handleParams. initData then shows or hides parts of the toolbar and creates the web
 * view fragment through ARouter, passing most of those values on as extras. Toolbar clicks drive
 * the fragment's webView for back navigation and read its current title and URL for sharing. The
 * fragment reference is set in initData and read by onViewClicked and onDestroy, so clicks depend
 * on initData having run.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.Map;

/**
 * Other modules open this activity by passing this path to ARouter build.
 */
@Route(path = "/common_page/common_page_webview_activity")
public class CommonWebViewActivity extends BaseDeepLinkActivity {
    public static String PRIVACY_TYPE = "PRIVACY";

    /**
     * Set once in initData and read by onViewClicked and onDestroy.
     */
    private CommonWebViewFragment webViewFragment;
    private ShareUtils shareUtils;
    @BindView(R2.id.public_toolbar)
    Toolbar public_toolbar;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;



    //跳转带的一些参数
    @Autowired(name = "gs_report_state")
    boolean skipReport;
    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    @Autowired(name = "id")
    String contentId;
    @Autowired(name = "share_url")
    String shareUrl;
    @Autowired()
    String type;
    @Autowired()
    String userAgent;
    @Autowired()
    String source;
    @Autowired(name = "picture")
    String pic;
    @Autowired(name = "unhide")
    boolean unHide;
    @Autowired(name = "toolbar_status")
    boolean toolbarStatus;   //为true时隐藏ToolBar
    @Autowired(name = "send_to_desktop")
    boolean send_to_desktop;//分享时是否可添加到桌面

    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;


    /**
     * Turns fullscreen on or off by editing FLAG_FULLSCREEN in the window attributes and toggling
     * FLAG_LAYOUT_NO_LIMITS. Only false is passed here, which clears both flags.
     */
    private void setFullScreen(boolean full) {
        if (full) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |=(WindowManager.LayoutParams. FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &=(~WindowManager.LayoutParams. FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Inject is also called from initView. Each call reassigns every String field from the
        // Intent, so a value set by handleParams survives only if handleParams runs after the last
        // inject.
        ARouter.getInstance().inject(this);

    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setFullScreen(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        return R.layout.commonpage_activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //toolbarStatus为true  就标识不显示ToolBar
        if (toolbarStatus) {
            public_toolbar.setVisibility(View.GONE);
        }
        publicToolbarTitle.setText(title);

        // The share menu shows only for a non-empty shareUrl, and INVISIBLE keeps its layout space
        // when it is hidden.
        if (!TextUtils.isEmpty(shareUrl)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        } else {
            publicToolbarMenu.setVisibility(View.INVISIBLE);
        }

        publicToolbarClose.setVisibility(View.VISIBLE);

        shareUtils = new ShareUtils(this, getSupportFragmentManager());


        FragmentManager fragmentManger = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManger.beginTransaction();
        // Passes everything except shareUrl, unHide, toolbarStatus and send_to_desktop to the
        // fragment, and gs_report_delay is fixed at -1. For a fragment route, navigation() returns
        // the fragment instance instead of starting anything, and the cast assumes this path maps
        // to CommonWebViewFragment.
        webViewFragment = (CommonWebViewFragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                .withString("type", type)
                .withString("title", title)
                .withString("content", content)
                .withString("id", contentId)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .withString("url", url)
                .withString("picture", pic)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .withBoolean("gs_report_state", skipReport)
                .withString("gs_page_type", gsPageType)
                .withBoolean("only_newblue_report_state", only_newblue_report_state)
                .withInt("gs_report_delay", -1)
                .navigation();
        transaction.replace(R.id.containerId, webViewFragment);
        transaction.commit();
    }

    @OnClick({R2.id.public_toolbar_menu, R2.id.public_toolbar_back, R2.id.public_toolbar_close})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // Prefers the page title that the webView reports and falls back to the routed title
            // when that is empty.
            String pageTitle = TextUtils.isEmpty(webViewFragment.webView.getTitle()) ? title : webViewFragment.webView.getTitle();
            if (send_to_desktop){
                // The shared link is the webView's current URL with auth params stripped, not
                // shareUrl, which only decides whether the menu is visible.
                shareUtils.doShareOrAddDesktop(PointBehavior.Share, contentId, UrlAuthUtil.stripAuthParams(webViewFragment.webView.getUrl()), null, null, pic, pageTitle,
                        gsChannelId, gsChannelName, this);
            }else {
                shareUtils.doShare(PointBehavior.Share, contentId, UrlAuthUtil.stripAuthParams(webViewFragment.webView.getUrl()), null, null, pic, pageTitle,
                        gsChannelId, gsChannelName);
            }
        } else if (view.getId() == R.id.public_toolbar_back) {
            // Back walks the web history first and leaves the activity only when there is none,
            // while close always leaves.
            if (webViewFragment.webView.canGoBack()) {
                webViewFragment.webView.goBack();
            } else {
                onBackPressed();
            }

        } else if (view.getId() == R.id.public_toolbar_close) {
            onBackPressed();
        }
    }

    @Override
    protected void handleParams(Map map) {
        // Deep-link map values override the injected fields, and the casts assume each value is a
        // String.
        contentId = (String) map.get("id");
        try {
            // Decodes as UTF-8. An exception here skips title, type and token, because they are
            // set later in the same try.
            url = URLDecoder.decode((String) map.get("redirect_url"), "utf-8");
            String rawTitle = (String) map.get("title");
            // Title is replaced only when the key is present, so a missing key keeps the injected
            // title.
            if (rawTitle != null) {
                title = URLDecoder.decode(rawTitle, "utf-8");
            }
            type = (String) map.get("type");
            String token = (String) map.get("token");
            // Example: url "/p?x=1" with token "t" becomes "/p?x=1&token=t", "/p" becomes
            // "/p?token=t", and an empty url becomes "?token=t".
            if (!TextUtils.isEmpty(token)) {
                if (!TextUtils.isEmpty(url) && url.contains("?")) {
                    url = url + "&token=" + token;
                } else {
                    url = url + "?token=" + token;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != webViewFragment ) {
            // Clears every pending callback and message on the fragment's handler so nothing
            // queued runs after the activity is destroyed.
            webViewFragment.handler.removeCallbacksAndMessages(null);
        }

    }
}
