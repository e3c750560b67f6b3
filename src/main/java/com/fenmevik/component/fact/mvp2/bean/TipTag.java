package com.fenmevik.component.fact.mvp2.bean;

/**
 * A tag a tip can be filed under; check is the user's choice on the submit page.
 */
public class TipTag {
    private String id;
    private String name;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
