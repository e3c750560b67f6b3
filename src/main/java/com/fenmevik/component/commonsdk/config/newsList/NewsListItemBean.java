/*
 * Holds the style settings for one item of a news list: spacing, sort and readme strings, text
 * settings for the title, tag, time and read count, and an image setting. All are exposed through
 * plain getters and setters.
 */
package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Nothing is checked or set by default, so every field is null until set and callers must check
 * each getter result; margin stays a String, and any conversion to a size happens elsewhere.
 */
public class NewsListItemBean extends BaseConfig {
    //间隔
    private String margin;
    private String readme;
    private String sort;
    //标题样式
    private TextViewConfig title;
    //标签样式
    private TextViewConfig tag;
    //时间样式
    private TextViewConfig time;
    //阅读量样式
    private TextViewConfig read;
    //图片样式
    private ImageViewConfig img;


    public String getReadme() {
        return readme;
    }

    public void setReadme(String readme) {
        this.readme = readme;
    }

    public String getMargin() {
        return margin;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public TextViewConfig getTitle() {
        return title;
    }

    public void setTitle(TextViewConfig title) {
        this.title = title;
    }

    public TextViewConfig getTag() {
        return tag;
    }

    public void setTag(TextViewConfig tag) {
        this.tag = tag;
    }

    public TextViewConfig getTime() {
        return time;
    }

    public void setTime(TextViewConfig time) {
        this.time = time;
    }

    public TextViewConfig getRead() {
        return read;
    }

    public void setRead(TextViewConfig read) {
        this.read = read;
    }

    public ImageViewConfig getImg() {
        return img;
    }

    public void setImg(ImageViewConfig img) {
        this.img = img;
    }
}
