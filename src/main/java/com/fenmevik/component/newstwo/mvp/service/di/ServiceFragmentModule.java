/*
 * Binds the NewsServiceContract.Model interface to NewsFragmentModel, so any request in the graph
 * for the contract's model is met with a NewsFragmentModel instance.
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceFragmentModule {

    @Binds
    abstract NewsServiceContract.Model bindModel(NewsFragmentModel model);
}
