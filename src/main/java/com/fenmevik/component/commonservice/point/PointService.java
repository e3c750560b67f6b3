/*
 * Contract for reporting a PointBehavior with a target id and a duration; ARouter supplies the
 * implementation as an IProvider.
 */
package com.fenmevik.component.commonservice.point;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PointService extends IProvider {

    void trackBehavior(PointBehavior behavior, String targetId, long duration);
}
