/*
 * Declares the injector for the news list fragments: one inject overload per fragment type, each
 * filling that fragment's fields. Values come from NewsListFragmentModule and from AppComponent,
 * which is listed as a dependency for app-wide objects. A component is made through its Builder,
 * which needs both the fragment's view and the AppComponent before build().
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix2.MatrixTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix3.focusonlist.FocusOnNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.matrix3.matrix3list.Matrix3ListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer4NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer.MultiLayer5NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghuhao.PingHuHaoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.pinghumatrix.MatrixListFragment;
import com.fenmevik.component.newstwo.mvp.list.serviceTwo.ServiceTwoListFragment;
import com.fenmevik.component.newstwo.mvp.list.shortvideo.ShortVideoNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.vodlist.VodListFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = NewsListFragmentModule.class, dependencies = AppComponent.class)
public interface NewsListFragmentComponent {
    void inject(NewsListFragment fragment);

    void inject(PingHuHaoNewsListFragment fragment);

    void inject(TwoColNewsListFragment fragment);

    void inject(ShortVideoNewsListFragment fragment);

    void inject(VodListFragment fragment);

    void inject(MatrixTwoListFragment fragment);

    void inject(MultiLayer3NewsListFragment fragment);

    void inject(MatrixListFragment fragment);

    void inject(FocusOnNewsListFragment fragment);

    void inject(Matrix3ListFragment fragment);

    void inject(MultiLayer4NewsListFragment fragment);

    void inject(MultiLayer5NewsListFragment fragment);

    void inject(ServiceTwoListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails if either setter was skipped.
         */
        NewsListFragmentComponent build();
    }
}
