/*
 * Turns a skip type plus a numeric id into navigation to one of four community activities. The id
 * is passed under the extra key each destination reads. Only the four listed skip types navigate;
 * any other value falls through the switch without navigating.
 */
package com.fenmevik.component.community.mvp.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;

@Route(path = "/community/service/dynamic_skip",name = "社区页面跳转")
public class DynamicSkipUtil implements DynamicSkipService{

    @Override
    public void init(Context context) {
        ARouter.getInstance().inject(DynamicSkipUtil.this);
    }

    @Override
    public void dispatchSkip(int id,SkipType skipType,String firstExtra, String secondExtra, String thirdExtra, String fourthExtra) {
        switch (skipType){
            case HOMEPAGE:
                // A profile page receives the id as `"user_id"`.
                ARouter.getInstance().build("/community/personal_home_page_activity")
                        .withInt("user_id", id)
                        .navigation();
                break;
            case CLASSIFY_PAGE:
                ARouter.getInstance().build("/community/classify_page_activity")
                        .withInt("classify_id",id)
                        .navigation();
                break;
            case TOPIC_PAGE:
                // Uses the `"topic_id"` key that `TopicPageActivity`'s injector reads. Renaming
                // the key on one side leaves `topicId` at its default on the other.
                ARouter.getInstance().build("/community/topic_page_activity")
                        .withInt("topic_id",id)
                        .navigation();
                break;
            case DYNAMIC_DETAIL:
                // A dynamic detail page receives the id under the plain key `"id"`.
                ARouter.getInstance().build("/community/dynamic_detail_activity")
                        .withInt("id",id)
                        .navigation();
                break;
        }
    }
}
