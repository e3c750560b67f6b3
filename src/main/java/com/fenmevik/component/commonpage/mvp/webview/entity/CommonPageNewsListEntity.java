package com.fenmevik.component.commonpage.mvp.webview.entity;

import java.util.LinkedList;

/**
 * A column's blocks (about-us page): name, logo, copyright line and the items under it.
 */
public class CommonPageNewsListEntity {
    private LinkedList<BlockBean> block;

    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    public static class BlockBean {
        private String name;
        private String logo;
        private String copyright_title;
        private String copyright_url;
        private LinkedList<ItemsBean> items;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCopyright_title() {
            return copyright_title;
        }

        public String getCopyright_url() {
            return copyright_url;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String id;
            private String title;
            private String intro;
            private String thumb;
            private String type;
            private String redirect_url;
            private String information;
            private String phone;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getThumb() {
                return thumb;
            }

            public String getType() {
                return type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getInformation() {
                return information;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
