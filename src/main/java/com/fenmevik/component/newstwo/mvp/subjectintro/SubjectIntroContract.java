/*
 * Declares both sides of the subject-intro screen: the model returns an observable of a wrapped
 * NewsListEntity, and the view receives either that list or a failure signal and also exposes its
 * Activity and FragmentManager.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SubjectIntroContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void showNewsList(NewsListEntity entity);

        /**
         * Called when a response arrives but is not marked as a success; errors in the stream take
         * a separate path.
         */
        void showFailure();

        Activity getActivity();

        FragmentManager obtainFragmentManager();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The three ints are passed on unchanged, in the order appId, channelId, page.
         */
        Observable<BaseEntity<NewsListEntity>> loadNewsList(int appId, int channelId, int page);
    }
}
