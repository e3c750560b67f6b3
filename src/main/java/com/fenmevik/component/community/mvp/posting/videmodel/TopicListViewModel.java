/*
 * Keeps topic items in one `MutableLiveData` scoped to the ViewModel's lifecycle. Callers receive
 * the holder itself and use it both to publish and to observe.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import java.util.List;

public class TopicListViewModel extends ViewModel {

    private MutableLiveData<List<TopicListData.TopicItemData>> topicItems = new MutableLiveData<>();

    public MutableLiveData<List<TopicListData.TopicItemData>> getTopicItems() {
        return topicItems;
    }
}
