package com.fenmevik.component.fact.mvp.FactSubmit.util;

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
     * Decodes the image at path downsampled to roughly dimen*dimen pixels. It re-encodes the image
     * as JPEG at quality 80 and writes it to fileName under external storage. Throws
     * FileNotFoundException when path does not exist or cannot be decoded as an image, or when the
     * compressed file cannot be written.
     */
    public static File compressImageFile(String path, String fileName ,int dimen) throws FileNotFoundException {
        File sourceFile = new File(path);
        if (!sourceFile.exists()) {
            throw new FileNotFoundException();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight, so the sample size is chosen before
        // any pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
        // A minSideLength of -1 means only the pixel budget applies. For example, 4000x3000 with
        // dimen 1000 gives ceil(sqrt(12)) = 4, which stays 4 after rounding.
        options.inSampleSize = calculateSampleSize(options, -1, dimen * dimen);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new FileNotFoundException(path + " is not an image");
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteStream);
        // An existing file with this name is reused, and FileOutputStream below truncates and
        // overwrites it.
        File reUploadFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
        if (!reUploadFile.exists()) {
            try {
                reUploadFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                reUploadFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A write failure is thrown, so the caller never gets an empty or partial file.
        try (FileOutputStream fos = new FileOutputStream(reUploadFile)) {
            byte[] bytes = byteStream.toByteArray();
            fos.write(bytes);
            fos.flush();

            byteStream.close();
            fos.close();
        } catch (Exception e) {
            throw new FileNotFoundException(reUploadFile + " could not be written: " + e);
        }
        return reUploadFile;

    }

    /**
     * Rounds the initial size up to a power of two while it is at most 8, and to a multiple of 8
     * above that. For example, 5 gives 8 and 11 gives 16.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            // smallest power of two not below the initial size
            for (roundedSize = 1; roundedSize < initialSize; roundedSize <<= 1) {
            }
        } else {
            roundedSize = 8 * ((initialSize + 7) / 8);
        }
        return roundedSize;
    }

    // lower bound from the pixel budget, upper bound from the minimum side length
    private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double width = options.outWidth;
        double height = options.outHeight;
        int lowerBound;
        if (maxNumOfPixels == -1) {
            lowerBound = 1;
        } else {
            lowerBound = (int) Math.ceil(Math.sqrt(width * height / maxNumOfPixels));
        }
        int upperBound;
        if (minSideLength == -1)
            upperBound = 128;
        else
            upperBound = (int) Math.min(Math.floor(width / minSideLength), Math.floor(height / minSideLength));

        // With minSideLength -1 the upper bound is 128, so the pixel-budget size wins only when it
        // exceeds 128.
        if (upperBound < lowerBound) {
            return lowerBound;
        }
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        }
        return minSideLength == -1 ? lowerBound : upperBound;
    }



}
