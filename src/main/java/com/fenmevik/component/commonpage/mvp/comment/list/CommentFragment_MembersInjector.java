/*
 * Sets CommentFragment's injected members from three providers. The presenter goes through the
 * base fragment's injector into mPresenter, and the adapter and comment list are assigned to the
 * fragment's package-visible fields. injectMembers takes one value from each provider per call;
 * the static setters can also be used alone to assign a single field.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private Provider<CommentPresenter> presenterProvider;

  private Provider<BaseRecyclerAdapter> adapterProvider;

  private Provider<List<CommentEntity.ListDTO>> commentsProvider;

  public CommentFragment_MembersInjector(
      Provider<CommentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<List<CommentEntity.ListDTO>> commentsProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.commentsProvider = commentsProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> presenterProvider,
      Provider<BaseRecyclerAdapter> adapterProvider,
      Provider<List<CommentEntity.ListDTO>> commentsProvider) {
    return new CommentFragment_MembersInjector(presenterProvider, adapterProvider, commentsProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    setAdapter(instance, adapterProvider.get());
    // The fragment mutates this list in place in showComments.
    setComments(instance, commentsProvider.get());
  }

  /**
   * Plain assignment with no null check; a null adapter would only fail later, when initData sets
   * it on the RecyclerView.
   */
  public static void setAdapter(CommentFragment instance, BaseRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void setComments(CommentFragment instance, List<CommentEntity.ListDTO> comments) {
    instance.comments = comments;
  }
}
