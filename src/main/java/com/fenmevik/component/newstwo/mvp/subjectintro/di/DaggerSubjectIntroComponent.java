/*
 * Builds the object graph for the multi-topic screen and fills a MultiTopicActivity's fields from
 * it. The builder needs an AppComponent and a view. initialize then wires the factories once, and
 * each inject call pulls the presenter, adapter, tab list, block list and share helper out of the
 * providers. Every screen-local binding is wrapped in DoubleCheck, so one component instance hands
 * out a single object per type however many times inject runs. The app-wide services, in contrast,
 * are fetched from the AppComponent again on each get().
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.di;

import android.app.Application;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity;
import com.fenmevik.component.newstwo.mvp.subjectintro.MultiTopicActivity_MembersInjector;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroContract;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectIntroModel_Factory;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter;
import com.fenmevik.component.newstwo.mvp.subjectintro.SubjectListPresenter_Factory;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSubjectIntroComponent implements SubjectIntroComponent {
  private RepositoryManagerProvider repositoryManager;

  private Provider<SubjectIntroModel> subjectIntroModelProvider;

  private Provider<SubjectIntroContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandler;

  private AppManagerProvider appManager;

  private ApplicationProvider application;

  private Provider<SubjectListPresenter> subjectListPresenter;

  /**
   * The adapter factory and the blocks injection both draw from this one cached provider, so the
   * list the activity fills is the same object the adapter displays.
   */
  private Provider<ArrayList<BlockBean>> blockBeanListProvider;

  private Provider<BaseRecyclerAdapter> subjectListAdapterProvider;

  private Provider<ArrayList<CustomTabEntity>> tabEntityListProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  private DaggerSubjectIntroComponent(Builder builder) {

    initialize(builder);
  }

  public static SubjectIntroComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is constructed here; objects are made on their first get(). The only ordering need is
   * that each provider exists before a factory that takes it is created. For example,
   * repositoryManager comes before the model, the model, view and app services before the
   * presenter, and the block list before the adapter.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.subjectIntroModelProvider =
        DoubleCheck.provider(SubjectIntroModel_Factory.create(repositoryManager));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The presenter is cached per component, so injecting a second activity with the same
    // component gives it the same presenter, built with the view that was passed to the builder.
    this.subjectListPresenter =
        DoubleCheck.provider(
            SubjectListPresenter_Factory.create(
                (Provider) subjectIntroModelProvider,
                viewProvider,
                rxErrorHandler,
                appManager,
                application));
    this.blockBeanListProvider =
        DoubleCheck.provider(SubjectIntroModule_ProvideSubjectListFactory.create());
    this.subjectListAdapterProvider =
        DoubleCheck.provider(
            SubjectIntroModule_ProvideSubjectListAdapterFactory.create(blockBeanListProvider));
    this.tabEntityListProvider =
        DoubleCheck.provider(SubjectIntroModule_TabEntityListFactory.create());
    // Built lazily on first get(), so the view must already answer getActivity() and
    // obtainFragmentManager() when inject runs.
    this.shareUtilsProvider =
        DoubleCheck.provider(SubjectIntroModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(MultiTopicActivity multiTopicActivity) {
    injectMultiTopicActivity(multiTopicActivity);
  }

  /**
   * The presenter is set first. The adapter's get() creates the block list, so the later blocks
   * injection receives that already cached list. The share helper comes last, and building it
   * calls into the view.
   */
  @CanIgnoreReturnValue
  private MultiTopicActivity injectMultiTopicActivity(MultiTopicActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, subjectListPresenter.get());
    MultiTopicActivity_MembersInjector.injectAdapter(instance, subjectListAdapterProvider.get());
    MultiTopicActivity_MembersInjector.injectTabEntities(instance, tabEntityListProvider.get());
    MultiTopicActivity_MembersInjector.injectBlocks(instance, blockBeanListProvider.get());
    MultiTopicActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. build then rejects a value that
   * was never set with IllegalStateException naming its type, so no component exists without both.
   */
  private static final class Builder implements SubjectIntroComponent.Builder {
    private AppComponent appComponent;

    private SubjectIntroContract.View view;

    @Override
    public Builder view(SubjectIntroContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SubjectIntroComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(SubjectIntroContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectIntroComponent(this);
    }
  }

  /**
   * Each get() asks the AppComponent again instead of caching. A null answer fails with
   * NullPointerException at that moment, for example when the model is first built. The three
   * providers below follow the same pattern for their own service.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
