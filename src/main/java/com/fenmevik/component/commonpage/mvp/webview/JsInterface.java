/*
 * Bridges a page in MyX5WebView to native features. Each @JavascriptInterface method can be called
 * from page script. Some return a value at once, such as the session, login state, token JSON or a
 * location snapshot. Others start native work, and the result goes back by calling a global script
 * function through loadUrl or evaluateJavascript, or by an event-bus post. The activity and web
 * view are held only through weak references, and the two routed services are filled by ARouter
 * injection at the end of either constructor. Camera, file chooser, address list and scan results
 * return to the activity's onActivityResult under the request codes passed here, not to this
 * class.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlenia.report.util.SPUtils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.event.LoginEvent;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.LocationConstant;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.scan.MyScanUtil;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.AppUpdateUtil;
import com.fenmevik.component.commonpage.util.LocationUtil;
import com.fenmevik.component.commonpage.util.OtherAppUtil;
import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.GsonUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.MMKVUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.fenmevik.res.AppConfig;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bzcoder.mediapicker.SmartMediaPicker;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class JsInterface {

    /**
     * Only the most recent loading dialog is tracked; showLoadingDialog cancels the previous one
     * before replacing it.
     */
    ProgressDialog progressDialog;
    /**
     * get() returns null once the activity has been collected, so a call that arrives after the
     * page closes gets null here.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<MyX5WebView> webViewRef;
    /**
     * Set by createImageFile to the absolute path of the latest camera target file, and
     * overwritten on every capture.
     */
    String imagePath;
    /**
     * Built on the first openImagePicker call and then reused, so its other options are fixed
     * after that first call.
     */
    private SmartMediaPicker.Builder pickerBuilder;

    /**
     * ARouter's generated syringe assigns these fields directly, which is why they are not
     * private.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;
    /**
     * Retrofit service taken from the app component, and passed to AppUpdateUtil by checkVersion.
     */
    CommonPageService commonPageService;

    /**
     * Set only by the three-argument constructor and null otherwise, so with the two-argument
     * constructor goverAffairLoginAccept never finishes the activity.
     */
    private String url;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public JsInterface(Activity activity, MyX5WebView webView, String url) {
        this.url = url;
        activityRef = new WeakReference<>(activity);
        webViewRef = new WeakReference<>(webView);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonPageService.class);
        // Runs last so that the routed service fields are filled before the page can call any
        // bridge method.
        ARouter.getInstance().inject(this);
    }

    public JsInterface(Activity activity, MyX5WebView webView) {
        activityRef = new WeakReference<>(activity);
        webViewRef = new WeakReference<>(webView);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager().obtainRetrofitService(CommonPageService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * Does nothing when already logged in, or when the login screen was paused less than 3 seconds
     * ago; this keeps repeated page calls from reopening login straight away.
     */
    @JavascriptInterface
    public void login() {
        if (UserInfoContainer.isLoggedIn()) {
            return;
        }
        long pauseTime = (long) MMKVUtil.getInstance().get("pause_login_activity", -1L);
        // The stored value is a millisecond timestamp, with -1 meaning none. For example, if it
        // was stored 2000 ms ago the call returns; if it was stored 3500 ms ago, login starts.
        if (pauseTime != -1 && (System.currentTimeMillis() - (long) MMKVUtil.getInstance().get("pause_login_activity", -1L) < 3000)) {
            return;
        }
        if (activityRef != null) {
            LoginUtil.login();
        }
    }

    @JavascriptInterface
    public void register() {
        if (activityRef != null) {
            // Opens the shared register/update-password screen with IntentType 1 to select its
            // mode.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", 1).navigation();
        }
    }

    @JavascriptInterface
    public String getSessionId() {
        return UserConfigUtil.getSessionId();
    }

    /**
     * Bridge methods run off the main thread, so the picker is shown from the activity's UI
     * thread.
     */
    @JavascriptInterface
    public void openAlbum(final int maxCount, final int minCount) {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openImagePicker(maxCount, minCount);
            }
        });
    }

    /**
     * Same as openAlbum(1, 1).
     */
    @JavascriptInterface
    public void openAlbum() {
        openAlbum(1, 1);
    }

    @JavascriptInterface
    public void takePhoto() {
        // Request code 1000 comes back to the activity with the photo written to the file from
        // createImageFile.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestCameraPermission(1000);
            }
        });
    }

    /**
     * SimpleDateFormat gives a stamp such as 20240101_093000, and createTempFile adds a random
     * part, giving names like JPEG_<stamp>_<random>.jpg in the app's external Pictures directory.
     * Throws IOException if that directory is unavailable or the file cannot be made.
     */
    private File createImageFile() throws IOException {   //创建文件
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activityRef.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);     //创建临时文件
        imagePath = image.getAbsolutePath();
        return image;
    }

    private void requestCameraPermission(final int requestCode) {
        // The host activity must be a FragmentActivity, because RxPermissions attaches a fragment
        // to it.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activityRef.get());
        // request() emits a single Boolean that is true only when both camera and storage are
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granded -> startCamera(requestCode, granded));
    }

    /**
     * Starts the capture only when permission was granted, a camera app exists and the target file
     * was created; otherwise it shows a toast or, on a file error, returns silently.
     */
    private void startCamera(int requestCode, Boolean granded) throws Exception {
        if (granded) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(activityRef.get().getPackageManager()) != null) {        //这句作用是如果没有相机則该应用不会闪退，要是不加这句则当系统没有相机应用的时候该应用会闪退
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    return;
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app writes through a content URI. The authority packageName +
                    // ".provider" must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activityRef.get(),
                            activityRef.get().getPackageName() + ".provider", photoFile));
                    activityRef.get().startActivityForResult(takePictureIntent, requestCode);
                }
            } else {
                ToastUtils.show("未找到可用的相机应用");
            }
        } else {
            ToastUtils.show("请允许开启相应的相机或者存储权限");
        }
    }

    private void openFileChooser() {
        ((FragmentActivity) activityRef.get()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String[] mimeTypes =
                        {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                                "application/pdf", "application/octet-stream", "application/x-zip-compressed", "image/jpeg", "image/png"};
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");

                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // The picked file's URI comes back to the activity under request code 3000.
                activityRef.get().startActivityForResult(Intent.createChooser(intent, "请选择文件"), 3000);
            }
        });
    }

    /**
     * Opens the file chooser once read and write storage access are both held. When read is
     * missing it asks for read and also write, or only for read if write is already held. When
     * read is held but write is not, it only shows a toast and does not ask.
     */
    @JavascriptInterface
    public void uploadFile() {
        activityRef.get().runOnUiThread(() -> {
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (activityRef.get().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            if (activityRef.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activityRef.get());
                // requestEachCombined emits one Permission whose granted flag is true only if
                // every requested permission was granted.
                rxPermissions
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission per) throws Exception {
                                if (per.granted) {
                                    openFileChooser();
                                } else {
                                    ToastUtils.show("请允许开启sd卡写入读取权限");
                                }
                            }
                        });

            } else {
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activityRef.get());
                rxPermissions
                        .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission per) throws Exception {
                                if (per.granted) {
                                    openFileChooser();
                                } else {
                                    ToastUtils.show("请允许开启sd卡读取权限");
                                }
                            }
                        });
            }
        } else {
            if (activityRef.get().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
                openFileChooser();
            } else {
                ToastUtils.show("请允许开启sd卡写入权限");
            }
        }
        });
    }

    //打开相册
    void openImagePicker(final int maxCount, final int minCount) {
        // maxCount sets the image limit and minCount sets the video limit; the size and length
        // limits come from AppConfig.
        if (pickerBuilder == null) {
            pickerBuilder = SmartMediaPicker.builder((FragmentActivity) activityRef.get())
                    .withMaxImageSelectable(maxCount)
                    .withMaxVideoSelectable(minCount)
                    .withCountable(true)
                    .withMaxVideoLength(AppConfig.mediaPickerMaxHeight)
                    .withMaxVideoSize(AppConfig.mediaPickerMaxWidth)
                    .withMaxHeight(20000)
                    .withMaxWidth(19200)
                    .withMaxImageSize(AppConfig.mediaPickerMaxImageSize)
                    .withMediaPickerType(MediaPickerEnum.PHOTO_PICKER)
                    .withImageEngine(new GlideFactSubEngine());
        } else {
            // On a reused builder only the two counts change, so a call with (3, 1) after an
            // earlier (1, 1) raises the image limit to 3.
            pickerBuilder.withMaxImageSelectable(maxCount)
                    .withMaxVideoSelectable(minCount);
        }
        // A new picker is built from the shared builder on every call.
        pickerBuilder.build().show();
    }

    /**
     * 调用浏览器打开url
     */
    @JavascriptInterface
    public void openBrowserByUrl(String url) {
        OtherAppUtil.openBrowser(activityRef.get(), url);
    }

    /**
     * 打开微信
     */
    @JavascriptInterface
    public void openWechat() {
        // Lists every launcher activity, sorted by display name, and starts each one whose package
        // name contains com.tencent.mm. It does not stop at the first match, and if nothing
        // matches nothing happens.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        PackageManager packageManager = activityRef.get().getApplicationContext().getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        Collections.sort(resolveInfoList,
                new ResolveInfo.DisplayNameComparator(packageManager));
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            if (packageName.contains("com.tencent.mm")) {
                ComponentName componentName = new ComponentName(
                        packageName, className);
                Intent wechatIntent = new Intent();
                wechatIntent.setComponent(componentName);
                // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task.
                wechatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activityRef.get().startActivity(wechatIntent);
            }
        }
    }

    /**
     * 打开系统设置
     */
    @JavascriptInterface
    public void openSetting() {
        // Opens the system details screen for this app's own package, where the user can change
        // its permissions.
        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        mIntent.setData(Uri.fromParts("package", activityRef.get().getApplicationContext().getPackageName(), null));
        activityRef.get().startActivity(mIntent);
    }

    @JavascriptInterface
    public void share(String title, String content, String url, String pic, String picPath) {
        if (activityRef != null) {
            // Context comes from the activity, and the fragment manager comes from the activity
            // that hosts the web view.
            new ShareUtils(activityRef.get(),
                    Utils.getFragmentActivity(webViewRef.get()).getSupportFragmentManager(),
                    R.mipmap.ic_app_logo
            ).doShare(null, null, url, content, null, pic, title, "", "");
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isLoggedIn();
    }

    @JavascriptInterface
    public void touchStart() {
        // Stops parent views from taking over the touch stream while the page handles a gesture;
        // touchMove hands it back.
        webViewRef.get().requestDisallowInterceptTouchEvent(true);
    }

    @JavascriptInterface
    public void touchMove() {
        webViewRef.get().requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Expects JSON for UserLoginBean. Gson returns null for empty input, which ends the call here;
     * malformed JSON throws out of the bridge method. On success it reports the login, notifies
     * the login service, tells listeners to refresh login state and, on login pages, closes the
     * activity.
     */
    @JavascriptInterface
    public void goverAffairLoginAccept(String data) {
        UserLoginBean userLoginBean = new Gson().fromJson(data, UserLoginBean.class);
        if (activityRef.get() == null || userLoginBean == null) return;
        GsManagerReportUtil.onEvent(new GsReportData()
                .setActionType(NewBlueReportActionType.LOGIN)
                .setOnlyNewBlueEvent(true)
                .setEventRemark("1")
                .setEventIndex(0)
                .setEventObjectName("ZWW")
        );
        if (goverAffairLoginService != null) {
            goverAffairLoginService.onLoginSuccess(userLoginBean);
        }
        // Subscribers on the event_refresh_login_status tag are told to refresh; the posted object
        // carries no data.
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
        // Finishes only when the page URL contains login in any letter case, so a URL with /Login/
        // matches and a null URL never does.
        if (activityRef.get() instanceof Activity && !TextUtils.isEmpty(url) && url.toLowerCase().contains("login")) {
            activityRef.get().finish();
        }
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse() {
        // Finishes the activity first and then clears the web view's cookies.
        if (activityRef.get() != null) {
            if (activityRef.get() instanceof Activity) {
                activityRef.get().finish();
            }
            webViewRef.get().clearCookies();
        }
    }

    @JavascriptInterface
    public void goBackOrFinish() {
        // Steps back through the web view's history and closes the activity only when there is no
        // history left.
        if (webViewRef.get().canGoBack()) {
            webViewRef.get().goBack();
        } else {
            activityRef.get().finish();
        }
    }

    @JavascriptInterface
    public void jumpAddressList() {
        // The address list opens with type link, and its result returns to the activity under
        // request code 100.
        ARouter.getInstance().build("/mine/MyAddressListActivity").withString("type", "link").navigation((FragmentActivity) activityRef.get(), 100);
    }

    @JavascriptInterface
    public void haoyigouLogin() {
        // Applies the same checks as login.
        login();
    }

    @JavascriptInterface
    public void startLoading() {
        showLoadingDialog();
    }

    @JavascriptInterface
    public void finishLoading() {
        hideLoadingDialog();
    }

    /**
     * Replaces any current dialog with a new non-cancelable one, so the user cannot dismiss it;
     * only finishLoading or release closes it.
     */
    void showLoadingDialog() {
        hideLoadingDialog();
        progressDialog = new ProgressDialog(activityRef.get());
        progressDialog.setMessage("上传中...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void hideLoadingDialog() {
        // cancel() closes the dialog but keeps the reference, so a later call cancels the same
        // dialog again.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @JavascriptInterface
    public void endGlory() {
        activityRef.get().finish();
    }

    /**
     * Returns the values in LocationConstant at once. It also starts a fresh request on the UI
     * thread, and on success pushes a JSON LocationBean to the page's locationResult function, or
     * shows a toast on failure.
     */
    @JavascriptInterface
    public String getLocation() {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LocationUtil.requestLocation(activityRef.get(), new LocationUtil.CallBack() {
                    @Override
                    public void onLocationSuccess(String lat, String lon) {
                        LocationBean locationBean = new LocationBean();
                        locationBean.setLat(LocationConstant.lat);
                        locationBean.setLon(LocationConstant.lon);
                        webViewRef.get().evaluateJavascript("javascript:locationResult('" + GsonUtil.toJson(locationBean) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    }

                    @Override
                    public void onLocationError(int code) {
                        ToastUtils.show("定位信息获取失败");
                    }
                });
            }
        });

        // This snapshot is built before the request above has finished, so it holds whatever
        // LocationConstant already held.
        LocationBean locationBean = new LocationBean();
        locationBean.setLat(LocationConstant.lat);
        locationBean.setLon(LocationConstant.lon);
        return GsonUtil.toJson(locationBean);
    }

    @JavascriptInterface
    public void navigation(String data) {
        // The host must be a BaseActivity. The data must be LocationBean JSON; empty data gives a
        // null bean and a NullPointerException on the next line.
        BaseActivity baseActivity = (BaseActivity) (activityRef.get());
        LocationBean locationBean = GsonUtil.fromJson(data, LocationBean.class);
        MapDialogFragment.newInstance(locationBean.getLat(), locationBean.getLon(),
                baseActivity.getResources().getString(R.string.app_name)).show(baseActivity.getSupportFragmentManager(), "MAP_DIALOG");
    }

    @JavascriptInterface
    public void subscribe(String data) {
        // The worker thread only queues a message; the launch itself runs in messageHandler on the
        // looper of the thread that built this object.
        new Thread(() -> postMiniProgramMessage(data)).start();
    }

    private void postMiniProgramMessage(String data) {
        Message message = new Message();
        // 819 is the code that messageHandler checks; messages with any other code are ignored.
        message.what = 819;
        message.obj = data;
        messageHandler.sendMessage(message);
    }

    /**
     * 跳转微信小程序
     *
     * @param originalId 跳转的原始 id
     * @param path       跳转的 path 路径
     */
    public static void launchMiniProgram(Context context, String originalId, String path) {
        // A new WeChat API object is created for each launch, using the app id from ShareUtils.
        IWXAPI api = WXAPIFactory.createWXAPI(context, ShareUtils.getWxAppid());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    /**
     * Created when the object is built and tied to the looper of the constructing thread.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 819) {
                String data = msg.obj.toString();
                try {
                    AppletParam appletParam = new Gson().fromJson(data, AppletParam.class);
                    // Gson returns null for empty data, and no launch happens.
                    if (appletParam == null) {
                        return false;
                    }
                    // Exceptions from parsing or launching are caught and only printed, so the
                    // page gets no feedback.
                    launchMiniProgram(activityRef.get(), appletParam.a, appletParam.b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
    });

    @JavascriptInterface
    public void shareToMiniProgram(String title, String description, String miniProgramImg,
                                   String miniProgramUrl, String originalId, String path) {
        // Uses the same context and fragment manager as share; all six arguments pass through in
        // order.
        new ShareUtils(activityRef.get(),
                Utils.getFragmentActivity(webViewRef.get()).getSupportFragmentManager(),
                R.mipmap.ic_app_logo
        ).shareToMiniProgram(title, description, miniProgramImg, miniProgramUrl, originalId, path);
    }

    @JavascriptInterface
    public void qingtianPay(String url) {
        // Passes the URL to the scan-result handler as if it had been scanned, together with the
        // routed dispatch service.
        MyScanUtil.handleScanResult(activityRef.get(), dispatchNewsDetailService, url);
    }

    @JavascriptInterface
    public void gotoIntegral() {
        // Picks the points screen from AppConfig.pointsPageType: 1 and 2 each open a route, and
        // any other value does nothing.
        if (AppConfig.pointsPageType == 1) {
            ARouter.getInstance().build("/mine/NewMyPointActivity").navigation();
        } else if (AppConfig.pointsPageType == 2) {
            ARouter.getInstance().build("/mine/NewMyPointTwoActivity").navigation();
        }
    }

    @JavascriptInterface
    public void sacn() {
        // Opens the capture screen directly, with no permission prompt, and its result uses
        // Constant.REQUEST_CODE_SCAN.
        Intent intent = new Intent((FragmentActivity) activityRef.get(), MyCaptureActivity.class);
        ((FragmentActivity) activityRef.get()).startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
    }

    /**
     * Builds a DispatchBean from the page's fields and hands it to the dispatch service. Nothing
     * happens if the service was not injected, and any exception is ignored.
     */
    @JavascriptInterface
    public void detailJump(String type, String info, String id, String title, String image, String data) {
        try {
            if (dispatchNewsDetailService != null) {
                // A missing or non-numeric id becomes 0: "42" gives ID 42, while "abc" gives ID 0.
                // A numeric string beyond the int range makes parseInt throw, and the catch
                // swallows it.
                String dispatchId = (TextUtils.isEmpty(id) || !AppUtil.isNumeric(id)) ? "0" : id;
                DispatchBean dataBean = new DispatchBean().setID(Integer.parseInt(dispatchId));
                // URL keeps the raw id text, so "abc" gives ID 0 and URL "abc"; null info, id or
                // data become empty strings.
                dataBean.setTitle(title).setPic(image).setURL(TextUtils.isEmpty(id) ? "" : id).setExtra(TextUtils.isEmpty(data) ? "" : data);
                dispatchNewsDetailService.dispatch(type, TextUtils.isEmpty(info) ? "" : info, dataBean);
            }
        } catch (Exception ignore) {
        }

    }

    /**
     * 打开扫码页面
     */
    @JavascriptInterface
    public void scan() {
        // Unlike sacn, this shows an explanation and asks for storage and camera access first, and
        // its result uses MyCaptureActivity.requestCode.
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionsTipUtil.requestPermissionsWithTip((FragmentActivity) activityRef.get(),
                        "APP将申请相机和读写存储器权限用于扫一扫功能", false, new PermissionsTipUtil.PermissionsTipCallBack() {
                            @Override
                            public void onResult(Boolean isSuccess) {
                                if (isSuccess) {
                                    Intent intent = new Intent((FragmentActivity) activityRef.get(), MyCaptureActivity.class);
                                    ((FragmentActivity) activityRef.get()).startActivityForResult(intent, MyCaptureActivity.requestCode);
                                } else {
                                    ToastUtils.show("请允许开启相应的权限");
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        });
    }

    @JavascriptInterface
    public void share_show() {
        // Subscribers on hide_share receive an Integer: 0 here, or the page's length value from
        // the overload below.
        EventBus.getDefault().post(0, "hide_share");
    }

    @JavascriptInterface
    public void share_show(int length) {
        EventBus.getDefault().post(length, "hide_share");
    }

    @JavascriptInterface
    public void reply(String replyId, String replyName) {
        // Joins the two values with &, so id 12 and name x are posted as "12&x" on
        // event_comment_dialog.
        EventBus.getDefault().post(replyId + "&" + replyName, "event_comment_dialog");
    }

    @JavascriptInterface
    public String getAccessToken() {
        // Returns JSON with islogin, switchState and token; HashMap leaves the key order
        // unspecified.
        Map<String, Object> szMap = new HashMap<>();
        szMap.put("islogin", UserInfoContainer.isLoggedIn());
        szMap.put("switchState", UserConfigUtil.isOrientSwitchOpen());
        // The token is token_type, a space and access_token, for example "Bearer abc". When no
        // access token is stored it is an empty string.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))) {
            szMap.put("token", SPUtils.getInstance().getString("token_type") + " " + SPUtils.getInstance().getString("access_token"));
        } else {
            szMap.put("token", "");
        }
        return new Gson().toJson(szMap);
    }

    @JavascriptInterface
    public void getAppInfo() {
        JSONObject object = new JSONObject();
        try {
            // Sends the app name and version name to the page's handleAppInfo function as JSON
            // text.
            object.put("name", webViewRef.get().getContext().getResources().getString(R.string.global_app_name));
            object.put("ver", AppUtil.getVersionName());
            String json = object.toString();
            webViewRef.get().loadUrl("javascript:handleAppInfo('" + json + "')");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When logged in it sends the session and profile to handleSignIn at once. Otherwise it waits
     * for the login result in onEvent, keyed by this activity's hash code.
     */
    @JavascriptInterface
    public void signIn() {
        try {
            if (UserInfoContainer.isLoggedIn()) {
                JSONObject object = new JSONObject();

                object.put("sessionId", UserConfigUtil.getSessionId());
                object.put("avatar", UserInfoContainer.getUser().getAvatar());
                object.put("nickname", UserInfoContainer.getUser().getNickname());
                String json = object.toString();
                // quoted as a JS string literal so user data cannot break out of the call
                webViewRef.get().loadUrl("javascript:handleSignIn(" + JSONObject.quote(json) + ")");
            } else {
                // Registers before starting login so the LoginEvent cannot arrive before this
                // object is subscribed.
                EventBusManager.getInstance().register(this);
                LoginUtil.loginWithPageKey(activityRef.get().hashCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. It ignores events whose status is not this activity's hash code and
     * stays registered for them. A matching event unregisters it and sends the result to
     * handleSignIn.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        if (event == null) return;
        try {
            if (event.getStatus() != activityRef.get().hashCode()) return;
            EventBusManager.getInstance().unregister(this);
            JSONObject object = new JSONObject();
            if (UserInfoContainer.isLoggedIn()) {
                object.put("sessionId", UserConfigUtil.getSessionId());
                object.put("avatar", UserInfoContainer.getUser().getAvatar());
                object.put("nickname", UserInfoContainer.getUser().getNickname());
                String json = object.toString();
                webViewRef.get().loadUrl("javascript:handleSignIn(" + JSONObject.quote(json) + ")");
            } else {
                // When login did not complete, the page receives an empty JSON object.
                webViewRef.get().loadUrl("javascript:handleSignIn('" + object.toString() + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks a second update check until the listener reports a result or starting the check
     * throws.
     */
    private boolean checkingVersion;

    @JavascriptInterface
    public void checkVersion() {
        try {
            if (activityRef.get() instanceof FragmentActivity) {
                // If a check is still running, extra calls return at once, and the page gets no
                // result for them.
                if (checkingVersion) return;
                checkingVersion = true;
                FragmentActivity activity = (FragmentActivity) activityRef.get();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUpdateUtil.checkAppUpdate(commonPageService, activity, new AppUpdateUtil.AppUpdateListener() {
                            @Override
                            public void onUpdateShown() {
                                checkingVersion = false;
                            }

                            @Override
                            public void onNoUpdate() {
                                // Both listener paths clear the flag. Only the no-update path
                                // shows the custom toast layout.
                                checkingVersion = false;
                                Toast toast = new Toast(activity);
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.toast_not_update, null);
                                toast.setView(inflate);
                                toast.show();
                            }
                        });
                    }
                });

            }
        } catch (Exception e) {
            checkingVersion = false;
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void commentLike(boolean isLiked) {
        // Only a like is reported; an unlike sends nothing.
        if (isLiked) {
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setEventCode("A0021")
                    .setEventName("评论点赞")
                    .setPageType("评论页")
                    .setActionType(NewBlueReportActionType.COMMENT_LIKE)
            );
        }
    }

    @JavascriptInterface
    public void replyComment(String commentId) {
        // Reports a successful comment post; commentId is not part of the report.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0023")
                .setEventName("发表评论成功")
                .setPageType("评论页")
                .setActionType(NewBlueReportActionType.COMMENT_REPLAY)
        );
    }

    @JavascriptInterface
    public void dial(String tel) {
        // ACTION_DIAL only fills in the dialer and needs no call permission; the number is used as
        // given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        activityRef.get().startActivity(intent);
    }

    @JavascriptInterface
    public void changeShareUrl(String url) {
        // Changes the share URL only when the host is a WenmingActivity; otherwise the value is
        // dropped.
        if (activityRef != null && activityRef.get() instanceof WenmingActivity) {
            (((WenmingActivity) activityRef.get())).currentUrl = url;
        }
    }

    @JavascriptInterface
    public void changeTitle(String title) {
        EventBus.getDefault().post(title, "event_change_title");
    }

    @JavascriptInterface
    public String getClientId() {
        // Returns the device's ANDROID_ID string, read through the activity's content resolver.
        return android.provider.Settings.System.getString(activityRef.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @JavascriptInterface
    public void getBackgroundLocation(int timeInterval, int distance, int type) {
        // After fine location is granted, it passes interval, distance and type unchanged to
        // LocationUtil, which reports to the web view; a refusal only shows a toast.
        if (activityRef.get() instanceof Activity) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionsTipUtil.requestPermissionsWithTip((FragmentActivity) activityRef.get(),
                            "APP将申请定位权限权限用于提供地图功能",
                            false, new PermissionsTipUtil.PermissionsTipCallBack() {
                                @Override
                                public void onResult(Boolean isSuccess) {
                                    if (isSuccess) {
                                        LocationUtil.startBackgroundLocation(webViewRef.get(), timeInterval, distance, type);
                                    } else {
                                        ToastUtils.show("您已禁止定位权限，请去设置页面开启定位权限");
                                    }
                                }
                            }, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            });
        }
    }

    @JavascriptInterface
    public void refreshComment(String data) {
        // Reports a comment deletion, then posts the page's data unchanged on
        // event_sync_comment_status.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0123")
                .setEventName("删除评论")
                .setPageType("评论页")
                .setActionType(NewBlueReportActionType.DELETE_COMMENT)
        );
        EventBus.getDefault().post(data, "event_sync_comment_status");
    }

    @JavascriptInterface
    public void communityPost(int id) {
        // Opens the posting screen with the page's id.
        ARouter.getInstance().build("/community/community_posting_activity")
                .withInt("id", id)
                .navigation();
    }

    @JavascriptInterface
    public void getCztvUserInfo() {
        // Stays an empty JSON object when logged out, so the page's handleCztvUserInfo receives
        // "{}". When logged in it also carries mobile and userId.
        JSONObject object = new JSONObject();
        try {
            if (UserInfoContainer.isLoggedIn()) {
                object.put("sessionId", UserConfigUtil.getSessionId());
                object.put("avatar", UserInfoContainer.getUser().getAvatar());
                object.put("nickname", UserInfoContainer.getUser().getNickname());
                object.put("mobile", UserInfoContainer.getUser().getMobile());
                object.put("userId", UserInfoContainer.getUser().getUserId());
            }
            String json = object.toString();
            webViewRef.get().loadUrl("javascript:handleCztvUserInfo(" + JSONObject.quote(json) + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int getSourceId() {
        // Fixed value returned to every page.
        return 20;
    }

    /**
     * Drops what the bridge still holds for its page: pending mini-program launches and the
     * loading dialog.
     */
    public void release() {
        // A null token removes every pending message and callback, so a queued launch never runs
        // after the page has gone.
        messageHandler.removeCallbacksAndMessages(null);
        hideLoadingDialog();
    }

    // field names are the JSON keys read by Gson
    public static class AppletParam {
        /**
         * The page's a value becomes originalId and b becomes path in launchMiniProgram.
         */
        String a;
        String b;
    }

}
