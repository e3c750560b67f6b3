package com.fenmevik.component.newstwo.mvp.navigation.entity;

/**
 * A channel's place in the saved order: {id, sort}.
 */
public class SortBean {

    private String id;
    private int sort;

    public void setId(String id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
