/*
 * Describes the injector for ZhiBoWeekRoomFragment, built from ZhiBoRoomModule plus an
 * AppComponent. Its builder binds the view as an instance and requires both the view and the
 * AppComponent before build.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = {ZhiBoRoomModule.class}, dependencies = AppComponent.class)
public interface ZhiboRoomComponent {
    void inject(ZhiBoWeekRoomFragment zhiBoWeekRoomFragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed object itself becomes the ZhiBoRoomContract.View binding.
         */
        @BindsInstance
        Builder view(ZhiBoRoomContract.View view);

        Builder appComponent(AppComponent appComponent);

        ZhiboRoomComponent build();
    }
}
