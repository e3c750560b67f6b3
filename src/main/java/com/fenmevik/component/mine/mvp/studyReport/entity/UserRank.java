package com.fenmevik.component.mine.mvp.studyReport.entity;

import java.util.List;

/**
 * The user's place in the study ranking of their group, and the group's list.
 */
public class UserRank {
    private int selfPoints;
    private int selfRank;
    private int nextPoints;
    private String syncTime;
    private List<UserRankList> list;

    public int getSelfPoints() {
        return selfPoints;
    }

    public int getSelfRank() {
        return selfRank;
    }

    public int getNextPoints() {
        return nextPoints;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public List<UserRankList> getList() {
        return list;
    }

    public static class UserRankList {
        private String avatar;
        private String nickName;
        private int points;

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public int getPoints() {
            return points;
        }
    }
}
