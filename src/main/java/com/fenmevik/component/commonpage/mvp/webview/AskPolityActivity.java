/*
 * Hosts a web page inside AskPolityFragment under a toolbar with title, share, close and back, and
 * passes device results back into the page's JavaScript. Launch values arrive through ARouter
 * injection or through handleParams, and initData passes them to the fragment it builds and places
 * in the container. onActivityResult turns a returned file, picked content or scan result into an
 * upload or a JS call. uploadFile first fetches an upload policy from CommonPageService, then
 * posts the file as a multipart form and reports the resulting URL or the error to the page. The
 * click, result, upload, event and destroy handlers all read the fragment field set in initData.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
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
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.webview.entity.Osspolicy;
import com.fenmevik.component.commonpage.mvp.webview.entity.UpLoadFacFileRecord;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonpage.scan.MyCaptureActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.UrlAuthUtil;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.skateboard.zxinglib.CaptureActivity;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.simple.eventbus.Subscriber;

@Route(path = "/common_page/common_page_ask_policy_activity", name = "网络问政页面")
public class AskPolityActivity extends BaseDeepLinkActivity {
    private static final String TAG = "AskPolityActivity";

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;

    /**
     * Filled by ARouter injection from the launch extra of the given name; handleParams may later
     * overwrite id, url and title.
     */
    @Autowired(name = "id")
    String id;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "share_url")
    String shareUrl;
    @Autowired(name = "picture")
    String pic;
    @Autowired(name = "web_head_mode")
    int webHeadMode;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean skipReport;
    @Autowired(name = "only_newblue_report_state")
    boolean only_newblue_report_state;
    @Autowired(name = "send_to_desktop")
    boolean send_to_desktop;

    /**
     * Set only in initData; the click, result, upload, address and destroy handlers dereference it
     * directly, so they assume initData has already run.
     */
    private AskPolityFragment askPolityFragment;
    /**
     * Retrofit service obtained in setupActivityComponent; it serves both the policy request and
     * the upload call.
     */
    CommonPageService commonPageService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData, which reads the injected fields for the title,
        // the share menu and the fragment arguments.
        ARouter.getInstance().inject(this);
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_askpolity;
    }


    /**
     * Status 1 shows the share menu; any other value hides it but keeps its layout space, because
     * INVISIBLE is used rather than GONE.
     */
    @Subscriber(tag = "hide_share")
    public void shareEvent(int status) {
        if (status == 1) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        } else {
            publicToolbarMenu.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Created in initData; the menu branch of onViewClicked relies on it.
     */
    ShareUtils shareUtils;

    @OnClick({R2.id.public_toolbar_menu, R2.id.public_toolbar_close, R2.id.public_toolbar_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // Uses the page's current document title and falls back to the launch title when the
            // WebView reports none or an empty one.
            String titleStr = TextUtils.isEmpty(askPolityFragment.webView.getTitle()) ? title : askPolityFragment.webView.getTitle();
            // send_to_desktop selects the variant that also receives this activity; both variants
            // share the WebView's current URL after UrlAuthUtil.stripAuthParams, not the launch
            // shareUrl.
            if(send_to_desktop){
                shareUtils.doShareOrAddDesktop(PointBehavior.Share, id, UrlAuthUtil.stripAuthParams(askPolityFragment.webView.getUrl()), null, null, pic, titleStr, gsChannelId, gsChannelName,this);
            }else{
                shareUtils.doShare(PointBehavior.Share, id, UrlAuthUtil.stripAuthParams(askPolityFragment.webView.getUrl()), null, null, pic, titleStr, gsChannelId, gsChannelName);
            }

        } else if (view.getId() == R.id.public_toolbar_close) {
            onBackPressed();
        } else if (view.getId() == R.id.public_toolbar_back) {
            // Back first walks the WebView history and leaves the activity only when there is none
            // left; close leaves at once.
            if (askPolityFragment.webView.canGoBack()) {
                askPolityFragment.webView.goBack();
            } else {
                onBackPressed();
            }
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An empty launch title leaves the title view as the layout set it.
        if (!TextUtils.isEmpty(title)) {
            publicToolbarTitle.setText(title);
        }
        // The share menu starts visible only when a share_url extra was given; a later hide_share
        // event can change that.
        if (!TextUtils.isEmpty(shareUrl)) {
            publicToolbarMenu.setVisibility(View.VISIBLE);
        } else {
            publicToolbarMenu.setVisibility(View.INVISIBLE);
        }

        publicToolbarClose.setVisibility(View.VISIBLE);

        shareUtils = new ShareUtils(this, getSupportFragmentManager());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // id is sent as an empty string when null or empty, gs_report_delay is fixed at -1, and
        // share_url and send_to_desktop are not forwarded because sharing is done by this
        // activity.
        askPolityFragment = (AskPolityFragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                .withString("id", TextUtils.isEmpty(id) ? "" : "" + id)
                .withString("url", url)
                .withString("title", title)
                .withString("picture", pic)
                .withInt("web_head_mode", webHeadMode)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .withInt("gs_report_delay", -1)
                .withBoolean("gs_report_state", skipReport)
                .withString("gs_page_type", gsPageType)
                .withBoolean("only_newblue_report_state", only_newblue_report_state)
                .navigation();
        // The fragment receives the toolbar title view before the transaction commits.
        askPolityFragment.setTitleView(publicToolbarTitle);
        fragmentTransaction.replace(R.id.containerId, askPolityFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 1000, the file at the fragment's jsInterface.imagePath is copied to the gallery
        // on a background thread while uploadFile starts on the same path.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            Log.d(TAG, "拍到图片");

            File file = new File(askPolityFragment.jsInterface.imagePath);
            saveImageToGallery(file);
            uploadFile(file);
        } else if (resultCode == RESULT_OK && (requestCode == 3000 || requestCode == 23)) {
            String displayName = null;
            Uri uri = data.getData();
            if (uri == null) {
                try{
                    ArrayList<Uri> medias=data.getParcelableArrayListExtra("extra_result_selection");
                    uri=medias.get(0);
                }catch (Exception e){
                    return;
                }
                if(uri==null){
                    return;
                }
            }
            // The query supplies the display name and size; a null cursor abandons the result.
            Cursor cursor = getContentResolver().query(uri, null, null, null, null, null);
            if (cursor == null)
                return;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                long fileSize = -1;
                // fileSize stays -1 when the cursor has no row or no size column.
                if (cursor != null && cursor.moveToFirst()) {
                    int displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    displayName = cursor.getString(displayNameIndex);
                    int mimeTypeIndex = cursor.getColumnIndex("mime_type");
                    int fileSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    if (fileSizeIndex >= 0)
                        fileSize = cursor.getLong(fileSizeIndex);
                }

                StorageManager storageManager = null;

                // On API 26 and up, it checks the allocatable space on the volume that holds the
                // app's files directory and reserves fileSize bytes there when enough is free.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    storageManager = getApplicationContext().getSystemService(StorageManager.class);
                    UUID appSpecificInternalDirUuid = storageManager.getUuidForPath(getFilesDir());
                    long availableBytes = storageManager.getAllocatableBytes(appSpecificInternalDirUuid);
                    if (availableBytes >= fileSize) {
                        storageManager.allocateBytes(appSpecificInternalDirUuid, fileSize);
                    } else {
                        Intent storageIntent = new Intent()
                                .setAction(StorageManager.ACTION_MANAGE_STORAGE);
                    }
                }

                inputStream = getContentResolver().openInputStream(uri);
                // Keeps only the last path segment of the display name, so 'a/b/c.jpg' becomes
                // 'c.jpg'.
                if (displayName != null) {
                    displayName = new File(displayName).getName();
                }
                // The current millis and the display name are appended directly to the
                // files-directory path with no separator, so <filesDir> + 1234 + c.jpg gives
                // '<filesDir>1234c.jpg'.
                String tempFileName = getFilesDir().getAbsolutePath() + System.currentTimeMillis() + displayName;
                File file = new File(tempFileName);
                if (file.exists())
                    file.delete();
                // Copies in 1 KB chunks and closes both streams before uploadFile, so the file is
                // complete on disk when the upload reads it.
                if (file.createNewFile()) {
                    outputStream = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        outputStream.write(buf, 0, len);
                    }
                    inputStream.close();
                    outputStream.flush();
                    outputStream.close();

                    uploadFile(file);

                } else {
                    ToastUtils.show("创建临时文件失败");
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show(e.getMessage());
            } finally {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                if (cursor != null)
                    cursor.close();
            }
        } else if (requestCode == MyCaptureActivity.requestCode && resultCode == RESULT_OK) {
            String message = data.getStringExtra(CaptureActivity.SCAN_RESULT);
            askPolityFragment.webView.evaluateJavascript("javascript:scanResult('" + escapeJsString(message) + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    /**
     * Escapes a value for use inside a single-quoted JavaScript string literal.
     */
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added by the later replacements
        // are not doubled again; for example it's becomes it\'s, and a null value becomes the text
        // null.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Logs an IOException instead of throwing it, so cleanup in a finally block does not replace
     * the original outcome; null is skipped for streams that were never opened.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps a string as a text/plain part for the multipart upload form.
     */
    RequestBody createTextBody(String body) {

        return RequestBody.create(MediaType.parse("text/plain"), body);
    }

    /**
     * Signals the page first with the native loading indicator and the JS StartUpload, then chains
     * two requests: the policy fetch and, inside its success callback, the upload, so each upload
     * uses the policy fetched for it.
     */
    void uploadFile(File file) {
        if (askPolityFragment.jsInterface != null)
            askPolityFragment.jsInterface.startLoading();
        if (askPolityFragment.webView != null)
            askPolityFragment.webView.loadUrl("javascript:StartUpload()");


        commonPageService.getOsspolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseEntity<Osspolicy>>() {
                    @Override
                    public void handleNext(BaseEntity<Osspolicy> data1) {
                        handlePolicy(data1);
                    }

                    private void handlePolicy(BaseEntity<Osspolicy> data) {
                        // An unsuccessful policy response goes to this observer's handleError, so
                        // the page gets UploadFail with the server message.
                        if (!data.isSuccess()) {
                            handleError(new Exception(data.getMsg()));
                            return;
                        }
                        Osspolicy mOSSPolicyInfo = data.getData();
                        UpLoadFacFileRecord upLoadFacFileRecord = new UpLoadFacFileRecord();
                        upLoadFacFileRecord.setDir(mOSSPolicyInfo.getDir());
                        upLoadFacFileRecord.setPolicy(mOSSPolicyInfo.getPolicy());
                        upLoadFacFileRecord.setOSSAccessKeyId(mOSSPolicyInfo.getAccessid());
                        upLoadFacFileRecord.setSignature(mOSSPolicyInfo.getSignature());
                        upLoadFacFileRecord.setOssHost(mOSSPolicyInfo.getHost());

                        // key is the policy dir followed directly by the file name, so dir 'up/'
                        // and 'a.jpg' give 'up/a.jpg'; success_action_status is always sent as the
                        // text 200.
                        Map<String, RequestBody> textParts = new HashMap<>();
                        textParts.put("key", createTextBody(upLoadFacFileRecord.getDir() + file.getName()));
                        textParts.put("policy", createTextBody(upLoadFacFileRecord.getPolicy()));
                        textParts.put("OSSAccessKeyId", createTextBody(upLoadFacFileRecord.getOSSAccessKeyId()));
                        textParts.put("success_action_status", createTextBody("200"));
                        textParts.put("signature", createTextBody(upLoadFacFileRecord.getSignature()));

                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                        // The file part is named file and carries the local file name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

                        // Posts to the host taken from the policy, retries through
                        // RetryWithDelay(3, 2) before reaching handleError, and is bound to this
                        // activity's lifecycle.
                        commonPageService.uploadVideo(upLoadFacFileRecord.getOssHost(), textParts, part)
                                .subscribeOn(Schedulers.io())
                                .retryWhen(new RetryWithDelay(3, 2))
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(RxLifecycleUtils.<ResponseBody>bindToLifecycle(AskPolityActivity.this))
                                .subscribe(new BaseObserver<ResponseBody>() {
                                    @Override
                                    public void handleNext(ResponseBody data) {
                                        handleUploadResponse(data);
                                    }

                                    private void handleUploadResponse(ResponseBody data) {
                                        if (askPolityFragment.jsInterface != null)
                                            askPolityFragment.jsInterface.finishLoading();
                                        // The page receives host + '/' + dir + name, so host H,
                                        // dir 'up/' and 'a.jpg' give 'H/up/a.jpg', together with
                                        // the type code from getMediaType.
                                        String fileUrl = upLoadFacFileRecord.getOssHost() + "/" + upLoadFacFileRecord.getDir() + file.getName();

                                        // Built as a script object literal that the page
                                        // evaluates, so the keys are unquoted and only the URL
                                        // needs escaping; for 'H/up/a.jpg' this gives
                                        // {resource:'H/up/a.jpg',type:1}.
                                        String json = "{resource:'" + escapeJsString(fileUrl) + "',type:" + getMediaType(file.getPath()) + "}";
                                        if (askPolityFragment != null && askPolityFragment.webView != null) {

                                            LogUtils.logDebug("cztvjs", "javascript:ReciveImgWithVideo(" + json + ")");

                                            askPolityFragment.webView.evaluateJavascript("javascript:ReciveImgWithVideo(" + json + ")", new ValueCallback<String>() {
                                                @Override
                                                public void onReceiveValue(String value) {

                                                }
                                            });

                                            // The local file is deleted only after the page has
                                            // been sent the URL; if the fragment or WebView is
                                            // gone, the file is kept.
                                            if (file.exists())
                                                file.delete();
                                        }
                                    }

                                    @Override
                                    public void handleError(Throwable throwable) {
                                        // Upload failure after the retries: stops the loading
                                        // indicator, calls the page's UploadFail with the escaped
                                        // message and shows the message as a toast.
                                        if (askPolityFragment.jsInterface != null)
                                            askPolityFragment.jsInterface.finishLoading();
                                        if (askPolityFragment.webView != null)
                                            askPolityFragment.webView.loadUrl("javascript:UploadFail('" + escapeJsString(throwable.getMessage()) + "')");
                                        throwable.printStackTrace();
                                        ToastUtils.show(throwable.getMessage());
                                    }
                                });


                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // The same reporting applies when the policy request fails or the policy
                        // response is unsuccessful.
                        if (askPolityFragment.jsInterface != null)
                            askPolityFragment.jsInterface.finishLoading();
                        if (askPolityFragment.webView != null)
                            askPolityFragment.webView.loadUrl("javascript:UploadFail('" + escapeJsString(throwable.getMessage()) + "')");
                        throwable.printStackTrace();
                        ToastUtils.show(throwable.getMessage());
                    }
                });


    }


    /**
     * Maps a path's extension to the type code sent to the page: 1 for an image, 2 for a video, 3
     * otherwise or when there is no dot. Matching uses uppercase substrings, so 'clip.mp4' gives
     * 2, 'x.3gp' gives 2 through 3G, 'a.JPEG' gives 1 and 'notes.txt' gives 3.
     */
    public int getMediaType(String pathName) {
        int mediaType = 3;
        int index = pathName.lastIndexOf(".");
        if (index < 0)
            return mediaType;

        String suffixName = pathName.substring(index + 1).toUpperCase();

        if (suffixName.contains("JPG") || suffixName.contains("JPEG") || suffixName.contains("WEBP") ||
                suffixName.contains("PNG") || suffixName.contains("BMP") || suffixName.contains("GIF")) {
            mediaType = 1;
        } else if (suffixName.contains("MOV") || suffixName.contains("AVI") || suffixName.contains("MP4") ||
                suffixName.contains("3G") || suffixName.contains("WMV") || suffixName.contains("M4V")) {
            mediaType = 2;
        }

        return mediaType;

    }

    /**
     * Copies the file into DCIM on external storage on a new thread, then announces it to the
     * media scanner and inserts it through MediaStore; any failure, including unmounted storage,
     * is only logged.
     */
    void saveImageToGallery(File file) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream out = null;
                InputStream inputStream = null;
                try {
                    boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);//判断sd卡是否存在
                    String fileName = "pic" + System.currentTimeMillis() + ".jpg";
                    if (sdCardExist) {
                        String picPath = "";
                        String brand = android.os.Build.BRAND;
                        // For the brands listed here the copy goes to DCIM/Camera and otherwise to
                        // DCIM itself, named pic<millis>.jpg.
                        if (brand.equals("Xiaomi") || brand.equals("Huawei") || brand.equals("HUAWEI")) {
                            picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/" + fileName;
                        } else {
                            picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + fileName;
                        }

                        File outFile = new File(picPath);
                        if (outFile.exists()) {
                            outFile.delete();
                        }
                        Log.e("ssh", outFile.toString());
                        out = new FileOutputStream(outFile);
                        inputStream = new FileInputStream(file);
                        byte[] buf = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                        inputStream.close();
                        out.flush();
                        out.close();

                        // After the copy, the file is announced with a scan broadcast and also
                        // inserted through MediaStore.Images.
                        Uri uri = Uri.fromFile(outFile);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        sendBroadcast(intent);
                        //把文件插入系统图库
                        MediaStore.Images.Media.insertImage(getContentResolver(), outFile.getAbsolutePath(), fileName, null);

                    } else
                        throw new Exception("创建文件失败!");


                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(inputStream);
                    closeQuietly(out);
                }

            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        // Tells the page it is being destroyed and releases the JS bridge before the base
        // teardown; both steps assume initData created the fragment.
        askPolityFragment.webView.loadUrl("javascript:onpagedestroy()");
        askPolityFragment.jsInterface.release();
        super.onDestroy();
    }

    @Override
    protected void handleParams(Map params) {
        try {
            this.id = (String) params.get("id");
            this.url = URLDecoder.decode((String) params.get("redirect_url"), "utf-8");
            this.title = URLDecoder.decode((String) params.get("title"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serializes whatever object arrives with Gson and passes it to the page's setAddress as a
     * literal, so an object with field city set to X arrives as {"city":"X"}.
     */
    @Subscriber(tag = "event_send_address")
    public void receiveAddress(Object address) {
        String json = new Gson().toJson(address);
        if (askPolityFragment.webView != null)
            askPolityFragment.webView.evaluateJavascript("javascript:setAddress(" + json + ")", AskPolityActivity::ignoreResult);
    }

    /**
     * No-op callback; the value returned by setAddress is not used.
     */
    private static void ignoreResult(String value) {

    }
}
