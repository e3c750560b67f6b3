package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Base of the recommend and menu block styles: the height, and the margin as
 * "type,left,top,right,bottom" (type 1 gives margins, otherwise padding).
 */
public class BaseRecommendConfig extends BaseConfig {
    private String margin;

    public String getMargin() {
        return margin;
    }
}
