/*
 * Stand-in for MediaPicker's MediaPickerConfig (me.bzcoder.mediapicker, not served): a picker's
 * settings, under the names the callers use. Only the media type o() and the camera mode l() are
 * read; the limits (counts, sizes, durations, engine) belong to the picker UI, which the stand-in
 * does not show, and are not kept.
 */
package me.bzcoder.mediapicker.config;

import com.zhihu.matisse.engine.ImageEngine;

public class MediaPickerConfig {
    /** Camera mode: 257 photo only, 258 video only; 259 (the default) both. */
    private final int cameraMode = 259;
    private MediaPickerEnum mediaType = MediaPickerEnum.BOTH;

    public void a(MediaPickerEnum mediaType) {
        this.mediaType = mediaType;
    }

    public MediaPickerEnum o() {
        return mediaType;
    }

    public int l() {
        return cameraMode;
    }

    public void a(ImageEngine imageEngine) {
    }

    public void a(boolean value) {
    }

    public void b(boolean value) {
    }

    public void c(boolean value) {
    }

    public void a(int value) {
    }

    public void b(int value) {
    }

    public void c(int value) {
    }

    public void d(int value) {
    }

    public void e(int value) {
    }

    public void f(int value) {
    }

    public void g(int value) {
    }

    public void h(int value) {
    }
}
