package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * The user's points and the levels, each a range of points.
 */
public class PointLevelBean {
    private String avatar;
    private String nickName;
    private int points;
    private List<PointLevel> level;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPoints() {
        return points;
    }

    public List<PointLevel> getLevel() {
        return level;
    }

    public static class PointLevel {
        private int minPoint;
        private int maxPoint;
        private String levelName;
        private String levelIcon;

        public int getMinPoint() {
            return minPoint;
        }

        public int getMaxPoint() {
            return maxPoint;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getLevelIcon() {
            return levelIcon;
        }
    }
}
