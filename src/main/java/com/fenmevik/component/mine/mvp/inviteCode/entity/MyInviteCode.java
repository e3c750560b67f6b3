package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * My invite code, the points one invitation earns and how many users used the code.
 */
public class MyInviteCode {
    private String invitationCode;
    private int invitationPoint;
    private String userCount;

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getInvitationPoint() {
        return invitationPoint;
    }

    public String getUserCount() {
        return userCount;
    }
}
