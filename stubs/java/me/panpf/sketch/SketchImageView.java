// Stand-in for Sketch 2.x (me.panpf.sketch), which Maven Central does not serve.
package me.panpf.sketch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Stand-in for Sketch 2.x's SketchImageView: displayImage(uri) shows an image from an address or
 * file (through Glide), and setZoomEnabled(true) lets the user pinch and double-tap to zoom it
 * (through PhotoView); a tap on a zoomable image still reaches its click listener.
 */
public class SketchImageView extends AppCompatImageView {

    private PhotoViewAttacher zoomer;

    public SketchImageView(Context context) {
        this(context, null);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean enabled) {
        if (enabled && zoomer == null) {
            zoomer = new PhotoViewAttacher(this);
            zoomer.setOnViewTapListener((view, x, y) -> performClick());
        } else if (!enabled && zoomer != null) {
            zoomer.cleanup();
            zoomer = null;
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    /** Shows the image at the address or path. */
    public void displayImage(String uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomer != null) {
            zoomer.update();
        }
    }
}
