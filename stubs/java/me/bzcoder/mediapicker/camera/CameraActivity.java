/*
 * Stand-in for MediaPicker's CameraActivity (me.bzcoder.mediapicker, not served by Maven Central):
 * the camera and picker screen. The camera and gallery are device UI that this host does not have,
 * so it returns at once as cancelled, which the callers treat as "nothing picked".
 */
package me.bzcoder.mediapicker.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
