/*
 * Stand-in for MediaPicker's SmartMediaPicker (me.bzcoder.mediapicker, not served by Maven Central).
 * The gallery and camera screens are device UI that this host does not have: launching opens the
 * stand-in picker screen (camera.CameraActivity), which returns cancelled. Picked files come back the
 * usual way, as an OK result whose Intent holds their paths under EXTRA_RESULT_PATHS, read by
 * getResultData. The builder's limits (counts, sizes, durations, engine) belong to the picker UI and
 * are not kept.
 */
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

import me.bzcoder.mediapicker.camera.CameraUtils;
import me.bzcoder.mediapicker.config.MediaPickerConfig;
import me.bzcoder.mediapicker.config.MediaPickerEnum;
import me.bzcoder.mediapicker.photopicker.PhotoPickUtils;

public class SmartMediaPicker {
    /** Extra of a picker result: ArrayList<String> of the picked files' paths. */
    public static final String EXTRA_RESULT_PATHS = "media_picker_paths";

    private final FragmentActivity activity;
    private final Fragment fragment;
    private final MediaPickerConfig config;

    private SmartMediaPicker(FragmentActivity activity, Fragment fragment, MediaPickerConfig config) {
        this.activity = activity;
        this.fragment = fragment;
        this.config = config;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity, null);
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(null, fragment);
    }

    /** Opens the camera for CAMERA, else the photo picker. */
    public void show() {
        boolean camera = config.getMediaType() == MediaPickerEnum.CAMERA;
        if (fragment != null) {
            if (camera) CameraUtils.openCamera(fragment, config); else PhotoPickUtils.openPhotoPicker(fragment, config);
        } else {
            if (camera) CameraUtils.openCamera(activity, config); else PhotoPickUtils.openPhotoPicker(activity, config);
        }
    }

    /** The paths a picker returned; empty when it returned none or was cancelled. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(EXTRA_RESULT_PATHS) : null;
        return paths == null ? new ArrayList<>() : paths;
    }

    /** Length of a video file in milliseconds; 0 when it can't be read. */
    public static long getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final Fragment fragment;
        private final MediaPickerConfig config = new MediaPickerConfig();

        private Builder(FragmentActivity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
            config.setMediaType(MediaPickerEnum.BOTH);
        }

        public Builder withMediaPickerType(MediaPickerEnum mediaType) {
            config.setMediaType(mediaType);
            return this;
        }

        public Builder withImageEngine(ImageEngine imageEngine) {
            return this;
        }

        public Builder withCountable(boolean value) {
            return this;
        }

        public Builder withMaxImageSelectable(int value) {
            return this;
        }

        public Builder withMaxVideoSelectable(int value) {
            return this;
        }

        public Builder withMaxWidth(int value) {
            return this;
        }

        public Builder withMaxHeight(int value) {
            return this;
        }

        public Builder withMaxImageSize(int value) {
            return this;
        }

        public Builder withMaxVideoLength(int value) {
            return this;
        }

        public Builder withMaxVideoSize(int value) {
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(activity, fragment, config);
        }
    }
}
