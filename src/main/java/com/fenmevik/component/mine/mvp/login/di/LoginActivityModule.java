/*
 * Binds the LoginContract.Model interface to LoginActivityModel, so requests for the model
 * interface receive that class.
 */
package com.fenmevik.component.mine.mvp.login.di;

import com.fenmevik.component.mine.mvp.login.LoginActivityModel;
import com.fenmevik.component.mine.mvp.login.LoginContract;

import dagger.Binds;

@dagger.Module
public abstract class LoginActivityModule {
  @Binds
  abstract LoginContract.Model bindModel(LoginActivityModel model);
}
