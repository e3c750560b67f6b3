package com.fenmevik.component.commonpage.mvp.order.bean;

import java.util.List;

/**
 * A page of the user's shipping addresses (/mall/goods/addr/list).
 */
public class AddressEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A saved address; recvDefault 1 marks the default one, recvMobile is shown masked and
     * recvMobileFull whole.
     */
    public static class ListBean {
        private String id;
        private String recvProvince;
        private String recvCity;
        private String recvCounty;
        private String recvAddr;
        private String recvUserName;
        private String recvMobile;
        private String recvMobileFull;
        private int recvDefault;

        public String getId() {
            return id;
        }

        public String getRecvProvince() {
            return recvProvince;
        }

        public String getRecvCity() {
            return recvCity;
        }

        public String getRecvCounty() {
            return recvCounty;
        }

        public String getRecvAddr() {
            return recvAddr;
        }

        public String getRecvUserName() {
            return recvUserName;
        }

        public String getRecvMobile() {
            return recvMobile;
        }

        public String getRecvMobileFull() {
            return recvMobileFull;
        }

        public int getRecvDefault() {
            return recvDefault;
        }
    }
}
