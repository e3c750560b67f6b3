/*
 * Implements CommentComponent. The builder collects an AppComponent and a view, initialize wires
 * providers for the model, presenter, item list and adapter, and inject hands the presenter,
 * adapter and list to a CommentFragment. Model, presenter, list and adapter are wrapped in
 * DoubleCheck, so each is created once per component and reused on later injections. The
 * repository manager and error handler come from the AppComponent through two nested providers
 * that ask it again on every get.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommentComponent implements CommentComponent {
    /**
     * Reads AppComponent.repositoryManager on each get and feeds CommentModel_Factory.
     */
    private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;
    private Provider<CommentModel> commentModelProvider;
    private Provider<CommentContract.View> viewProvider;
    private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;
    private Provider<CommentPresenter> commentPresenterProvider;
    /**
     * Shared by the adapter provider and injectFragment, so the list the fragment gets is the same
     * instance that was passed to the adapter factory.
     */
    private Provider<List<CommentEntity.ListDTO>> commentListProvider;
    private Provider<BaseRecyclerAdapter> commentListAdapterProvider;

    private DaggerCommentComponent(DaggerCommentComponent.Builder builder) {
        initialize(builder);
    }

    public static CommentComponent.Builder builder() {
        return new DaggerCommentComponent.Builder();
    }

    /**
     * Each provider is created after the ones it depends on. Moving a line earlier would pass a
     * still-null provider into a factory.
     */
    private void initialize(DaggerCommentComponent.Builder builder) {
        this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
        this.commentModelProvider = DoubleCheck.provider(CommentModel_Factory.create(this.repositoryManagerProvider));
        this.viewProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
        // The raw Provider cast lets the CommentModel provider stand in for the Provider of
        // CommentContract.Model that the factory expects.
        this.commentPresenterProvider = DoubleCheck.provider(CommentPresenter_Factory.create((Provider) this.commentModelProvider, this.viewProvider, this.rxErrorHandlerProvider));
        this.commentListProvider = DoubleCheck.provider(CommentModule_SetsFactory.create());
        this.commentListAdapterProvider = DoubleCheck.provider(CommentModule_ProvideCommentListAdapterFactory.create(this.commentListProvider));
    }

    @Override
    public void inject(CommentFragment fragment) {
        this.injectFragment(fragment);
    }

    @CanIgnoreReturnValue
    private CommentFragment injectFragment(CommentFragment fragment) {
        // All three come from cached providers, so injecting a second fragment with this component
        // reuses the same presenter, adapter and list.
        BaseFragment_MembersInjector.injectMPresenter(fragment, this.commentPresenterProvider.get());
        CommentFragment_MembersInjector.setAdapter(fragment, this.commentListAdapterProvider.get());
        CommentFragment_MembersInjector.setComments(fragment, this.commentListProvider.get());
        return fragment;
    }

    /**
     * setView and setAppComponent delegate to bind methods that reject null. If a setter is called
     * twice, the last value wins.
     */
    private static final class Builder implements CommentComponent.Builder {
        private AppComponent appComponent;
        private CommentContract.View view;

        @Override
        public CommentComponent.Builder setAppComponent(AppComponent appComponent) {
            return this.bindAppComponent(appComponent);
        }

        @Override
        public CommentComponent.Builder setView(CommentContract.View view) {
            return this.bindView(view);
        }

        @Override
        public CommentComponent build() {
            // The AppComponent is checked first, so when both are missing the error names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view == null) {
                throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerCommentComponent(this);
            }
        }

        public DaggerCommentComponent.Builder bindAppComponent(AppComponent appComponent) {
            // checkNotNull rejects a null argument at once with NullPointerException, before build
            // runs its own checks.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerCommentComponent.Builder bindView(CommentContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Adapts the AppComponent's rxErrorHandler method to a Provider for CommentPresenter_Factory.
     * Nothing is cached.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return this.provideRxErrorHandler();
        }

        public RxErrorHandler provideRxErrorHandler() {
            // A null result from the AppComponent throws NullPointerException with this message.
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Works the same way for the repository manager, which CommentModel_Factory consumes.
     */
    private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return this.provideRepositoryManager();
        }

        public IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
