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

    /**
     * Decodes the whole bean from storage on every call. Returns null when nothing has been saved
     * under UI_SETTING_TAG.
     */
    public static UIBean getUISetting() {
        return MMKV.defaultMMKV().decodeParcelable("UI_SETTING_TAG", UIBean.class, null);
    }

    /**
     * Each getUISetting() call decodes again, so this can decode up to three times. Returns null,
     * not an empty list, when nothing is stored.
     */
    public static List<UIBean.BottomiconsBean> getBottomIcons() {
        if (getUISetting() == null || getUISetting().getBottomIcons() == null) {
            return null;
        } else {
            return getUISetting().getBottomIcons();
        }
    }

    public static UIBean.BottomiconsBean getBottomIcon(int index) {
        // Only the upper bound is checked. index must be non-negative, or get() throws.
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

        // A missing setting and a uiType of 1 both mean the default UI.
        return getUISetting().getUiType() == 1;
    }

    public static void applyGrayActivity(Activity object) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 makes the colour matrix grayscale. The hardware layer draws the whole decor
        // view through the paint's filter.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        if (object != null) {
            object.getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void applyGrayView(View object) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        if (object != null) {
            object.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static void removeGrayView(View object) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // Saturation 1 gives the identity matrix, so colours return to normal while the view keeps
        // a hardware layer.
        cm.setSaturation(1);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        if (object != null) {
            object.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    /**
     * The stored setting, or the default one (a bean built with the no-arg constructor) when
     * nothing is saved.
     */
    public static UIBean getUIBean() {
        UIBean bean = getUISetting();
        return bean != null ? bean : new UIBean();
    }
}
