/*
 * Declares the two sides the post list's presenter works between. View adds host-activity access
 * plus refresh-result and empty-state hooks to IView. Model exposes the two list requests: the
 * feed, wrapped in BaseEntity, and the user's own posts, returned unwrapped.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.entity.MyDynamicList;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DynamicListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getHostActivity();

        /**
         * Both hooks default to doing nothing, so a view overrides only the states it actually
         * shows.
         */
        default void showRefreshResult(boolean hasMore){};

        default  void showEmpty(){};
    }

    //请求网络，初始化组件
    interface Model extends IModel {
        Observable<BaseEntity<DynamicList>> getDynamicList(Map<String,Object> map);

        Observable<MyDynamicList> getMyDynamicList(Map<String, Object> map);
    }
}
