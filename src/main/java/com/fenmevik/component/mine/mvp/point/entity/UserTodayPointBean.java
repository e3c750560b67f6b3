/*
 * Carries one point rule together with the user's progress on it today. MyPointsRuleTodayHolder
 * and PointsRuleHolder bind these fields to their rows. The point amounts arrive as strings and
 * are shown as text without parsing, while the day counts are ints used in comparisons and for a
 * progress bar.
 */
package com.fenmevik.component.mine.mvp.point.entity;

public class UserTodayPointBean {

    private String ruleName;
    /**
     * Times the rule has counted today; the today holder uses it as progress and treats reaching
     * ruleMaxDay as done.
     */
    private int maxDay;
    private String ruleRemark;
    private String points;
    /**
     * Daily cap for the rule; both holders treat 0 as having no limit.
     */
    private int ruleMaxDay;
    /**
     * Behaviour code that MyPointsRuleTodayHolder converts with PointBehavior.fromCode to pick
     * where a tap leads.
     */
    private String action;
    private String onePoints;
    private String risePoints;


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleRemark() {
        return ruleRemark;
    }

    public void setRuleRemark(String ruleRemark) {
        this.ruleRemark = ruleRemark;
    }


    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getOnePoints() {
        return onePoints;
    }

    public void setOnePoints(String onePoints) {
        this.onePoints = onePoints;
    }

    public String getRisePoints() {
        return risePoints;
    }

    public void setRisePoints(String risePoints) {
        this.risePoints = risePoints;
    }

    public int getRuleMaxDay() {
        return ruleMaxDay;
    }

    public void setRuleMaxDay(int ruleMaxDay) {
        this.ruleMaxDay = ruleMaxDay;
    }
}
