/*
 * Receives the result of queryFansFollowBlack: either the loaded CommunityUserData, or an error
 * that carries no details.
 */
package com.fenmevik.component.commonservice.fansfollowblack;

import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;

public interface FansFollowBlackCallBack {
    void onLoaded(CommunityUserData communityUserData);
    void onError();
}
