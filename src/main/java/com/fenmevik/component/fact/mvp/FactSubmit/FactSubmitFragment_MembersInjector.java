/*
 * Sets the fragment's injected fields from three providers: first the presenter through the base
 * fragment injector, then the grid adapter and the selected-file list. injectMembers casts its
 * argument to FactSubmitFragment, so an object of any other type fails with ClassCastException.
 * Each field takes whatever its provider's get() returns at that moment. The static setters assign
 * the fields directly, so adapter and selectedFiles must stay visible within this package.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitFragment_MembersInjector implements MembersInjector {
  private Provider<FactSubmitPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<ArrayList<MediaSelectorFile>> filesProvider;

  public FactSubmitFragment_MembersInjector(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> filesProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.filesProvider = filesProvider;
  }

  public static MembersInjector create(
      Provider<FactSubmitPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<ArrayList<MediaSelectorFile>> filesProvider) {
    return new FactSubmitFragment_MembersInjector(presenterProvider, adapterProvider, filesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((FactSubmitFragment) instance);
  }

  public void injectFields(FactSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    // The list set here is the one initData appends the placeholder to, and every media step edits
    // it afterwards.
    setSelectedFiles(instance, filesProvider.get());
  }

  public static void setAdapter(FactSubmitFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setSelectedFiles(FactSubmitFragment instance,
      ArrayList<MediaSelectorFile> selectedFiles) {
    instance.selectedFiles = selectedFiles;
  }
}
