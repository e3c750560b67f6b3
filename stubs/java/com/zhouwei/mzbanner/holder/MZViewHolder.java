// Stand-in for MZBannerView (com.zhouwei.mzbanner), which Maven Central does not serve.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Stand-in for MZBannerView's MZViewHolder: makes and fills the view of one banner page. */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
