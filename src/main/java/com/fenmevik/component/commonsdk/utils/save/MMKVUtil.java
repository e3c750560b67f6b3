/*
 * Exposes a lazily created singleton over the default MMKV store, with put and get dispatching on
 * the runtime type of the value or default. Callers must read a key with a default of the same
 * type it was written with, because the default's type decides which decode call runs.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {
    private static MMKVUtil instance;
    private MMKV mmkv;


    private MMKVUtil() {
        // MMKV must already be initialized before the first getInstance, since defaultMMKV is
        // called here.
        mmkv = MMKV.defaultMMKV();
    }

    public static MMKVUtil getInstance() {
        // Checks again inside the lock so two threads racing past the first check still create one
        // instance.
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    instance = new MMKVUtil();
                }
            }
        }
        return instance;
    }


    /*
     * 储存数据
     * @param key   KEY
     * @param value 值
     */
    public void put(String key, Object value) {
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value instanceof Double) {
            mmkv.encode(key, (double) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (boolean) value);
        } else {
            // Any other type is stored as its toString text.
            mmkv.encode(key, value.toString());
        }
    }

    /*
     * 读取数据
     * @param key           KEY
     * @param defaultObject 默认值
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return mmkv.decodeString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            // Example: get("environment", 0) hits this branch and returns an Integer, which
            // callers unbox with an (int) cast.
            return mmkv.decodeInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Double) {
            return mmkv.decodeDouble(key, (Double) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultObject);
        } else {
            // For other default types the key is read as a string, matching put's toString
            // fallback.
            return mmkv.decodeString(key, defaultObject.toString());
        }
    }

    public void clear() {
        // Wipes every key in the default store, including those written by AppConfigUtil and
        // UserConfigUtil.
        mmkv.clearAll();
    }


}
