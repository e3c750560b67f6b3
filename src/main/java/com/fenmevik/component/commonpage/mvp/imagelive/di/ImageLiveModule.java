/*
 * Supplies image-live bindings: a LinearLayoutManager built on the view's host activity, a fresh
 * empty ArrayList<String> and SparseArray<Integer> on every request, and ImageLiveModel wherever
 * ImageLiveContract.Model is requested.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class ImageLiveModule {
    @Provides
    static LinearLayoutManager provideLayoutManager( ImageLiveContract.View view) {
        return new LinearLayoutManager(view.getHostActivity());
    }

    @Provides
    static ArrayList<String> provideStringList() {
        return new ArrayList<>();
    }

    @Provides
    static SparseArray<Integer> provideSparseArray() {
        return new SparseArray<>();
    }


    /**
     * Maps the interface to the concrete model without any extra construction code.
     */
    @Binds
    abstract ImageLiveContract.Model bindModel(ImageLiveModel model);
}
