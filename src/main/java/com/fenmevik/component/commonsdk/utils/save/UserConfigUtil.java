/*
 * Stores per-user and per-device preferences in MMKV through MMKVUtil, pairing a getter and setter
 * for each key. Each getter passes a typed default that both decides the decode type and is
 * returned while the key is unset. logout clears the login keys and broadcasts a refresh so
 * listeners can update their login state.
 */
package com.fenmevik.component.commonsdk.utils.save;

import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.simple.eventbus.EventBus;

public class UserConfigUtil {

    public static boolean isOrientSwitchOpen() {
        // Defaults to open, meaning true, until a value is stored.
        return (boolean) MMKVUtil.getInstance().get("orient_switch_state", true);
    }

    public static void setOrientSwitchOpen(boolean state) {
        MMKVUtil.getInstance().put("orient_switch_state", state);
    }

    public static int getAllowComment() {
        // Defaults to 0 when unset.
        return (int) MMKVUtil.getInstance().get("GLOBAL_ALLOW_COMMENT", 0);
    }

    public static void setAllowComment(int state) {
        MMKVUtil.getInstance().put("GLOBAL_ALLOW_COMMENT", state);
    }

    public static int getUserTextSize() {
        // Defaults to size 1 when unset.
        return (int) MMKVUtil.getInstance().get("USER_TEXT_SIZE", 1);
    }

    public static void setUserTextSize(int size) {
        MMKVUtil.getInstance().put("USER_TEXT_SIZE", size);
    }


    public static String getToken() {
        // "" means no token is stored. logout writes the same value back.
        return (String) MMKVUtil.getInstance().get("token", "");
    }

    public static void setToken(String token) {
        MMKVUtil.getInstance().put("token", token);
    }

    public static String getClientId() {
        return (String) MMKVUtil.getInstance().get("clientId", "");
    }

    public static void setClientId(String clientId) {
        MMKVUtil.getInstance().put("clientId", clientId);
    }

    public static String getDeviceId() {
        return (String) MMKVUtil.getInstance().get("deviceId", "");
    }

    public static void setDeviceId(String deviceId) {
        MMKVUtil.getInstance().put("deviceId", deviceId);
    }

    public static String getHistorySearchTag() {
        return (String) MMKVUtil.getInstance().get("history_search_tag", "");
    }

    public static void setHistorySearchTag(String tag) {
        MMKVUtil.getInstance().put("history_search_tag", tag);
    }

    public static String getSessionId() {
        return (String) MMKVUtil.getInstance().get("sessionId", "");
    }

    public static void setSessionId(String sessionId) {
        MMKVUtil.getInstance().put("sessionId", sessionId);
    }

    public static String getUserId() {
        return (String) MMKVUtil.getInstance().get("user_id", "");
    }

    public static void setUserId(String userId) {
        MMKVUtil.getInstance().put("user_id", userId);
    }

    public static String getPrivacyVersion() {
        // Defaults to "0" while no privacy version is stored.
        return (String) MMKVUtil.getInstance().get("privacy_version", "0");
    }

    public static void setPrivacyVersion(String version) {
        MMKVUtil.getInstance().put("privacy_version", version);
    }

    public static void setWxNickname(String nickname) {
        MMKVUtil.getInstance().put("wx_nickname", nickname);
    }

    public static String getWxNickname() {
        return (String) MMKVUtil.getInstance().get("wx_nickname", "");
    }

    /**
     * Unless it is "0", the app sets itself up only in its main process.
     */
    public static String getUserConfigFlag() {
        return (String) MMKVUtil.getInstance().get("user_config_flag", "1");
    }

    /**
     * Clears only user id, session id and token, plus the in-memory personal info. clientId,
     * deviceId, search history and other preferences are kept.
     */
    public static void logout() {
        setUserId("");
        setSessionId("");
        setToken("");
        UserInfoContainer.setPersonalInfo(null);
        //刷新登陆状态
        EventBus.getDefault().post(new Object(), "event_refresh_login_status");
    }

}
