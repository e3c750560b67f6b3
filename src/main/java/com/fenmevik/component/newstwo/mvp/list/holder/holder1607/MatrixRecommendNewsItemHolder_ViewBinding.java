/*
 * Binds ten views of the row holder by id, each required and of a fixed type, after the base class
 * has bound the fields inherited from BaseRecommendHolder. unbind clears those ten fields and then
 * lets the base class clear its own. A second unbind throws IllegalStateException, because the
 * first one nulls target.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1607;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder_ViewBinding;

public class MatrixRecommendNewsItemHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private MatrixRecommendNewsItemHolder target;

  @UiThread
  public MatrixRecommendNewsItemHolder_ViewBinding(MatrixRecommendNewsItemHolder target,
      View source) {
    // super runs first, so the inherited views are bound before this class's fields; a missing or
    // wrongly typed view makes findRequiredViewAsType throw.
    super(target, source);
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.addMatrix = Utils.findRequiredViewAsType(source, R.id.addMatrix, "field 'addMatrix'", AppCompatImageView.class);
    target.logoContainer = Utils.findRequiredViewAsType(source, R.id.logo_container, "field 'logoContainer'", CardView.class);
    target.ivLeftImage = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'ivLeftImage'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", AppCompatTextView.class);
    // Field names differ from the layout ids here and for cardView, which maps to id cl, so
    // renaming either side needs care.
    target.duration = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'duration'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MatrixRecommendNewsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at once.
    this.target = null;

    target.top = null;
    target.logo = null;
    target.name = null;
    target.addMatrix = null;
    target.logoContainer = null;
    target.ivLeftImage = null;
    target.status = null;
    target.duration = null;
    target.content = null;
    target.cardView = null;

    // Calling super last clears the inherited fields after this class has cleared its own.
    super.unbind();
  }
}
