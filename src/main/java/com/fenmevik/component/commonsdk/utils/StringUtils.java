/*
 * Blank checks in which null, empty and whitespace-only strings all count as empty, e.g. "  " is
 * empty.
 */
package com.fenmevik.component.commonsdk.utils;

public class StringUtils {

    public static boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

}
