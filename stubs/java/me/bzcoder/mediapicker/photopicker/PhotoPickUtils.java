/*
 * Stand-in for MediaPicker's PhotoPickUtils (me.bzcoder.mediapicker, not served by Maven Central). Opens the photo picker,
 * which on this host is the stand-in screen camera.CameraActivity (it returns cancelled); the result
 * goes to the host's onActivityResult, where SmartMediaPicker.getResultData reads it.
 */
package me.bzcoder.mediapicker.photopicker;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import me.bzcoder.mediapicker.camera.CameraActivity;
import me.bzcoder.mediapicker.config.MediaPickerConfig;

public class PhotoPickUtils {
    private static final int REQUEST_CODE = 4002;

    public static void openPhotoPicker(Fragment fragment, MediaPickerConfig config) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CameraActivity.class), REQUEST_CODE);
    }

    public static void openPhotoPicker(FragmentActivity activity, MediaPickerConfig config) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), REQUEST_CODE);
    }
}
