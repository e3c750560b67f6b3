/*
 * Declares the component for the register pages. It depends on the app component, uses
 * RegisterActivityModule, and can inject two activity types. Its builder takes the page's view as
 * a bound instance together with the parent app component.
 */
package com.fenmevik.component.mine.mvp.register.di;

import com.fenmevik.component.mine.mvp.register.RegisterAndUpdatePassActivity;
import com.fenmevik.component.mine.mvp.register.RegisterContract;
import com.fenmevik.component.mine.mvp.register.secondpage.RegisterAndForgetActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Declaring AppComponent as a dependency lets this component reach only what the app component
 * exposes, such as the repository manager and error handler.
 */
@Component(
    modules = RegisterActivityModule.class,
    dependencies = AppComponent.class
)
public interface RegisterActivityComponent {
  void inject(RegisterAndUpdatePassActivity activity);

  void inject(RegisterAndForgetActivity activity);

  @Component.Builder
    interface Builder {

    /**
     * The instance passed here becomes the only RegisterView binding in this graph.
     */
    @BindsInstance
    Builder view(RegisterContract.RegisterView view);

    /**
     * Sets the required parent component. build fails if this is skipped.
     */
    Builder appComponent(AppComponent appComponent);
        RegisterActivityComponent build();
    }
}
