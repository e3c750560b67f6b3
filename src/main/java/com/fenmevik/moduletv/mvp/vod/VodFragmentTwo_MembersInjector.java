/*
 * Injects VodFragmentTwo's fields. It keeps one Provider for each field, and injectMembers takes a
 * value from each and writes it into the fragment. The presenter is set through the base
 * fragment's injector; the two adapters and the two lists go through the static setters here,
 * which assign the fields directly. Both adapter providers have the type BaseRecyclerAdapter, so
 * only the order of arguments to create or to the constructor decides which one becomes
 * mChannerAdapter and which becomes mProgramAdapter.
 */
package com.fenmevik.moduletv.mvp.vod;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodFragmentTwo_MembersInjector implements MembersInjector<VodFragmentTwo> {
  private final Provider<VodPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mChannerAdapterProvider;

  private final Provider<BaseRecyclerAdapter> mProgramAdapterProvider;

  private final Provider<List<VodBean>> mDataProvider;

  private final Provider<List<FusionVodDetailBean>> mProgramDataProvider;

  public VodFragmentTwo_MembersInjector(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mChannerAdapterProvider,
      Provider<BaseRecyclerAdapter> mProgramAdapterProvider,
      Provider<List<VodBean>> mDataProvider,
      Provider<List<FusionVodDetailBean>> mProgramDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mChannerAdapterProvider = mChannerAdapterProvider;
    this.mProgramAdapterProvider = mProgramAdapterProvider;
    this.mDataProvider = mDataProvider;
    this.mProgramDataProvider = mProgramDataProvider;
  }

  public static MembersInjector<VodFragmentTwo> create(
      Provider<VodPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mChannerAdapterProvider,
      Provider<BaseRecyclerAdapter> mProgramAdapterProvider,
      Provider<List<VodBean>> mDataProvider,
      Provider<List<FusionVodDetailBean>> mProgramDataProvider) {
    return new VodFragmentTwo_MembersInjector(mPresenterProvider, mChannerAdapterProvider, mProgramAdapterProvider, mDataProvider, mProgramDataProvider);
  }

  @Override
  public void injectMembers(VodFragmentTwo instance) {
    // The presenter is set first, then the other fields in declaration order. Each value is taken
    // from its provider at this moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMChannerAdapter(instance, mChannerAdapterProvider.get());
    injectMProgramAdapter(instance, mProgramAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMProgramData(instance, mProgramDataProvider.get());
  }

  /**
   * These static setters assign one field at a time, so the fragment's injected fields must not be
   * private.
   */
  public static void injectMChannerAdapter(VodFragmentTwo instance,
      BaseRecyclerAdapter mChannerAdapter) {
    instance.mChannerAdapter = mChannerAdapter;
  }

  public static void injectMProgramAdapter(VodFragmentTwo instance,
      BaseRecyclerAdapter mProgramAdapter) {
    instance.mProgramAdapter = mProgramAdapter;
  }

  public static void injectMData(VodFragmentTwo instance, List<VodBean> mData) {
    instance.mData = mData;
  }

  public static void injectMProgramData(VodFragmentTwo instance,
      List<FusionVodDetailBean> mProgramData) {
    instance.mProgramData = mProgramData;
  }
}
