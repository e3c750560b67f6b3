package com.fenmevik.component.commonsdk.config.newsList;

/**
 * Count, size, corner radius and position of the images in a news block.
 */
public class ImageViewConfig {
    private ChildBean child;
    private LayoutBean layout;

    public ChildBean getChild() {
        return child;
    }

    public LayoutBean getLayout() {
        return layout;
    }

    public static class ChildBean {
        /** 1 shows the image, 0 hides it. */
        private int visible;
        /** Number of images; 0 hides the image. */
        private String count;
        /** "width,height" in dp; -1 matches the parent, -2 wraps. */
        private String size;
        private int radius;

        public int getVisible() {
            return visible;
        }

        public String getCount() {
            return count;
        }

        public String getSize() {
            return size;
        }

        public int getRadius() {
            return radius;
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
