/*
 * Holds one Gson instance, created when the class loads, and uses it to turn objects into JSON
 * text and JSON text into instances of a given class.
 */
package com.fenmevik.component.commonsdk.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private GsonUtil() {
    }

    /**
     * 转成json
     *
     * @param value
     */
    public static String toJson(Object value) {
        // The static block always assigns gson and nothing in the class clears it, so the result
        // is Gson's output; a null value gives the text "null".
        if (gson != null) {
            return gson.toJson(value);
        }
        return null;
    }

    /**
     * 转成bean
     *
     * @param gsonString
     * @param cls
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }
}
