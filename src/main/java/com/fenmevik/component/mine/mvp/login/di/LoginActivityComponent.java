/*
 * Declares the login injection component. Three login activities can be injected from it, and its
 * Builder needs a LoginContract.LoginView bound as an instance plus an AppComponent dependency
 * before build().
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.mine.mvp.login.LoginBridgeActivity;
import com.fenmevik.component.mine.mvp.login.LoginContract;
import com.fenmevik.component.mine.mvp.login.secondpage.LoginSecondActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = LoginActivityModule.class,
    dependencies = AppComponent.class
)
public interface LoginActivityComponent {
  void inject(LoginBridgeActivity loginActivity);

  void inject(LoginActivity loginActivity);

  void inject(LoginSecondActivity loginActivity);

  @Component.Builder
  interface Builder {
    /**
     * The view passed here becomes the binding for LoginContract.LoginView.
     */
    @BindsInstance
    Builder loginView(LoginContract.LoginView view);

    Builder appComponent(AppComponent appComponent);

    LoginActivityComponent build();
  }
}
