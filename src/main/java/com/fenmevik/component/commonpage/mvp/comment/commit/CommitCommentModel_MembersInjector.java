/*
 * Sets CommitCommentModel's two injected fields on an instance that already exists. injectMembers
 * goes through injectModel, which resolves Gson before Application and hands each value to a
 * static setter. CommitCommentModel_Factory uses the same static setters when it builds a model,
 * so both paths fill the fields the same way.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitCommentModel_MembersInjector implements MembersInjector<CommitCommentModel> {
  /**
   * Providers are kept rather than values, so each injection pulls a value according to the
   * binding's scope.
   */
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public CommitCommentModel_MembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<CommitCommentModel> create(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CommitCommentModel_MembersInjector(gsonProvider, applicationProvider);
  }

  @Override
  public void injectMembers(CommitCommentModel instance) {
    injectModel(instance);
  }

  public void injectModel(CommitCommentModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * A plain assignment with no null check; a later call replaces the value.
   */
  public static void injectGson(CommitCommentModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CommitCommentModel instance, Application application) {
    instance.application = application;
  }
}
