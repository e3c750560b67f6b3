/*
 * Assigns FactSubmitSecondActivity's injected fields from three providers: the presenter through
 * BaseActivity_MembersInjector, then the grid adapter and the selectedFiles list. Each
 * injectMembers call takes a fresh value from each provider, so the activity gets whatever the
 * providers return at that moment.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create and the constructor take them in the same order.
 */
public final class FactSubmitSecondActivity_MembersInjector implements MembersInjector {
  private Provider<FactSubmitPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider;

  public FactSubmitSecondActivity_MembersInjector(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.selectedFilesProvider = selectedFilesProvider;
  }

  public static MembersInjector create(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
    return new FactSubmitSecondActivity_MembersInjector(presenterProvider, adapterProvider, selectedFilesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((FactSubmitSecondActivity) instance);
  }

  /**
   * Sets the presenter first, then the adapter, then selectedFiles, all before initData reads
   * them.
   */
  public void injectFields(FactSubmitSecondActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSelectedFiles(instance, selectedFilesProvider.get());
  }

  public static void injectAdapter(FactSubmitSecondActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSelectedFiles(FactSubmitSecondActivity instance,
      ArrayList<MediaSelectorFile> selectedFiles) {
    instance.selectedFiles = selectedFiles;
  }
}
