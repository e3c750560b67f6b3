/*
 * Fetches menu data by getting the Retrofit service from the repository manager and passing along
 * the app id, group and menu id unchanged. It returns the service's Observable of the wrapped menu
 * entity.
 */
package com.fenmevik.moduletv.mvp.tv_broadcast_paper;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class TvbroadcastPaperModel extends BaseModel {
    public TvbroadcastPaperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    public Observable<BaseEntity<MenuEntity>> getMenuInfo(int appId, String group, int id) {
        return mRepositoryManager.obtainRetrofitService(NewsListService.class)
                .getMenuInfo(appId, group, id);
    }
}
