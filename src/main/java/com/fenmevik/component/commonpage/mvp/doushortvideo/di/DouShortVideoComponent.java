/*
 * Declares the graph for the detail activity: it depends on the app-level component, takes the
 * view as a bound instance, and exposes only member injection of that activity.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {AppComponent.class},modules = {DouShortVideoModule.class})
public interface DouShortVideoComponent {
    void inject(DouShortVideoDeatilActivity activity);


    @Component.Builder
    interface  Builder{
        /**
         * Binding the view makes it injectable anywhere in the graph, such as the adapter and
         * layout manager providers.
         */
        @BindsInstance
        Builder view(DouShortVideoContract.View view);
        Builder appComponent(AppComponent appComponent);
        DouShortVideoComponent build();
    }
}
