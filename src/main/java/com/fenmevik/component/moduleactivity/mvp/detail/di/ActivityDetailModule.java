/*
 * Tells Dagger to supply the ActivityDetailModel instance, built through its own injectable
 * constructor, wherever ActivityDetailContract.Model is requested.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class ActivityDetailModule {

    /**
     * 将ActivityDetailModel与ActivityDetailContract.Model进行绑定
     */
    @Binds
    abstract ActivityDetailContract.Model bindModel(ActivityDetailModel model);
}
