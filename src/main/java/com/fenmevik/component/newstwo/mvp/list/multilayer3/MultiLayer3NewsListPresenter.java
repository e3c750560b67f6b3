/*
 * Loads one channel's news blocks through the model and flattens them into rows for a NewsAdapter.
 * loadNewsList starts an Rx request on the io scheduler and delivers it on the main thread, bound
 * to the view's lifecycle. It passes each successful response to bindBlocks. bindBlocks copies
 * channel name, id and collection mode onto every block and item, rebuilds newData, then tells the
 * adapter and the view to refresh. Paging markers such as lastItemId, lastBlockId and hasMoreItems
 * live in fields between calls and are reset or overwritten per response.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Application;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MultiLayer3NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Lists injected by qualifier: newData holds the rows rebuilt on each successful load, and
     * oldData is replaced by a fresh copy inside bindBlocks.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> oldData;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> newData;
    @Inject
    NewsAdapter adapter;
    /**
     * These are not assigned within this class. bindBlocks copies channelName, channelId and
     * collectionMode onto every block and item, so they must be set before a load's response
     * arrives.
     */
    String channelName;
    String channelId;
    boolean collectionMode;

    /**
     * Only a BLOCK1402 block that is not sub_level reassigns hasMoreItems. A response without one
     * keeps the value from an earlier response, and that value then goes to finishLoading.
     */
    private boolean hasMoreItems = false;
    private int pageIndex = 1;
    /**
     * Reset to null at the start of each load, then set to the id of the last item of the last
     * qualifying block.
     */
    private String lastItemId = null;
    private int itemCount = -1;
    private int lastPosition = -1;
    private int lastOffset = -1;

    private String lastBlockId;

    @Inject
    public MultiLayer3NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The int channelId parameter is what the model is queried with. It shadows the String field
     * of the same name, and that field is what gets stamped onto rows.
     */
    public void loadNewsList(int channelId) {
        // The loading view appears only when there are no rows yet, so a reload over existing
        // content refreshes without it.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        lastItemId = null;
        // A failed request is resubscribed up to twice, with a delay, before handleError sees the
        // error. The subscribe and finally hooks are empty, and the lifecycle binding stops
        // delivery once the view is gone.
        mModel.getChannelNews(channelId)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) MultiLayer3NewsListPresenter::onRequestSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(MultiLayer3NewsListPresenter::onRequestFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        // BaseObserver delivers the response untyped, and it is cast unchecked to
                        // BaseEntity<NewsListEntity>.
                        onSuccess((BaseEntity<NewsListEntity>) response);
                    }

                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        bindBlocks(entity, channelId);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Errors only switch the view to its error state; rows and paging fields
                        // stay as they were.
                        mRootView.showError();
                    }
                });
    }

    /**
     * Null data only hides loading and returns, without calling finishLoading and without touching
     * the adapter. An empty block list shows the empty view and reports no more items.
     */
    private void bindBlocks(BaseEntity<NewsListEntity> entity, int requestChannelId) {
        NewsListEntity data = entity.getData();
        if (data == null) {
            mRootView.hideLoading();
            return;
        }
        LinkedList<NewsListEntity.BlockBean> block = data.getBlock();
        // oldData takes a copy of the adapter rows from before this response's rows replace them.
        oldData = new ArrayList<>(adapter.getData());
        // In this branch newData is left as it was, the adapter is not notified and hideLoading is
        // not called.
        if (block == null || block.isEmpty()) {
            //没有数据
            mRootView.showEmpty();
            mRootView.finishLoading(false);
        } else {
            newData.clear();
            // First pass: every block, and every item of a block with a non-null item list, gets
            // the presenter's collection mode, channel id and channel name before any row is
            // built.
            for (int i = 0; i < block.size(); i++) {
                NewsListEntity.BlockBean blockBean = block.get(i);
                blockBean.setCollectionMode(collectionMode);
                blockBean.setGsChannelId(channelId);
                blockBean.setGsChannelName(channelName);

                if (blockBean.getItems() != null) {
                    for (NewsListEntity.BlockBean.ItemsBean items : blockBean.getItems()) {
                        items.setCollectionMode(collectionMode);
                        items.setGsChannelId(channelId);
                        items.setGsChannelName(channelName);
                    }
                }
            }
            for (int i = 0; i < block.size(); i++) {
                // Blocks whose template style concatenates to BLOCK1402 are handled as linked
                // blocks. Any other style is added whole as a single row.
                if (("BLOCK" + block.get(i).getTemplateStyle()).equals("BLOCK1402")) {
                    // A sub_level linked block goes to the view through showBlock instead of
                    // becoming rows.
                    if (!TextUtils.equals("sub_level", block.get(i).getType())) {

                        // itemCount is the number of rows already built. Example: if two plain
                        // blocks come before this one, itemCount is 2, and the block goes in as a
                        // header row when displayTitle is 1. If it is the first block processed,
                        // itemCount is 0, and no header is added whatever displayTitle says.
                        itemCount = newData.size();
                        if (itemCount != 0) {
                            if (block.get(i).getDisplayTitle() == 1) {
                                newData.add(block.get(i));
                            }
                        }
                        if (block.get(i).getItems() != null) {
                            for(NewsListEntity.BlockBean.ItemsBean itemsBean:block.get(i).getItems()){
                                // Each item row records the id of the block it came from.
                                itemsBean.setBlockId(block.get(i).getId());
                                newData.add(itemsBean);
                            }
                        }


                        // Example: a block with 3 items sets hasMoreItems to true and lastItemId
                        // to the third item's id. A block with null or no items sets hasMoreItems
                        // to false and lastItemId to null. A later linked block overwrites both.
                        hasMoreItems = block.get(i).getItems() != null && block.get(i).getItems().size() >= 1;
                        lastBlockId = block.get(i).getId();
                        lastItemId = block.get(i).getItems() != null && block.get(i).getItems().size() > 0 ? block.get(i).getItems().get(block.get(i).getItems().size() - 1).getId() : null;
                    } else {
                        mRootView.showBlock(block.get(i));
                    }
                } else
                    //添加非联动布局数据
                    newData.add(block.get(i));
            }
        // Each load is of the channel's first page, so its rows replace the earlier ones in newData.
        adapter.notifyDataSetChanged();
        mRootView.hideLoading();
        // finishLoading receives the hasMoreItems value left by the last linked block, or by an
        // earlier response.
        mRootView.finishLoading(hasMoreItems);

        }
    }


    /**
     * Empty hooks passed to doFinally and doOnSubscribe; they add no behaviour to the request.
     */
    private static void onRequestFinally() throws Exception {
    }

    private static void onRequestSubscribe(Disposable disposable) throws Exception {
    }


    /**
     * Releases the injected references after the base presenter's own teardown. newData and the
     * String fields are left in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.oldData = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }
}
