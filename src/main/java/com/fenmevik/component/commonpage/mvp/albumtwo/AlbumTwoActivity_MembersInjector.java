/*
 * Dagger members injector for AlbumTwoActivity, built from two providers: injectMembers sets the
 * base activity's presenter and then the imageViews list. Each injection calls get on both
 * providers, so whether instances are shared depends on how the component scopes those providers.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.panpf.sketch.SketchImageView;

public final class AlbumTwoActivity_MembersInjector implements MembersInjector<AlbumTwoActivity> {
  private Provider<NewsDetailPresenter> presenterProvider;

  private Provider<List<SketchImageView>> imageViewsProvider;

  public AlbumTwoActivity_MembersInjector(
      Provider<NewsDetailPresenter> presenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider) {
    this.presenterProvider = presenterProvider;
    this.imageViewsProvider = imageViewsProvider;
  }

  public static MembersInjector<AlbumTwoActivity> create(
      Provider<NewsDetailPresenter> presenterProvider,
      Provider<List<SketchImageView>> imageViewsProvider) {
    return new AlbumTwoActivity_MembersInjector(presenterProvider, imageViewsProvider);
  }

  @Override
  public void injectMembers(AlbumTwoActivity instance) {
    injectFields(instance);
  }

  public void injectFields(AlbumTwoActivity instance) {
    // The presenter field belongs to the base activity, so its injection goes through the base
    // class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectImageViews(instance, imageViewsProvider.get());
  }

  /**
   * Static so the component can set this one field directly; it assigns the list exactly as
   * provided.
   */
  public static void injectImageViews(AlbumTwoActivity instance, List<SketchImageView> imageViews) {
    instance.imageViews = imageViews;
  }
}
