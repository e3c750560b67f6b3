/*
 * Fills the injectable fields of an existing CommitCommentFragment from five Dagger providers.
 * injectMembers hands off to injectFragment, which asks each provider for a value in a fixed order
 * and stores each value in one field. The base presenter goes first, through
 * BaseFragment_MembersInjector. Then come the comment presenter, the collect presenter, the
 * edit-comment dialog and the share helper. The static inject methods each assign one field, so
 * other code that already holds a value can call them directly. They write the fragment's fields
 * directly, so those fields must stay visible to this package.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitCommentFragment_MembersInjector implements MembersInjector<CommitCommentFragment> {
  /**
   * Supplies the value stored as the base class's mPresenter, not a field declared on the fragment
   * itself.
   */
  private Provider<CommitCommentPresenter> commitCommentPresenterProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  private Provider<EditCommentDialog> editCommentDialogProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectFragment runs.
   */
  public CommitCommentFragment_MembersInjector(
      Provider<CommitCommentPresenter> commitCommentPresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    this.commitCommentPresenterProvider = commitCommentPresenterProvider;
    this.commentPresenterProvider = commentPresenterProvider;
    this.collectPresenterProvider = collectPresenterProvider;
    this.editCommentDialogProvider = editCommentDialogProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  /**
   * Static creator a component calls; it does the same as the constructor.
   */
  public static MembersInjector<CommitCommentFragment> create(
      Provider<CommitCommentPresenter> commitCommentPresenterProvider,
      Provider<CommentPresenter> commentPresenterProvider,
      Provider<CollectPresenter> collectPresenterProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new CommitCommentFragment_MembersInjector(commitCommentPresenterProvider, commentPresenterProvider, collectPresenterProvider, editCommentDialogProvider, shareUtilsProvider);
  }

  @Override
  public void injectMembers(CommitCommentFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CommitCommentFragment instance) {
    // mPresenter lives on the base fragment, so its setter comes from the base injector. Whether
    // each get() returns a shared or a new instance depends on the scope of the binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, commitCommentPresenterProvider.get());
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectCollectPresenter(instance, collectPresenterProvider.get());
    injectCommentDialog(instance, editCommentDialogProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectCommentPresenter(
      CommitCommentFragment instance, CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectCollectPresenter(
      CommitCommentFragment instance, CollectPresenter collectPresenter) {
    instance.collectPresenter = collectPresenter;
  }

  public static void injectCommentDialog(
      CommitCommentFragment instance, EditCommentDialog commentDialog) {
    instance.commentDialog = commentDialog;
  }

  /**
   * Like the other setters, it overwrites whatever value the field held before.
   */
  public static void injectShareUtils(
      CommitCommentFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
