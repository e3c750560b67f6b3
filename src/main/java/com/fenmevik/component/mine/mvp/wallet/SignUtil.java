/*
 * Builds request signatures. signParams adds the user id, a fixed source id and the current time
 * in milliseconds to a map, then joins every entry with joinParams into a key-sorted string. It
 * stores the MD5 hex digest of that string under sign. signParams asks joinParams for neither URL
 * encoding nor quoting.
 */
package com.fenmevik.component.mine.mvp.wallet;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtil {
    /**
     * Keys are sorted in natural String order, so the output does not depend on map iteration
     * order, and the separator goes only between entries. Example: {b=2, a=1} with "&" gives
     * a=1&b=2, or a="1"&b="2" when hasParamName is true.
     */
    public static String joinParams(Map<String, String> params, String separator, boolean isUrlEncode, boolean hasParamName) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);
            if (i == keys.size() - 1) {//拼接时，不包括最后一个&字符
                if (hasParamName) {
                    buffer.append(key).append("=").append('"').append(isUrlEncode ? urlEncode(value) : value).append('"');
                } else {
                    buffer.append(key).append("=").append(isUrlEncode ? urlEncode(value) : value);
                }
            } else {
                if (hasParamName) {
                    buffer.append(key).append("=").append('"').append(isUrlEncode ? urlEncode(value) : value).append('"').append(separator);
                } else {
                    buffer.append(key).append("=").append(isUrlEncode ? urlEncode(value) : value).append(separator);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * utf-8 编码
     */
    public static String urlEncode(String source) {
        // URLEncoder writes spaces as '+', so each '+' is turned into %20; a literal plus was
        // already encoded as %2B and is not affected. On any exception, including a null source,
        // the result is an empty string.
        String result = source;
        try {
            result = URLEncoder.encode(source, "UTF-8");
            result = result.replace("+", "%20");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * MD5 加码 生成32位md5码
     */
    public static String md5(String inStr) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            return "";
        }
        byte[] byteArray = null;
        try {
            byteArray = inStr.getBytes("UTF-8");
        } catch (Exception e) {
            return "";
        }
        byte[] md5Bytes = md5.digest(byteArray);
        StringBuffer hexValue = new StringBuffer();
        for (int i = 0; i < md5Bytes.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255, so byte -1 prints as ff. Values
            // below 16 give a single hex digit and get a leading zero (10 becomes 0a), so the 16
            // digest bytes always yield 32 characters.
            int val = ((int) md5Bytes[i]) & 0xff;
            if (Integer.toHexString(val).length() == 1) {
                hexValue.append("0").append(Integer.toHexString(val));
            } else {
                hexValue.append(Integer.toHexString(val));
            }
        }
        return hexValue.toString();
    }

    /**
     * Writes into the caller's map and returns that same map. sign is added after the join, so it
     * is not part of the signed string, and ts differs on every call.
     */
    public static Map<String, String> signParams(Map<String, String> params) {
        String userId = UserConfigUtil.getUserId();
        long timeStamp = System.currentTimeMillis();
        params.put("userId", userId);
        params.put("sourceId", 20 + "");
        params.put("ts", timeStamp + "");
        String calc = joinParams(params, "&", false, false);
        params.put("sign", md5(calc));
        return params;
    }
}
