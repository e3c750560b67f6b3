package com.fenmevik.component.commonservice.mine.bean;

/**
 * The server's answer to a login or registration.
 */
public class UserLoginBean {
    private int userId;
    private String token;
    private String sessionId;
    private String avatar;
    private String mobile;
    private String nickName;
    private int usedInvitationCode;
    private int isBindMobile;

    public int getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getUsedInvitationCode() {
        return usedInvitationCode;
    }

    public int getIsBindMobile() {
        return isBindMobile;
    }
}
