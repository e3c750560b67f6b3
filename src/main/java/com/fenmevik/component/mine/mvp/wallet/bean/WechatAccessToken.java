package com.fenmevik.component.mine.mvp.wallet.bean;

/**
 * WeChat's answer to an OAuth code exchange; the open id names the user's WeChat account.
 */
public class WechatAccessToken {
    private String access_token;
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
