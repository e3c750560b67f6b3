package com.fenmevik.component.community.mvp.classify.entity;

import java.util.List;

/**
 * A category tab with its sub-categories; checked marks the sub-category picked on screen.
 */
public class ClassifyMenu {
    private int id;
    private String name;
    private List<ClassifyMenu> child;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ClassifyMenu> getChild() {
        return child;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
