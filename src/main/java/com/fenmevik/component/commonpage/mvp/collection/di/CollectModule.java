/*
 * Dagger module that tells the component to inject CollectModel wherever CollectContract.Model is
 * requested, with no provider method written.
 */
package com.fenmevik.component.commonpage.mvp.collection.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectModule {
    @Binds
    abstract CollectContract.Model bindModel(CollectModel model);
}
