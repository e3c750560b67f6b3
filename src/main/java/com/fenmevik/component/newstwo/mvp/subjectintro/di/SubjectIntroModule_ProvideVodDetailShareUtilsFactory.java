/*
 * Builds the share helper from the screen's view. get() reads the view from the held provider and
 * passes it to the module method, so each call creates a new ShareUtils unless the caller caches
 * the result.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectIntroModule_ProvideVodDetailShareUtilsFactory
    implements Factory<ShareUtils> {
  private final Provider<SubjectIntroContract.View> viewProvider;

  public SubjectIntroModule_ProvideVodDetailShareUtilsFactory(
      Provider<SubjectIntroContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  /**
   * In the component, viewProvider is an InstanceFactory that returns the builder's view on every
   * call.
   */
  public static ShareUtils provideInstance(Provider<SubjectIntroContract.View> viewProvider) {
    return provideShareUtils(viewProvider.get());
  }

  public static SubjectIntroModule_ProvideVodDetailShareUtilsFactory create(
      Provider<SubjectIntroContract.View> viewProvider) {
    return new SubjectIntroModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  /**
   * A null ShareUtils from the module fails here with NullPointerException rather than being
   * injected.
   */
  public static ShareUtils provideShareUtils(SubjectIntroContract.View view) {
    return Preconditions.checkNotNull(
        SubjectIntroModule.provideVodDetailShareUtils(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
