/*
 * Loads paged fans, following and blacklist lists for FansFollowBlackFragemnt and carries out the
 * per-row follow and unblock actions. refresh and loadMore pick one of three private loaders by
 * the type code 1, 2 or 3. All three loaders share the page counter, send the fixed sourceId 20
 * with 20 rows per page, and post their rows to the fragment's single getFansData LiveData. Each
 * request runs on the io scheduler, is retried by RetryWithDelay(3, 2), is observed on the main
 * thread and is bound to the fragment's lifecycle. onItemAction turns a row into updateFollow or
 * removeBlack, and both report changes through an EventBus post tagged
 * update_fans_follow_black_data.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.fragment.FansFollowBlackFragemnt;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

public class FansFollowBlackFragemntPresenter {

    /**
     * Supplies the service, view model, loading layout and refresh control that every request and
     * callback here reaches into; the presenter holds no views of its own.
     */
    private FansFollowBlackFragemnt fragment;

    /**
     * Shared by all three list types, so switching type does not get a counter of its own; only
     * refresh, loadMore and a failed request change it.
     */
    private int page = 1;//当前页

    public FansFollowBlackFragemntPresenter(FansFollowBlackFragemnt fragment){
        this.fragment = fragment;
    }

    /**
     * Restarts the list of the given type from page 1: type 1 is fans, 2 following and 3
     * blacklist. Any other value only shows a toast, but page has already been reset.
     */
    public void refresh(int type ){
        page = 1;
        if(type == 1){
            loadFans();
        }else if(type == 2){
            loadFollow();
        }else if (type == 3){
            loadBlack();
        }else{
            ToastUtils.show("传入类型不对");
        }
    }

    /**
     * page is raised before the type check, so an unknown type still advances it; for example,
     * page 2 with type 5 leaves page at 3 and loads nothing.
     */
    public void loadMore(int type ){
        page ++;
        if(type == 1){
            loadFans();
        }else if(type == 2){
            loadFollow();
        }else if (type == 3){
            loadBlack();
        }else{
            ToastUtils.show("传入类型不对");
        }
    }

    /**
     * 加载粉丝数据
     */
    private void loadFans() {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("limit", 20);
        // page is read here when the request is built, but the callbacks below read the field
        // again when the reply arrives, so a refresh or loadMore made in between changes which
        // branch they take.
        map.put("page", page);
        // subscribeOn keeps the network call off the main thread, observeOn brings the callbacks
        // back so they can touch views, and bindToLifecycle ties the subscription to the
        // fragment's lifecycle.
        fragment.communityService.getFansList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fragment))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void handleNext(BaseEntity<FansData> o) {
                        if(o.isSuccess()){
                            // An empty or null list means this page has no rows. On page 1 the
                            // whole list is empty; on a later page the refresh control is told
                            // there is nothing more to load.
                            if(o.getData().list == null || o.getData().list.size()==0){
                                if(page == 1){
                                    fragment.loadingLayout.showEmptyView();
                                }else{
                                    fragment.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }else{
                                // Rows go through the shared getFansData LiveData whatever the
                                // list type. postValue hands them to the observer asynchronously,
                                // and showLoadResult then gets the page number that was loaded.
                                fragment.viewModel.getFansData().postValue(o.getData());
                                fragment.showLoadResult(page);
                            }
                        }else{
                            // A reply the server marks unsuccessful shows its message and the
                            // error view, and leaves page as it is.
                            ToastUtils.show(o.getMsg());
                            fragment.loadingLayout.showErrorView();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Undoes the increment from loadMore, so the next loadMore asks for the
                        // same page again: a failed page 3 sets page back to 2. Page 1 is never
                        // lowered, so page stays at least 1.
                        if(page > 1) page--;
                        ToastUtils.show(e.getMessage());
                        fragment.loadingLayout.showErrorView();
                    }
                });
    }

    /**
     * 加载关注数据
     */
    private void loadFollow() {
        // Same flow as loadFans, but against getFollowList; following rows use the FansData shape
        // and go into the same getFansData LiveData.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("limit", 20);
        map.put("page", page);
        fragment.communityService.getFollowList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fragment))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void handleNext(BaseEntity<FansData> o) {
                        if(o.isSuccess()){
                            if(o.getData().list == null || o.getData().list.size()==0){
                                if(page == 1){
                                    fragment.loadingLayout.showEmptyView();
                                }else{
                                    fragment.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }else{
                                fragment.viewModel.getFansData().postValue(o.getData());
                                fragment.showLoadResult(page);
                            }
                        }else{
                            ToastUtils.show(o.getMsg());
                            fragment.loadingLayout.showErrorView();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        if(page > 1) page--;
                        ToastUtils.show(e.getMessage());
                        fragment.loadingLayout.showErrorView();
                    }
                });
    }

    /**
     * 加载黑名单数据
     */
    private void loadBlack() {
        // Same flow as loadFans, but against getUserBlackList; blacklist rows also share the
        // FansData shape and the getFansData LiveData.
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("limit", 20);
        map.put("page", page);
        fragment.communityService.getUserBlackList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fragment))
                .subscribe(new BaseObserver<BaseEntity<FansData>>() {
                    @Override
                    public void handleNext(BaseEntity<FansData> o) {
                        if(o.isSuccess()){
                            if(o.getData().list == null || o.getData().list.size()==0){
                                if(page == 1){
                                    fragment.loadingLayout.showEmptyView();
                                }else{
                                    fragment.smartRefresh.finishLoadMoreWithNoMoreData();
                                }
                            }else{
                                fragment.viewModel.getFansData().postValue(o.getData());
                                fragment.showLoadResult(page);
                            }
                        }else{
                            ToastUtils.show(o.getMsg());
                            fragment.loadingLayout.showErrorView();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        if(page > 1) page--;
                        ToastUtils.show(e.getMessage());
                        fragment.loadingLayout.showErrorView();
                    }
                });
    }

    /**
     * 列表项目操作
     * @param type 列表类型
     * @param item 列表项
     */
    public void onItemAction(int type , FansData.ListDTO item ){
        // Each list reads a different id field. On the fans list, follow == 2 sends type 2 for
        // fansUserId and any other value sends type 1. The following list always sends type 2 for
        // userId. The blacklist calls removeBlack with blockUserId.
        if(type == 1){
            if(item.follow == 2){
                updateFollow(2,item.fansUserId);
            }else{
                updateFollow(1,item.fansUserId);
            }
        }else if(type == 2){
            updateFollow(2,item.userId);
        }else if (type == 3){
            removeBlack(item.blockUserId);
        }else{
            // An unknown list type shows only a toast, and no request is made.
            ToastUtils.show("传入类型不对");
        }
    }

    /**
     * Sends one follow change: type is the action code chosen by onItemAction and userId is the
     * other user. Nothing in the list is edited here; rows change only through the update event.
     */
    private void updateFollow(int type , int userId){
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", 20);
        map.put("type", type);
        map.put("userId", userId);
        fragment.communityService.updateFollow(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fragment))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity o) {
                        // The server message is shown on every reply, successful or not.
                        ToastUtils.show(o.getMsg());
                        // Only a successful change posts the update event, which reloads this
                        // list as well. Subscribers are selected by the tag
                        // "update_fans_follow_black_data".
                        if(o.isSuccess()){
                            //发广播通知更新列表数据
                            EventBus.getDefault().post(new Object(),"update_fans_follow_black_data");
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // A network or parse failure shows only a toast; no event is posted, so
                        // the list keeps its current rows.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Removes a user from the blacklist. The request key is blackUserId, and onItemAction fills it
     * from the row's blockUserId.
     */
    private void removeBlack( int blackUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("blackUserId", blackUserId);
        map.put("sourceId", 20);
        fragment.communityService.deleteUserBlack(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(fragment))
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void handleNext(BaseEntity o) {
                        ToastUtils.show(o.getMsg());
                        if(o.isSuccess()){
                            // On success the refresh control's autoRefresh starts a
                            // pull-to-refresh of this list.
                            fragment.smartRefresh.autoRefresh();
                        }
                        // This post sits outside the success check, so listeners are notified on
                        // every reply, including a failed one.
                        EventBus.getDefault().post(new Object(),"update_fans_follow_black_data");
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }
}
