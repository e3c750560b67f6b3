/*
 * Wires the news-detail screen's object graph. A Builder collects an AppComponent and two view
 * instances, and the constructor turns them into a chain of providers. The two inject methods pull
 * from those providers to fill fields on NewsDetailActivity and AlbumTwoActivity. App-wide
 * services come through small adapter providers that call the AppComponent on every get. The
 * model, presenter, ShareUtils and image-view list are wrapped in DoubleCheck, so each is created
 * once per component instance and shared by both inject methods. Build must succeed before any
 * injection, because initialize runs inside the constructor.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.panpf.sketch.SketchImageView;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  /**
   * Each AppComponent-backed provider keeps the builder's AppComponent and delegates to it on
   * every get, so these fields cache nothing themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Scoped with DoubleCheck: the first get builds a NewsDetailModel and later gets return that
   * same object, so the presenter works with a single model.
   */
  private Provider<NewsDetailModel> newsDetailModelProvider;

  /**
   * Wraps the exact view object passed to the builder; every get returns that object.
   */
  private Provider<NewsDetailContract.View> newsDetailViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Scoped presenter: injecting both activities from one component instance gives them the same
   * presenter object.
   */
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  /**
   * Scoped list: one ArrayList is handed out for the life of this component, although the module
   * method makes a new one per call.
   */
  private Provider<List<SketchImageView>> sketchImageViewsProvider;

  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before any factory that captures it, for
   * example the model and view providers before the presenter factory. Nothing is instantiated
   * here; objects are built on the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.newsDetailModelProvider = DoubleCheck.provider(NewsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.newsDetailViewProvider = InstanceFactory.create(builder.newsDetailView);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model, the view and four app services feed the presenter factory. The presenter is
    // constructed on the first get, which means the first inject call.
    this.newsDetailPresenterProvider = DoubleCheck.provider(NewsDetailPresenter_Factory.create((Provider) newsDetailModelProvider, newsDetailViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // ShareUtils depends on the view, so it is built from the view's host activity and fragment
    // manager on the first get and then cached.
    this.shareUtilsProvider = DoubleCheck.provider(NewsDetailModule_ProvideNewDetailShareUtilsFactory.create(newsDetailViewProvider));
    this.sketchImageViewsProvider = DoubleCheck.provider(NewsDetailModule_SetsFactory.create());
  }

  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  @Override
  public void inject(AlbumTwoActivity activity) {
    injectAlbumTwoActivity(activity);
  }

  @CanIgnoreReturnValue
  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    NewsDetailActivity_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AlbumTwoActivity injectAlbumTwoActivity(AlbumTwoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    AlbumTwoActivity_MembersInjector.injectImageViews(instance, sketchImageViewsProvider.get());
    return instance;
  }

  /**
   * Holds the three inputs until build. The bind methods delegate to the set methods, which reject
   * null at once through checkNotNull, and build rejects any input that is still unset.
   */
  private static final class Builder implements NewsDetailComponent.Builder {
    private AppComponent appComponent;

    private NewsDetailContract.View newsDetailView;

    private CommentContract.View commentView;

    private Builder() {
    }

    @Override
    public NewsDetailComponent.Builder bindCommentView(CommentContract.View view) {
      return setCommentView(view);
    }

    @Override
    public NewsDetailComponent.Builder bindNewsDetailView(NewsDetailContract.View view) {
      return setNewsDetailView(view);
    }

    @Override
    public NewsDetailComponent.Builder bindAppComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    @Override
    public NewsDetailComponent build() {
      // A missing input fails with IllegalStateException naming the type, e.g. the AppComponent
      // canonical name followed by " must be set" when bindAppComponent was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (newsDetailView == null) {
        throw new IllegalStateException(NewsDetailContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    public DaggerNewsDetailComponent.Builder setNewsDetailView(NewsDetailContract.View view) {
      this.newsDetailView = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerNewsDetailComponent.Builder setCommentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerNewsDetailComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter that calls AppComponent.repositoryManager() on each get and throws
   * NullPointerException with the given message if that method returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegate-and-null-check pattern for the RxErrorHandler; the image loader and app manager
   * adapters below follow it too.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
