/* Stand-in for MediaPicker's MediaPickerEnum (me.bzcoder.mediapicker, not served): what a picker offers. */
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    PHOTO_PICKER, CAMERA, BOTH
}
