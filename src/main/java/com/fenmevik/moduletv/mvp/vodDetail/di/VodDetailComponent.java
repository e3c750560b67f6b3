/*
 * Declares the VOD detail injection graph: VodDetailModule supplies the screen's objects,
 * AppComponent supplies the repository manager and error handler, and the builder needs the
 * fragment's view before build.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = VodDetailModule.class, dependencies = AppComponent.class)
public interface VodDetailComponent {
    void inject(VodDetailFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VodDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        VodDetailComponent build();
    }
}
