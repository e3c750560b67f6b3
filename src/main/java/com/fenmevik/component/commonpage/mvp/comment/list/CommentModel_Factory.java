/*
 * Creates CommentModel instances for injection: get delegates to the static provideInstance, which
 * reads the repository manager from its provider and builds a new model on every call, so this
 * factory caches nothing.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CommentModel get() {
    return provideInstance(managerProvider);
  }

  public static CommentModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    return new CommentModel(managerProvider.get());
  }

  public static CommentModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new CommentModel_Factory(managerProvider);
  }
}
