package com.fenmevik.newscomponent.getui.entity;

/**
 * The payload of a push message (JSON): what the notification shows and the page it opens.
 */
public class PushEntity {
    private int id;
    private String type;
    private String title;
    private String thumb;
    private String intro;
    private Link link;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getIntro() {
        return intro;
    }

    public Link getLink() {
        return link;
    }

    /** The target: its type and content (an article id or an address). */
    public static class Link {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
