/*
 * Stand-in for Shanyan's ShanYanUIConfig (com.chuanglan.shanyan_sdk, not served): the look of the
 * one-click auth page. That page is never shown here (see OneKeyLoginManager), so the builder takes
 * the settings under the names the callers use and keeps none of them.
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

        public Builder a(Drawable value) {
            return this;
        }

        public Builder b(Drawable value) {
            return this;
        }

        public Builder c(Drawable value) {
            return this;
        }

        public Builder d(Drawable value) {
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

        public Builder b(int first, int second) {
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

        public Builder a(String name, String url) {
            return this;
        }

        public Builder b(String name, String url) {
            return this;
        }

        public Builder a(String first, String second, String third, String fourth, String fifth) {
            return this;
        }

        public Builder a(View view, boolean first, boolean second, ShanYanCustomInterface listener) {
            return this;
        }

        public ShanYanUIConfig a() {
            return new ShanYanUIConfig();
        }
    }
}
