package com.fenmevik.component.commonpage.mvp.newsdetail.entity;

/**
 * The user's interaction with a news item (interact/getData): liked, collected and the counts.
 */
public class NewsBottomStatus {
    private boolean likes;
    private boolean favorites;
    private int likesCount;
    private int favoriteCount;

    public boolean isLikes() {
        return likes;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }
}
