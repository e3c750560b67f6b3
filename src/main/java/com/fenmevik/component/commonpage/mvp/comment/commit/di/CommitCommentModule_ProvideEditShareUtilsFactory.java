/*
 * Supplies ShareUtils instances to the component by resolving the view, calling the module's
 * static method and rejecting a null result. No instance is stored here, and every get() builds a
 * new ShareUtils unless the caller wraps this factory in a caching provider.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.share.ShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<CommitCommentContract.View> commitCommentViewProvider;

  public CommitCommentModule_ProvideEditShareUtilsFactory(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    this.commitCommentViewProvider = commitCommentViewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(commitCommentViewProvider);
  }

  /**
   * Resolves the view lazily, at the moment a ShareUtils is requested rather than when the factory
   * is created.
   */
  public static ShareUtils provideInstance(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    return provideEditShareUtils(commitCommentViewProvider.get());
  }

  public static CommitCommentModule_ProvideEditShareUtilsFactory create(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    return new CommitCommentModule_ProvideEditShareUtilsFactory(commitCommentViewProvider);
  }

  /**
   * A null ShareUtils from the module ends in NullPointerException here instead of reaching the
   * fragment.
   */
  public static ShareUtils provideEditShareUtils(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(CommitCommentModule.provideEditShareUtils(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
