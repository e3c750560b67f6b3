/*
 * Stand-in for Shanyan's ShanYanUIConfig (com.chuanglan.shanyan_sdk, not served): the look of the
 * one-click auth page. That page is never shown here (see OneKeyLoginManager), so the builder takes
 * the settings and keeps none of them. The single-text, number, number-pair and on/off settings keep
 * the one-letter names the callers use: which part of the page each one sets is not known here.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {

    public static class Builder {
        public Builder a(String value) {
            return this;
        }

        public Builder setLogoImgPath(Drawable value) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable value) {
            return this;
        }

        public Builder a(int value) {
            return this;
        }

        public Builder b(int value) {
            return this;
        }

        public Builder c(int value) {
            return this;
        }

        public Builder d(int value) {
            return this;
        }

        public Builder e(int value) {
            return this;
        }

        public Builder f(int value) {
            return this;
        }

        public Builder g(int value) {
            return this;
        }

        public Builder a(int first, int second) {
            return this;
        }

        public Builder setAppPrivacyColor(int first, int second) {
            return this;
        }

        public Builder a(boolean value) {
            return this;
        }

        public Builder b(boolean value) {
            return this;
        }

        public Builder c(boolean value) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String first, String second, String third, String fourth, String fifth) {
            return this;
        }

        public Builder addCustomView(View view, boolean first, boolean second, ShanYanCustomInterface listener) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
