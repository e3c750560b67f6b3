/*
 * Declares the Dagger component for the "my fact list" screen. It depends on the app component and
 * on `MyFactListModule`, and injects `MyFactListActivity`.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = MyFactListModule.class)
public interface MyFactListComponent {
  void inject(MyFactListActivity activity);

  @Component.Builder
  interface Builder {

    /**
     * Binds the given view into the graph, so the module's providers can receive it directly.
     */
    @BindsInstance
    Builder view(MyFactListContract.View view);

    Builder appComponent(AppComponent appComponent);

    MyFactListComponent build();
  }
}
