/*
 * Dagger factory that builds a new CommitCommentModel on every get(). get and buildModel only
 * forward the stored providers to newInstance. newInstance resolves the repository manager for the
 * constructor, then sets the Gson and Application fields through
 * CommitCommentModel_MembersInjector's static setters.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitCommentModel_Factory implements Factory<CommitCommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommitCommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommitCommentModel get() {
    return buildModel();
  }

  public CommitCommentModel buildModel() {
    // Passes the providers themselves rather than values, so each build resolves its own values.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static creator a component calls; it stores the providers and resolves none of them.
   */
  public static CommitCommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommitCommentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static CommitCommentModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor call must come first because the setters need an instance. Until the next
    // two lines run, gson and application are null, including inside the constructor.
    CommitCommentModel instance = new CommitCommentModel(repositoryManagerProvider.get());
    CommitCommentModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CommitCommentModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
