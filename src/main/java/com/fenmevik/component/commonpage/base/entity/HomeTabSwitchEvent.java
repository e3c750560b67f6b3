package com.fenmevik.component.commonpage.base.entity;

/**
 * Event carrying the home tab to switch to, fixed when the event is built.
 */
public class HomeTabSwitchEvent {

    private HomeTab homeTab;

    public HomeTabSwitchEvent(HomeTab homeTab) {
        this.homeTab = homeTab;
    }

    public HomeTab getHomeTab() {
        return homeTab;
    }
}
