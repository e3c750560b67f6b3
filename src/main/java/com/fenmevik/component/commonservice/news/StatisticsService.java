/*
 * Declares an IProvider service that fetches statistics for a channel id and answers through
 * OnStatisticsCallBack, on success or failure.
 */
package com.fenmevik.component.commonservice.news;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenmevik.component.commonservice.news.resp.OnStatisticsCallBack;

public interface StatisticsService extends IProvider {
    void getStatistics(int channelId, OnStatisticsCallBack statisticsCallBack);
}
