/*
 * Fills FactSubmitTwoActivity's injected members from three providers: the presenter through
 * BaseActivity's injector, and the image adapter and selected-files list directly into its fields.
 * create and the constructor only store the providers. Each injectMembers call asks every provider
 * for a fresh value, so whether two activities share an adapter or list depends on how those
 * providers are scoped.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitTwoActivity_MembersInjector implements MembersInjector<FactSubmitTwoActivity> {
  private Provider<FactSubmitPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider;

  public FactSubmitTwoActivity_MembersInjector(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.selectedFilesProvider = selectedFilesProvider;
  }

  public static MembersInjector<FactSubmitTwoActivity> create(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
    return new FactSubmitTwoActivity_MembersInjector(presenterProvider, adapterProvider, selectedFilesProvider);
  }


  @Override
  public void injectMembers(FactSubmitTwoActivity instance) {
    injectFields(instance);
  }

  public void injectFields(FactSubmitTwoActivity instance) {
    // The presenter is set first, then the adapter, then the list, all before the activity's
    // initData uses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    setSelectedFiles(instance, selectedFilesProvider.get());

  }

  /**
   * Plain field writes from another class, which is why adapter and selectedFiles in the activity
   * cannot be private.
   */
  public static void setAdapter(FactSubmitTwoActivity instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setSelectedFiles(FactSubmitTwoActivity instance,
      ArrayList<MediaSelectorFile> selectedFiles) {
    instance.selectedFiles = selectedFiles;
  }
}
