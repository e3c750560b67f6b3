/*
 * Stand-in for MediaPicker's CameraUtils (me.bzcoder.mediapicker, not served by Maven Central). Opens the camera,
 * which on this host is the stand-in screen camera.CameraActivity (it returns cancelled); the result
 * goes to the host's onActivityResult, where SmartMediaPicker.getResultData reads it.
 */
package me.bzcoder.mediapicker.camera;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import me.bzcoder.mediapicker.config.MediaPickerConfig;

public class CameraUtils {
    private static final int REQUEST_CODE = 4003;

    public static void openCamera(Fragment fragment, MediaPickerConfig config) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CameraActivity.class), REQUEST_CODE);
    }

    public static void openCamera(FragmentActivity activity, MediaPickerConfig config) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQUEST_CODE);
    }
}
