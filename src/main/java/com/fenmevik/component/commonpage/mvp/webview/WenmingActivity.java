/*
 * Hosts a web page in an X5 web view and links it to native features. Route arguments or deep-link
 * parameters set url, title and share id, and initData then registers three JavaScript interfaces
 * and loads the page. Camera, album, file and scan results return through onActivityResult, are
 * uploaded where needed, and are reported to the page by calling named JavaScript functions.
 * Event-bus subscribers change the title, reload the index page after a login change, and forward
 * a WeChat callback to the page.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.fenmevik.component.commonpage.mvp.nativewebview.ContentUtil;
import com.fenmevik.component.commonpage.mvp.nativewebview.bean.WenmingUploadEntity;
import com.fenmevik.component.commonpage.request.WenmingDataService;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.res.AppSettings;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Route(path = "/common_page/wen_ming_webView_activity")
public class WenmingActivity extends BaseDeepLinkActivity {
    private static final String TAG = "WenmingActivity";
    @BindView(R2.id.web_view)
    MyX5WebView webView;
    @BindView(R2.id.tv_back)
    ImageView tvBack;
    /**
     * Required route argument, which handleParams overwrites when the activity is opened by deep
     * link and updateUserStatus replaces after a login change.
     */
    @Autowired(name = "url", required = true)
    String url;
    @Autowired(name = "title", required = true)
    String title;
    @Autowired(name = "content", required = true)
    String content;
    /**
     * Share id handed to ShareUtils when the menu is tapped.
     */
    @Autowired(name = "id")
    String shareId;
    @Autowired(name = "type")
    String type;
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R2.id.public_toolbar_back2)
    RelativeLayout publicToolbarBack2;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ic_back2)
    ImageView icBack2;

    @Autowired(name = "from_home_dev")
    boolean fromHomeNav;

    @Autowired(name = "webview_back")
    boolean webviewBack;



    private ShareUtils shareUtils;
    private long lastBackTime = 0;

    @BindView(R2.id.tvRefresh)
    TextView tvRefresh;

    @BindView(R2.id.tvCamera)
    TextView tvCamera;

    @BindView(R2.id.tvAlbum)
    TextView tvAlbum;

    /**
     * Created in initData and used by the click handler and onActivityResult; its photoPath names
     * the camera output read for request 1000.
     */
    JsPhotoInterface photoInterface;

    /**
     * Set to url in initData before loading; when it is non-empty, the menu shares this address in
     * place of url.
     */
    public String currentUrl = null;


    private long lastTapTime = 0;

    // Activity全屏设置
    private void setFullScreen(boolean fullScreen) {
        // Both branches edit the window attributes' flag bits: OR adds FLAG_FULLSCREEN, AND with
        // its complement clears only that bit, and the no-limits layout flag is added or cleared
        // to match.
        if (fullScreen) {
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            this.getWindow().setAttributes(params);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().setAttributes(params);
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Runs ARouter's generated injector, which copies the intent extras and the point service
        // into the @Autowired fields.
        ARouter.getInstance().inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Leaves the window non-fullscreen and locks portrait; the returned id is this screen's
        // layout.
        setFullScreen(false);


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        return R.layout.commonpage_activity_wenming;
    }

    @Override
    protected void handleParams(Map paramsMap){
        // Deep-link parameters replace the router values, and a missing id sets shareId to null.
        shareId = (String) paramsMap.get("id");
        try {
            String redirectUrl = (String) paramsMap.get("redirect_url");
            String decodedUrl = redirectUrl == null ? null : URLDecoder.decode(redirectUrl, "utf-8");
            // A missing or untrusted redirect falls back to indexUrl, so
            // redirect_url=https%3A%2F%2Fother.example%2Fa loads the index page instead.
            url = isTrustedUrl(decodedUrl) ? decodedUrl : indexUrl;
            String rawTitle = (String) paramsMap.get("title");
            if (rawTitle != null) {
                title = URLDecoder.decode(rawTitle, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        type = (String) paramsMap.get("type");

        String token = (String) paramsMap.get("token");
        if(!TextUtils.isEmpty(token)){
            if(!TextUtils.isEmpty(url) && url.contains("?")){
                url = url+"&token="+token;
            }else{
                url = url+"?token="+token;
            }
        }
    }


    @Subscriber(tag = "event_change_title")
    public void updateTitle(Object obj){
        // Any event object becomes the title through toString and is shown at once.
        title = obj.toString();
        publicToolbarTitle.setText(title);
    }

    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object obj) {
        // loggedInByEvent ends up true only for a UserLoginBean whose user id is above 0; any
        // other object, including null, leaves it false.
        UserLoginBean userLoginBean = obj instanceof UserLoginBean ? (UserLoginBean) obj : null;

        boolean loggedInByEvent = userLoginBean != null;
        if (userLoginBean != null) {
            int uid = userLoginBean.getUserId();
            if (uid > 0) {
                loggedInByEvent = true;
            } else {
                loggedInByEvent = false;
            }
        }

        // Only pages whose url contains wmsj or yjyl are reloaded. When the event reports a login
        // that UserInfoContainer does not yet reflect, nothing happens. Otherwise url is replaced
        // by the index page carrying the stored token as both token and sessionid, and that page
        // is loaded.
        if (url.contains("wmsj") || url.contains("yjyl")) {
            if (loggedInByEvent && !UserInfoContainer.isLoggedIn()) {
                return;
            }

            url = "http://civic-portal.example/h5/#/index?token=" + UserConfigUtil.getToken() + "&sessionid=" + UserConfigUtil.getToken();
            webView.loadUrl(url);
        }

    }

    @OnClick({R2.id.tv_back, R2.id.public_toolbar_menu, R2.id.public_toolbar_back, R2.id.tvRefresh, R2.id.tvCamera, R2.id.tvAlbum, R2.id.ic_back, R2.id.tvScan})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // The share text is the title plus a colon before the link, or the link alone when the
            // title is empty; currentUrl, when set, takes precedence over url.
            String extraInfo = "";
            if (TextUtils.isEmpty(title)) {
                extraInfo = "";
            } else {
                extraInfo = title + ":";
            }

            String shareUrl = url;
            if(!TextUtils.isEmpty(currentUrl)){
                shareUrl = currentUrl;
            }

            shareUtils.doShare(PointBehavior.Share, shareId, shareUrl, extraInfo + shareUrl, null, null, title, "", "");

        } else if (view.getId() == R.id.tv_back) {
            // Both back icons use the base class's back handling rather than stepping back in web
            // history.
            super.onBackPressed();
        } else if (view.getId() == R.id.ic_back) {
            super.onBackPressed();
        } else if (view.getId() == R.id.tvRefresh) {
            // Camera, album and scan actions go through photoInterface, which is created in
            // initData.
            webView.reload();
        } else if (view.getId() == R.id.tvCamera) {
            photoInterface.takePhoto();
        } else if (view.getId() == R.id.tvAlbum) {
            photoInterface.openAlbum();
        } else if (view.getId() == R.id.tvScan) {
            photoInterface.scan();
        }
    }

    public static String privacyTag = "PRIVACY";

    private static String indexUrl = "http://civic-portal.example/h5/#/index";

    private static boolean isTrustedUrl(String u) {
        if (u == null) {
            return false;
        }
        Uri uri = Uri.parse(u);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && Uri.parse(indexUrl).getHost().equalsIgnoreCase(uri.getHost());
    }

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // currentUrl starts as the plain url, so sharing uses that address rather than the one
        // with auth parameters added.
        currentUrl = url;

        publicToolbarTitle.setText(title);

        //分享按钮
        publicToolbarMenu.setVisibility(View.VISIBLE);

        photoInterface = new JsPhotoInterface(this, webView);

        webView.getSettings().setJavaScriptEnabled(true);
        // The suffix androidApp is appended to the default user agent with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "androidApp");

        JsInterface jsInterface = new JsInterface(this, webView);
        // The same JsInterface instance is exposed under two names, AndroidJsInterface and
        // android, so page code can reach it through either; photo actions are exposed as
        // AndroidPhoto.
        webView.addJavascriptInterface(jsInterface, "AndroidJsInterface");

        webView.addJavascriptInterface(jsInterface, "android");

        webView.addJavascriptInterface(photoInterface, "AndroidPhoto");

        // The address passes through UrlAuthUtil.appendAuthParams only for loading; the url field
        // itself keeps the plain address.
        webView.loadUrl(UrlAuthUtil.appendAuthParams(url));

        shareUtils = new ShareUtils(this, getSupportFragmentManager());


        icBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second back icon steps back through web history first and closes the
                // activity only when there is no history left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });


    }


    @Subscriber(tag = "EVENT_WEXIN_CALLBACK")
    public void onSubscribe(Object o) {
        // The event's string form is placed between double quotes in a call to the page's WXResult
        // function, and the returned value is ignored.
        String param = o.toString();
        webView.evaluateJavascript("javascript:WXResult(\"" + param + "\")", new ValueCallback<String>() {


            @Override
            public void onReceiveValue(String s) {
                handleResult(s);
            }

            void handleResult(String s) {

            }
        });
    }


    void uploadImage(File file) {
        // Sends the file as the multipart field "file" under the file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Type 3 tags this upload as an image; uploadFile sends the same request with type 4.
        int type = 3;

        // A new client and Retrofit instance are built for each upload, with an 8-second connect
        // timeout and AppSettings.serverUrl() as the base address.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(8, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(AppSettings.serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        WenmingDataService wenmingDataService = retrofit.create(WenmingDataService.class);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // calls into the web view must happen. On error only the stack trace is printed, so the
        // page gets no reply.
        wenmingDataService.uploadFile(type, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WenmingUploadEntity>() {
                    @Override
                    public void handleNext(WenmingUploadEntity wenmingUploadEntity) {
                        String url = wenmingUploadEntity.getData().getFileName();
                        sendBase64Image(url);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }


    void sendBase64Image(String url) {
        LogUtils.logDebug("photourl", url);
        String reg = "\"";
        String urlReg = "\\\"";
        // Each double quote becomes backslash-quote so the value stays inside the JavaScript
        // string, turning a"b into a\"b.
        url = url.replace(reg, urlReg);
        webView.evaluateJavascript("javascript:window.base64img(\"" + url + "\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                handleResult(s);
            }

            void handleResult(String s) {

            }
        });
    }

    void sendScanResult(String url) {
        // 扫码内容先转义再拼入脚本，避免破坏或注入脚本
        String escaped = url == null ? null : url.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are escaped first so the backslashes added for quotes and line breaks are
        // not doubled; a"b becomes a\"b, and a null result becomes the text null between the
        // quotes.
        String js = "javascript:scanResult(\"" + escaped + "\")";
        webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                handleResult(s);
            }

            void handleResult(String s) {

            }
        });
    }


    // 上传文件，成功后把文件地址回传给网页，失败时回传失败提示
    void uploadFile(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // Type 4 marks a general file upload; unlike uploadImage, this method also reports a
        // failure to the page.
        int type = 4;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(8, TimeUnit.SECONDS);
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(AppSettings.serverUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = builder.build();
        WenmingDataService wenmingDataService = retrofit.create(WenmingDataService.class);
        wenmingDataService.uploadFile(type, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WenmingUploadEntity>() {
                    @Override
                    public void handleNext(WenmingUploadEntity wenmingUploadEntity) {
                        String url = wenmingUploadEntity.getData().getFileName();
                        sendUploadedUrl(url);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        sendUploadedUrl("上传失败");
                    }
                });
    }

    void sendUploadedUrl(String url) {
        String reg = "\"";
        String urlReg = "'";
        // Double quotes are turned into single quotes rather than escaped, so a"b reaches the page
        // as a'b.
        url = url.replace(reg, urlReg);
        LogUtils.logDebug("fileurl", url);
        webView.evaluateJavascript("javascript:uploaded(\"" + url + "\")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                handleResult(s);
            }

            void handleResult(String s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request 1000 uploads the camera file at photoPath. Requests
        // 2000 and 3000 resolve the picked content Uri to a path through ContentUtil and upload it
        // as an image or as a file. The scan code sends the scanned text to the page.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            Log.d(TAG, "拍到图片");

            File file = new File(photoInterface.photoPath);
            uploadImage(file);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            String url = ContentUtil.getPath(this, data.getData());
            File file = new File(url);
            uploadImage(file);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String url = ContentUtil.getPath(this, data.getData());
            File file = new File(url);
            uploadFile(file);
        } else if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE_SCAN) {
            String url = data.getStringExtra(CaptureActivity.SCAN_RESULT);
            sendScanResult(url);
            // After the page receives the scan text, the text is also opened in this web view when
            // isTrustedUrl accepts it.
            if (isTrustedUrl(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
