/*
 * Injects VodFragment's fields from three providers: presenter, grid adapter and item list.
 * injectMembers takes one value from each and assigns it; the presenter is set through the base
 * fragment's injector.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodFragment_MembersInjector implements MembersInjector<VodFragment> {
  private final Provider<VodPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  public VodFragment_MembersInjector(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<VodFragment> create(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdapterProvider,
      Provider<List<VodBean>> mDataProvider) {
    return new VodFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(VodFragment instance) {
    // The presenter is set before the adapter and the list, each taken from its provider at
    // injection time.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter and mData must not be private.
   */
  public static void injectMAdapter(VodFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(VodFragment instance, List<VodBean> mData) {
    instance.mData = mData;
  }
}
