package com.fenmevik.component.commonpage.mvp.complain.entity;

/**
 * A complaint reason (/reportTag/getList); checked is the user's choice on the page.
 */
public class ComplainEntity {
    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
