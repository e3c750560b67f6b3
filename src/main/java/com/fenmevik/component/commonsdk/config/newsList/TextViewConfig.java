package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Style and position of a text in a news block.
 */
public class TextViewConfig {
    private StyleBean style;
    private LayoutBean layout;

    public StyleBean getStyle() {
        return style;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public static class StyleBean {
        /** 1 shows the text, 0 hides it. */
        private int visible;
        private float textSize;
        private String textColor;
        private int numberOfLines;
        private int isBold;
        private int length;
        private String androidFamilyName;

        public int getVisible() {
            return visible;
        }

        public void setVisible(int visible) {
            this.visible = visible;
        }

        public float getTextSize() {
            return textSize;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getNumberOfLines() {
            return numberOfLines;
        }

        public int getIsBold() {
            return isBold;
        }

        public int getLength() {
            return length;
        }

        public String getAndroidFamilyName() {
            return androidFamilyName;
        }
    }

    /**
     * Each side as "anchor,dp".
     */
    public static class LayoutBean {
        private String left;
        private String top;
        private String right;
        private String bottom;

        public String getLeft() {
            return left;
        }

        public String getTop() {
            return top;
        }

        public String getRight() {
            return right;
        }

        public String getBottom() {
            return bottom;
        }
    }
}
