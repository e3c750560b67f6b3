package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Likes and collects a news item through /interact/editData.
 */
public class CollectPresenter extends BasePresenter<CollectContract.Model, CollectContract.View> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public CollectPresenter(CollectContract.Model model, CollectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param like      true likes, false takes the like back
     * @param likeCount the count shown before the change
     */
    public void like(String newsId, boolean like, int likeCount) {
        Map<String, Object> params = params(newsId);
        params.put("likes", like ? 1 : 2);
        submit(params, () -> mRootView.showLikeStatus(like ? likeCount + 1 : Math.max(0, likeCount - 1), like ? 1 : 2));
    }

    /**
     * @param collect true collects, false takes the collection back
     */
    public void collect(String newsId, boolean collect) {
        Map<String, Object> params = params(newsId);
        params.put("favorites", collect ? 1 : 2);
        submit(params, () -> mRootView.showCollectStatus(collect ? 1 : 2));
    }

    private Map<String, Object> params(String newsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("newsId", Integer.parseInt(newsId));
        params.put("sourceId", 20);
        return params;
    }

    private void submit(Map<String, Object> params, Runnable onSuccess) {
        mModel.submitEditData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(errorHandler) {
                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            onSuccess.run();
                        } else {
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
