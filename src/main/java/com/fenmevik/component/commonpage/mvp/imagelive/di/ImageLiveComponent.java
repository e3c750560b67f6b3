/*
 * Declares the image-live injection entry point: its builder takes the screen's view as a bound
 * instance plus the AppComponent that supplies shared services, and inject fills a
 * FusionImageLiveFragment using ImageLiveModule's bindings.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = ImageLiveModule.class,dependencies = AppComponent.class )
public interface ImageLiveComponent {
    void inject(FusionImageLiveFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageLiveContract.View view);
        Builder appComponent(AppComponent appComponent);
        ImageLiveComponent build();
    }
}
