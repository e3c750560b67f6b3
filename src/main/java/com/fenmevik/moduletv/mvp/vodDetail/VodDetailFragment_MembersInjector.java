/*
 * Assigns a VodDetailFragment's injected fields from four Providers given at construction.
 * injectMembers draws one value from each provider and sets the presenter through the base
 * fragment's injector, then the adapter, the item list and the share helper. The static inject
 * methods each set one package-private field, so they can be called singly.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class VodDetailFragment_MembersInjector implements MembersInjector<VodDetailFragment> {
  private final Provider<VodDetailPresenter> mPresenterProvider;

  private final Provider<BaseRecyclerAdapter> mAdaperProvider;

  private final Provider<List<FusionVodDetailBean>> mDataProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  public VodDetailFragment_MembersInjector(Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider, Provider<List<FusionVodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdaperProvider = mAdaperProvider;
    this.mDataProvider = mDataProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
  }

  public static MembersInjector<VodDetailFragment> create(
      Provider<VodDetailPresenter> mPresenterProvider,
      Provider<BaseRecyclerAdapter> mAdaperProvider, Provider<List<FusionVodDetailBean>> mDataProvider,
      Provider<ShareUtils> mShareUtilsProvider) {
    // Factory that wraps the four providers without drawing a value from any of them.
    return new VodDetailFragment_MembersInjector(mPresenterProvider, mAdaperProvider, mDataProvider, mShareUtilsProvider);
  }

  @Override
  public void injectMembers(VodDetailFragment instance) {
    // mPresenter is declared in the base fragment, so its injector sets it; each get() may supply
    // a new instance, depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdaper(instance, mAdaperProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  public static void injectMAdaper(VodDetailFragment instance, BaseRecyclerAdapter mAdaper) {
    instance.mAdaper = mAdaper;
  }

  public static void injectMData(VodDetailFragment instance, List<FusionVodDetailBean> mData) {
    instance.mData = mData;
  }

  public static void injectMShareUtils(VodDetailFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
