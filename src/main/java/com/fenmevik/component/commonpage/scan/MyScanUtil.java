/*
 * Decodes QR, Data Matrix and several linear barcodes from an image file with ZXing, and routes a
 * decoded string to a page route, an intent URI or a VIEW intent. decodeBarcode loads a
 * downsampled bitmap through loadScaledBitmap. For paths containing "cztvpic", that bitmap is
 * cropped to a window at most 330 pixels square, starting at a fraction of the height. Each failed
 * decode moves that window lower and retries. handleScanResult is the dispatch step once a scan
 * has produced text.
 */
package com.fenmevik.component.commonpage.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.skateboard.zxinglib.help.RGBLuminanceSource;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

public class MyScanUtil {

    static final Set<BarcodeFormat> qrFormats = EnumSet.of(
            BarcodeFormat.QR_CODE);

    static final Set<BarcodeFormat> dataMatrixFormats = EnumSet
            .of(BarcodeFormat.DATA_MATRIX);

    static final Set<BarcodeFormat> linearFormats = EnumSet.of(
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    public static Result decodeBarcode(String imgPath) {
        if(TextUtils.isEmpty(imgPath)){
            return null;
        }

        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        // The hints ask the reader to read byte content as UTF-8 and to try only the linear, QR
        // and Data Matrix formats defined above.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        if (decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();
            decodeFormats.addAll(linearFormats);
            decodeFormats.addAll(qrFormats);
            decodeFormats.addAll(dataMatrixFormats);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        float cropTopRatio = 0.5f;
        Bitmap bitmap;
        // Up to three attempts, with cropTopRatio 0.5, 0.6 and 0.7. The ratio only matters for
        // cropped paths; for other paths every attempt decodes the same downsampled bitmap. A null
        // bitmap ends the search at once.
        for (int i = 0; i < 3; i++) {
            bitmap = loadScaledBitmap(imgPath, cropTopRatio);
            if (bitmap == null) {
                return null;
            }
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap);

            BinaryBitmap bitmapBinary = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            Result result;
            try {
                // NotFoundException means no code was found in this bitmap, so the ratio is raised
                // by 0.1 and the loop tries again.
                result = reader.decode(bitmapBinary, hints);
                return result;
            } catch (NotFoundException e) {
                e.printStackTrace();
                cropTopRatio = (float) (cropTopRatio + 0.1);
            }
        }
        return null;
    }

    /**
     * 图片裁剪处理
     */
    private static Bitmap loadScaledBitmap(String imgPath, float cropTopRatio) {
        int inSampleSize = 1;
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight in options; the bitmap it returns is
        // not used.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(imgPath, options);
        int bitmapHeight = options.outHeight;
        int bitmapWidth = options.outWidth;

        // inSampleSize is the smaller of the rounded height/1080 and width/1280 ratios. For
        // example, a 3000x2000 image gives round(1.85)=2 and round(2.34)=2, so 2.
        if (bitmapHeight > 1080 || bitmapWidth > 1280) {
            int heightRatio = Math.round(bitmapHeight / 1080f);
            int widthRatio = Math.round(bitmapWidth / 1280f);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Rounding can yield 0. For example, a 1300x500 image gives a width ratio of round(1.02)=1
        // and a height ratio of round(0.46)=0, so the minimum is 0 and is clamped to 1.
        inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(imgPath, options);

        if (!TextUtils.isEmpty(imgPath) && bitmap != null && imgPath.contains("cztvpic")) {//特殊处理
            // The crop starts at the left edge, cropTopRatio of the way down. With height 1000 and
            // ratio 0.5, y is 500 and the crop is min(330, width) wide and min(330, 500)=330 tall.
            int y = (int) (bitmap.getHeight()*cropTopRatio);
            bitmap =  cropBitmap(bitmap,0,y,Math.min(330, bitmap.getWidth()),Math.min(330, bitmap.getHeight() - y));
        }
        return bitmap;
    }

    private static Bitmap cropBitmap(Bitmap source, int x, int y, int w, int h) {
        return Bitmap.createBitmap(source, x, y, w, h);
    }

    /**
     * 跳转处理
     */
    public static void handleScanResult(Context context, DispatchCommonPageService dispatchNewsDetailService, String result) {
        // Strings containing "http" anywhere open the common page route with the string as its url
        // extra; all other strings are treated as a URI below.
        if (!result.contains("http")) {
            // On API levels above M, strings containing both "platformapi" and "startapp" are
            // parsed as intent-scheme URIs; any exception while parsing or launching shows the
            // no-app toast.
            if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M && result != null && !TextUtils.isEmpty(result) && result.contains("platformapi") && result.contains(
                    "startapp")) {
                try {
                    Intent intent;
                    intent = Intent.parseUri(result,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // With BROWSABLE added and component and selector cleared, the target is
                    // resolved from the parsed action, data and categories rather than from a
                    // class named in the string.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
                }
            } else {
                try {
                    // Every other string is opened as a VIEW Uri; only ActivityNotFoundException
                    // is turned into the no-app toast.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.BROWSABLE");
                    Uri content_url = Uri.parse(result);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "手机还没有安装支持打开此网页的应用！", Toast.LENGTH_SHORT).show();
                }
            }
        } else ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                .withString("url", result).navigation();
    }
}
