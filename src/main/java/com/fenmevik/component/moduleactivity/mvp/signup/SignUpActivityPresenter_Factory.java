/*
 * Builds SignUpActivityPresenter for Dagger from providers for the model and the view. get and the
 * static provideInstance both resolve the two providers and call the presenter constructor. create
 * builds a new factory around the given providers.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityPresenter_Factory implements Factory<SignUpActivityPresenter> {
  private final Provider<SignUpActivityContract.Model> modelProvider;

  private final Provider<SignUpActivityContract.View> viewProvider;

  public SignUpActivityPresenter_Factory(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignUpActivityPresenter get() {
    return provideInstance(modelProvider, viewProvider);
  }

  public static SignUpActivityPresenter_Factory create(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> viewProvider) {
    return new SignUpActivityPresenter_Factory(modelProvider, viewProvider);
  }

  public static SignUpActivityPresenter provideInstance(
      Provider<SignUpActivityContract.Model> modelProvider,
      Provider<SignUpActivityContract.View> viewProvider) {
    // The model is resolved before the view, and each call yields a new presenter.
    return new SignUpActivityPresenter(modelProvider.get(), viewProvider.get());
  }
}
