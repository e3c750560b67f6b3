/*
 * Declares the two sides the search presenter works with: the View it updates with hot tags, news
 * results or a failure, and the Model that returns RxJava Observables for hot searches by app id
 * and for a search built from a parameter map.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {
    //contract view
    interface View extends IView {
        void onSearchFailed();
        void showNewsList(NewsListEntity data);

        void showHotSearchTags(List<String> data);
        
    }

    interface Model extends IModel {
        Observable<BaseEntity<HotSearchBean>> requestHotSearch(int appId);
        Observable<BaseEntity<NewsListEntity>> requestSearch(Map<String, Object> params);
        
    }
}
