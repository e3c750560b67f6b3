package com.fenmevik.component.commonpage.mvp.mall.entity;

import java.util.List;

/**
 * A page of a category's goods (/mall/goods/list).
 */
public class GoodsListEntity {
    private List<Goods> list;

    public List<Goods> getList() {
        return list;
    }

    /**
     * A goods item of a list: inventory 0 is sold out.
     */
    public static class Goods {
        private int id;
        private String name;
        private List<String> imgs;
        private int classifyId;
        private int exchangePoints;
        private int inventory;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public int getExchangePoints() {
            return exchangePoints;
        }

        public int getInventory() {
            return inventory;
        }
    }
}
