/*
 * ButterKnife binder for AlbumTwoActivity: the constructor resolves the six views from the root
 * view into the activity's fields and routes clicks on the comment icon to onViewClicked. unbind
 * nulls those fields and removes that click listener. Binding must precede any use of the fields,
 * and unbind works once, throwing on a repeated call because the target reference is dropped
 * first.
 */
package com.fenmevik.component.commonpage.mvp.albumtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class AlbumTwoActivity_ViewBinding implements Unbinder {
  private AlbumTwoActivity target;

  private View commentIconView;

  @UiThread
  public AlbumTwoActivity_ViewBinding(final AlbumTwoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'mViewPager'", ViewPager.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.gp_album, "field 'group'", Group.class);
    target.mPositionView = Utils.findRequiredViewAsType(source, R.id.tv_pic_position, "field 'mPositionView'", AppCompatTextView.class);
    target.mAlbumContentView = Utils.findRequiredViewAsType(source, R.id.tv_album_content, "field 'mAlbumContentView'", TextView.class);
    // The comment icon is looked up once and serves both the field and the click hook; the
    // description string names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_album_comment, "field 'mAlbumComment' and method 'onViewClicked'");
    // castView fails if the found view is not an AppCompatImageView.
    target.mAlbumComment = Utils.castView(view, R.id.iv_album_comment, "field 'mAlbumComment'", AppCompatImageView.class);
    // Kept so unbind can still remove the listener after the target reference is cleared.
    commentIconView = view;
    // ButterKnife's debouncing listener filters a click that arrives right after another one
    // before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mViewPager = null;
    target.group = null;
    target.mPositionView = null;
    target.mAlbumContentView = null;
    target.mAlbumComment = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    commentIconView.setOnClickListener(null);
    commentIconView = null;
  }
}
