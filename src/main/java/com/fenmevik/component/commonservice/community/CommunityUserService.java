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

}
