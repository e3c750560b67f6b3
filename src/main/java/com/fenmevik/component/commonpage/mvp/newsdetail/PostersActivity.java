/*
 * Shows a shareable poster for one news item and lets the user save it to storage or share it as
 * an image. Launch extras fill the fields; initData then runs fillContent, which sets the title,
 * date, source, QR code and live status. fillContent also posts loadImages to fetch the cover and
 * a blurred background. initData then builds a horizontal list of actions. Saving and sharing both
 * snapshot the poster root view with captureView. A completed share is reported through
 * reportShare, using the same extras. backgroundBitmap is shared between fillContent and the image
 * callbacks, and holds the newest image to blur.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.holder.PosterShareHolder;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonsdk.utils.ZXingUtils;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.res.AppConfig;
import com.jess.arms.di.component.AppComponent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

@Route(path = "/common_page/common_page_poster_activity")
public class PostersActivity extends BaseDeepLinkActivity {

    @BindView(R2.id.tv_title)
    TextView tv_title;

    @BindView(R2.id.iv_cover)
    ImageView iv_cover;
    @BindView(R2.id.iv_qr)
    ImageView iv_qr;
    @BindView(R2.id.iv_app_logo)
    ImageView iv_app_logo;
    @BindView(R2.id.iv_bg)
    ImageView iv_bg;

    @BindView(R2.id.tv_date)
    TextView tv_date;

    @BindView(R2.id.tv_source)
    TextView tv_source;

    @BindView(R2.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R2.id.tv_live_status)
    TextView tv_live_status;

    @BindView(R2.id.tv_app)
    TextView tv_app;

    /**
     * Passed with viewBaseNum to LiveLayoutStatusUtil to fill tv_live_status; both stay 0 when
     * their extras are missing.
     */
    @Autowired(name = "status_id")
    int statusID;

    @Autowired(name = "view_base_num")
    int viewBaseNum;

    @Autowired(name = "title")
    String title;
    /**
     * Filled from the extra "picture", not "cover".
     */
    @Autowired(name = "picture")
    String cover;
    /**
     * Expected to hold a decimal count of seconds, which formatTime turns into text.
     */
    @Autowired(name = "date")
    String date;
    @Autowired(name = "source")
    String source;
    @Autowired(name = "content")
    String content;
    /**
     * Encoded into the QR image and sent as the link in the share report.
     */
    @Autowired(name = "url")
    String url;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    BaseRecyclerAdapter adapter;
    @BindView(R2.id.poster_root)
    RelativeLayout rootView;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // fillContent reads the @Autowired fields, so they are only populated if this injection
        // has already happened.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_poster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        fillContent();

        // The list wraps a clone, so the list and AppConfig.saveItems do not write through to each
        // other.
        adapter = new BaseRecyclerAdapter<String>(
                Arrays.asList(AppConfig.saveItems.clone()),
                R.layout.commonpage_activity_poster_share_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int parent, int viewType) {
                return new PosterShareHolder(itemView);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the original array, which has the same order as the clone.
                // A label matching no case does nothing.
                switch (AppConfig.saveItems[position]) {
                    // The save label writes a file. The other labels pick a ShareSDK platform name
                    // for shareToPlatform.
                    case "保存到手机":
                        saveToGallery();
                        break;
                    case "微信朋友圈":
                        shareToPlatform(WechatMoments.NAME);
                        break;
                    case "微信":
                        shareToPlatform(Wechat.NAME);
                        break;
                    case "QQ":
                        shareToPlatform(QQ.NAME);
                        break;
                    case "新浪微博":
                        shareToPlatform(SinaWeibo.NAME);
                        break;
                    case "钉钉":
                        shareToPlatform(Dingding.NAME);
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    ShareUtils shareUtils;


    /**
     * Holds the image from the most recent share, so it stays in memory after plat.share returns.
     */
    Bitmap screenshot;

    /**
     * Snapshots the poster and stretches it to screen size before sharing. QQ receives a path to a
     * cache file, while every other platform receives the bitmap itself. Share results arrive
     * through the listener set below.
     */
    private void shareToPlatform(String platName) {
        screenshot = scaleToScreen(captureView(getRootView()));
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(null);
        sp.setText(null);
        // This compares references, not contents. It is true here because onItemClick passes the
        // QQ.NAME constant itself.
        if (platName == QQ.NAME) {
            String fileName = null;
            FileOutputStream fos = null;
            try {
                // The .jpg suffix is what clearCachedImages matches, so the next QQ share deletes
                // this file.
                fileName = "cztvpic" + System.currentTimeMillis() + ".jpg";
                String rootPath = getCacheDir().getPath() + File.separator
                        + "PostersActivity_QQ/";
                // On the first share the folder is only created. On later shares the older image
                // files are removed first.
                clearCachedImages(rootPath);
                fos = new FileOutputStream(rootPath + fileName);
                try {
                    // PNG is lossless, so the quality argument 100 has no effect. The finally
                    // block closes the stream even if compress throws.
                    screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    sp.setImagePath(rootPath + fileName);
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("分享失败");
                return;
            }
        } else {
            sp.setImageData(screenshot);
        }
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform plat = ShareSDK.getPlatform(platName);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only a completed share is reported; errors show a toast and cancellations are
                // ignored.
                reportShare(platform);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // A message containing "NotExist" is treated as the platform app not being
                // installed, and the toast names the app in Chinese. Any other error shows the raw
                // message instead.
                if (throwable.getMessage() != null && throwable.getMessage().contains("NotExist")) {
                    String nameCN = null;
                    if (SinaWeibo.NAME.equals(platform.getName())) {
                        nameCN = "微博";
                    } else if (QZone.NAME.equals(platform.getName())) {
                        nameCN = "QQ";
                    } else if (QQ.NAME.equals(platform.getName())) {
                        nameCN = "QQ";
                    } else if (Dingding.NAME.equals(platform.getName())) {
                        nameCN = "钉钉";
                    } else if (WechatMoments.NAME.equals(platform.getName())) {
                        nameCN = "朋友圈";
                    } else if (Wechat.NAME.equals(platform.getName())) {
                        nameCN = "微信";
                    }
                    ToastUtils.show("目前没有安装" + nameCN + "，需要安装" + nameCN + "才能使用");
                } else {
                    ToastUtils.show("分享失败=" + throwable.getMessage());
                }
            }

            // Cancelling a share shows nothing and reports nothing.
            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        plat.share(sp);
    }

    /**
     * Deletes the .jpg files directly inside rootPath, or creates the folder when it is missing.
     * When listing fails, files is null; the resulting exception is caught and printed, and
     * nothing is deleted.
     */
    private void clearCachedImages(String rootPath) {
        try {
            File file = new File(rootPath);
            if (!file.exists()) {
                file.mkdirs();
                return;
            }
            File[] files = file.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    if (name.endsWith(".jpg")) {
                        return true;
                    }
                    return false;
                }
            });

            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stretches the bitmap to exactly the screen's pixel size, using separate x and y factors, so
     * the aspect ratio is not kept. For example, a 500×500 image on a 1080×1920 screen scales by
     * 2.16 and 3.84 to 1080×1920. The last argument enables filtering during the scale.
     */
    public Bitmap scaleToScreen(Bitmap bitmap) {
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        int bitmapwidth = bitmap.getWidth();
        int bitmapheight = bitmap.getHeight();
        // 缩放图片的尺寸
        float scaleWidth = (float) screenWidth / bitmapwidth;
        float scaleHeight = (float) screenHeight / bitmapheight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapwidth, bitmapheight, matrix, true);
    }

    /**
     * Treats time as seconds and multiplies by 1000L in long arithmetic, so the millisecond value
     * does not overflow. Null, non-numeric text, or any value above 2147483647 fails
     * Integer.parseInt and gives "未知". The pattern uses the device's default time zone.
     */
    public static String formatTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String d = "";
        try {
            d = sdf.format(new Date(Integer.parseInt(time) * 1000L));
        } catch (Exception e) {
            d = "未知";
            e.printStackTrace();
        }
        return d;
    }

    private void fillContent() {
        LiveLayoutStatusUtil.applyLiveStatus(tv_live_status, statusID, viewBaseNum, true);
        // The app logo, stretched to screen size, is the starting blur source; the failure
        // callback in loadImages blurs it when the cover cannot be loaded.
        backgroundBitmap = scaleToScreen(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_app_logo));
        shareUtils  = new ShareUtils(this,getSupportFragmentManager(), R.mipmap.ic_app_logo);
        // loadImages runs about 100 ms later on the main thread, after the rest of fillContent has
        // set the text views.
        this.rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadImages();
            }
        }, 100);

        // Renders url as a 50 dp square QR image, converted to pixels for this device.
        Bitmap bitmap = ZXingUtils.createQRImage(url, (int) ViewUtil.dp2px(this, 50), (int) ViewUtil.dp2px(this, 50));
        iv_qr.setImageBitmap(bitmap);
        tv_title.setText(title);
        String formatedDate = formatTime(this.date);
        tv_date.setText(formatedDate);
        // Hides the source line when source is null or empty instead of showing a bare label.
        if (TextUtils.isEmpty(source)) {
            tv_source.setVisibility(View.GONE);
        } else {
            tv_source.setText("来源： " + source);
        }
        tv_app.setText(getResources().getString(R.string.global_app_name) + "客户端");
    }

    Bitmap backgroundBitmap;

    /**
     * With a usable cover URL, the cover is loaded twice: once as a bitmap for the blurred
     * background and once straight into iv_cover. An empty cover, or one equal to either bare host
     * URL, uses the loading drawable for both.
     */
    private void loadImages() {
        if (!TextUtils.isEmpty(cover) && !cover.equals("http://o.cztvcloud.com/") &&
                !cover.equals("https://o.cztvcloud.com/")) {
            Glide.with(this).asBitmap().load(this.cover).placeholder(R.drawable.loading).error(R.drawable.loading).into(new SimpleTarget() {

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    applyBackground((Bitmap) resource, transition);
                }

                // Replaces backgroundBitmap with the cover stretched to the screen, then blurs it
                // off the main thread into iv_bg.
                public void applyBackground(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    backgroundBitmap = scaleToScreen(resource);
                    Blurry.with(PostersActivity.this).radius(10).sampling(20).async().from(backgroundBitmap).into(iv_bg);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // Blurs whatever backgroundBitmap holds, which is the logo set in fillContent
                    // unless a later load replaced it.
                    Blurry.with(PostersActivity.this).radius(10).sampling(20).async().from(backgroundBitmap).into(iv_bg);
                    super.onLoadFailed(errorDrawable);
                }


            });
            Glide.with(this).load(this.cover).into(iv_cover);
        } else {
            // This fallback target has no onLoadFailed override, so a failed load leaves iv_bg
            // unchanged.
            Glide.with(this).asBitmap().load(R.drawable.loading).placeholder(R.drawable.loading).error(R.drawable.loading).into(new SimpleTarget() {

                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    applyBackground((Bitmap) resource, transition);
                }

                public void applyBackground(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    backgroundBitmap = scaleToScreen(resource);
                    Blurry.with(PostersActivity.this).radius(10).sampling(20).async().from(backgroundBitmap).into(iv_bg);
                }
            });

            Glide.with(this).load(R.drawable.loading).into(iv_cover);
        }
    }


    private View getRootView() {
        return rootView;
    }

    /**
     * Written on the save thread and holds the path of the last save attempt on mounted storage.
     */
    String savedPath;

    /**
     * The view is captured on the UI thread; the write runs on a new thread. The image goes to
     * DCIM on external storage, and any file with the same name is deleted first. If storage is
     * not mounted, the thrown exception is only printed. The scanner broadcast makes the file
     * visible to gallery apps.
     */
    private void saveToGallery() {
        final View view = getRootView();
        final Bitmap screenshot = captureView(view);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean sdCardExist = Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED);
                    String fileName = "cztvpic" + System.currentTimeMillis() + ".jpg";
                    if (sdCardExist) {
                        savedPath = Environment
                                .getExternalStorageDirectory().getPath()
                                + "/DCIM/" + fileName;
                        File file = new File(savedPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        LogUtils.logDebug("ssh", file.toString());
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            // Saved as JPEG at quality 90, so any transparent pixels become
                            // opaque. The white fill in captureView covers the background.
                            screenshot.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        ToastUtils.show("保存成功!");
                        PostersActivity.this.sendBroadcast(new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .fromFile(new File(file
                                        .getAbsolutePath()))));
                    } else {
                        throw new Exception("创建文件失败!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether the save succeeded or not.
                view.destroyDrawingCache();
            }
        }).start();
    }

    /**
     * Draws the view into a new bitmap of the view's current size. An unmeasured view with width
     * or height 0 makes createBitmap throw IllegalArgumentException. The white fill stops
     * transparent areas from coming out black. layout keeps the size but moves the view's bounds
     * to the origin.
     */
    private Bitmap captureView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.layout(0, 0, w, h);
        v.draw(c);

        return bmp;
    }


    /**
     * Maps the platform to a Chinese label for the event name and a short code for target_share.
     * An unmatched platform leaves the label null and the code empty. Channel, id, title and url
     * come from the launch extras.
     */
    private void reportShare(Platform platform) {
        String platformCN = null;
        String platformEN = "";
        if (SinaWeibo.NAME.equals(platform.getName())) {
            platformCN = "微博";
            platformEN = "WB";
        } else if (QZone.NAME.equals(platform.getName())) {
            platformCN = "QQ空间";
            platformEN = "QQ_SPACE";
        } else if (QQ.NAME.equals(platform.getName())) {
            platformCN = "QQ";
            platformEN = "QQ";
        } else if (Dingding.NAME.equals(platform.getName())) {
            platformCN = "钉钉";
            platformEN = "DD";
        } else if (WechatMoments.NAME.equals(platform.getName())) {
            platformCN = "朋友圈";
            platformEN = "WX_PYQ";
        } else if (Wechat.NAME.equals(platform.getName())) {
            platformCN = "微信";
            platformEN = "WX";
        }
        Map<String, Object> localezdata = new HashMap<>();
        localezdata.put("target_share", platformEN);
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0022")
                .setEventName("分享到" + platformCN + "成功")
                .setPageType("新闻详情页")
                .setEventAction(platformCN)
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(id)
                .setEventObjectName(title)
                .setEventLinkUrl(url)
                .setEventObjectType("C01")
                .setExtras(localezdata)
                .setActionType(NewBlueReportActionType.SHARE));
    }


    /**
     * Ignores the params it receives; this activity reads its data from the intent extras instead.
     */
    @Override
    protected void handleParams(Map params) {

    }
}
