package com.fenmevik.component.commonpage.mvp.collection.entity;

/**
 * A like change to pass on to the pages that show the same item: type is the new is_like (1 liked,
 * 0 not), likes the new count.
 */
public class MediaAssetsLikeBean {
    private int type;
    private int likes;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
