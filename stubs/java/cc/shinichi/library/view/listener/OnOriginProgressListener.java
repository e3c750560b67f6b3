// Stand-in for BigImageViewPager (cc.shinichi.library), which Maven Central does not serve.
package cc.shinichi.library.view.listener;

import android.view.View;

/** Stand-in for BigImageViewPager's OnOriginProgressListener: told how far an image has loaded, in the progress layout. */
public interface OnOriginProgressListener {

    void progress(View parentView, int progress);

    void finish(View parentView);
}
