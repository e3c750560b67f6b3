/*
 * Loads community post feeds through the model and merges them into the injected item list that
 * the adapter renders. There are two feeds: the general feed, which can add a category block and a
 * topic block ahead of its posts, and the user's own posts. Each request shows loading only while
 * the list is empty, retries through RetryWithDelay, runs on the io scheduler and delivers on the
 * main thread, and is bound to the view's lifecycle. The component gives the adapter the same list
 * instance, so the screen updates by mutating dataList and then calling notifyDataSetChanged.
 * Deleting a post takes a confirmation dialog and a service call, and then removes the post from
 * the adapter's data.
 */
package com.fenmevik.component.community.mvp.list;

import android.app.Application;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.AppleStyleDialog;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.community.CommunityUserService;
import com.fenmevik.component.commonservice.community.OnResponseCallBack;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;
import com.fenmevik.component.community.mvp.list.entity.MyDynamicList;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DynamicListPresenter extends BasePresenter<DynamicListContract.Model, DynamicListContract.View> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    @Inject
    @Named("NewData")
    List<ViewTypeItem> dataList;
    @Inject
    DynamicListAdapter adapter;
    /**
     * Records whether the last general-feed page carried any posts, and is passed to
     * showRefreshResult; only showDynamicList sets it.
     */
    private boolean hasPostData = false;

    @Inject
    public DynamicListPresenter(DynamicListContract.Model model, DynamicListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * isRefresh true makes the success handler clear the list before appending, and false appends
     * the page after the existing items.
     */
    public void requestDynamicList(Map<String, Object> params, boolean isRefresh) {
        // The loading view appears only for a first load or an empty list, so refresh and
        // load-more keep the existing content visible.
        if (dataList != null && dataList.isEmpty()) {
            mRootView.showLoading();
        }

        // RetryWithDelay(2, 1) resubscribes to a failed request up to two more times, one second
        // apart, before handleError runs.
        mModel.getDynamicList(params).retryWhen(new RetryWithDelay(2, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<BaseEntity<DynamicList>>() {
            @Override
            public void handleNext(BaseEntity<DynamicList> dynamicListBaseResponse) {
                handleDynamicList(dynamicListBaseResponse, isRefresh);
            }

            @Override
            public void handleError(Throwable t) {
                    // Once retries are used up the error view is shown and dataList is left as it
                    // was.
                    mRootView.showError();
            }
        });
    }


    /**
     * Follows the same flow as requestDynamicList, but the response type is MyDynamicList rather
     * than BaseEntity, so it has its own handler.
     */
    public void requestMyDynamicList(Map<String, Object> params, boolean isRefresh) {
        if (dataList != null && dataList.isEmpty()) {
            mRootView.showLoading();
        }

        mModel.getMyDynamicList(params).retryWhen(new RetryWithDelay(2, 1)).doOnSubscribe((Consumer<Disposable>) (disposable) -> {
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<MyDynamicList>() {
                    @Override
                    public void handleNext(MyDynamicList myDynamicListBaseResponse) {
                        handleMyDynamicList(myDynamicListBaseResponse, isRefresh);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        mRootView.showError();
                    }
                });
    }
    /**
     * The request sends the post id along with a fixed sourceId of 20, and it runs only after the
     * user confirms.
     */
    public void showDeleteDialog(CommunityUserService service, DynamicList.PostDataBean.ItemsBean item) {
        final AppleStyleDialog dialog = new AppleStyleDialog(mRootView.getHostActivity());
        dialog.setMessage("是否删除该条记录");
        dialog.setOnClickListener(new NormalFullDialog.NormalFullDialogOnClickListener() {
            @Override
            public void onCancel(View view) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", item.getId());
                params.put("sourceId", 20);
                service.deletePost(params, new OnResponseCallBack() {
                    @Override
                    public void onSuccess() {
                        // The item is removed by equality from the adapter's data; when nothing is
                        // left the empty view replaces a redraw.
                        List list =   adapter.getData();
                        list.remove(item);
                        if (list != null && list.size() == 0) {
                            mRootView.showEmpty();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // String concatenation turns a null message into the text "null" rather
                        // than passing null to the toast.
                        ToastUtils.show(""+message);
                    }
                });
                // The dialog closes right after the request is sent and does not wait for either
                // callback.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 处理数据
     */
    private void showDynamicList(DynamicList data ) {
        //分类
        DynamicList.ClassifyDataBean classifyData = data.getClassifyData();
        // Blocks are appended in order, categories then topics then posts, and each block only
        // when it has items; for example, 2 categories, no topics and 10 posts gives 11 entries,
        // with the category bean first.
        if (classifyData != null) {
            if (classifyData.getItems() != null && classifyData.getItems().size() > 0) {
                dataList.add(classifyData);
            }
        }
        //话题
        DynamicList.TopicDataBean topicData = data.getTopicData();
        if (topicData != null) {
            if (topicData.getItems() != null && topicData.getItems().size() > 0) {
                dataList.add(topicData);
            }
        }
        //动态列表
        DynamicList.PostDataBean postData = data.getPostData();
        if (postData != null && postData.getItems() != null && postData.getItems().size() > 0) {
            List<DynamicList.PostDataBean.ItemsBean> postList = postData.getItems();
            dataList.addAll(postList);
            hasPostData = true;
        }else{
            hasPostData = false;
        }
        // The redraw runs even when nothing was added, so a refresh that cleared the list shows
        // the cleared state.
        adapter.notifyDataSetChanged();
        mRootView.hideLoading();
        mRootView.showRefreshResult(hasPostData);
        // The empty view is checked last and covers a refresh that returned no blocks and no
        // posts.
        if (dataList == null || dataList.size() == 0) {
            mRootView.showEmpty();
        }
    }



    /**
     * A response whose isSuccess is false changes nothing, and the list and loading state stay as
     * they were.
     */
    private void handleDynamicList(BaseEntity<DynamicList> response, boolean isRefresh) {
        if (response.isSuccess()) {
            //非加载更多的数据加载
            if (isRefresh) {
                // Clearing only on refresh is what makes load-more pages accumulate.
                dataList.clear();
            }
            //设置数据
            showDynamicList(response.getData());
        }
    }
    /**
     * Each post receives the response-level examine value before it is appended; showRefreshResult
     * always gets false here, whatever the page held.
     */
    private void handleMyDynamicList(MyDynamicList response, boolean isRefresh) {
        if (response.isSuccess()) {
            //非加载更多的数据加载
            if (isRefresh) {
                dataList.clear();
            }
            if (response != null && response.getData() != null && response.getData().size() > 0) {
                List<DynamicList.PostDataBean.ItemsBean> list = response.getData();
                for (DynamicList.PostDataBean.ItemsBean bean :list){
                    bean.setExamine(response.getExamine());
                }
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            mRootView.hideLoading();
            mRootView.showRefreshResult(false);
            if (dataList == null || dataList.size() == 0) {
                mRootView.showEmpty();
            }
        }
    }
}
