/*
 * Registers a router-exposed news service whose init does nothing, so obtaining and initialising
 * it has no side effects.
 */
package com.fenmevik.component.newstwo.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonservice.news.NewsService;

/**
 * description 新闻服务实现
 */

@Route(path = "/news_two/service/news_setting", name = "新闻服务")
public class NewsServiceImpl implements NewsService {

    @Override
    public void init(Context context) {
    }
}
