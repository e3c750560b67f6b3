/*
 * Builds a SubjectIntroModel on each get by taking an IRepositoryManager from the stored provider
 * and passing it to the constructor. provideInstance and create are static so the same steps can
 * run without a factory instance.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectIntroModel_Factory implements Factory<SubjectIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubjectIntroModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;  
  }

  @Override
  public SubjectIntroModel get() {  
    return provideInstance(repositoryManagerProvider);  
  }

  public static SubjectIntroModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The provider is asked again on every call, so the repository manager is whatever that
    // provider returns each time.
    return new SubjectIntroModel(repositoryManagerProvider.get());
  }

  public static SubjectIntroModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {  
    return new SubjectIntroModel_Factory(repositoryManagerProvider);  
  }
}
