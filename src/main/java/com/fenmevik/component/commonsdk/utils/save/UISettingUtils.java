/*
 * Reads UI skin state from the default MMKV store: a UIBean under "UI_SETTING_TAG" and a
 * TopBarSetting under "TOP_BAR_SETTING_TAG". Every accessor decodes afresh from MMKV, with no
 * cached copy. Null from a missing key means "default UI" or "no top bar". It also greys out or
 * restores an activity window or a single view by drawing it through a hardware layer with a
 * saturation colour filter.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * UI设置获取
 */

public class UISettingUtils {

    public static UIBean getUISetting() {
        // Returns null when nothing is stored under the key.
        return MMKV.defaultMMKV().decodeParcelable("UI_SETTING_TAG", UIBean.class, null);
    }

    public static List<UIBean.BottomiconsBean> getBottomIcons() {
        // Each getUISetting call decodes the parcel again, so this check and return may decode up
        // to three times.
        if (getUISetting() == null || getUISetting().getBottomIcons() == null) {
            return null;
        } else {
            return getUISetting().getBottomIcons();
        }
    }

    public static UIBean.BottomiconsBean getBottomIcon(int index) {
        // Returns null for an index past the list end. The index must not be negative, because get
        // would then throw.
        if (getBottomIcons() == null || getBottomIcons().size() <= index) {
            return null;
        } else {
            return getBottomIcons().get(index);
        }

    }

    public static boolean isDefaultUi() {

        if (getUISetting() == null) {
            return true;
        }

        // Type 1 is the default UI, and with no stored setting the UI also counts as default.
        return getUISetting().getUiType() == 1;
    }

    public static void applyGrayActivity(Activity activity) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 turns the colour matrix into greyscale. The paint on the decor view's layer
        // greys the whole window.
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        if (activity != null) {
            activity.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void applyGrayView(View view) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void removeGrayView(View view) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 gives the identity matrix, so colours return to normal, though the view
        // stays on a hardware layer.
        cm.setSaturation(1);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * Whether the news header shows its top bar (the flag image): only when a top-bar setting is
     * stored.
     */
    public static boolean isShowTopBar() {
        return getTopBarSetting() != null;
    }

    /**
     * The stored top-bar setting of the news header, or null when none is stored.
     */
    public static TopBarSetting getTopBarSetting() {
        return MMKV.defaultMMKV().decodeParcelable("TOP_BAR_SETTING_TAG", TopBarSetting.class, null);
    }

    /**
     * The news header's top bar: its flag image and the colour name ("white", "gray") of its
     * texts and icons.
     */
    public static class TopBarSetting implements android.os.Parcelable {
        private String flagImage;
        private String topBarColor;

        /**
         * Builds a setting from a flag image and a colour name such as "white" or "gray".
         */
        public TopBarSetting(String flagImage, String topBarColor) {
            this.flagImage = flagImage;
            this.topBarColor = topBarColor;
        }

        /**
         * Reads the two strings in the order writeToParcel writes them.
         */
        protected TopBarSetting(android.os.Parcel in) {
            flagImage = in.readString();
            topBarColor = in.readString();
        }

        public String getFlagImage() {
            return flagImage;
        }

        public String getTopBarColor() {
            return topBarColor;
        }

        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeString(flagImage);
            dest.writeString(topBarColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TopBarSetting> CREATOR = new Creator<TopBarSetting>() {
            @Override
            public TopBarSetting createFromParcel(android.os.Parcel in) {
                return new TopBarSetting(in);
            }

            @Override
            public TopBarSetting[] newArray(int size) {
                return new TopBarSetting[size];
            }
        };
    }

    /**
     * The stored setting, or the default one (a bean built with the no-arg constructor) when
     * nothing is saved.
     */
    public static UIBean getUIBean() {
        UIBean bean = getUISetting();
        // The fallback has uiType 1, so callers always get a non-null bean and it reads as the
        // default UI.
        return bean != null ? bean : new UIBean();
    }
}
