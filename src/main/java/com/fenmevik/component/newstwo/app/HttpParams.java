/*
 * Builds signed request URLs. buildUrl ensures a userId is present and splits off any existing
 * query. appendParams then adds fixed client parameters and a salt, takes an MD5 of everything so
 * far as encrypt, and re-appends the original query. Finally the salt is removed, so it is part of
 * the signature but is not sent.
 */
package com.fenmevik.component.newstwo.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.encrypt.MD5Util;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class HttpParams {

    /**
     * Trace: "news/list?page=2" becomes "news/list?page=2&userId=U", then
     * "/news/list?page=2&userId=U"; params is "page=2&userId=U" and host is "/news/list". The
     * result is "news/list?WD_CP_ID=…&encrypt=…&page=2&userId=U".
     */
    public static String buildUrl(Context mContext, String path) { //拼接通用参数
        String str = appendUserId(path);

        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.insert(0, "/");
        String params = null;
        // There is no "?" only when the path already contained "userId" without a query; the whole
        // path is then kept and params stays null.
        if (str.contains("?")) {
            params = stringBuilder.substring(stringBuilder.indexOf("?") + 1, stringBuilder.length());

            String host = null;
            // Everything before the first "/publish" is dropped: "/a/publish/x?y" keeps
            // "/publish/x".
            if (str.contains("/publish")) {
                host = stringBuilder.substring(stringBuilder.indexOf("/publish"), stringBuilder.indexOf("?"));
            } else {
                host = stringBuilder.substring(0, stringBuilder.indexOf("?"));

            }
            stringBuilder.delete(0, stringBuilder.length()).append(host);
        }
        appendParams(mContext, "", stringBuilder, params);
        return stringBuilder.toString();
    }

    @NonNull
    private static String appendUserId(String str) {
        // Any occurrence of the substring "userId", even inside the path, skips adding it.
        if (str.contains("userId")) {
            return str;
        } else {
            if (str.contains("?")) {

                return str + "&userId=" + UserConfigUtil.getUserId();
            } else {
                return str + "?userId=" + UserConfigUtil.getUserId();
            }
        }

    }

    private static void appendParams(Context mContext, String loginName, StringBuilder stringBuilder, String params) {
        //判断是否已有查询参数
        if (stringBuilder.indexOf("?") > 0) {
            stringBuilder.append("&");
        } else {
            stringBuilder.append("?");
        }

        // 拼接外部参数信息
        //产品标识
        stringBuilder.append("WD_CP_ID=" + "000000");
        //版本号
        stringBuilder.append("&WD_VERSION=" + "7.3.0");
        //渠道名称
        stringBuilder.append("&WD_CHANNEL=" + AppUtil.getMetaData(mContext, "GRIDSUM_Channel"));
        //User-Agent标识
        stringBuilder.append("&WD_UA=");
        //外部终端唯一编号
        stringBuilder.append("&WD_UUID=" + AppUtil.getDeviceId(mContext));


        stringBuilder.append("&loginName=" + loginName);

        stringBuilder.append("&salt=" + HttpParams.getSalt());
        //加密
        String encrypt = MD5Util.md5(stringBuilder.toString());
        stringBuilder.append("&encrypt=" + encrypt);
        //追加请求参数
        if (!TextUtils.isEmpty(params)) {
            stringBuilder.append("&" + params);
        }

        // Removes the slash inserted by buildUrl. The salt is located by search afterwards, and
        // only its first "&salt=" occurrence, the one added above, is deleted.
        stringBuilder.deleteCharAt(0);
        //从字符串中去掉密钥参数
        int saltStart = stringBuilder.indexOf("&salt=");
        int saltEnd = saltStart + ("&salt=" + HttpParams.getSalt()).length();
        stringBuilder.delete(saltStart, saltEnd);
    }

    //加密盐
    public static String getSalt() {
        return "YOUR_API_SALT";
    }
}
