/*
 * Turns a web page's file request into either an in-app media picker or the system content
 * chooser, and later delivers the chosen files to the page. The host first stores the page's
 * pending callback with setUriCallback or setUriArrayCallback, then calls openChooser, and must
 * pass its activity result to onPickerResult. Every cancel, denial or non-OK result answers both
 * stored callbacks with null. On success, below API 21 the single-Uri callback receives the first
 * file, and from API 21 the array callback receives all files. The fragment and activity are held
 * weakly, so the helper does not keep them alive.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.webkit.ValueCallback;

import com.fenmevik.component.commonres.utils.PermissionsTipUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.res.AppConfig;
import com.tencent.smtt.sdk.WebChromeClient;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import me.bzcoder.mediapicker.SmartMediaPicker;

public class WebviewCameraUtil {
    private ValueCallback<Uri> uriCallback;
    public ValueCallback<Uri[]> uriArrayCallback;

    WeakReference<Fragment> fragmentRef;
    WeakReference<FragmentActivity> activityRef;

    public WebviewCameraUtil(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
        // The activity is read only once, here, so the fragment must already be attached, since
        // getActivity returns null otherwise.
        this.activityRef = new WeakReference<>(fragment.getActivity());
    }

    private LocalSmartMediaPicker.Builder pickerBuilder;

    public void openChooser(WebChromeClient.FileChooserParams fileChooserParams) {
        pickerStarted = true;
        if (fragmentRef == null) {
            pickerBuilder = LocalSmartMediaPicker.fromActivity(activityRef.get());
        } else {
            pickerBuilder = LocalSmartMediaPicker.fromFragment(fragmentRef.get());
        }
        boolean isVideo = true;
        boolean isImage = true;
        // With no params, no accept types or an empty array, both images and videos are offered.
        final String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        if (acceptTypes != null && acceptTypes.length > 0){
            isVideo = false;
            isImage = false;
            for (int i = 0; i < acceptTypes.length; i++) {
                // Types are matched by substring. For example, "image/png" sets isImage, while
                // {"application/pdf"} sets neither flag and takes the system-chooser branch below.
                if (acceptTypes[i].contains("video")) isVideo = true;//是否视频
                if (acceptTypes[i].contains("image")) isImage = true;//是否图片
            }
                // 既非图片也非视频时，改用系统文件选择器
                if (!isVideo && !isImage) {
                    // The system chooser opens only after storage permission is granted.
                    PermissionsTipUtil.requestPermissionsWithTip(activityRef.get(),
                            "APP将申请读写存储器权限用于文件上传",
                            false,
                            new PermissionsTipUtil.PermissionsTipCallBack() {
                                @Override
                                public void onResult(Boolean result) {
                                    if (result) {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.setType("*/*");
                                        intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The result returns to the fragment, which must forward
                                        // it to onPickerResult. There, request code 9998 separates
                                        // this result from a picker result.
                                        fragmentRef.get().startActivityForResult(Intent.createChooser(intent, "请选择文件"), 9998);
                                    } else {
                                        ToastUtils.showToast("请允许开启相应的权限");
                                        // On denial the pending callbacks are answered with null,
                                        // so the page's request is closed.
                                        if (uriCallback != null) uriCallback.onReceiveValue(null);
                                        if (uriArrayCallback != null) uriArrayCallback.onReceiveValue(null);
                                    }
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return;
                }
        }
        pickerBuilder
                .setMaxCount(isImage ? 9 : 0)//图片
                .setSpanCount(isVideo ? 1 : 0)//视频
                .setShowCamera(true)//是否显示拍照导航
                .setMaxFileSize(AppConfig.mediaPickerMaxFileSize)//文件大小限制
                .setMaxVideoCount(AppConfig.mediaPickerMaxVideoCount)//视频个数限制
                .setHeight(20 * 1000)
                .setWidth(20 * 960)
                .setVideoMaxDuration(AppConfig.mediaPickerMaxVideoDuration)//视频最大时长
                .setDialogListener(new LocalSmartMediaPicker.DialogListener() {
                    @Override
                    public void onCancel() {
                        // Cancelling the picker dialog answers both callbacks with null, as a
                        // denied permission does.
                        if (uriCallback != null) uriCallback.onReceiveValue(null);
                        if (uriArrayCallback != null) uriArrayCallback.onReceiveValue(null);
                    }
                })
                .setImageEngine(new GlideWebviewSubEngine());
        pickerBuilder.build().launch();
    }

    private boolean pickerStarted ;
    public void onPickerResult(int requestCode, int resultCode, Intent data) {
        // If the activity is gone, nothing is delivered, not even null.
        if (activityRef.get() == null) {
            return;
        }
        // Any result other than RESULT_OK, including a back press, answers both callbacks with
        // null.
        if (resultCode != Activity.RESULT_OK) {
            if (uriCallback != null) uriCallback.onReceiveValue(null);
            if (uriArrayCallback != null) uriArrayCallback.onReceiveValue(null);
            return;
        }
        if (requestCode == 9998){
            try {
                // data.getData() is the single picked document. If data is null the call throws,
                // and the catch answers both callbacks with null.
                if (uriCallback != null) uriCallback.onReceiveValue(data.getData());
                if (uriArrayCallback != null)
                    uriArrayCallback.onReceiveValue(new Uri[]{data.getData()});
            } catch (Exception e) {
                if (uriCallback != null) uriCallback.onReceiveValue(null);
                if (uriArrayCallback != null) uriArrayCallback.onReceiveValue(null);
                e.printStackTrace();
            }
            return;
        }
        // Any other request code is handed to the picker library, which turns the result into file
        // paths.
        List<String> list = SmartMediaPicker.getResultData(activityRef.get(), requestCode, resultCode, data);
        // An empty picker result answers both callbacks with null.
        if (list == null || list.size() == 0) {
            if (uriCallback != null) uriCallback.onReceiveValue(null);
            if (uriArrayCallback != null) uriArrayCallback.onReceiveValue(null);
            return;
        }
        try {
            // Paths become file-scheme Uris, and below API 21 only this first one is delivered.
            Uri uri = Uri.fromFile(new File(list.get(0)));

            if (Build.VERSION.SDK_INT < 21) {
                if (uriCallback == null) {
                    return;
                }
                uriCallback.onReceiveValue(uri);
            } else if (Build.VERSION.SDK_INT >= 21) {
                if (uriArrayCallback == null) {
                    return;
                }
                // For example, two selected paths give a two-element array in the order the picker
                // returned them.
                Uri[] uris = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    uris[i] = Uri.fromFile(new File(list.get(i)));
                }
                uriArrayCallback.onReceiveValue(uris);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Must be set before the result arrives. Only callbacks stored here or through
     * setUriArrayCallback are answered.
     */
    public void setUriCallback(ValueCallback<Uri> uriCallback) {
        this.uriCallback = uriCallback;
    }

    public void setUriArrayCallback(ValueCallback<Uri[]> uriArrayCallback) {
        this.uriArrayCallback = uriArrayCallback;
    }
}
