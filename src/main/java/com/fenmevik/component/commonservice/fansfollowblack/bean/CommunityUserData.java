/*
 * Plain data holder with public fields for a community user's profile and counts. isFollow is an
 * int rather than a boolean.
 */
package com.fenmevik.component.commonservice.fansfollowblack.bean;

public class CommunityUserData {

    public int id;
    public int sourceId;
    public int userId;
    public String nickName;
    public String avatar;
    public int fansSum;
    public int likesSum;
    public int postsSum;
    public int followsSum;
    public int blackSum;
    public int isFollow;
}
