/*
 * Drives the matrix search screen: it loads channel results from the activity's newsListService
 * into the activity's lists and asks a routed service to subscribe or unsubscribe a matrix. search
 * starts at page 1 and fills activity.items, loadMore appends later pages to
 * activity.viewTypeItems while hasMore holds, and refresh reloads page 1 into viewTypeItems.
 * currentPage and hasMore are shared by the three requests, so loadMore continues from the page
 * that an earlier search or refresh set. Each request retries, delivers on the main thread, ends
 * with activity.onLoadFinished and is tied to the activity lifecycle; an error shows a toast and
 * closes the activity.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class MatrixSearchPresenter {

  /**
   * Every request reads newsListService from this activity and writes into its item lists and
   * adapter.
   */
  private MatrixSearchActivity activity;
  /**
   * Last page requested: 0 until search or refresh sets it to 1, after which each loadMore adds
   * one before sending.
   */
  private int currentPage = 0;
  /**
   * Turns false when a page comes back without items, and loadMore then returns without a request;
   * search resets it to true and refresh sets it from the returned block.
   */
  private boolean hasMore = true;

  /**
   * Filled by ARouter.inject in the constructor; subscribeMatrix depends on it.
   */
  @Autowired(name = "/news_two/service/matrix_subscribe")
  MatrixSubscribeService matrixSubscribeService;

  public MatrixSearchPresenter(MatrixSearchActivity activity) {
    this.activity = activity;
    // Must run here so matrixSubscribeService is set before any subscribeMatrix call.
    ARouter.getInstance().inject(this);
  }

  /**
   * type selects how the first page fills activity.items; channelId, or matrixId when channelId is
   * empty, selects the block in the my-subscribe case.
   */
  public void search(String matrixId, int type, String keyword, String channelId) {
    currentPage = 1;
    hasMore = true;

    // fall back to the matrix id when no channel id is given
    if (TextUtils.isEmpty(channelId)) {
      channelId = matrixId;
    }

    // The request sends sourceId 20, matrixId parsed as an int for channelId, page 1 and the
    // keyword as name; a non-numeric matrixId throws NumberFormatException before any request is
    // made.
    Map<String, Object> params = new HashMap<>();
    params.put("sourceId", 20);
    params.put("channelId", Integer.parseInt(matrixId));
    params.put("page", currentPage);
    params.put("name", keyword);
    // Copied into a final local because the observer reads it and the parameter was reassigned
    // above.
    final String finalChannelId = channelId;
    activity.newsListService
        .getMatrixSubChannels(params)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::finishSearch)
        .compose(RxLifecycleUtils.bindToLifecycle(activity))
        .subscribe(
            new BaseObserver() {
              @Override
              public void handleNext(Object o) {
                handleSearchResult((BaseEntity<NewsListEntity>) o);
              }

              public void handleSearchResult(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                // An unsuccessful response leaves the list unchanged; only doFinally reports the
                // end of loading.
                if (!newsListEntityBaseEntity.isSuccess()) {
                  return;
                }
                // An empty block list means no results: hasMore turns false and the adapter is not
                // notified.
                if (newsListEntityBaseEntity.getData().getBlock().isEmpty()) {
                  hasMore = false;
                } else {
                  // TYPE_ALL shows only the first block, and every item in it is marked subscribed
                  // with 1 before being added.
                  if (type == MatrixSearchActivity.TYPE_ALL) {
                    NewsListEntity entity = newsListEntityBaseEntity.getData();
                    activity.items.clear();
                    NewsListEntity.BlockBean blockBean = entity.getBlock().get(0);
                    for (NewsListEntity.BlockBean.ItemsBean item : blockBean.getItems()) {
                      item.setIssubscribe(1);
                      activity.items.add(item);
                    }
                  } else if (type == MatrixSearchActivity.TYPE_MY_SUBSCRIBE) {
                    activity.items.clear();
                    for (NewsListEntity.BlockBean block :
                        newsListEntityBaseEntity.getData().getBlock()) {
                      if (TextUtils.equals(block.getId(), finalChannelId)) {
                        List<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
                        activity.items.addAll(items);
                        break;
                      }
                    }
                  } else if (type == MatrixSearchActivity.TYPE_CHANNEL) {
                    // channel results leave the list unchanged
                  }
                  // Reached for every type once the block list is non-empty.
                  activity.adapter.notifyDataSetChanged();
                }
              }

              @Override
              public void handleError(Throwable t) {
                // Once the retries are used up, a fixed message is shown and the screen is closed.
                ToastUtils.show("未知错误");
                activity.finish();
              }
            });
  }

  /**
   * Target of doFinally; the Action it implements may throw Exception.
   */
  private void finishSearch() throws Exception {
    activity.onLoadFinished();
  }

  /**
   * Only success posts the update event. Its payload is a bare Object, so receivers can rely on
   * the tag only.
   */
  public void subscribeMatrix(boolean subscribe, String id) {
    // id is parsed as an int, so a non-numeric id throws before the service is called.
    matrixSubscribeService.subscribeMatrix(
        Integer.parseInt(id), subscribe, new OnResponseCallBack() {
          @Override
          public void onSuccess(String info) {
            EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
          }
        });
  }

  /**
   * Does nothing once hasMore is false; channelId is already an int here.
   */
  public void loadMore(int channelId, String keyword) {
    if (!hasMore) {
      return;
    }

    // The page is advanced before sending and is not rolled back on failure; for example, after
    // search (page 1), two calls ask for pages 2 and 3.
    currentPage++;

    Map<String, Object> params = new HashMap<>();
    params.put("sourceId", 20);
    params.put("channelId", channelId);
    params.put("page", currentPage);
    params.put("name", keyword);

    activity.newsListService
        .getMatrixSubChannels(params)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::finishLoadMore)
        .compose(RxLifecycleUtils.bindToLifecycle(activity))
        .subscribe(
            new BaseObserver() {
              @Override
              public void handleNext(Object o) {
                handleLoadMoreResult((BaseEntity<NewsListEntity>) o);
              }

              public void handleLoadMoreResult(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                if (!newsListEntityBaseEntity.isSuccess()) {
                  return;
                }
                // Missing data or blocks end paging and tell the activity to stop its load-more
                // indicator.
                if (newsListEntityBaseEntity.getData() == null
                    || newsListEntityBaseEntity.getData().getBlock() == null
                    || newsListEntityBaseEntity.getData().getBlock().isEmpty()) {
                  hasMore = false;
                  activity.finishLoadMore();
                  return;
                }
                // With one block, that block is used; with two or more, the second one is used,
                // e.g. blocks [A, B] give B.
                NewsListEntity.BlockBean block =
                    newsListEntityBaseEntity.getData().getBlock().size() == 1
                        ? newsListEntityBaseEntity.getData().getBlock().get(0)
                        : newsListEntityBaseEntity.getData().getBlock().get(1);
                // A block without items also ends paging.
                if (block.getItems() == null || block.getItems().isEmpty()) {
                  hasMore = false;
                  activity.finishLoadMore();
                  return;
                }
                // Items are appended, so earlier pages stay in the list.
                activity.viewTypeItems.addAll(block.getItems());

                activity.adapter.notifyDataSetChanged();
              }

              @Override
              public void handleError(Throwable t) {
                ToastUtils.show("未知错误");
                activity.finish();
              }
            });
  }

  private void finishLoadMore() throws Exception {
    activity.onLoadFinished();
  }

  /**
   * Resets the page to 1 but leaves hasMore as it was until the result sets it.
   */
  public void refresh(int channelId, String keyword) {
    currentPage = 1;

    Map<String, Object> params = new HashMap<>();
    params.put("sourceId", 20);
    params.put("channelId", channelId);
    params.put("page", currentPage);
    params.put("name", keyword);

    activity.newsListService
        .getMatrixSubChannels(params)
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryWithDelay(3, 2))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::finishRefresh)
        .compose(RxLifecycleUtils.bindToLifecycle(activity))
        .subscribe(
            new BaseObserver() {
              @Override
              public void handleNext(Object o) {
                handleRefreshResult((BaseEntity<NewsListEntity>) o);
              }

              public void handleRefreshResult(BaseEntity<NewsListEntity> newsListEntityBaseEntity) {
                if (newsListEntityBaseEntity.isSuccess()) {
                  // Reads the second block directly; hasMore becomes true when that block holds at
                  // least one item.
                  NewsListEntity.BlockBean block = newsListEntityBaseEntity.getData().getBlock().get(1);
                  hasMore = block.getItems().size() >= 1;
                  // Replaces viewTypeItems entirely, which drops any pages added by loadMore.
                  activity.viewTypeItems.clear();
                  activity.viewTypeItems.addAll(block.getItems());

                  activity.adapter.notifyDataSetChanged();
                }
              }

              @Override
              public void handleError(Throwable t) {
                ToastUtils.show("未知错误");
                activity.finish();
              }
            });
  }

  private void finishRefresh() throws Exception {
    activity.onLoadFinished();
  }

}
