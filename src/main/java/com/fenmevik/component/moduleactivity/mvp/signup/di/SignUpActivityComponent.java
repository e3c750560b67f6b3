/*
 * Declares the sign-up screen's dependency graph: it draws shared services from the app-wide
 * component, installs the module's model binding, and once built with both the view and the app
 * component, injects the activity.
 */
package com.fenmevik.component.moduleactivity.mvp.signup.di;

import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivityContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SignUpActivityModule.class)
public interface SignUpActivityComponent {

  void inject(SignUpActivity activity);

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder view(SignUpActivityContract.View view);

    Builder appComponent(AppComponent appComponent);

    SignUpActivityComponent build();
  }
}
