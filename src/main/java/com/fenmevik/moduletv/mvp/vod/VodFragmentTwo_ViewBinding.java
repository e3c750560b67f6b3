/*
 * Binds VodFragmentTwo's five view fields by finding each id in the inflated root view and
 * checking its type, and sets them back to null in unbind. A view that is missing or has the wrong
 * type makes the constructor throw, and the message names the field. unbind works only once: a
 * second call throws because target is already null.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodFragmentTwo_ViewBinding implements Unbinder {
  private VodFragmentTwo target;

  @UiThread
  public VodFragmentTwo_ViewBinding(VodFragmentTwo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, so layout
    // changes must keep these ids and types.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadinglayoutId, "field 'loadingLayout'", LoadingLayout.class);
    target.programLoadingLayout = Utils.findRequiredViewAsType(source, R.id.program_loadingLayoutId, "field 'programLoadingLayout'", LoadingLayout.class);
    target.channelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_listId, "field 'channelRecyclerView'", RecyclerView.class);
    target.programRecyclerView = Utils.findRequiredViewAsType(source, R.id.program_listId, "field 'programRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.program_refreshId, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodFragmentTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields, which marks the binding as used, so a repeat call
    // fails the check above.
    this.target = null;

    target.loadingLayout = null;
    target.programLoadingLayout = null;
    target.channelRecyclerView = null;
    target.programRecyclerView = null;
    target.refreshLayout = null;
  }
}
