/*
 * A router-registered service that other modules look up by its path to open the activity detail
 * page without depending on that page's code; init does nothing.
 */
package com.fenmevik.component.moduleactivity.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;


@Route(path = "/activity/service/activity_detail",name = "活动详情跳转")
public class DispatchActivityDetailServiceImpl implements DispatchActivityDetailService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openActivityDetail(String activityId) {
        // The id is passed under the key "id", so the page registered at this route must read that
        // same key.
        ARouter.getInstance().build("/activity/activity_detail")
                .withString("id", activityId)
                .navigation();
    }

}
