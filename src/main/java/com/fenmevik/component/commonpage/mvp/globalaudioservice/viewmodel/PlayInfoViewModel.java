package com.fenmevik.component.commonpage.mvp.globalaudioservice.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.fenmevik.component.commonpage.mvp.globalaudioservice.bean.BasePlayInfo;

/**
 * The play info a page shows, kept across its configuration changes.
 */
public class PlayInfoViewModel extends ViewModel {
    private final MutableLiveData<BasePlayInfo> playInfo = new MutableLiveData<>();

    public MutableLiveData<BasePlayInfo> getPlayInfo() {
        return playInfo;
    }
}
