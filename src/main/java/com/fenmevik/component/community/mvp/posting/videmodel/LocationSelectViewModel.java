/*
 * Keeps a list of points of interest in one lifecycle-scoped holder. The getter returns that same
 * `MutableLiveData`, through which callers both write and observe.
 */
package com.fenmevik.component.community.mvp.posting.videmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class LocationSelectViewModel extends ViewModel {

    private MutableLiveData<ArrayList<PoiItem>> poiItems = new MutableLiveData<>();

    public MutableLiveData<ArrayList<PoiItem>> getPoiItems() {
        return poiItems;
    }
}
