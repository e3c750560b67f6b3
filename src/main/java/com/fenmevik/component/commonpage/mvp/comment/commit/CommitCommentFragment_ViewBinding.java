/*
 * Binds CommitCommentFragment's views with Butter Knife. The constructor looks up each required
 * view in the source layout and stores typed references in the fragment's fields. It also attaches
 * a debouncing click listener to six views, and each listener sends the click to the fragment's
 * single onViewClicked method. Those six views are kept here as well, so that unbind can detach
 * their listeners. unbind clears the fragment fields and listeners and may run only once; a second
 * call throws IllegalStateException.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;

public class CommitCommentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private CommitCommentFragment target;

  /**
   * Kept only so unbind can remove this view's listener; it is separate from the fragment's own
   * field.
   */
  private View viewRlCollect;

  private View viewRlLike;

  private View viewRlComment;

  private View viewBackImg;

  private View viewGoEditComment;

  private View viewRlShare;

  @UiThread
  public CommitCommentFragment_ViewBinding(final CommitCommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.doCollect = Utils.findRequiredViewAsType(source, R.id.do_collect, "field 'doCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rl_collect' and method 'onViewClicked'");
    target.rl_collect = Utils.castView(view, R.id.rl_collect, "field 'rl_collect'", RelativeLayout.class);
    viewRlCollect = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one it has
    // already handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.do_like = Utils.findRequiredViewAsType(source, R.id.do_like, "field 'do_like'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rl_like' and method 'onViewClicked'");
    target.rl_like = Utils.castView(view, R.id.rl_like, "field 'rl_like'", RelativeLayout.class);
    viewRlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    viewRlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the field name differs from the layout id, so the error text names backImageView while
    // the lookup uses backimgId.
    view = Utils.findRequiredView(source, R.id.backimgId, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backimgId, "field 'backImageView'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_root, "field 'rootLayout'", LinearLayout.class);
    // The edit-comment and share views are looked up only to attach click listeners; the fragment
    // keeps no field for either of them.
    view = Utils.findRequiredView(source, R.id.go_edit_comment, "method 'onViewClicked'");
    viewGoEditComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'onViewClicked'");
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCommentFragment target = this.target;
    // Reads target before nulling it, so a second call fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doCollect = null;
    target.rl_collect = null;
    target.do_like = null;
    target.rl_like = null;
    target.rl_comment = null;
    target.backImageView = null;
    target.rootLayout = null;

    // Each anonymous listener captures the fragment through the final target parameter, so
    // removing the listeners stops the views from holding the fragment.
    viewRlCollect.setOnClickListener(null);
    viewRlCollect = null;
    viewRlLike.setOnClickListener(null);
    viewRlLike = null;
    viewRlComment.setOnClickListener(null);
    viewRlComment = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewGoEditComment.setOnClickListener(null);
    viewGoEditComment = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
  }
}
