package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Background of a view in a news block: a two-colour gradient with rounded bottom corners.
 */
public class ViewConfig {
    private StyleBean style;

    public StyleBean getStyle() {
        return style;
    }

    public static class StyleBean {
        /** "startColor,endColor". */
        private String shadowColor;
        private float radius;

        public String getShadowColor() {
            return shadowColor;
        }

        public float getRadius() {
            return radius;
        }
    }
}
