package com.fenmevik.component.commonpage.mvp.mall.entity;

import java.util.List;

/**
 * A goods item (/mall/goods/info, /mall/goods/check): its pictures, its detail pictures (info), the
 * points it costs; exchangeType 1 exchanges freely, any other type limits a user to exchangeNum
 * exchanges every exchangeDays days;
 * types 1 real goods, 2 a virtual ticket; transportType how real goods reach the user.
 */
public class GoodsDetail {
    private int id;
    private String name;
    private List<String> imgs;
    private List<String> info;
    private int inventory;
    private int exchangePoints;
    private int exchangeType;
    private int exchangeDays;
    private int exchangeNum;
    private String remark;
    private int types;
    private int transportType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getInfo() {
        return info;
    }

    public int getInventory() {
        return inventory;
    }

    public int getExchangePoints() {
        return exchangePoints;
    }

    public int getExchangeType() {
        return exchangeType;
    }

    public int getExchangeDays() {
        return exchangeDays;
    }

    public int getExchangeNum() {
        return exchangeNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getTypes() {
        return types;
    }

    public int getTransportType() {
        return transportType;
    }
}
