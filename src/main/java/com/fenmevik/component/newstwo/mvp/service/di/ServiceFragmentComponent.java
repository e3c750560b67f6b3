/*
 * Declares the component that injects ServiceFragment2: it depends on AppComponent for app-wide
 * objects and uses ServiceFragmentModule for its bindings, and its builder takes the view and the
 * app component before build().
 */
package com.fenmevik.component.newstwo.mvp.service.di;

import com.fenmevik.component.newstwo.mvp.service.NewsServiceContract;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment2;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = AppComponent.class,modules = ServiceFragmentModule.class)
public interface ServiceFragmentComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder withView(NewsServiceContract.View view);

        Builder withAppComponent(AppComponent appComponent );

        ServiceFragmentComponent build();
    }

    void inject(ServiceFragment2 fragment);
}
