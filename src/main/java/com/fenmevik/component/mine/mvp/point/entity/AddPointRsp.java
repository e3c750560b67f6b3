/*
 * Holds the points and rule name of a point award; setPoints writes the field that getPoint reads.
 */
package com.fenmevik.component.mine.mvp.point.entity;

public class AddPointRsp {

    private int point;
    private String ruleName;

    public int getPoint() {
        return point;
    }

    public void setPoints(int point) {
        this.point = point;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
}
