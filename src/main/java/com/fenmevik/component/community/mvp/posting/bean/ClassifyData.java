package com.fenmevik.component.community.mvp.posting.bean;

import java.util.List;

/**
 * A category a post can be filed under, with its sub-categories.
 */
public class ClassifyData {
    public int id;
    public String name;
    public List<ClassifyData> child;
}
