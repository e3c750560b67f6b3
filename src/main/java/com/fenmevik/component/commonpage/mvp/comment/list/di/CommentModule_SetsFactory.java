/*
 * A stateless Dagger factory for the comment item list, shared as one static instance. Each get
 * returns a fresh list from CommentModule.sets after a null check, and reusing one list is left to
 * the caller's caching.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommentModule_SetsFactory implements Factory<List<CommentEntity.ListDTO>> {
  private static final CommentModule_SetsFactory INSTANCE = new CommentModule_SetsFactory();

  @Override
  public List<CommentEntity.ListDTO> get() {
    return provideInstance();
  }

  public static List<CommentEntity.ListDTO> provideInstance() {
    return provideSetsChecked();
  }

  public static CommentModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<CommentEntity.ListDTO> provideSetsChecked() {
    return Preconditions.checkNotNull(CommentModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
