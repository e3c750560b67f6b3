package com.fenmevik.component.mine.mvp.inviteCode.entity;

/**
 * A user who registered with my invite code, and the points it earned me.
 */
public class Invitee {
    private String date;
    private String nickName;
    private int points;

    public String getDate() {
        return date;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPoints() {
        return points;
    }
}
