// Stand-in for the ImageWatcher fork (com.github.lvbing.imagewatcher), which Maven Central does not serve.
package com.github.lvbing.imagewatcher;

import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ImageWatcher's ImageWatcherHelper (lvbing fork): puts an ImageWatcher over the
 * activity's content when asked to show images. with(activity, loader) makes one, setErrorImageRes
 * sets the image shown when loading fails, show(view, views, urls) shows.
 */
public class ImageWatcherHelper {

    private final FragmentActivity activity;
    private final ImageWatcher.Loader loader;
    private final List<ImageWatcher.OnStateChangedListener> listeners = new ArrayList<>();
    private int errorImageRes;
    private ImageWatcher watcher;

    private ImageWatcherHelper(FragmentActivity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(FragmentActivity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcherHelper addOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        listeners.add(listener);
        if (watcher != null) {
            watcher.addOnStateChangedListener(listener);
        }
        return this;
    }

    public void show(ImageView tapped, SparseArray<ImageView> imageViews, List<Uri> urls) {
        if (watcher == null) {
            watcher = new ImageWatcher(activity);
            watcher.setLoader(loader);
            watcher.setErrorImageRes(errorImageRes);
            for (ImageWatcher.OnStateChangedListener listener : listeners) {
                watcher.addOnStateChangedListener(listener);
            }
        }
        if (watcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(tapped, imageViews, urls);
    }
}
