package com.fenmevik.component.commonsdk.config.status;

/**
 * Extra data of a status bar item: the id of the page it opens.
 */
public class ExtendBean {
    private int id;

    public int getId() {
        return id;
    }
}
