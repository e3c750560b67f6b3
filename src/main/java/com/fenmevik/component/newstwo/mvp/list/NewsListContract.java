/*
 * Declares the two sides of the news list screen. The View side is implemented by
 * NewsListFragment, which drives loading through its presenter; it shows loading state, blocks and
 * the empty state. The Model side issues server requests, each returned as an RxJava Observable of
 * a BaseEntity-wrapped response.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 新闻列表契约类
 */

public interface NewsListContract {

    /**
     * finishLoading and showEmpty have default no-op bodies, so implementations may leave them
     * out.
     */
    interface View extends IView {

        /**
         * NewsListFragment returns getActivity() here, which is null once the fragment is
         * detached.
         */
        Activity getHostActivity();

        /**
         * 展示数据
         * @param blockBean
         */
        void showBlock(NewsListEntity.BlockBean blockBean);

        /**
         * 加载完成
         */
        default void finishLoading(boolean hasMore){}

        /**
         * NewsListFragment overrides this to end paging and show its empty view.
         */
        default void showEmpty(){}

        void showBlocks(List<NewsListEntity.BlockBean> list);
    }

    /**
     * Every request returns the server response wrapped in BaseEntity. Channel and page ids are
     * ints here, except in getTownColumn and getGovAffairList.
     */
    interface Model extends IModel {

        Observable<BaseEntity<NewsListEntity>> getChannelNews(int channelId);
        Observable<BaseEntity<NewsListEntity>> getNewsPage(int appId, int channelId, int page);
        Observable<BaseEntity<NewsListEntity>> searchArticles(int appId, String keywords, String order, int page);
        Observable<BaseEntity<NewsListEntity>> getCommonColumnMore(String columnId, String lastDataId, int page);

        /**
         * Unlike the other requests, this one takes a full request URL and string parameters, and
         * yields a GovAffairListBean instead of a NewsListEntity.
         */
        Observable<BaseEntity<GovAffairListBean>> getGovAffairList(String url, Map<String, String> params);

        /**
         * Map-based requests take untyped parameter values, so the key names and value types are
         * left to the caller.
         */
        Observable<BaseEntity<NewsListEntity>> getMatrixSubData(Map<String, Object> params);

        Observable<BaseEntity<NewsListEntity>> getPinghuhaoInfo(int appId, int channelId, int page);

        Observable<BaseEntity<NewsListEntity>> getTownColumn(String columnId, String categoryTownId, int page);

        Observable<BaseEntity<NewsListEntity>> getMatrixRegionList(Map<String, Object> params);

        Observable<BaseEntity<NewsListEntity>> getSubscriptionNewsByParams(Map<String, Object> params);

        Observable<BaseEntity<NewsListEntity>> getMatrixSubChannels(Map<String, Object> params);
    }
}
