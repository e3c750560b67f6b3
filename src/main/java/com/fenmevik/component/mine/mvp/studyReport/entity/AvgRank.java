/*
 * Holds one ranking payload with no logic of its own: a sync time string, the caller's own company
 * average and rank, a points figure, and a list of per-company rows. Each getter returns exactly
 * what its setter last stored, and unset fields keep Java defaults, so the String and the list are
 * null and the numbers are 0. A row's average is stored as given; nothing here derives it from the
 * points total and user total.
 */
package com.fenmevik.component.mine.mvp.studyReport.entity;

import java.util.List;

public class AvgRank {

    private String syncTime;
    private float selfCompanyAvg;
    private int selfCompanyRank;
    private float nextPoints;
    /**
     * Stays null until setList is called, so a caller that iterates it without checking would fail
     * on a payload that lacks the list.
     */
    private List<AvgRankList> list;

    public List<AvgRankList> getList() {
        return list;
    }

    public void setList(List<AvgRankList> list) {
        this.list = list;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public float getSelfCompanyAvg() {
        return selfCompanyAvg;
    }

    public void setSelfCompanyAvg(float selfCompanyAvg) {
        this.selfCompanyAvg = selfCompanyAvg;
    }

    public int getSelfCompanyRank() {
        return selfCompanyRank;
    }

    public void setSelfCompanyRank(int selfCompanyRank) {
        this.selfCompanyRank = selfCompanyRank;
    }

    public float getNextPoints() {
        return nextPoints;
    }

    public void setNextPoints(float nextPoints) {
        this.nextPoints = nextPoints;
    }

    /**
     * One company's row, as shown by StudyReportAvgListItemHolder: the name and user count form
     * the title line and pointsAvg is the score shown.
     */
    public static class AvgRankList {

        private int companyId;
        private int pointsTotal;
        private int userTotal;
        private int rankVal;
        /**
         * Kept apart from pointsTotal and userTotal; nothing in this class checks that it equals
         * their quotient.
         */
        private float pointsAvg;
        private String companyName;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getPointsTotal() {
            return pointsTotal;
        }

        public void setPointsTotal(int pointsTotal) {
            this.pointsTotal = pointsTotal;
        }

        public int getUserTotal() {
            return userTotal;
        }

        public void setUserTotal(int userTotal) {
            this.userTotal = userTotal;
        }

        public int getRankVal() {
            return rankVal;
        }

        public void setRankVal(int rankVal) {
            this.rankVal = rankVal;
        }

        public float getPointsAvg() {
            return pointsAvg;
        }

        public void setPointsAvg(float pointsAvg) {
            this.pointsAvg = pointsAvg;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
