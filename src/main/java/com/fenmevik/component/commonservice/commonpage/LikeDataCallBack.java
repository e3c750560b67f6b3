package com.fenmevik.component.commonservice.commonpage;

/**
 * A news item's like state: liked by the user, disliked by the user, and its like count.
 */
public interface LikeDataCallBack {
    void onLikeData(boolean isLike, boolean isDisLike, int likes);
}
