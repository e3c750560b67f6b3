// Stand-in for the FlycoTabLayout fork (com.flyco.tablayout), which Maven Central does not serve.
package com.flyco.tablayout.internet;

import android.widget.ImageView;

/** Stand-in for the FlycoTabLayout fork's ImageLoaderListener: loads a tab's icon from an address. */
public interface ImageLoaderListener {

    void loadSelectImage(ImageView imageView, String url, int position);

    void loadUnSelectImage(ImageView imageView, String url, int position);
}
