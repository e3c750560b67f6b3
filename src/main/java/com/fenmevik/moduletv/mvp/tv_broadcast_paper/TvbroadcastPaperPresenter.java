/*
 * Loads the menu for the activity. It builds its model from the activity's app component, runs the
 * request on the IO scheduler and handles the result on the main thread. Errors call showError on
 * the view. A response with no menu entries is dropped, so no tab or fragment is ever opened.
 */
package com.fenmevik.moduletv.mvp.tv_broadcast_paper;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TvbroadcastPaperPresenter extends BasePresenter<TvbroadcastPaperModel, TvBroadcastPaperActivity> {
    public TvbroadcastPaperPresenter(TvBroadcastPaperActivity rootView) {
        super();
        // The model is built directly from the app component's repository manager rather than
        // injected.
        mModel = new TvbroadcastPaperModel(ArmsUtils.obtainAppComponentFromContext(rootView).repositoryManager());
        this.mRootView = rootView;
    }
    public void  getMenuInfo(int id){
        // The app id 1020 and group "multi_layer_3" are fixed here. Only the menu id varies, and it
        // comes from the activity's "id" extra.
        mModel.getMenuInfo(1020,"multi_layer_3", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showError();
                    }

                    @Override
                    public void onNext(Object value) {
                        // BaseObserver hands over an untyped value, so it is cast to the menu
                        // response here.
                        handleMenuEntity((BaseEntity<MenuEntity>) value);
                    }

                    public void handleMenuEntity(BaseEntity<MenuEntity> menuEntity) {
                        // Null data, a null entry list or an empty list all return early. setData
                        // is reached only with at least one entry.
                        if (menuEntity.getData() == null || menuEntity.getData().getSub() == null || menuEntity.getData().getSub().size() == 0) {
                            return;
                        }
                        mRootView.setData(menuEntity.getData().getSub());
                    }
                });
    }
}
