package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * A points ranking: the user's own rank and points, the gap to the next place, and the list.
 */
public class PointRankBean {
    private int userRank;
    private int integration;
    private int subPoints;
    private String userRankTime;
    private List<UserRank> list;

    public int getUserRank() {
        return userRank;
    }

    public int getIntegration() {
        return integration;
    }

    public int getSubPoints() {
        return subPoints;
    }

    public String getUserRankTime() {
        return userRankTime;
    }

    public List<UserRank> getList() {
        return list;
    }

    public static class UserRank {
        private String avatar;
        private String userName;
        private int integration;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public int getIntegration() {
            return integration;
        }
    }
}
