/*
 * Supplies FactSubmitTwoFragment's dependencies. The presenter is set through the base fragment's
 * injector, and the adapter and selectedFiles list go straight into the fragment's package-visible
 * fields. Each injectMembers call pulls a value from every Provider, so whether instances are
 * shared depends on how those providers are scoped. The static inject methods set a single field
 * without needing an injector instance.
 */
package com.fenmevik.component.fact.mvp2.submitFact;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FactSubmitTwoFragment_MembersInjector implements MembersInjector<FactSubmitTwoFragment> {
    /**
     * Providers are stored instead of values, so get() runs at each injection.
     */
    private Provider<FactSubmitPresenter> presenterProvider;
    private Provider<BaseRecyclerAdapter> adapterProvider;
    private Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider;

    public FactSubmitTwoFragment_MembersInjector(Provider<FactSubmitPresenter> presenterProvider,
                                                 Provider<BaseRecyclerAdapter> adapterProvider,
                                                 Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.selectedFilesProvider = selectedFilesProvider;
    }

    public static MembersInjector<FactSubmitTwoFragment> create(Provider<FactSubmitPresenter> presenterProvider,
                                                                Provider<BaseRecyclerAdapter> adapterProvider,
                                                                Provider<ArrayList<MediaSelectorFile>> selectedFilesProvider) {
        return new FactSubmitTwoFragment_MembersInjector(presenterProvider, adapterProvider, selectedFilesProvider);
    }


    @Override
    public void injectMembers(FactSubmitTwoFragment mediaFragment) {
        // Order is presenter, adapter, then list; all three must be set before initData runs,
        // because it uses the adapter and the list.
        injectFragmentMembers(mediaFragment);
    }

    public void injectFragmentMembers(FactSubmitTwoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectSelectedFiles(instance, selectedFilesProvider.get());

    }

    /**
     * Assigning package-private fields requires this class to sit in the fragment's package.
     */
    public static void injectAdapter(FactSubmitTwoFragment instance, BaseRecyclerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSelectedFiles(FactSubmitTwoFragment instance, ArrayList<MediaSelectorFile> selectedFiles) {
        instance.selectedFiles = selectedFiles;
    }
}
