/*
 * Exposes methods that page JavaScript can call through a web view to open the image picker, the
 * camera or a code scanner. JavaScript bridge calls are not made on the UI thread, so each public
 * method moves its work to the activity's UI thread, asks for runtime permissions through
 * RxPermissions, and on grant starts an activity for a result. Each action has a fixed request
 * code: 2000 for the picker, 1000 for the camera and the scanner library's own code for scans.
 * Results go to the host activity's onActivityResult, not to this class, and the camera writes its
 * photo to photoPath.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.webkit.JavascriptInterface;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.skateboard.zxinglib.CaptureActivity;
import com.skateboard.zxinglib.help.Constant;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.lang.ref.WeakReference;

public class JsPhotoInterface {

    /**
     * camera.jpg文件本地存储的路径
     */
    public String photoPath = Environment.getExternalStorageDirectory() + File.separator + "demoapp" + File.separator + "camera.jpg";

    /**
     * Held weakly so that this bridge object does not keep the activity and web view from being
     * collected; each use calls get() again.
     */
    private WeakReference<Activity> activityRef;
    private WeakReference<MyX5WebView> viewRef;

    public JsPhotoInterface(Activity activity, MyX5WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.viewRef = new WeakReference<>(webView);
    }

    /**
     * js互交，打开相册
     */
    @JavascriptInterface
    public void openAlbum() {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The cast requires the host to be a FragmentActivity, since RxPermissions works
                // through a fragment attached to it.
                new RxPermissions((FragmentActivity) activityRef.get()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onAlbumPermission);
            }

            private void onAlbumPermission(Boolean granted) throws Exception {
                if (granted) {
                    pickImage();
                } else {
                    ToastUtils.show("请允许开启应用的存储访问权限");
                }
            }
        });

    }

    /**
     * js交互，打开相机
     */
    @JavascriptInterface
    public void takePhoto() {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Request code 1000 tells the host which result came from a camera capture;
                // photoPath is read at call time, so changing the field redirects later captures.
                capturePhoto(1000, photoPath);
            }
        });
    }


    /**
     * js交互，扫一扫
     */
    @JavascriptInterface
    public void scan() {
        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // RxPermissions emits a single true only when every requested permission is
                // granted, so the scanner starts only with both camera and storage access.
                new RxPermissions((FragmentActivity) activityRef.get()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onScanPermission);
            }

            private void onScanPermission(Boolean granted) throws Exception {
                if (granted) {
                    Intent intent = new Intent(activityRef.get(), CaptureActivity.class);
                    activityRef.get().startActivityForResult(intent, Constant.REQUEST_CODE_SCAN);
                } else {
                    ToastUtils.show("请允许开启应用的相机和存储访问权限");
                }
            }
        });

    }

    /**
     * 拉起手机图库
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chooser lets the user pick any app that can return an openable image; the host
        // matches the result by request code 2000.
        activityRef.get().startActivityForResult(Intent.createChooser(intent, "请选择图片"), 2000);
    }

    /**
     * 打开相机
     *
     * @param requestCode 方法返回请求参数(传入哪个相机或相册，就返回哪个)
     */
    private void capturePhoto(int requestCode, String path) {
        File file = new File(path);
        try {
            // 如果文件不存在，创建父目录
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Android 7.0 及以上通过 FileProvider 生成 Uri
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(activityRef.get(), activityRef.get().getPackageName() + ".provider", file) : Uri.fromFile(file);
        new RxPermissions((FragmentActivity) activityRef.get()).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The parent directory can only be created once storage access is granted.
                        file.getParentFile().mkdirs();
                    }
                    startCamera(uri, requestCode, granted);
                });
    }

    private void startCamera(Uri uri, int requestCode, Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 传递到哪里
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The camera app writes the full-size image to the EXTRA_OUTPUT Uri, so the host reads
            // the photo from photoPath rather than from the result intent's data.
            activityRef.get().startActivityForResult(intent, requestCode);
        } else {
            ToastUtils.show("请允许开启相应的相机或者存储权限");
        }
    }
}
