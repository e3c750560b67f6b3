/*
 * Writes a bitmap as a quality-100 JPEG into the DCIM folder of external storage, adds it to the
 * system image store and shows a toast for the outcome.
 */
package com.fenmevik.component.commonsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 保存图片到本地
 */

public class SavePhoto {
    // 保存图片到本地
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String bitName) {
        try {
            // 获取内置SD卡路径
            String bitPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
            File file = new File(bitPath);
            // 若文件存在则删除文件
            if (file.exists()) {
                // An existing file of that name is deleted first, so the new image replaces it.
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            boolean written = false;
            try {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush();
                    written = true;
                }
            } finally {
                // The stream is closed whether compress succeeds, fails or throws, and the file is
                // deleted whenever written stays false.
                out.close();
                if (!written) {
                    file.delete();
                }
            }
            // If compress returns false nothing is shown and the partial file is removed.
            if (written) {
                // 把文件插入到系统图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), bitName, null);
                ToastUtils.show("保存成功!");
            }
        } catch (Exception e) {
             // Any exception, from opening the stream through insertImage, shows the failure
             // toast; an exception from insertImage leaves the written file in DCIM.
             ToastUtils.show("保存失败!");
            e.printStackTrace();
        }
    }
}
