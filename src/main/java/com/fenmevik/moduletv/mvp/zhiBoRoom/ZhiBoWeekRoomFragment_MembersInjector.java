/*
 * Dagger member injection for ZhiBoWeekRoomFragment. It holds three providers, and injectMembers
 * writes the presenter through the base fragment's injector, then mAdapter and mData through its
 * own static setters.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram.ProgramBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ZhiBoWeekRoomFragment_MembersInjector implements MembersInjector<ZhiBoWeekRoomFragment> {
  private final Provider<ZhiBoRoomPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdapterProvider;

  private final Provider<List<ProgramBean.ListBean>> mDataProvider;

  /**
   * Providers are stored as given, and nothing is fetched until injectMembers runs.
   */
  public ZhiBoWeekRoomFragment_MembersInjector(Provider<ZhiBoRoomPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<List<ProgramBean.ListBean>> mDataProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  public static MembersInjector<ZhiBoWeekRoomFragment> create(Provider<ZhiBoRoomPresenter> mPresenterProvider, Provider<BaseRecyclerAdapter> mAdapterProvider, Provider<List<ProgramBean.ListBean>> mDataProvider) {
    return new ZhiBoWeekRoomFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mDataProvider);
  }

  @Override
  public void injectMembers(ZhiBoWeekRoomFragment instance) {
    // Each provider's get() is called once per injectMembers call, in the order presenter,
    // adapter, list.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMData(instance, mDataProvider.get());
  }

  /**
   * These setters assign the fields directly, so mAdapter and mData must stay non-private in the
   * fragment for this to compile.
   */
  public static void injectMAdapter(ZhiBoWeekRoomFragment instance, BaseRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMData(ZhiBoWeekRoomFragment instance, List<ProgramBean.ListBean> mData) {
    instance.mData = mData;
  }
}
