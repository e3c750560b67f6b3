package com.fenmevik.component.newstwo.mvp.list.holder.holder1317;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class Button1317Holder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private Button1317Holder target;

  @UiThread
  public Button1317Holder_ViewBinding(Button1317Holder target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the view is missing or is not a RecyclerView, so a mismatched layout fails
    // when the holder is created.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Button1317Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
