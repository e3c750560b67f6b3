package com.fenmevik.component.mine.mvp.point.entity;

/**
 * The user's points: balance, all earned, spent, today's, the level and which extras to show.
 */
public class UserPointBean {
    private int integration;
    private int integrationHistory;
    private int integrationUsed;
    private int todayIntegration;
    private int showMall;
    private int userLevel;
    private int studyReport;
    private String levelName;
    private String levelIcon;
    private String mallUri;

    public int getIntegration() {
        return integration;
    }

    public int getIntegrationHistory() {
        return integrationHistory;
    }

    public int getIntegrationUsed() {
        return integrationUsed;
    }

    public int getTodayIntegration() {
        return todayIntegration;
    }

    public int getShowMall() {
        return showMall;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getStudyReport() {
        return studyReport;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getMallUri() {
        return mallUri;
    }
}
