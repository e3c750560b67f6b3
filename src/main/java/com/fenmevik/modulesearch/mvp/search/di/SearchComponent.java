/*
 * Declares the Dagger component for the search screen. It takes its bindings from SearchModule and
 * its app-wide objects from AppComponent, and it injects both search activities.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchTwoActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void injectSearchActivity(SearchActivity activity);

    void injectSearchTwoActivity(SearchTwoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SearchComponent.Builder view(SearchContract.View view);

        SearchComponent.Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
