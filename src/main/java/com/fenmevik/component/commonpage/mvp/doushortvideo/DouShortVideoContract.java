package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DouShortVideoContract {

    interface View extends IView {
        void showNewsDetail(NewsDetail newsDetail);

        /**
         * A page of the list has arrived; another may be asked for.
         */
        void onPageLoaded();

        /**
         * Whether more pages can load.
         */
        void finishLoad(boolean hasMore);

        Activity getHostActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<NewsListEntity>> getNewsList(int appId, int channelId, int page);

        Observable<BaseEntity<NewsDetail>> getNewsDetail(int appId, int newsId);
    }
}
