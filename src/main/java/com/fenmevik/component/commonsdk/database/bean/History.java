/*
 * One History row. open and check have no column, so the DAO never stores them and loads them as
 * false.
 */
package com.fenmevik.component.commonsdk.database.bean;

public class History {
    public long date;
    public String idPlusUrl;
    public String id;
    public String url;
    public String shareUrl;
    public String type;
    public String title;
    public String pic;
    public long time;
    public String linkType;
    public String extra;

    public boolean open;
    public boolean check;
}
