package com.fenmevik.component.commonsdk.config.status;

/**
 * Look of an item of the top status bar: colours, margin ("type,left,top,right,bottom") and font.
 */
public class StatusCommonViewBean {
    private String color;
    private String bgColor;
    private String margin;
    private String androidFamilyName;

    public String getColor() {
        return color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getMargin() {
        return margin;
    }

    public String getAndroidFamilyName() {
        return androidFamilyName;
    }
}
