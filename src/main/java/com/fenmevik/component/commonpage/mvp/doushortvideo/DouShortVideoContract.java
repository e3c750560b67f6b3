package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The short-video page: one detail item, or pages of a channel's items.
 */
public interface DouShortVideoContract {
    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(int appId, int channelId, int page);

        Observable<BaseEntity<NewsDetail>> getNewsDetail(int appId, int newsId);
    }

    interface View extends IView {
        void showNewsDetail(NewsDetail newsDetail);

        /**
         * A page arrived; the next page may be asked for.
         */
        void onEmpty();

        /**
         * false when the last page came in short.
         */
        void setFragmentVisible(boolean hasMore);

        Activity getHostActivity();
    }
}
