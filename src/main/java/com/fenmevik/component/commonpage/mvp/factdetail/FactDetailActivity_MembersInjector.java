/*
 * Fills FactDetailActivity's injected fields from the providers this injector holds. injectMembers
 * delegates to injectActivity, which sets the presenter through the base activity's injector and
 * then the adapter, layout manager, tip list and image watcher helper, taking one value from each
 * provider per call. The static setters each write a single field and need no injector instance.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailActivity_MembersInjector implements MembersInjector<FactDetailActivity> {
    private Provider<FactDetailPresenter> presenterProvider;
    private Provider<BaseRecyclerAdapter> adapterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<List<TipDetail>> tipDetailsProvider;
    private Provider<ImageWatcherHelper> imageWatcherHelperProvider;

    /**
     * Providers are only stored here; no value is created until injectActivity calls get().
     */
    public FactDetailActivity_MembersInjector(Provider<FactDetailPresenter> presenterProvider,
            Provider<BaseRecyclerAdapter> adapterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<List<TipDetail>> tipDetailsProvider,
            Provider<ImageWatcherHelper> imageWatcherHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.tipDetailsProvider = tipDetailsProvider;
        this.imageWatcherHelperProvider = imageWatcherHelperProvider;
    }

    public static MembersInjector<FactDetailActivity> create(Provider<FactDetailPresenter> presenterProvider,
            Provider<BaseRecyclerAdapter> adapterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<List<TipDetail>> tipDetailsProvider,
            Provider<ImageWatcherHelper> imageWatcherHelperProvider) {
        return new FactDetailActivity_MembersInjector(presenterProvider, adapterProvider,
                layoutManagerProvider, tipDetailsProvider, imageWatcherHelperProvider);
    }

    @Override
    public void injectMembers(FactDetailActivity instance) {
        injectActivity(instance);
    }

    /**
     * Assignment order is fixed, presenter first; each call asks every provider again, so whether
     * the same objects come back depends on each provider's scope, and a provider that throws
     * leaves the later fields unset.
     */
    public void injectActivity(FactDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectTipDetails(instance, tipDetailsProvider.get());
        injectImageWatcherHelper(instance, imageWatcherHelperProvider.get());
    }

    /**
     * Writes the field directly, so the activity's injected fields must stay non-private for these
     * setters to compile.
     */
    public static void injectAdapter(FactDetailActivity instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(FactDetailActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectTipDetails(FactDetailActivity instance, List<TipDetail> tipDetails) {
        instance.tipDetails = tipDetails;
    }

    public static void injectImageWatcherHelper(FactDetailActivity instance, ImageWatcherHelper imageWatcherHelper) {
        instance.imageWatcherHelper = imageWatcherHelper;
    }
}
