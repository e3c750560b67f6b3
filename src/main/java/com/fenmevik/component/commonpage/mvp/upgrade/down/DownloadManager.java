package com.fenmevik.component.commonpage.mvp.upgrade.down;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.res.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app's new package into the app's download folder, telling the progress listener
 * on the main thread, and then hands it to the system installer.
 */
public class DownloadManager {

    public interface ProgressListener {
        void onProgress(long currentBytes, long contentLength, boolean done);
    }

    private final FragmentActivity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;

    public DownloadManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void startDownload(String url) {
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "upgrade.apk");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    finish(null);
                    return;
                }
                long length = body.contentLength();
                long read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        report(read, length, false);
                    }
                } catch (IOException e) {
                    finish(null);
                    return;
                }
                finish(apk);
            }
        });
    }

    private void report(long current, long length, boolean done) {
        mainHandler.post(() -> {
            if (progressListener != null) {
                progressListener.onProgress(current, length, done);
            }
        });
    }

    /** Ends the progress; with a package, opens the installer, else tells the user it failed. */
    private void finish(File apk) {
        report(0, 0, true);
        mainHandler.post(() -> {
            if (apk == null) {
                ToastUtils.show("下载失败，请稍后重试");
                return;
            }
            Uri uri = FileProvider.getUriForFile(activity, AppConfig.FILE_PROVIDER_AUTHORITY, apk);
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        });
    }
}
