/*
 * Binds RegisterSetPasswordActivity: once the base binding has run, the constructor finds the
 * later-set and confirm views and sends their debounced clicks to the activity's onClick. unbind
 * clears both listeners and references, then the base binding, and throws IllegalStateException if
 * called a second time.
 */
package com.fenmevik.component.mine.mvp.register.secondpage;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.base.secondpage.BaseSecondLoginActivity_ViewBinding;

public class RegisterSetPasswordActivity_ViewBinding extends BaseSecondLoginActivity_ViewBinding {
  private RegisterSetPasswordActivity target;

  private View laterSetView;

  private View confirmView;

  @UiThread
  public RegisterSetPasswordActivity_ViewBinding(final RegisterSetPasswordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.mine_activity_second_register_setpass_latersetId, "method 'onClick'");
    laterSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_second_actiivty_common_confirmId, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind; the target is cleared before the views, then the base
    // binding last.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    laterSetView.setOnClickListener(null);
    laterSetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
