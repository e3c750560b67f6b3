/*
 * Declares the injector for the special-style page fragments, combining SpecialPageModule's
 * bindings with services that AppComponent exposes and offering one inject method per fragment
 * type. Callers create it through the nested Builder, supplying the page's view and the app
 * component before build.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.NewsVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.newsvisual.VodVisualFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    modules = SpecialPageModule.class,
    dependencies = AppComponent.class
)
public interface SpecialPageComponent {
    void inject(NewMicroMatrixFragment newMicroMatrixFragment);

    void inject(ReadPaper2Fragment readPaper2Fragment);

    void inject(SubejctFragment subejctFragment);

    void inject(TownIndexFragment townIndexFragment);

    void inject(CommonGridPageFragment commonGridPageFragment);

    void inject(NewsVisualFragment newsVisualFragment);

    void inject(VodVisualFragment vodVisualFragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SpecialPageComponent.Builder view(NewsListContract.View view);

        SpecialPageComponent.Builder appComponent(AppComponent appComponent);

        SpecialPageComponent build();
    }
}
