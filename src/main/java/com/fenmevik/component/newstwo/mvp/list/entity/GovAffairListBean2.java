package com.fenmevik.component.newstwo.mvp.list.entity;

/**
 * The service groups of the service pages (getServiceInfo, getServiceByName, getServiceMore).
 */
public class GovAffairListBean2 {

    /**
     * One service group.
     */
    public static class DataGovaffair {
    }
}
