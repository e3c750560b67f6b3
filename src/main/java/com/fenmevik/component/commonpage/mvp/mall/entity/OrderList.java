package com.fenmevik.component.commonpage.mvp.mall.entity;

import java.util.List;

/**
 * A page of the user's orders (/mall/goods/order/list).
 */
public class OrderList {
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    /**
     * An order: status 1 placed, 2 waiting for delivery, 3 waiting for pick-up, 4 sent, 5 done,
     * 6 picked up, 8 closed.
     */
    public static class Order {
        private int id;
        private String goodsName;
        private List<String> imgs;
        private String createdAt;
        private int status;
        private int exchangePoints;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getStatus() {
            return status;
        }

        public int getExchangePoints() {
            return exchangePoints;
        }
    }
}
