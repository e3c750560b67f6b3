/*
 * Holds the parsed answer of a paged recommendation request: a total count and a list of news
 * items, each with an id, title, counters, a creation time as text and a nested extra object
 * carrying a thumbnail URL.
 */
package com.fenmevik.component.newstwo.mvp.recommend;

import java.util.List;

public class RecommendBean {
    /**
     * Total number of items across all pages; RecommendFragment compares it with the rows already
     * listed to stop load-more.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int newsId;
        private String title;
        private int commentCount;
        private int likeCount;
        private int shareCount;
        private ExtraBean extra;
        /**
         * Kept as text; RecommendFragment parses it with the pattern yyyy-MM-dd HH:mm:ss, and
         * other formats fail to parse.
         */
        private String createdTime;

        public int getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public static class ExtraBean {
            private String thumb;

            public String getThumb() {
                return thumb;
            }
        }
    }
}
