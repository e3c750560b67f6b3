/*
 * Defines the two sides of the news detail screen: a view that shows a loaded article and its
 * bottom bar status, and a model whose two Observable calls fetch them. Each result comes wrapped
 * in a BaseEntity. The view also gives access to its host Activity and FragmentManager.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsBottomStatus;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewsDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsDetailContract {
    interface View extends IView {
        void showNewsDetail(NewsDetail data);

        void showBottomStatus(NewsBottomStatus data);

        Activity getHostActivity();

        FragmentManager getHostFragmentManager();
    }

    interface Model extends IModel {
        /**
         * The argument order is appId, then newsId. The presenter passes a fixed appId and the
         * news id.
         */
        Observable<BaseEntity<NewsDetail>> loadNewsDetail(int appId, int newsId);

        /**
         * Takes a free-form parameter map. The presenter fills it with the keys sourceId and
         * newsId.
         */
        Observable<BaseEntity<NewsBottomStatus>> loadBottomStatus(Map<String, Object> params);
    }
}
