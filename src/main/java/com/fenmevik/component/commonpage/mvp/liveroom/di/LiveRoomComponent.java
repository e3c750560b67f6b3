/*
 * Declares the live room injection graph. It depends on AppComponent, draws bindings from
 * LiveRoomModule, and injects three screen types.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = LiveRoomModule.class)
public interface LiveRoomComponent {
    void injectLiveRoomActivity(LiveRoomActivity activity);

    void injectLiveRoomFragment(LiveRoomFragment fragment);

    void injectLiveShopActivity(LiveShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder setView(LiveRoomContract.View view);

        Builder setAppComponent(AppComponent component);

        LiveRoomComponent build();
    }
}
