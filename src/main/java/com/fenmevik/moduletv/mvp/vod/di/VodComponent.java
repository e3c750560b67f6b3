/*
 * Declares the VOD injector, with AppComponent supplying shared services and VodModule the model
 * binding, lists and adapters. Its builder needs both the view and the AppComponent before build.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragmentTwo;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = VodModule.class)
public interface VodComponent {
  void inject(VodFragment fragment);

  void inject(VodFragmentTwo two);

  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder view(VodContract.View view);

    Builder appComponent(AppComponent appComponent);

    VodComponent build();
  }
}
