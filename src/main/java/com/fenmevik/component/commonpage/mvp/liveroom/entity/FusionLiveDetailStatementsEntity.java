package com.fenmevik.component.commonpage.mvp.liveroom.entity;

/**
 * A reply of the platform named by CommonPageService; its members come in with the screens that read it.
 */
public class FusionLiveDetailStatementsEntity {
}
