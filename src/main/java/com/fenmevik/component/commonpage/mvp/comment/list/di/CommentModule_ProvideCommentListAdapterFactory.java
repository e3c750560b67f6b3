/*
 * A Dagger factory for the comment list adapter. get takes the item list from its provider and
 * passes it through provideAdapterChecked to CommentModule.provideCommentListAdapter, which fails
 * if the module returns null.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CommentModule_ProvideCommentListAdapterFactory
  implements Factory<BaseRecyclerAdapter> {
  private final Provider<List<CommentEntity.ListDTO>> listProvider;

  public CommentModule_ProvideCommentListAdapterFactory(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    // Builds a new adapter on every call. DaggerCommentComponent wraps this factory in DoubleCheck
    // to keep one adapter per component.
    return provideAdapter(listProvider);
  }

  public static BaseRecyclerAdapter provideAdapter(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    return provideAdapterChecked(listProvider.get());
  }

  public static CommentModule_ProvideCommentListAdapterFactory create(
      Provider<List<CommentEntity.ListDTO>> listProvider) {
    return new CommentModule_ProvideCommentListAdapterFactory(listProvider);
  }

  public static BaseRecyclerAdapter provideAdapterChecked(List<CommentEntity.ListDTO> list) {
    // A null adapter throws NullPointerException with this message instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(CommentModule.provideCommentListAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
