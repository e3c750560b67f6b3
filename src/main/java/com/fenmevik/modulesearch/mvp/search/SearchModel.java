/*
 * Model that turns each contract call into a Retrofit call on SearchDataService. It returns the
 * Observable unchanged, so the caller picks the threads and handles errors.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<HotSearchBean>> requestHotSearch(int appId) {
        // The service is requested from the repository manager on each call; whether that instance
        // is cached is up to the manager.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).getHotSearch(appId);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> requestSearch(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).search(params);
    }
}
