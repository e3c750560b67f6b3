// Stand-in for BigImageViewPager (cc.shinichi.library), which Maven Central does not serve.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.listener.OnOriginProgressListener;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Stand-in for BigImageViewPager's ImagePreview: start() opens a full-screen pager over the image
 * list (Glide loads, PhotoView zooms), at the given index, with "n/total", a close and a save
 * button as set. While an image loads, the progress layout shows and its listener hears 0, then
 * 100 and finish. A tap (click close) or a downward fling (drag close) closes it; save copies the
 * image into Pictures/folderName.
 */
public class ImagePreview {

    public static final int PROGRESS_THEME_CIRCLE_TEXT = R.layout.sh_default_progress_layout;

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<String> imageList = new ArrayList<>();
    private int index;
    private String folderName = "";
    private int zoomTransitionDuration = 200;
    private boolean enableClickClose;
    private boolean enableDragClose;
    private boolean showCloseButton;
    private boolean showDownButton;
    private boolean showIndicator = true;
    private int errorPlaceHolder;
    private int progressLayoutId;
    private OnOriginProgressListener progressListener;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList.clear();
        imageList.addAll(images);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        enableClickClose = enable;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        enableDragClose = enable;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        showCloseButton = show;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener listener) {
        this.progressLayoutId = progressLayoutId;
        progressListener = listener;
        return this;
    }

    public void start() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final List<String> images = new ArrayList<>(imageList);
        final GestureDetector flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (enableDragClose && velocityY > Math.abs(velocityX)) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        FrameLayout root = new FrameLayout(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                flings.onTouchEvent(ev);
                return super.dispatchTouchEvent(ev);
            }
        };
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        root.addView(pager);
        final TextView indicator = label("", Gravity.TOP | Gravity.CENTER_HORIZONTAL, root);
        indicator.setVisibility(showIndicator && images.size() > 1 ? View.VISIBLE : View.GONE);
        if (showCloseButton) {
            label("关闭", Gravity.BOTTOM | Gravity.START, root).setOnClickListener(v -> dialog.dismiss());
        }
        if (showDownButton) {
            label("保存", Gravity.BOTTOM | Gravity.END, root).setOnClickListener(v -> save(images.get(pager.getCurrentItem())));
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                ImageView image = new ImageView(container.getContext());
                page.addView(image);
                PhotoViewAttacher zoomer = new PhotoViewAttacher(image);
                zoomer.setZoomTransitionDuration(zoomTransitionDuration);
                zoomer.setOnViewTapListener((view, x, y) -> {
                    if (enableClickClose) {
                        dialog.dismiss();
                    }
                });
                View progress = progressLayoutId == 0 ? null : LayoutInflater.from(container.getContext()).inflate(progressLayoutId, page, false);
                if (progress != null) {
                    page.addView(progress);
                    if (progressListener != null) {
                        progressListener.progress(progress, 0);
                    }
                }
                load(images.get(position), image, zoomer, progress);
                container.addView(page);
                return page;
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
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int start = Math.max(0, Math.min(index, images.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + images.size());
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView label(String text, int gravity, FrameLayout root) {
        TextView label = new TextView(root.getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        int padding = (int) (12 * root.getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        root.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    private void load(String url, ImageView image, final PhotoViewAttacher zoomer, final View progress) {
        RequestOptions options = errorPlaceHolder == 0 ? new RequestOptions() : new RequestOptions().error(errorPlaceHolder);
        Glide.with(image.getContext()).load(url).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                done(progress);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progress != null && progressListener != null) {
                    progressListener.progress(progress, 100);
                }
                done(progress);
                image.post(zoomer::update);
                return false;
            }
        }).into(image);
    }

    private void done(View progress) {
        if (progress != null) {
            if (progressListener != null) {
                progressListener.finish(progress);
            }
            progress.setVisibility(View.GONE);
        }
    }

    /** Copies the image (from Glide's cache, fetching it if needed) into Pictures/folderName. */
    private void save(final String url) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File cached = Glide.with(appContext).downloadOnly().load(url).submit().get();
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
                String name = Uri.parse(url).getLastPathSegment();
                File target = new File(dir, name == null ? System.currentTimeMillis() + ".jpg" : name);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot make " + dir);
                }
                try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                message = "已保存到 " + target.getPath();
            } catch (Exception e) {
                message = "保存失败";
            }
            final String shown = message;
            main.post(() -> Toast.makeText(appContext, shown, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
