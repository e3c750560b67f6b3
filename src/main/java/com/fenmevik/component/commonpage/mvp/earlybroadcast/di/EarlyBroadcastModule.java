/*
 * Tells Dagger to supply EarlyBroadcastModel wherever EarlyBroadcastContract.Model is requested,
 * with no provider method body.
 */
package com.fenmevik.component.commonpage.mvp.earlybroadcast.di;

import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastContract;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EarlyBroadcastModule {

    @Binds
    abstract EarlyBroadcastContract.Model bindModel(EarlyBroadcastModel model);
}
