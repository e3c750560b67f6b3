/*
 * Finds each of the holder's seven views by id in source, checks its type and stores it in the
 * matching field, after the base binding has handled the shared header. unbind nulls these fields
 * and then lets the base class clear its own, so the holder drops every view reference.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1501;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead_ViewBinding;

public class LivePlayerHolder_ViewBinding extends BaseHolderWithCommonHead_ViewBinding {
  private LivePlayerHolder holder;

  @UiThread
  public LivePlayerHolder_ViewBinding(LivePlayerHolder holder, View source) {
    super(holder, source);

    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has a different type.
    holder.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", CommonVideoView.class);
    holder.itemLiveList = Utils.findRequiredViewAsType(source, R.id.item_live_list, "field 'itemLiveList'", RecyclerView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.iv_time_news, "field 'time'", TextView.class);
    holder.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    holder.viewsFake = Utils.findRequiredViewAsType(source, R.id.viewsFake, "field 'viewsFake'", AppCompatTextView.class);
    holder.likeFake = Utils.findRequiredViewAsType(source, R.id.likeFake, "field 'likeFake'", AppCompatTextView.class);
    holder.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    LivePlayerHolder holder = this.holder;
    // A second unbind finds holder already null and throws instead of clearing again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.videoPlayer = null;
    holder.itemLiveList = null;
    holder.time = null;
    holder.source = null;
    holder.viewsFake = null;
    holder.likeFake = null;
    holder.share = null;

    // This subclass's fields are cleared before the base class clears the header views.
    super.unbind();
  }
}
