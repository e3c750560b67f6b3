// Stand-in for the ImageWatcher fork (com.github.lvbing.imagewatcher), which Maven Central does not serve.
package com.github.lvbing.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ImageWatcher (lvbing fork): a black full-size viewer that pages through a list of
 * images, loaded by the app's Loader; a tap closes it. Listeners hear STATE_ENTER_DISPLAYING when
 * it opens and STATE_EXIT_HIDING when it has closed.
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_ENTER_DISPLAYING = 3;
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    private final TextView indexText;
    private final List<OnStateChangedListener> listeners = new ArrayList<>();
    private final List<Uri> urls = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexText = new TextView(context);
        indexText.setTextColor(Color.WHITE);
        addView(indexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indexText.setText((position + 1) + "/" + urls.size());
            }
        });
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    /** Opens the viewer on the url list, at the image whose view was tapped. */
    void show(ImageView tapped, SparseArray<ImageView> imageViews, List<Uri> urlList) {
        urls.clear();
        urls.addAll(urlList);
        int at = imageViews.indexOfValue(tapped);
        int position = at < 0 ? 0 : imageViews.keyAt(at);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> hide());
                container.addView(image);
                loader.load(container.getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable drawable) {
                        image.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable error) {
                        if (error != null) {
                            image.setImageDrawable(error);
                        } else if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        }
                    }
                });
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        pager.setCurrentItem(position, false);
        indexText.setText((position + 1) + "/" + urls.size());
        setVisibility(VISIBLE);
        for (OnStateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(this, position, urls.isEmpty() ? null : urls.get(position), STATE_ENTER_DISPLAYING);
        }
    }

    /** Closes the viewer. */
    void hide() {
        int position = pager.getCurrentItem();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        for (OnStateChangedListener listener : new ArrayList<>(listeners)) {
            listener.onStateChanged(this, position, urls.isEmpty() ? null : urls.get(position), STATE_EXIT_HIDING);
        }
    }

    /** Loads one image for the viewer and reports through the callback. */
    public interface Loader {

        void load(Context context, Uri uri, LoadCallback callback);
    }

    /** How a Loader reports that the image is ready, that loading started or that it failed. */
    public interface LoadCallback {

        void onResourceReady(Drawable drawable);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable error);
    }

    /** Told when the viewer opens or closes. */
    public interface OnStateChangedListener {

        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
