package com.fenmevik.component.mine.mvp.point.entity;

import java.util.List;

/**
 * The points of one day, with the rules that gave them.
 */
public class UserPointHistory {
    private String date;
    private int totalPoints;
    private List<VoListBean> voList;

    public String getDate() {
        return date;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public List<VoListBean> getVoList() {
        return voList;
    }

    public static class VoListBean {
        private String ruleName;
        private int points;

        public String getRuleName() {
            return ruleName;
        }

        public int getPoints() {
            return points;
        }
    }
}
