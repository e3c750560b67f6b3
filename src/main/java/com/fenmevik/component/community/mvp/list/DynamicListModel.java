/*
 * Serves the post list's two network requests. Each method gets the Retrofit CommunityService from
 * the repository manager and returns that service's Observable for the given query map, unchanged.
 * The feed comes from getSocialDatas wrapped in BaseEntity, and own posts come from getMyPostList
 * as a bare MyDynamicList. Nothing subscribes here, so threading and error handling are left to
 * the caller.
 */
package com.fenmevik.component.community.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.entity.MyDynamicList;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class DynamicListModel extends BaseModel implements DynamicListContract.Model {

    @Inject
    public DynamicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<DynamicList>> getDynamicList(Map<String, Object> map) {
        CommunityService service = mRepositoryManager.obtainRetrofitService(CommunityService.class);
        return service.getSocialDatas(map);
    }

    @Override
    public Observable<MyDynamicList> getMyDynamicList(Map<String, Object> map) {
        CommunityService service = mRepositoryManager.obtainRetrofitService(CommunityService.class);
        return service.getMyPostList(map);
    }
}
