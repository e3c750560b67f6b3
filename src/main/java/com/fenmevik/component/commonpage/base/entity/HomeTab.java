package com.fenmevik.component.commonpage.base.entity;

/**
 * The three home tabs, each with the label that getName returns; for example, Service.getName()
 * gives 服务.
 */
public enum HomeTab {
    Home("新闻"), Service("服务"), Community("社区");

    private String name;

    HomeTab(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }


}
