/*
 * Loads news list pages from the model and turns each response into rows of the shared newData
 * list. Each public request builds its query, runs it on the io scheduler with retries, and
 * handles the result on the main thread. Five of them pass the response to applyBlocks, which
 * stamps channel data onto blocks and items, flattens, merges or appends them by template style,
 * then redraws the adapter and tells the view whether more pages exist. requestTownBlocks instead
 * rebuilds newData from its own block types, diffs it against the oldData snapshot, and may start
 * loadGovAffairs, which later inserts extra rows at a remembered index.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Application;
import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * mModel and mRootView come from BasePresenter through the super call; every request reads from
 * the first and reports to the second.
 */
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Snapshot of the adapter's items, taken right before a response changes the list;
     * dispatchDiff compares it with newData. Each response replaces it with a fresh ArrayList.
     */
    @Inject
    @Named("OldData")
    List<ViewTypeItem> oldData;
    /**
     * The working list that every request edits in place. It is never reassigned here, so all
     * clears, adds and inserts act on the injected object. Whether it is empty decides if a
     * request shows the full loading view.
     */
    @Inject
    @Named("NewData")
    List<ViewTypeItem> newData;
    @Inject
    NewsAdapter mAdapter;
    /**
     * Set through the setters and copied onto each block and item by applyBlocks only;
     * requestTownBlocks never sets these two on its rows.
     */
    String gsChannelName;
    String gsChannelId;
    /**
     * Copied onto every block and item by both applyBlocks and requestTownBlocks.
     */
    boolean collectionMode;

    /**
     * Whether the view should offer another page. Only the 1402, 1313, 1312/1401 and group-52
     * branches write it, so other block types leave the earlier value in place, even across
     * requests.
     */
    private boolean hasMore = false;
    /**
     * Id of the latest 1402 block seen by either block loop.
     */
    private String lastBlockId;
    /**
     * Page sent by requestTownBlocks, which sets it back to 1 on every call.
     */
    private int page = 1;
    /**
     * Id of the last item in the latest 1402 block, or null if it had none. The four channel
     * requests reset it to null before sending; requestSearchBlocks and requestTownBlocks do not.
     */
    private String lastItemId = null;
    /**
     * Index in newData where the latest 1402 block's rows begin: with 4 rows already listed it
     * becomes 4, and the block's header, if shown, and its items follow from there.
     */
    private int newBlockStart = -1;

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void setGsChannelName(String gsChannelName) {
        this.gsChannelName = gsChannelName;
    }

    public void setGsChannelId(String gsChannelId) {
        this.gsChannelId = gsChannelId;
    }

    /**
     * 频道列表数据加载
     */
    public void requestSubscriptionNews(int id, int pageIndex, boolean isRefresh) {
        // Only the first load, when the list is still empty, gets the full loading view; later
        // pages keep the current rows on screen.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }

        // Cleared before sending, so a response without a 1402 block leaves it null rather than
        // pointing at an item from an earlier page.
        lastItemId = null;

        // sourceId is fixed at 20; channelId and page come from the caller, and pageIndex 1 is the
        // only page whose failure shows the error view.
        Map<String, Object> params = new HashMap();
        params.put("sourceId", 20);
        params.put("channelId", id);
        params.put("page", pageIndex);

        // Retried through RetryWithDelay(2, 1), subscribed on the io scheduler and observed on the
        // main thread, so applyBlocks and every view call below run on the UI thread. The compose
        // step ties the request to the view's lifecycle.
        mModel.getMatrixSubData(params)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeSubscriptionNews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onBlockSectionsDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        // BaseObserver hands over an untyped object; the cast relies on
                        // getMatrixSubData emitting BaseEntity<NewsListEntity>.
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        applyBlocks(entity, id, isRefresh);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // A failed later page keeps the current rows and, unlike
                        // requestMatrixRegionNews, does not call finishLoading.
                        if (pageIndex == 1) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 频道分页数据加载
     */
    public void requestMatrixRegionNews(int id, int pageIndex, boolean isRefresh) {
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }

        lastItemId = null;

        Map<String, Object> params = new HashMap();
        params.put("sourceId", 20);
        params.put("channelId", id);
        params.put("page", pageIndex);

        // Same pipeline as requestSubscriptionNews, but it reads getMatrixRegionList; apart from
        // the no-op hooks, only the error handling differs.
        mModel.getMatrixRegionList(params)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeMatrixRegionNews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onMatrixRegionNewsDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        applyBlocks(entity, id, isRefresh);
                    }

                    // A failed first page switches to the error view; every failure ends the
                    // loading state.
                    @Override
                    public void handleError(Throwable t) {
                        if (pageIndex == 1) {
                            mRootView.showError();
                        }
                        mRootView.finishLoading(hasMore);
                    }
                });
    }

    /**
     * 搜索结果数据加载
     */
    public void requestSearchBlocks(String keyword, String order, int page, boolean isRefresh) {

        // This check runs before the page-1 clear below, so a new search over existing results
        // does not show the full loading view.
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }

        // A first search page drops both the adapter's rows and newData before the request is
        // sent, so results for a new keyword are not appended to the old ones.
        if (page == 1) {
            mAdapter.getData().clear();
            newData.clear();
        }

        mModel.searchArticles(1020, keyword, order, page)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onSearchDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        // Tags each item with its position inside its own block and with the
                        // search keyword before applyBlocks sees it. For two blocks of 3 and 2
                        // items, the click_index values run 0, 1, 2 and then 0, 1.
                        if (entity.getData() != null && entity.getData().getBlock() != null && entity.getData().getBlock().size() > 0) {
                            List<NewsListEntity.BlockBean> blocks = entity.getData().getBlock();
                            for (int i = 0; i < blocks.size(); i++) {
                                NewsListEntity.BlockBean block = blocks.get(i);
                                if (block.getItems() != null) {
                                    int count = block.getItems().size();
                                    for (int j = 0; j < count; j++) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("click_index", j);
                                        map.put("keywords", keyword);
                                        block.getItems().get(j).setExtraMap(map);
                                    }
                                }
                            }
                        }
                        applyBlocks(entity, -1, isRefresh);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // page here is the method parameter, which hides the page field.
                        if (page == 1) {
                            mRootView.showError();
                        }
                    }
                });
    }

    public void requestBlocks(final int id, final int pageIndex, final boolean isRefresh) {
        lastItemId = null;

        if (newData.isEmpty()) {
            mRootView.showLoading();
        }

        // Unlike the other requests this pipeline has no doOnSubscribe hook; otherwise it follows
        // the same path into applyBlocks.
        mModel.getNewsPage(1020, id, pageIndex)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onRequestBlocksDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        applyBlocks(entity, id, isRefresh);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        if (pageIndex == 1) {
                            mRootView.showError();
                        }
                    }
                });
    }

    public void requestPingHuHaoBlocks(final int id, final int pageIndex, final boolean isRefresh) {
        lastItemId = null;

        if (newData.isEmpty()) {
            mRootView.showLoading();
        }

        // Same flow as requestBlocks, with the same arguments passed to getPinghuhaoInfo.
        mModel.getPinghuhaoInfo(1020, id, pageIndex)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeNewsPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onNewsPageDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        applyBlocks(entity, id, isRefresh);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        if (pageIndex == 1) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 加载块列表并直接交给视图展示
     */
    public void loadBlocks(final int id, final int pageIndex, final boolean isRefresh) {
        // Leaves newData, hasMore, lastItemId and the loading view untouched: blocks go straight
        // to showBlocks.
        mModel.getNewsPage(1020, id, pageIndex)
                //错误重试
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onLoadBlocksDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object object) {
                        handleEntity((BaseEntity<NewsListEntity>) object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        // A failed or empty response only shows the empty state; finishLoading
                        // is not called on this path.
                        if (entity.isSuccess() && entity.getData().getBlock() != null
                                && entity.getData().getBlock().size() > 0) {
                            mRootView.showBlocks(entity.getData().getBlock());
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        if (pageIndex == 1) {
                            mRootView.showError();
                        }
                    }
                });
    }

    /**
     * 将返回的块数据写入列表数据源
     */
    private void applyBlocks(BaseEntity<NewsListEntity> entity, int channelId, boolean isRefresh) {
        NewsListEntity data = entity.getData();
        // A missing payload only hides the loading view; the list stays as it is and finishLoading
        // is not called.
        if (data == null) {
            mRootView.hideLoading();
            return;
        }
        LinkedList<NewsListEntity.BlockBean> block = data.getBlock();
        //在你修改数据源之前，你应该调用这个方法保存之前的数据
        oldData = new ArrayList<>(mAdapter.getData());
        // Nothing is cleared unless blocks arrived, so an empty refresh keeps the old rows and
        // only reaches the showEmpty path below.
        if (block != null && !block.isEmpty()) {
            if (isRefresh) {
                newData.clear();
            }
            // The first pass stamps collectionMode and the channel id and name on every block and
            // item, so each row carries them whichever branch below places it.
            for (int i = 0; i < block.size(); i++) {
                NewsListEntity.BlockBean blockBean = block.get(i);
                blockBean.setCollectionMode(collectionMode);
                blockBean.setGsChannelId(gsChannelId);
                blockBean.setGsChannelName(gsChannelName);
                if (blockBean.getItems() != null) {
                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                        itemsBean.setCollectionMode(collectionMode);
                        itemsBean.setGsChannelId(gsChannelId);
                        itemsBean.setGsChannelName(gsChannelName);
                    }
                }
            }
            for (int i = 0; i < block.size(); i++) {
                // Styles are compared as "BLOCK" plus the template style, so style 1402 matches
                // "BLOCK1402"; a null style would become "BLOCKnull" and fall through to the plain
                // append.
                String style = "BLOCK" + block.get(i).getTemplateStyle();
                // A 1402 block is flattened: its header row is added only when displayTitle is 1,
                // then each item becomes its own row tagged with the block id and the block's
                // template JSON. hasMore is true when it had at least one item.
                if (style.equals("BLOCK1402")) {
                    newBlockStart = newData.size();
                    if (block.get(i).getDisplayTitle() == 1) {
                        newData.add(block.get(i));
                    }
                    NewsListEntity.BlockBean blockBean = block.get(i);
                    if (blockBean.getItems() != null) {
                        for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                            itemsBean.setBlockId(block.get(i).getId());
                            itemsBean.setTemplateStyleJson(blockBean.getTemplateStyleJson());
                            newData.add(itemsBean);
                        }
                    }
                    hasMore = blockBean.getItems() != null && blockBean.getItems().size() >= 1;
                    lastBlockId = blockBean.getId();
                    lastItemId = blockBean.getItems() != null && blockBean.getItems().size() > 0
                            ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                } else if (!style.equals("BLOCK1312") && !style.equals("BLOCK1401")) {
                    if (style.equals("BLOCK1313")) {
                        newData.add(block.get(i));
                        if (block.get(i).getItems() != null) {
                            hasMore = block.get(i).getItems().size() >= 1;
                        }
                    } else {
                        newData.add(block.get(i));
                    }
                } else {
                    // 若列表中最后一个块同为1312/1401，则把新条目并入该块并按id去重
                    int size = newData.size();
                    int targetIndex = -1;
                    // Each block row resets targetIndex, so the scan ends on the last block row
                    // only if that block is 1312 or 1401; item rows in between are skipped.
                    // [A(1312), B(1300), item] ends at -1, while [A(1312), item, item] ends at 0.
                    for (int j = 0; j < size; j++) {
                        ViewTypeItem item = newData.get(j);
                        if (item instanceof NewsListEntity.BlockBean) {
                            NewsListEntity.BlockBean blockBean = (NewsListEntity.BlockBean) item;
                            if (!TextUtils.equals("BLOCK" + blockBean.getTemplateStyle(), "BLOCK1312")
                                    && !TextUtils.equals("BLOCK" + blockBean.getTemplateStyle(), "BLOCK1401")) {
                                targetIndex = -1;
                            } else {
                                targetIndex = j;
                            }
                        }
                    }
                    if (targetIndex >= 0) {
                        ViewTypeItem item = newData.get(targetIndex);
                        // If either block's item list is null, the incoming block is neither
                        // merged nor appended.
                        if (item instanceof NewsListEntity.BlockBean && block.get(i).getItems() != null
                                && ((NewsListEntity.BlockBean) item).getItems() != null) {
                            NewsListEntity.BlockBean blockBean = (NewsListEntity.BlockBean) item;
                            // Appends the new items to the existing block, then keeps only the
                            // first row for each id. Existing ids a, b plus incoming b, c give a,
                            // b, b, c and end as a, b, c. A null id is kept once, since HashSet
                            // accepts null.
                            blockBean.getItems().addAll(block.get(i).getItems());
                            LinkedList<NewsListEntity.BlockBean.ItemsBean> items = blockBean.getItems();
                            HashSet<String> ids = new HashSet<>();
                            Iterator<NewsListEntity.BlockBean.ItemsBean> iterator = items.listIterator();
                            while (iterator.hasNext()) {
                                NewsListEntity.BlockBean.ItemsBean itemsBean = iterator.next();
                                if (!ids.contains(itemsBean.getId())) {
                                    ids.add(itemsBean.getId());
                                    continue;
                                }
                                iterator.remove();
                            }
                        }
                    } else {
                        // No 1312/1401 block ends the list, so this block starts a new row.
                        newData.add(block.get(i));
                    }
                    // Set from the incoming block's items, even when they were merged into an
                    // earlier block.
                    hasMore = block.get(i).getItems() != null && block.get(i).getItems().size() >= 1;
                }
            }
            // The list can still be empty here, for example after a refresh whose only block is a
            // 1402 with no items and displayTitle not 1; paging then stops.
            if (newData.isEmpty()) {
                if (isRefresh) {
                    mRootView.showEmpty();
                }
                mRootView.finishLoading(false);
                return;
            }
            // Redraws the whole adapter instead of dispatching a diff.
            mAdapter.notifyDataSetChanged();
            mRootView.hideLoading();
            mRootView.finishLoading(hasMore);
            return;
        }
        // No blocks: a refresh falls back to the empty state, and paging stops.
        if (isRefresh) {
            mRootView.showEmpty();
        }
        mRootView.finishLoading(false);
    }

    /**
     * 频道块列表
     */
    public void requestTownBlocks(int id, String categoryTownId) {
        if (newData.isEmpty()) {
            mRootView.showLoading();
        }
        page = 1;

        // The channel id is sent as text together with the town category id. This request uses
        // ErrorHandleSubscriber, so failures also pass through mErrorHandler.
        mModel.getTownColumn(String.valueOf(id), categoryTownId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeBlocks)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter::onRequestDone)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<NewsListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<NewsListEntity> object) {
                        handleEntity(object);
                    }

                    public void handleEntity(BaseEntity<NewsListEntity> entity) {
                        // As in applyBlocks, a missing payload only hides the loading view.
                        if (entity.getData() == null) {
                            mRootView.hideLoading();
                            return;
                        }
                        LinkedList<NewsListEntity.BlockBean> block = entity.getData().getBlock();
                        //在你修改数据源之前，你应该调用这个方法保存之前的数据
                        oldData = new ArrayList(mAdapter.getData());
                        if (block != null && !block.isEmpty()) {
                            // newData is cleared only when blocks arrived; an empty response keeps
                            // the old list and only switches to the empty state.
                            newData.clear();
                            // Only collectionMode is stamped here; the channel id and name are not
                            // set on this path.
                            for (int i = 0; i < block.size(); i++) {
                                NewsListEntity.BlockBean blockBean = block.get(i);
                                blockBean.setCollectionMode(collectionMode);
                                if (blockBean.getItems() != null) {
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                        itemsBean.setCollectionMode(collectionMode);
                                    }
                                }
                            }
                            for (int i = 0; i < block.size(); i++) {
                                // Here 1402 is read from getType2020 and the group-52 check from
                                // getType, not from the template style that applyBlocks uses.
                                if (("BLOCK" + block.get(i).getType2020()).equals("BLOCK1402")) {
                                    newBlockStart = newData.size();
                                    // The header row is skipped when the 1402 block would be the
                                    // first row (newBlockStart 0); otherwise it is added only when
                                    // title_app_display is 1. Items get the block id but no
                                    // template JSON.
                                    if (newBlockStart != 0) {
                                        if (block.get(i).getTitle_app_display() == 1) {
                                            newData.add(block.get(i));
                                        }
                                    }
                                    NewsListEntity.BlockBean blockBean = block.get(i);

                                    if (blockBean.getItems() != null) {
                                        for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                                            itemsBean.setBlockId(block.get(i).getId());
                                            newData.add(itemsBean);
                                        }
                                    }

                                    hasMore = blockBean.getItems() != null && blockBean.getItems().size() >= 1;
                                    lastBlockId = blockBean.getId();
                                    lastItemId = blockBean.getItems() != null && blockBean.getItems().size() > 0
                                            ? blockBean.getItems().get(blockBean.getItems().size() - 1).getId() : null;
                                } else if (("BLOCK" + block.get(i).getType()).equals("BLOCK52")) {
                                    // A group-52 block adds no rows now and stops paging. Because
                                    // the loop tests "BLOCK" plus getType, govAffairsGroupId is
                                    // always the text "52".
                                    hasMore = false;
                                    String govAffairsGroupId = "" + block.get(i).getType();
                                    // The current size of newData is the block's place in the
                                    // list, and it becomes the insert position when the separate
                                    // response arrives.
                                    loadGovAffairs(govAffairsGroupId, block.get(i).getSetting(), newData.size());
                                } else {
                                    newData.add(block.get(i));
                                }
                            }
                            // Runs after newData has been rebuilt, so the diff against the
                            // snapshot gives the adapter its inserts and removals. Group-52 rows
                            // arrive later and are applied separately.
                            dispatchDiff();
                            mRootView.hideLoading();
                            mRootView.finishLoading(hasMore);
                        } else {
                            mRootView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the failure to mErrorHandler; the error view is
                        // shown on every failure, whatever the page.
                        super.onError(t);
                        mRootView.showError();
                    }
                });
    }

    /**
     * 政务列表加载，插入到指定位置
     */
    public void loadGovAffairs(String id, NewsListEntity.BlockBean.SettingBean settingBean, int position) {

        // settingBean and its params must not be null. Each of the five params is sent only when
        // StringUtils.isNotEmpty accepts it, so a block with none set sends an empty query to the
        // URL in its settings.
        NewsListEntity.BlockBean.SettingBean.ParamsBean paramsBean = settingBean.getParams();

        Map<String, String> map = new HashMap<>();
        if (StringUtils.isNotEmpty(paramsBean.getId())) {
            map.put("id", paramsBean.getId());
        }

        if (StringUtils.isNotEmpty(paramsBean.getService_cid())) {
            map.put("service_cid", paramsBean.getService_cid());
        }

        if (StringUtils.isNotEmpty(paramsBean.getRegion())) {
            map.put("region", paramsBean.getRegion());
        }

        if (StringUtils.isNotEmpty(paramsBean.getAttribute())) {
            map.put("attribute", paramsBean.getAttribute());
        }

        if (StringUtils.isNotEmpty(paramsBean.getIs_grade())) {
            map.put("is_grade", paramsBean.getIs_grade());
        }

        // Retried with RetryWithDelay(3, 2); doFinally hides the loading view however the request
        // ends.
        mModel.getGovAffairList(settingBean.getUrl(), map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) NewsListPresenter::onSubscribeGovAffairs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NewsListPresenter.this::hideLoadingIndicator)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<GovAffairListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<GovAffairListBean> baseEntity) {
                        handleGovAffairs(baseEntity);
                    }

                    public void handleGovAffairs(final BaseEntity<GovAffairListBean> categoryInfoBeans) {
                        // Each row is tagged with the group id passed in, then all rows are
                        // inserted at the saved position. addAll needs that position to be no
                        // larger than newData's current size, so the list must not have shrunk
                        // since the block was read.
                        List<GovAffairListBean.CategoryInfoBean> categoryInfos = categoryInfoBeans.getData()
                                .getCategoryinfo();
                        for (GovAffairListBean.CategoryInfoBean categoryInfoBean : categoryInfos) {
                            categoryInfoBean.setDisplayType(id);
                        }
                        newData.addAll(position, categoryInfos);
                        // The inserted rows are shown through notifyDataSetChanged, and oldData is
                        // not refreshed here.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Declares Exception to match the Action signature that doFinally takes.
     */
    private void hideLoadingIndicator() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Drops the references to the adapter, the snapshot and the injected helpers; newData and
        // the channel fields are kept.
        super.onDestroy();
        this.mAdapter = null;
        this.oldData = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    // 空的 doOnSubscribe / doFinally 回调
    private static void onSubscribeBlocks(Disposable dispos) throws Exception {
    }

    /**
     * Each hook matches the Consumer<Disposable> or Action signature that its pipeline needs and
     * does nothing, so removing one also means removing its doOnSubscribe or doFinally call.
     */
    private static void onRequestDone() throws Exception {
    }

    private static void onSubscribeGovAffairs(Disposable dispos) throws Exception {
    }

    private static void onSubscribeMatrixRegionNews(Disposable dispos) throws Exception {
    }

    private static void onLoadBlocksDone() throws Exception {
    }

    private static void onSubscribeSubscriptionNews(Disposable dispos) throws Exception {
    }

    private static void onMatrixRegionNewsDone() throws Exception {
    }

    private static void onSubscribeSearch(Disposable dispos) throws Exception {
    }

    private static void onBlockSectionsDone() throws Exception {
    }

    private static void onSubscribeNewsPage(Disposable dispos) throws Exception {
    }

    private static void onSearchDone() throws Exception {
    }

    private static void onNewsPageDone() throws Exception {
    }

    private static void onRequestBlocksDone() throws Exception {
    }

    private void dispatchDiff() {
        // Compares the snapshot taken before the list changed with the current newData through
        // DiffCallBack and sends the resulting updates to the adapter. calculateDiff runs on the
        // calling thread, here the main thread.
        DiffCallBack diffCallBack = new DiffCallBack(oldData, newData);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallBack);
        diffResult.dispatchUpdatesTo(mAdapter);
    }

}
