/*
 * Implements CommitCommentComponent by wiring providers. The builder collects the AppComponent and
 * three views, build checks that all four are set, and initialize turns them into a chain of
 * providers. AppComponent values reach the graph through small adapter classes that forward each
 * request. The commit-comment and comment presenters, their models, the dialog and ShareUtils are
 * cached once per component through DoubleCheck, while the collection presenter is built fresh on
 * each inject. inject then pushes these objects into the fragment's fields.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import android.app.Application;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectModel;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel_Factory;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter_Factory;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommitCommentComponent implements CommitCommentComponent {
  /**
   * Kept for the collection path, which calls AppComponent directly instead of going through an
   * adapter provider.
   */
  private AppComponent appComponent;

  /**
   * Stored as a plain reference because the collection presenter has no provider and is assembled
   * on each call to createCollectPresenter.
   */
  private CollectContract.View collectView;

  /**
   * Forwarding providers that query AppComponent on every get(). None of them caches anything.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManager;

  private com_jess_arms_di_component_AppComponent_gson gson;

  private com_jess_arms_di_component_AppComponent_application application;

  /**
   * DoubleCheck-wrapped providers like this one return the first instance they build for the
   * lifetime of this component.
   */
  private Provider<CommitCommentModel> commitCommentModelProvider;

  private Provider<CommitCommentContract.View> commitCommentViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandler;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoader;

  private com_jess_arms_di_component_AppComponent_appManager appManager;

  private Provider<CommitCommentPresenter> commitCommentPresenterProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentContract.View> commentViewProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<EditCommentDialog> editCommentDialogProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  /**
   * The only path in is through build(), which has already verified that all four inputs are
   * non-null.
   */
  private DaggerCommitCommentComponent(Builder builder) {

    initialize(builder);
  }

  public static CommitCommentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new CollectModel on every call, failing with NullPointerException if AppComponent
   * yields no repository manager.
   */
  private CollectModel createCollectModel() {
    return new CollectModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Constructs the presenter first and then sets its error handler by member injection. Code
   * running inside the constructor therefore cannot see that handler yet.
   */
  private CollectPresenter createCollectPresenter() {
    return injectCollectPresenter(CollectPresenter_Factory.newInstance(createCollectModel(), collectView));
  }

  /**
   * Order matters: each provider must exist before a later provider is built from it. For example,
   * commitCommentModelProvider is created before it is passed into commitCommentPresenterProvider,
   * and commentModelProvider before commentPresenterProvider. The appComponent and collectView
   * fields are copied last because only the collection path reads them, and that path runs after
   * construction.
   */
  private void initialize(final Builder builder) {
    this.repositoryManager = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.commitCommentModelProvider = DoubleCheck.provider(CommitCommentModel_Factory.create(repositoryManager, gson, application));
    this.commitCommentViewProvider = InstanceFactory.create(builder.commitCommentView);
    this.rxErrorHandler = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoader = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The raw Provider cast drops the type argument, so the provider of the concrete model can be
    // handed to the presenter factory.
    this.commitCommentPresenterProvider = DoubleCheck.provider(CommitCommentPresenter_Factory.create((Provider) commitCommentModelProvider, commitCommentViewProvider, rxErrorHandler, application, imageLoader, appManager));
    this.commentModelProvider = DoubleCheck.provider(CommentModel_Factory.create(repositoryManager));
    this.commentViewProvider = InstanceFactory.create(builder.commentView);
    this.commentPresenterProvider = DoubleCheck.provider(CommentPresenter_Factory.create((Provider) commentModelProvider, commentViewProvider, rxErrorHandler));
    this.appComponent = builder.appComponent;
    this.collectView = builder.collectView;
    // Although the module methods carry no scope, DoubleCheck still keeps the first dialog and
    // ShareUtils. A second fragment injected by this same component would receive the same
    // instances.
    this.editCommentDialogProvider = DoubleCheck.provider(CommitCommentModule_ProvideEditCommentDialogFactory.create(commitCommentViewProvider));
    this.shareUtilsProvider = DoubleCheck.provider(CommitCommentModule_ProvideEditShareUtilsFactory.create(commitCommentViewProvider));
  }

  @Override
  public void inject(CommitCommentFragment fragment) {
    injectCommitCommentFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CollectPresenter injectCollectPresenter(CollectPresenter instance) {
    CollectPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the base-class presenter first and then the fragment's own fields. If one component
   * injects two fragments, both get the same commit-comment presenter, comment presenter, dialog
   * and ShareUtils, but each gets its own CollectPresenter.
   */
  @CanIgnoreReturnValue
  private CommitCommentFragment injectCommitCommentFragment(CommitCommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, commitCommentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectCommentPresenter(instance, commentPresenterProvider.get());
    CommitCommentFragment_MembersInjector.injectCollectPresenter(instance, createCollectPresenter());
    CommitCommentFragment_MembersInjector.injectCommentDialog(instance, editCommentDialogProvider.get());
    CommitCommentFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
    return instance;
  }

  /**
   * Collects the inputs; each setter rejects null right away with NullPointerException, so a
   * missing value can only mean the setter was never called.
   */
  private static final class Builder implements CommitCommentComponent.Builder {
    private CommitCommentContract.View commitCommentView;

    private CollectContract.View collectView;

    private CommentContract.View commentView;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder collectView(CollectContract.View view) {
      this.collectView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commitCommentView(CommitCommentContract.View view) {
      this.commitCommentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder commentView(CommentContract.View view) {
      this.commentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in a fixed order and stop at the first missing input. For example, if both
     * appComponent and commentView are unset, the IllegalStateException names only AppComponent.
     */
    @Override
    public CommitCommentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (commitCommentView == null) {
        throw new IllegalStateException(CommitCommentContract.View.class.getCanonicalName() + " must be set");
      }
      if (collectView == null) {
        throw new IllegalStateException(CollectContract.View.class.getCanonicalName() + " must be set");
      }
      if (commentView == null) {
        throw new IllegalStateException(CommentContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommitCommentComponent(this);
    }
  }

  /**
   * Asks AppComponent for the repository manager on each get() and throws NullPointerException
   * when it returns null.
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

  /**
   * Same forwarding pattern for Gson, which feeds CommitCommentModel.
   */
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

  /**
   * Forwards the Application, which is used by both the commit-comment model and its presenter.
   */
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
   * Forwards the error handler for the two scoped presenters; the collection presenter fetches its
   * handler from AppComponent directly.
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

  /**
   * Forwards the image loader, which only the commit-comment presenter uses.
   */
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

  /**
   * Forwards the AppManager to the commit-comment presenter, again with a null check on each
   * request.
   */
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
