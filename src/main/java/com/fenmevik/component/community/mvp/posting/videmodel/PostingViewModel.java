/*
 * Stores a list of topic items in a `MutableLiveData` that survives configuration changes. The
 * getter returns that same instance, so writers and observers share it.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.community.mvp.posting.bean.TopicListData;

import java.util.List;

public class PostingViewModel extends ViewModel {

    private MutableLiveData<List<TopicListData.TopicItemData>> topicItems = new MutableLiveData<>();

    public MutableLiveData<List<TopicListData.TopicItemData>> getTopicItems() {
        return topicItems;
    }
}
