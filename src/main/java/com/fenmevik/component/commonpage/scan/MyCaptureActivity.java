/*
 * Scan screen built on the library's capture activity that can also decode a code from an image
 * returned to it. The image Uri is resolved to a file path and decoded on a worker thread. The
 * result is then handed back on the main thread through a Handler while a non-cancelable progress
 * dialog is shown.
 */
package com.fenmevik.component.commonpage.scan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.Result;
import com.skateboard.zxinglib.CaptureActivity;

/**
 * 自定义二维码扫描界面，增加相册扫描
 */
public class MyCaptureActivity extends CaptureActivity {
    public static int requestCode = 9999;

    private ProgressDialog progressDialog;
    /**
     * Created in onCreate on the main thread, so runnables posted to it run on the UI thread,
     * where the dialog and toasts may be touched.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only this request code is handled; its result Intent is expected to carry the image
            // as its data Uri.
            case 65301:
                if (data == null)
                    return;
                Uri uri = data.getData();
                decodeImageUri(uri);
                break;
        }
    }

    private void decodeImageUri(final Uri uri) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在扫描...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] proj = {MediaStore.Images.Media.DATA};
                String imgPath = null;
                // Reads the file path from the MediaStore DATA column; if the cursor is null,
                // empty or lacks the column, imgPath stays null and the no-code toast runs.
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        int idx = cursor.getColumnIndex(proj[0]);
                        if (idx >= 0 && cursor.moveToFirst())
                            imgPath = cursor.getString(idx);
                    } finally {
                        cursor.close();
                    }
                }
                final Result result = imgPath == null ? null : MyScanUtil.decodeBarcode(imgPath);
                // Runs one second after decoding ends; a null result shows the no-code toast,
                // otherwise the text goes to the base class's returnScanResult.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        if (result == null)
                            Toast.makeText(MyCaptureActivity.this, "没有发现二维码/条形码", Toast.LENGTH_SHORT).show();
                        else
                            returnScanResult(result.getText());
                    }
                }, 1000);
            }
        }).start();
    }
}
