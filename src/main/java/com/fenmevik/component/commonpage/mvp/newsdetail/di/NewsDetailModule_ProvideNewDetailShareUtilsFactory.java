/*
 * Builds ShareUtils from a view provider. get goes through provideInstance, which pulls the view
 * and passes it to provideShareUtils. That method calls
 * NewsDetailModule.provideNewDetailShareUtils and rejects a null result. Each get creates a new
 * ShareUtils, so caching is left to the caller, such as the DoubleCheck wrapper in
 * DaggerNewsDetailComponent.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsDetailModule_ProvideNewDetailShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<NewsDetailContract.View> viewProvider;

  public NewsDetailModule_ProvideNewDetailShareUtilsFactory(
      Provider<NewsDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  /**
   * The view is fetched from the provider on each call, not when the factory is constructed.
   */
  public static ShareUtils provideInstance(Provider<NewsDetailContract.View> viewProvider) {
    return provideShareUtils(viewProvider.get());
  }

  public static NewsDetailModule_ProvideNewDetailShareUtilsFactory create(
      Provider<NewsDetailContract.View> viewProvider) {
    return new NewsDetailModule_ProvideNewDetailShareUtilsFactory(viewProvider);
  }

  public static ShareUtils provideShareUtils(NewsDetailContract.View view) {
    return Preconditions.checkNotNull(NewsDetailModule.provideNewDetailShareUtils(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
