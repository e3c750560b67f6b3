/*
 * Supplies EditCommentDialog instances to the component. Each get() reads the current view from
 * the provider and passes it to the module's static method, and the result is null-checked. The
 * factory itself keeps no dialog, so any caching comes from the wrapper the component places
 * around it.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommitCommentModule_ProvideEditCommentDialogFactory implements Factory<EditCommentDialog> {
  private final Provider<CommitCommentContract.View> commitCommentViewProvider;

  public CommitCommentModule_ProvideEditCommentDialogFactory(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    this.commitCommentViewProvider = commitCommentViewProvider;
  }

  @Override
  public EditCommentDialog get() {
    return provideInstance(commitCommentViewProvider);
  }

  /**
   * Static entry so callers holding only a provider can obtain a dialog without creating a factory
   * object.
   */
  public static EditCommentDialog provideInstance(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    return provideEditCommentDialog(commitCommentViewProvider.get());
  }

  public static CommitCommentModule_ProvideEditCommentDialogFactory create(
      Provider<CommitCommentContract.View> commitCommentViewProvider) {
    return new CommitCommentModule_ProvideEditCommentDialogFactory(commitCommentViewProvider);
  }

  public static EditCommentDialog provideEditCommentDialog(CommitCommentContract.View view) {
    return Preconditions.checkNotNull(CommitCommentModule.provideEditCommentDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
