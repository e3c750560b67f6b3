/*
 * Entry point, configured by a builder, that opens the photo picker, opens the camera, or shows
 * LocalCameraDialogFragment so the user can choose, depending on the media type in its config.
 * fromActivity or fromFragment makes a Builder tied to one host and that host's fragment manager.
 * build copies the Builder values into a new MediaPickerConfig and the host references into a new
 * picker. launch reads that config and uses whichever host reference is set.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zhihu.matisse.engine.ImageEngine;

import java.lang.ref.WeakReference;

import me.bzcoder.mediapicker.camera.CameraUtils;
import me.bzcoder.mediapicker.config.MediaPickerConfig;
import me.bzcoder.mediapicker.config.MediaPickerEnum;
import me.bzcoder.mediapicker.photopicker.PhotoPickUtils;

public class LocalSmartMediaPicker {
    private MediaPickerConfig config;
    private DialogListener dialogListener;
    private WeakReference<Fragment> fragmentRef;
    private FragmentManager fragmentManager;
    private LocalCameraDialogFragment dialogFragment;
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Creates the chooser dialog once per picker; the dialog is not cancelable, so the back key
     * does not close it and its buttons are the way out.
     */
    private LocalSmartMediaPicker() {

        if (dialogFragment == null) {
            dialogFragment = new LocalCameraDialogFragment();
            dialogFragment.setCancelable(false);
        }
    }

    /**
     * 跳转
     */
    public void launch() {
        // PHOTO_PICKER and CAMERA go straight to the picker or camera and return before any dialog
        // is touched.
        if (config.getMediaType() == MediaPickerEnum.PHOTO_PICKER) {
            // Activity is checked first; a picker from Builder has only one of the two references
            // set.
            if (activityRef != null) {
                PhotoPickUtils.openPhotoPicker(activityRef.get(), config);
            } else if (fragmentRef != null) {
                PhotoPickUtils.openPhotoPicker(fragmentRef.get(), config);
            }
            return;
        } else if (config.getMediaType() == MediaPickerEnum.CAMERA) {
            if (activityRef != null) {
                CameraUtils.openCamera(activityRef.get(), config);
            } else if (fragmentRef != null) {
                CameraUtils.openCamera(fragmentRef.get(), config);
            }
            return;
        }

        // The dialog is attached before show so its onCreate finds a config and does not dismiss
        // itself; it receives the same config object as this picker.
        if (activityRef != null) {
            dialogFragment.attachActivity(activityRef.get(), config);
        } else if (fragmentRef != null) {
            dialogFragment.attachFragment(fragmentRef.get(), config);
        }
        if (dialogListener != null) {
            dialogFragment.setDialogListener(dialogListener);
        }
        // The dialog is shown under the host's fragment manager with a fixed tag, reusing this
        // picker's one dialog instance on each launch.
        dialogFragment.show(fragmentManager, "cameraDialogFragment");
    }

    /**
     * 从Activity中创建
     */
    public static Builder fromActivity(FragmentActivity activity) {
        return new Builder(activity);
    }


    /**
     * 从Fragment中创建
     */
    public static Builder fromFragment(Fragment fragment) {
        return new Builder(fragment);
    }


    private void setConfig(MediaPickerConfig config) {
        this.config = config;
    }

    /**
     * 对话框监听
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * 对话框监听接口
     */
    public interface DialogListener {

        void onCancel();
    }

    /**
     * Builder构建
     */
    public static class Builder {
        /**
         * Exactly one of these two references is set, depending on which constructor ran.
         */
        private WeakReference<FragmentActivity> activityRef;
        private WeakReference<Fragment> fragmentRef;
        private FragmentManager fragmentManager;
        private ImageEngine imageEngine;
        private MediaPickerEnum mediaType;

        private DialogListener dialogListener;

        private int maxCount;
        private int spanCount;
        private boolean showCamera;
        private boolean enableCompress;
        private boolean enableCrop;
        private int width;
        private int height;
        private int videoMaxDuration;
        private int videoMinDuration;
        private int maxFileSize;
        private int maxVideoCount;

        private Builder(FragmentActivity activity) {
            activityRef = new WeakReference<>(activity);
            fragmentManager = activity.getSupportFragmentManager();
            setDefaults();
        }

        private Builder(Fragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
            // The child fragment manager places the dialog under the fragment, so it follows that
            // fragment's lifecycle.
            fragmentManager = fragment.getChildFragmentManager();
            setDefaults();
        }

        /**
         * Defaults are 9 items, 1 span, 1920x1920, 15 for both video durations, 20000 for
         * maxFileSize and 20 videos. enableCompress, enableCrop, videoMinDuration and mediaType
         * have no setter, so these defaults reach the config unchanged.
         */
        private void setDefaults() {
            showCamera = true;
            enableCompress = true;
            enableCrop = false;
            videoMinDuration = 15;
            maxCount = 9;
            spanCount = 1;
            width = 1920;
            height = 1920;
            videoMaxDuration = 15;
            maxFileSize = 20000;
            maxVideoCount = 20;
            mediaType = MediaPickerEnum.BOTH;
        }


        public Builder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }


        public Builder setSpanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setVideoMaxDuration(int videoMaxDuration) {
            this.videoMaxDuration = videoMaxDuration;
            return this;
        }


        public Builder setMaxFileSize(int maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public Builder setMaxVideoCount(int maxVideoCount) {
            this.maxVideoCount = maxVideoCount;
            return this;
        }

        public Builder setImageEngine(ImageEngine imageEngine) {
            this.imageEngine = imageEngine;
            return this;
        }

        public Builder setDialogListener(DialogListener dialogListener) {
            this.dialogListener = dialogListener;
            return this;
        }


        /**
         * Each build creates a fresh config, so Builder changes made after build do not affect
         * pickers already built; an unset imageEngine is passed on as null.
         */
        public LocalSmartMediaPicker build() {
            LocalSmartMediaPicker smartMediaPicker = new LocalSmartMediaPicker();
            MediaPickerConfig config = new MediaPickerConfig();
            smartMediaPicker.fragmentManager = fragmentManager;
            smartMediaPicker.fragmentRef = fragmentRef;
            smartMediaPicker.activityRef = activityRef;
            config.setShowCamera(showCamera);
            config.setEnableCompress(enableCompress);
            config.setEnableCrop(enableCrop);
            config.setVideoMinDuration(videoMinDuration);
            config.setMaxCount(maxCount);
            config.setSpanCount(spanCount);
            config.setWidth(width);
            config.setHeight(height);
            config.setVideoMaxDuration(videoMaxDuration);
            config.setMaxFileSize(maxFileSize);
            config.setMaxVideoCount(maxVideoCount);
            config.setImageEngine(imageEngine);
            config.setMediaType(mediaType);

            smartMediaPicker.setConfig(config);
            // The listener may be null; launch checks before passing it to the dialog.
            smartMediaPicker.setDialogListener(dialogListener);
            return smartMediaPicker;
        }
    }
}
