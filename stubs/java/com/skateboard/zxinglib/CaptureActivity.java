/*
 * Stand-in for zxinglib's CaptureActivity (com.skateboard.zxinglib, not served by Maven Central):
 * the QR scanner screen. The camera is a device that this host does not have, so the screen returns
 * at once as cancelled, which the callers treat as "nothing scanned". returnScanResult hands a decoded
 * text back to the caller under the extra SCAN_RESULT, as a subclass does after decoding a picture.
 */
package com.skateboard.zxinglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** Extra of the result Intent that holds the scanned text. */
    public static final String SCAN_RESULT = "scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Returns the scanned text to the caller and closes the scanner. */
    protected void returnScanResult(String text) {
        setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, text));
        finish();
    }
}
