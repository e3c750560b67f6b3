package com.fenmevik.component.community.mvp.list.entity;

import java.util.List;

/**
 * The signed-in user's posts, answered without the usual envelope's data object: the posts are the
 * data itself, and examine (1 when the user's posts need no review) stands beside them.
 */
public class MyDynamicList {
    private int code;
    private String msg;
    private List<DynamicList.PostDataBean.ItemsBean> data;
    private int examine;

    public boolean isSuccess() {
        return code == 200;
    }

    public List<DynamicList.PostDataBean.ItemsBean> getData() {
        return data;
    }

    public int getExamine() {
        return examine;
    }
}
