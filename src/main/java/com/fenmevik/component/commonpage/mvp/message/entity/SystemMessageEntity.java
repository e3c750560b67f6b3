package com.fenmevik.component.commonpage.mvp.message.entity;

/**
 * A reply of the platform named by CommonPageService; its members come in with the screens that read it.
 */
public class SystemMessageEntity {
}
