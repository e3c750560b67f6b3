/*
 * Fetches one page of video content for a video id and turns the response into adapter rows for
 * the list view. requestVodList runs the model call on an IO thread and hands the result on the
 * main thread to handleVodData. That method rebuilds or extends newData, diffs it against a
 * snapshot of the adapter's data, then calls the view's hideLoading and finishLoading. newData
 * persists across requests, so a first load (isFristLoad true) clears it while later pages append
 * to it.
 */
package com.fenmevik.component.newstwo.mvp.list.vodlist;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.list.DiffCallBack;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VodListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    NewsAdapter adapter;


    @Inject
    public VodListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    @Inject
    @Named("OldData")
    List<ViewTypeItem> oldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> newData;
    /**
     * Set from the last 1402 block seen and passed to finishLoading as hasMore; a response with no
     * such block keeps the previous value.
     */
    private boolean hasData = false;
    //当前页码
    private int page = 1;
    //请求 Tag
    private String requestTag = null;
    private int lastBlockPosition = -1;
    private int lastItemPosition = -1;
    private int lastVideoPosition = -1;

    public void requestVodList(final int videoId, int page, boolean isFristLoad) {
        // Only when no rows are held yet does a request show the loading view.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        requestTag = null;
        // The request is retried up to twice, one second apart, before handleError runs;
        // bindToLifecycle ends it with the view's lifecycle.
        mModel.getNewsPage(1020, videoId, page)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(VodListPresenter::onRequestSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(VodListPresenter::onRequestFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        handleVodData((BaseEntity<NewsListEntity>) response, videoId, isFristLoad);
                    }

                    @Override
                    public void handleError(Throwable throwable) {
                        // hideLoading then shows either the rows already held or the empty view.
                        mRootView.hideLoading();
                    }
                });
    }

    private void handleVodData(BaseEntity<NewsListEntity> response, int videoId, boolean isFristLoad) {
        NewsListEntity newsListEntity = response.getData();
        if (newsListEntity == null) {
            mRootView.hideLoading();
            return;
        }

        LinkedList<NewsListEntity.BlockBean> data = newsListEntity.getBlock();
        // Taken before newData changes, so refreshDiff compares the previous rows with the new
        // ones.
        oldData = new ArrayList<>(adapter.getData());

        if (data == null || data.isEmpty()) {
            // Only a first load shows the empty view; an empty later page just ends loading.
            if (isFristLoad) {
                mRootView.showEmpty();
            }
            mRootView.hideLoading();
            return;
        }
        if (isFristLoad) {
            newData.clear();
        }
        NewsListEntity.BlockBean currentData;
        for (int i = 0; i < data.size(); i++) {
            String templateName = "BLOCK" + data.get(i).getTemplateStyle();
            // Style 1402 blocks are flattened: each item gets the block's id and template style
            // 901, and only items of type "video" become rows. A block of any other style becomes
            // one row.
            if (templateName.equals("BLOCK1402")) {
                currentData = data.get(i);
                if (currentData.getItems() == null) {
                    hasData = false;
                    continue;
                }
                for (NewsListEntity.BlockBean.ItemsBean item : currentData.getItems()) {
                    item.setBlockId(data.get(i).getId());
                    item.setTemplateStyle(Integer.parseInt(901 + ""));
                    if (TextUtils.equals("video", item.getType())) {
                        newData.add(item);
                    }
                }
                // Counts every item of the block, not only video ones, so a block with two
                // non-video items still sets hasData true while adding no rows.
                hasData = (currentData.getItems().size() >= 1);
            } else {
                newData.add(data.get(i));
            }
        }
        // The diff is dispatched and then a full change is notified, so the adapter is redrawn
        // either way.
        refreshDiff();
        adapter.notifyDataSetChanged();
        mRootView.hideLoading();
        mRootView.finishLoading(hasData);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references means the presenter no longer holds the adapter or the
        // application once the view is gone.
        this.adapter = null;
        this.oldData = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * 刷新差异数据
     */
    private void refreshDiff() {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallBack(oldData, newData));
        diffResult.dispatchUpdatesTo(adapter);
    }

    private static void onRequestSubscribe(Disposable disposable) throws Exception {

    }

    private static void onRequestFinally() throws Exception {

    }

}
