package com.fenmevik.component.commonservice.commonpage;

/**
 * The community pages a dynamic's click can lead to.
 */
public enum SkipType {
    CLASSIFY_PAGE, DYNAMIC_DETAIL, HOMEPAGE, TOPIC_PAGE
}
