/*
 * Fetches hot-search keywords and paged search results through the injected model and hands them
 * to the view. Both requests run on an io thread, go through RetryWithDelay(3, 2), deliver on the
 * main thread and are bound to the view's lifecycle, so late replies are dropped once the view
 * ends. errorHandler is set by field injection after the constructor runs and is cleared in
 * onDestroy.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.HotSearchBean;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
	@Inject
	RxErrorHandler errorHandler;
	
	@Inject
	public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
		super(model, rootView);
	}
	
	/**
	 * appId is passed to the model unchanged. Only a successful body reaches the view; a
	 * non-success body causes no view call at all, and errors go to errorHandler through
	 * ErrorHandleSubscriber.
	 */
	public void loadHotSearch(int appId){
		// RetryWithDelay(3, 2) resubscribes a failed request up to three times, two seconds apart,
		// before the error reaches the subscriber.
		mModel.requestHotSearch(appId)
			.subscribeOn(Schedulers.io())
			.retryWhen(new RetryWithDelay(3, 2))
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.subscribe(new ErrorHandleSubscriber<BaseEntity<HotSearchBean>>(errorHandler) {
				@Override
				public void onNext(BaseEntity<HotSearchBean> hotSearchBean) {
					if (hotSearchBean.isSuccess()) {
						mRootView.showHotSearchTags(hotSearchBean.getData().getHotSearch());
					}
				}
			});
	}
	
	/**
	 * 请求搜索结果
	 *
	 * @param page page为页数
	 * @param keyword 查询关键字
	 */
	public void loadSearchResult(int page, String keyword) {
		// Query map sent to the model: key p holds the page and q the keyword, so page 2 with
		// keyword rain gives {p=2, q=rain}.
		Map<String, Object> params = new HashMap<>();
		params.put("p", page);
		params.put("q", keyword);
		mModel.requestSearch(params)
			.subscribeOn(Schedulers.io())
			.retryWhen(new RetryWithDelay(3, 2))
			.observeOn(AndroidSchedulers.mainThread())
			.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(errorHandler) {
				@Override
				public void onNext(BaseEntity<NewsListEntity> newsListBeanBaseEntity) {
					// Loading is hidden on every reply. A non-success body ends in onSearchFailed,
					// just like a thrown error.
					mRootView.hideLoading();
					if (newsListBeanBaseEntity.isSuccess()) {
						mRootView.showNewsList(newsListBeanBaseEntity.getData());
					} else {
						mRootView.onSearchFailed();
					}
				}
				
				// super is not called, so errors left after the retries reach only onSearchFailed
				// and never errorHandler.
				@Override
				public void onError(Throwable e) {
					mRootView.onSearchFailed();
				}
			});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared only after super.onDestroy has run, so the base class teardown still sees the
		// handler.
		this.errorHandler = null;
	}
}
