package com.fenmevik.component.matrix.mvp.fragmentmatrix.entity;

import com.fenmevik.component.commonadapter.common_adapter.adapter.ViewTypeItem;

import java.util.LinkedList;
import java.util.List;

/**
 * The town grid's column data: blocks, of which those of type 42 list the towns' columns.
 */
public class TownsDataBean {
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private int type;
        private List<SubCategoryBean> sub_category;

        public int getType() {
            return type;
        }

        public List<SubCategoryBean> getSub_category() {
            return sub_category;
        }

        public static class SubCategoryBean implements ViewTypeItem {
            private String id;
            private String name;
            /**
             * The 1-based position of the item's block, which picks the card colour.
             */
            private int categoryLevel;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getCategoryLevel() {
                return categoryLevel;
            }

            public void setCategoryLevel(int categoryLevel) {
                this.categoryLevel = categoryLevel;
            }
        }
    }
}
