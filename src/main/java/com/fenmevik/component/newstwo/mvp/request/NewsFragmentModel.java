/*
 * Serves the model side of the news list, navigation and service screens by returning Retrofit
 * observables from NewsListService. Each method hands its arguments to a single service call and
 * returns the Observable without subscribing, so no request runs until a caller subscribes. The
 * service is stored once in the constructor, but only getNewsPage reads that field; the other
 * methods fetch it from the repository manager on every call.
 */
package com.fenmevik.component.newstwo.mvp.request;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean2;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragmentModel extends BaseModel implements NewsListContract.Model, NewsNavigationContract.Model, NewsServiceContract.Model {


    /**
     * Set in the constructor after the super call, since mRepositoryManager is only read once
     * super has received the repository manager.
     */
    NewsListService newsListService ;


    @Inject
    public NewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        newsListService = mRepositoryManager.obtainRetrofitService(NewsListService.class) ;
    }

    @Override
    public Observable<BaseEntity<List<MenuEntity>>> requestMenuList(String type) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMenus(type);
    }

    @Override
    public Observable<BaseEntity<List<GovAffairListBean2.DataGovaffair>>> loadGovAffairs(int appId, int father) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getServiceInfo(appId,father);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getCommonColumnMore(String columnId, String lastDataId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getCommonColumnMore(columnId,lastDataId,page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getTownColumn(String columnId, String categoryTownId, int page) {
        // categoryTownId sits between columnId and page, matching the service's argument order.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getTownColumn(columnId,categoryTownId,page);
    }

    @Override
    public Observable<BaseEntity<GovAffairListBean>> getGovAffairList(String url, Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getGovAffairList(url,map);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getNewsPage(int appId, int channelId, int page) {
        // The only method that uses the cached newsListService; it maps to getChannelsInfo with
        // the same three arguments.
        return newsListService.getChannelsInfo(appId,channelId,page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getPinghuhaoInfo(int appId, int channelId, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getPinghuhaoInfo(appId,channelId,page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixSubData(Map<String, Object> params) {
        // The params map is passed through unchanged, so its keys are set entirely by the caller.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMatrixSubData(params);
    }

    /**
     * Arguments are forwarded in the same order: appId, keywords, order, page.
     */
    @Override
    public Observable<BaseEntity<NewsListEntity>> searchArticles(int appId, String keywords, String order, int page) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .searchArticles(appId,keywords,order,page);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getChannelNews(int pid) {
        // Only pid comes from the caller; the first argument to getMultiLevel is fixed at 1020.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMultiLevel(1020,pid);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixRegionList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMatrixRegionList(params);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getSubscriptionNewsByParams(Map<String, Object> params) {
        // Maps to getMatrixSubNewsList, a service method whose name differs from this one.
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMatrixSubNewsList(params);
    }

    @Override
    public Observable<BaseEntity<NewsListEntity>> getMatrixSubChannels(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMatrixSubChannels(params);
    }

    @Override
    public Observable<BaseEntity> sortColumns(String sortJson, String removedIdsJson, String type) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .sortColumns(sortJson,removedIdsJson,type);
    }

    @Override
    public Observable<BaseEntity<MenuEntity>> requestMenu(int appId, String group, int id) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMenuInfo(appId,group,id);
    }

    /**
     * version is a String here, while appId stays an int.
     */
    @Override
    public Observable<BaseEntity<LayoutConfigEntity2>> requestLayoutConfig(int appId, String version, String appType) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getDefaultLayout(appId,version,appType);
    }
}
