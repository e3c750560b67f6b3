/*
 * Declares an IProvider service whose single query takes no arguments and answers only through
 * FansFollowBlackCallBack.
 */
package com.fenmevik.component.commonservice.fansfollowblack;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FansFollowBlackService extends IProvider {
    void queryFansFollowBlack(FansFollowBlackCallBack fansFollowBlackCallBack);
}
