/*
 * Shrinks an image file for saving: a bounds-only decode reads its dimensions, computeSampleSize
 * turns a pixel budget into a raw shrink factor, calculateInSampleSize rounds that factor, and a
 * second full decode uses it. The result is re-encoded as JPEG at quality 80 in memory and written
 * to a file under the external storage root, whose File is returned. A missing or undecodable
 * source, or any write failure, surfaces as FileNotFoundException.
 */
package com.fenmevik.component.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitMapUtils {

    /**
     * 压缩图片并保存到本地
     */
    public static File compressAndSaveBitmap(String filePath, String saveFile, int pixels) throws FileNotFoundException{

        File file = new File(filePath);

        if (!file.exists()) {
            throw  new FileNotFoundException();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight in options and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The budget is pixels*pixels in total and no minimum side is given (-1); e.g. a 4000x3000
        // image with pixels 1000 gives ceil(sqrt(12,000,000/1,000,000)) = 4, which stays 4 after
        // rounding, so about 1000x750 is decoded.
        options.inSampleSize = calculateInSampleSize(options, -1, pixels * pixels);

        options.inJustDecodeBounds = false;
        // inJustDecodeBounds must be cleared before this decode, otherwise it would again return
        // no bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new FileNotFoundException("Cannot decode image: " + filePath);
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        // saveFile is a path relative to the external storage root; its parent folders must
        // already exist for the stream below to open.
        File savedFile = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath(), saveFile);

        if (!savedFile.exists()) {
            try {
                savedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                savedFile.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // A write error is thrown, so the caller never gets an empty or missing file.
        FileOutputStream fos = null;
        try {
            // Opening the stream creates the file or truncates an existing one, so old content is
            // replaced; a failure to open, write or close is rethrown with the cause's text in the
            // message.
            fos = new FileOutputStream(savedFile);
            fos.write(baos.toByteArray());
            fos.flush();
            baos.close();
            fos.close();

        } catch (Exception e) {
            throw new FileNotFoundException(savedFile + " could not be written: " + e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return savedFile;



    }


    /**
     * Rounds the raw factor so the decoder gets a clean value.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);

        int roundedSize;
        // Factors up to 8 round up to the next power of two (3 becomes 4, 5 becomes 8); larger
        // ones round up to a multiple of 8 (9 becomes 16, 17 becomes 24).
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }


    /**
     * Works on the dimensions left in options by the bounds-only decode; -1 in either argument
     * means that limit is not applied.
     */
    private static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        //第一个系数为宽度与高度能压缩到的最小尺寸
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));//平方根

        //第二个系数为宽度与高度能压缩的最大尺寸,取整
        int upperBound = (minSideLength == -1) ? 128 :
                (int) Math.min(Math.floor(w / minSideLength),
                        Math.floor(h / minSideLength));
        //一般来说,第一个系数小于等于第二个系数

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }
        // When the bounds overlap: no limits returns 1, only a pixel budget returns lowerBound,
        // and any side limit returns upperBound, the largest factor that still keeps both sides at
        // least minSideLength.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

}
