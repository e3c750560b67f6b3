/*
 * Stateless factory for the image-view list. create always returns the single shared INSTANCE
 * because the factory has no inputs. Each get still calls NewsDetailModule.sets, so it returns a
 * new null-checked list.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.panpf.sketch.SketchImageView;

public final class NewsDetailModule_SetsFactory implements Factory<List<SketchImageView>> {
  private static final NewsDetailModule_SetsFactory INSTANCE = new NewsDetailModule_SetsFactory();

  @Override
  public List<SketchImageView> get() {
    return provideInstance();
  }

  public static List<SketchImageView> provideInstance() {
    return provideSketchImageViews();
  }

  public static NewsDetailModule_SetsFactory create() {
    return INSTANCE;
  }

  public static List<SketchImageView> provideSketchImageViews() {
    return Preconditions.checkNotNull(NewsDetailModule.sets(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
