/*
 * Switches the status bar to dark text and icons by one of three routes picked by an int. Type 1
 * calls setMiuiStatusBarDarkMode, which sets an extra window flag through reflection; type 2 calls
 * setMeizuStatusBarDarkIcon, which sets a bit in a vendor field of the window's LayoutParams
 * through reflection; type 3 uses the standard light-status-bar system UI flag. Both reflective
 * helpers return false and leave the window unchanged when the class, field or method they look up
 * is absent.
 */
package com.fenmevik.component.commonsdk.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * 2状态栏字体魅族深色模式，1状态栏字体小米深色模式，3状态栏字体Android深色模式
     */
    public static void setStatusBarMode(Activity activity, int type) {



        // Types 1 and 2 only ever request dark mode; any type other than 1, 2 or 3 does nothing.
        if (type == 1) {
            setMiuiStatusBarDarkMode(activity.getWindow(), true);
        } else if (type == 2) {
            setMeizuStatusBarDarkIcon(activity.getWindow(), true);
        } else if (type == 3) {
            View decorView = activity.getWindow().getDecorView();
            // These two flags replace all existing system UI visibility flags; LAYOUT_FULLSCREEN
            // lets content draw under the status bar, and the light flag takes effect from API 23.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }

    /**
     * 开启或者关闭魅族状态栏深色字体模式
     * 该方法只对Flyme 有效果
     *
     * @param dark 是否开启深色字体模式
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up on the platform LayoutParams class; where they are
                // missing, getDeclaredField throws before anything changes.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static and read with a null instance; the flags field is
                // read from this window's params.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only that bit changes; e.g. value 0b0100 with bit 0b0010 becomes 0b0110 when
                // dark and stays 0b0100 when cleared.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // setAttributes pushes the changed params so the window applies them.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * 开启或者关闭小米状态栏深色字体模式
     *
     * @param darkmode 是否开启深色字体模式
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class<?> clazz = window.getClass();
            try {
                // The flag constant comes from a class loaded by name; where it is absent,
                // Class.forName throws and the method returns false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The field is static, so the argument passed to getInt is ignored.
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    // Both branches pass the flag as the second argument; only the first argument
                    // differs, the flag to turn dark mode on and 0 to clear it.
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

}
