package com.fenmevik.component.commonservice.community;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * Each call takes a loose parameter map whose keys the implementation reads; results arrive only
 * through the callback.
 */
public interface CommunityUserService extends IProvider {
    void follow(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    void unfollow(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    void addToBlacklist(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    void removeFromBlacklist(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    void updateUserInfo(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    /** Like or unlike a post (postId, sourceId, type 0 like / 1 unlike). */
    void support(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    /** Follow or unfollow a user (userId, sourceId, type 1 follow / 2 unfollow). */
    void updateFollow(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    /** Count a share of a post (postId, sourceId, type). */
    void addNumber(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    /** Block a user (blackUserId, sourceId). */
    void addUserBlack(Map<String, Object> param, OnResponseCallBack onResponseCallBack);

    /** Delete one's own post (id, sourceId). */
    void deletePost(Map<String, Object> param, OnResponseCallBack onResponseCallBack);
}
