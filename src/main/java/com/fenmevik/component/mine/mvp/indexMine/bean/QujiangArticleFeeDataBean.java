/*
 * Carries a single count, total, which the main-item holder shows as a badge when it is positive.
 */
package com.fenmevik.component.mine.mvp.indexMine.bean;

public class QujiangArticleFeeDataBean {
    public int total;
}
