/*
 * Stand-in for AndroidAutoSize (JessYanCoding, me.jessyan.autosize), not served by Maven Central:
 * written from this project's callers. The library rescales the display density to a design
 * width; this stand-in leaves the resources' density as the device gives it.
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
