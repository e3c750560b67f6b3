package com.fenmevik.component.commonpage.mvp.comment.list.entity;

/**
 * A reply of the platform named by CommonPageService; its members come in with the screens that read it.
 */
public class CommentEntity {

    /** One comment of the list. */
    public static class ListDTO {
    }
}
