package com.fenmevik.component.commonpage.mvp.mall.entity;

import java.util.List;

/**
 * The points mall's home page (/mall/goods/home).
 */
public class MallHome {
    private Block block;

    public Block getBlock() {
        return block;
    }

    /**
     * The mall's banner items and its categories.
     */
    public static class Block {
        private List<Items> items;
        private List<SubChannels> subChannels;

        public List<Items> getItems() {
            return items;
        }

        public List<SubChannels> getSubChannels() {
            return subChannels;
        }

        /**
         * A banner goods item.
         */
        public static class Items {
            private int id;
            private String name;
            private int classifyId;
            private String roundImgs;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getClassifyId() {
                return classifyId;
            }

            public String getRoundImgs() {
                return roundImgs;
            }
        }

        /**
         * A goods category, one tab of the mall.
         */
        public static class SubChannels {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
