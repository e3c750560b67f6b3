/*
 * Holds two observable values, community user data and fans data, for screens sharing this
 * ViewModel. The getters return the mutable holders themselves, so any holder can both post and
 * observe.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.commonservice.fansfollowblack.bean.CommunityUserData;
import com.fenmevik.component.community.mvp.posting.bean.FansData;

public class FansFollowBlackViewModel extends ViewModel {

    private MutableLiveData<CommunityUserData> userData = new MutableLiveData<>();
    private MutableLiveData<FansData> fansData = new MutableLiveData<>();

    public MutableLiveData<CommunityUserData> getUserData() {
        return userData;
    }

    public MutableLiveData<FansData> getFansData() {
        return fansData;
    }
}
