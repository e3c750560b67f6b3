/*
 * Declares the MVP pair for the news navigation screen. The View shows the menu and supplies its
 * Context and FragmentManager. The Model returns RxJava Observables, each wrapping its result in
 * BaseEntity, for loading one menu, a menu list and the layout config, and for saving a new column
 * order given as JSON strings.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
    interface View extends IView{
        void showMenu();
        Context getViewContext();
        FragmentManager getPageFragmentManager();
    }
    interface Model extends IModel{
        Observable<BaseEntity<MenuEntity>> requestMenu(int appId,String group, int id);
        Observable<BaseEntity<List<MenuEntity>>> requestMenuList(String type);
        Observable<BaseEntity<LayoutConfigEntity2>> requestLayoutConfig(int appId,String version, String appType);
        Observable<BaseEntity> sortColumns(String sortJson, String removedIdsJson, String type);
    }
}
