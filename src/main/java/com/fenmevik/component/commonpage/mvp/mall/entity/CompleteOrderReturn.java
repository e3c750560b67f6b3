/*
 * Holds the one value a completed order sends back, read and written through a plain getter and
 * setter.
 */
package com.fenmevik.component.commonpage.mvp.mall.entity;

public class CompleteOrderReturn {
    private String virtualExchangeCode; //虚拟商品返回的兑换码

    public String getVirtualExchangeCode() {
        return virtualExchangeCode;
    }

    public void setVirtualExchangeCode(String virtualExchangeCode) {
        this.virtualExchangeCode = virtualExchangeCode;
    }
}
