package com.fenmevik.component.commonservice.news.resp;

import com.fenmevik.component.commonservice.news.entity.StatisticsBean;

/**
 * Result callback for getStatistics: the filled StatisticsBean on success, or an error message on
 * failure.
 */
public interface OnStatisticsCallBack {
    void onStatistics(StatisticsBean statisticsBean);
    void onFail(String errorMessage);
}
