/*
 * Looks up the four views the fragment binds by id in the inflated view and assigns them to its
 * fields; unbind clears them and the stored target.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VodDetailFragment_ViewBinding implements Unbinder {
  private VodDetailFragment target;

  @UiThread
  public VodDetailFragment_ViewBinding(VodDetailFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or one of another type, makes this throw an exception naming
    // the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.tv_activity_vod_detail_loading_view, "field 'loadingLayout'", LoadingLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VodDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
    target.loadingLayout = null;
    target.videoPlayer = null;
  }
}
