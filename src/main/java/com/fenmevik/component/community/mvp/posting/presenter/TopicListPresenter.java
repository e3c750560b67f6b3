/*
 * Loads the topic list for TopicListFrasgment, filtered by topicName, and posts to
 * TopicListViewModel only the topics the fragment does not already hold. A loading flag keeps one
 * request in flight at a time, and the fragment's loadingLayout switches between loading, content
 * and error views to match.
 */
package com.fenmevik.component.community.mvp.posting.presenter;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.fenmevik.component.community.mvp.posting.fragment.TopicListFrasgment;
import com.fenmevik.component.community.mvp.posting.videmodel.TopicListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class TopicListPresenter {

    private TopicListFrasgment fragment ;
    private TopicListViewModel viewModel ;
    /**
     * Set when a request starts and cleared in both callbacks; while it is true, loadTopics
     * returns at once without touching the view.
     */
    private boolean loading = false ;//加载中

    public TopicListPresenter(TopicListFrasgment fragment, TopicListViewModel viewModel){
        this.fragment = fragment ;
        this.viewModel = viewModel ;
    }

    public void loadTopics(String topicName) {
        if(loading){
            return;
        }
        loading = true;
        fragment.loadingLayout.showLoadingView();
        // The first argument is the fixed value "1020". A failing request is retried by
        // RetryWithDelay(3, 2) before handleError runs.
        fragment.communityService.getTopicList("1020" ,topicName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<List<TopicListData.TopicItemData>>>() {
                    @Override
                    public void handleNext(BaseEntity<List<TopicListData.TopicItemData>> o) {
                        if(o.isSuccess()){
                            fragment.loadingLayout.showFourthView();
                            // Topics already in fragment.topicList are skipped, matched by equals:
                            // a reply of [A, B, C] with B already held posts [A, C].
                            List<TopicListData.TopicItemData> nowList = new ArrayList<>();
                            for(TopicListData.TopicItemData data:o.getData()){
                                if(fragment.topicList.contains(data))
                                    continue;
                                nowList.add(data);
                            }
                            viewModel.getTopicItems().postValue(nowList);
                        }else{
                            ToastUtils.show(""+o.getMsg());
                            fragment.loadingLayout.showErrorView();
                        }
                        // Cleared after either outcome, so the next loadTopics call can run.
                        loading = false;
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show(""+e.getMessage());
                        fragment.loadingLayout.showErrorView();
                        loading = false;
                    }
                });
    }
}
