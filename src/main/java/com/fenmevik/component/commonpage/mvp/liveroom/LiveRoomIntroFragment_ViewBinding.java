/*
 * Binds the intro fragment's single web view by id when constructed, and throws if the view is
 * missing or of another type. unbind clears that field and may be called only once.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;

public class LiveRoomIntroFragment_ViewBinding implements Unbinder {
  private LiveRoomIntroFragment target;

  @UiThread
  public LiveRoomIntroFragment_ViewBinding(LiveRoomIntroFragment target, View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", MyX5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomIntroFragment target = this.target;
    // A repeat unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
  }
}
