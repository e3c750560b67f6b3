package com.fenmevik.component.commonservice.activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Opens an activity's (event's) detail page; found through ARouter by its route.
 */
public interface DispatchActivityDetailService extends IProvider {

    void openActivityDetail(String activityId);
}
