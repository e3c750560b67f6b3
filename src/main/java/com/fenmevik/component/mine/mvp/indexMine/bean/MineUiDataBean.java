/*
 * Holds the mine page's configuration: a community flag kept as a string, plus frequent, main and
 * more lists of entries whose fields the item holders read.
 */
package com.fenmevik.component.mine.mvp.indexMine.bean;

import java.util.List;

public class MineUiDataBean {

    public String enableCommunity;
    public List<DataBean> frequent;
    public List<DataBean> main;
    public List<DataBean> more;

    public static class DataBean {
        public String android_download_link;
        public String android_link;
        public String link;
        public String logo;
        public String name;
        public String phone;
        public String text;
        public String type;
    }
}
