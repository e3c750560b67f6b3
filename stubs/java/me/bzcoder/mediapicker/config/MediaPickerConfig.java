/*
 * Stand-in for MediaPicker's MediaPickerConfig (me.bzcoder.mediapicker, not served): a picker's
 * settings. Only the media type getMediaType() and the camera mode getCameraMode() are read; the
 * limits (counts, sizes, durations, engine) belong to the picker UI, which the stand-in does not
 * show, and are not kept.
 */
package me.bzcoder.mediapicker.config;

import com.zhihu.matisse.engine.ImageEngine;

public class MediaPickerConfig {
    /** Camera mode: 257 photo only, 258 video only; 259 (the default) both. */
    private final int cameraMode = 259;
    private MediaPickerEnum mediaType = MediaPickerEnum.BOTH;

    public void setMediaType(MediaPickerEnum mediaType) {
        this.mediaType = mediaType;
    }

    public MediaPickerEnum getMediaType() {
        return mediaType;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setImageEngine(ImageEngine imageEngine) {
    }

    public void setShowCamera(boolean value) {
    }

    public void setEnableCompress(boolean value) {
    }

    public void setEnableCrop(boolean value) {
    }

    public void setMaxCount(int value) {
    }

    public void setSpanCount(int value) {
    }

    public void setVideoMinDuration(int value) {
    }

    public void setWidth(int value) {
    }

    public void setHeight(int value) {
    }

    public void setVideoMaxDuration(int value) {
    }

    public void setMaxFileSize(int value) {
    }

    public void setMaxVideoCount(int value) {
    }
}
