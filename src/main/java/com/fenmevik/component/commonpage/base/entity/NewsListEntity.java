package com.fenmevik.component.commonpage.base.entity;

/**
 * A reply of the platform named by CommonPageService; its members come in with the screens that read it.
 */
public class NewsListEntity {
}
