/*
 * Fills FactDetailTwoActivity's injected fields. injectMembers delegates to injectActivity, which
 * sets the presenter through the base activity's injector and then the layout manager, tip list
 * and image watcher helper, each from its own provider. It has no adapter provider, matching the
 * injected fields this activity declares, and its static setters each assign one field, so those
 * fields must stay non-private.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class FactDetailTwoActivity_MembersInjector implements MembersInjector<FactDetailTwoActivity> {
    private Provider<FactDetailPresenter> presenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<List<TipDetail>> tipDetailsProvider;
    private Provider<ImageWatcherHelper> imageWatcherHelperProvider;

    /**
     * Providers are only stored here; nothing is created until injectActivity calls get().
     */
    public FactDetailTwoActivity_MembersInjector(
            Provider<FactDetailPresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<List<TipDetail>> tipDetailsProvider,
            Provider<ImageWatcherHelper> imageWatcherHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.tipDetailsProvider = tipDetailsProvider;
        this.imageWatcherHelperProvider = imageWatcherHelperProvider;
    }

    public static MembersInjector<FactDetailTwoActivity> create(
            Provider<FactDetailPresenter> presenterProvider,
            Provider<RecyclerView.LayoutManager> layoutManagerProvider,
            Provider<List<TipDetail>> tipDetailsProvider,
            Provider<ImageWatcherHelper> imageWatcherHelperProvider) {
        return new FactDetailTwoActivity_MembersInjector(presenterProvider, layoutManagerProvider, tipDetailsProvider, imageWatcherHelperProvider);
    }

    @Override
    public void injectMembers(FactDetailTwoActivity instance) {
        injectActivity(instance);
    }

    /**
     * Presenter first, then the three fields; each call takes a new value from every provider, so
     * injecting again may replace the objects depending on each provider's scope.
     */
    public void injectActivity(FactDetailTwoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectTipDetails(instance, tipDetailsProvider.get());
        injectImageWatcherHelper(instance, imageWatcherHelperProvider.get());
    }


    public static void injectLayoutManager(FactDetailTwoActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * Stores the list reference itself, so the activity shares whatever list the provider returns
     * rather than a copy made here.
     */
    public static void injectTipDetails(FactDetailTwoActivity instance, List<TipDetail> tipDetails) {
        instance.tipDetails = tipDetails;
    }

    public static void injectImageWatcherHelper(FactDetailTwoActivity instance, ImageWatcherHelper imageWatcherHelper) {
        instance.imageWatcherHelper = imageWatcherHelper;
    }
}
