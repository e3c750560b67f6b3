package com.fenmevik.component.community.mvp.personalhomepage.entity;

/**
 * A user's home page header. isFollow 0 is the signed-in user's own page, 1 following, 2 not.
 */
public class PersonalHomepageInfo {
    private String avatar;
    private String nickName;
    private int postsSum;
    private int likesSum;
    private int fansSum;
    private int isFollow;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPostsSum() {
        return postsSum;
    }

    public int getLikesSum() {
        return likesSum;
    }

    public int getFansSum() {
        return fansSum;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
