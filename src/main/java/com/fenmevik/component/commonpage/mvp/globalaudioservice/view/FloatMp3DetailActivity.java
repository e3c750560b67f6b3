/*
 * Full-screen detail page for the shared audio player held by GlobalMp3PlayerManger. initData
 * first injects the intent extras, then takes the player, registers a listener and builds the
 * views. Those views are the title, a blurred copy of the cover as background, the cover itself,
 * the play icon and a seek bar, and the listener keeps the icon and seek bar in step with
 * playback. The static coverType chooses the layout and also the icon and tint set, so it must be
 * set before the activity starts. While this page is in front, the manager's floating window is
 * hidden; it is shown again when the page pauses.
 */
package com.fenmevik.component.commonpage.mvp.globalaudioservice.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.GlobalMp3PlayerManger;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.util.BlurUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.widget.video.player.IPlayerListener;
import com.widget.video.player.IPlayerVideo;

import jp.wasabeef.blurry.Blurry;

@Route(path = "/common_page/common_page_mp3_activity")
public class FloatMp3DetailActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    public static final int DETAIL_TYPE_BLOCK_COVER = 0;
    public static final int DETAIL_TYPE_WHITE_COVER = 1;
    /**
     * Static, so it is shared by every instance and read each time an instance builds its views.
     */
    public static int coverType = DETAIL_TYPE_WHITE_COVER;

    @BindView(R2.id.mp3_detail_title)
    TextView mp3_detail_title;
    @BindView(R2.id.mp3_detail_pic)
    ImageView mp3_detail_pic;
    @BindView(R2.id.mp3_detail_bgImg)
    ImageView mp3_detail_bgImg;
    @BindView(R2.id.mp3_detail_bgImg_cover)
    ImageView mp3_detail_bgImg_cover;
    /**
     * Both ids are chosen in initView() from coverType. They stay 0 when coverType matches neither
     * constant.
     */
    @DrawableRes
    int pause_drawable;
    @DrawableRes
    int play_drawable;

    @BindView(R2.id.seek_time_current_position)
    TextView seek_time_current_position;
    @BindView(R2.id.seek_time_duration)
    TextView seek_time_duration;
    @BindView(R2.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R2.id.mp3_detail_play_icon)
    ImageView mp3_detail_play_icon;
    @BindView(R2.id.seek_bar_root)
    LinearLayout seek_bar_root;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String playUrl;
    @Autowired(name = "picture")
    String pic;
    @Autowired(name = "type")
    int type;
    /**
     * Shared player taken from GlobalMp3PlayerManger in initData and cleared in onDestroy.
     */
    private IPlayerVideo iPlayerVideo;
    private Bitmap bitmapBg;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Any value other than DETAIL_TYPE_BLOCK_COVER gives the white layout.
        if(coverType==FloatMp3DetailActivity.DETAIL_TYPE_BLOCK_COVER) {
            return R.layout.commonpage_activity_mp3_black_detail;
        }else {
            return R.layout.commonpage_activity_mp3_white_detail;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initView() so that title and pic hold the intent extras.
        ARouter.getInstance().inject(this);
        iPlayerVideo = GlobalMp3PlayerManger.getInstance().getiPlayerView();

        // Registered before the views are built and removed again in onDestroy.
        iPlayerVideo.addListener(iPlayerListener);
        initView();
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            mp3_detail_title.setText(title);
        }

        if(coverType==DETAIL_TYPE_BLOCK_COVER) {
            play_drawable = R.drawable.commonpage_mp3_detail_icon_play;
            pause_drawable = R.drawable.commonpage_mp3_detail_icon_pause;
            mp3_detail_bgImg_cover.setBackgroundColor(Color.parseColor("#AA000000"));
        }else if(coverType==DETAIL_TYPE_WHITE_COVER){
            play_drawable = R.drawable.commonpage_mp3_deetail_icon_play_white;
            pause_drawable = R.drawable.commonpage_mp3_detail_icon_pause_white;
            mp3_detail_bgImg_cover.setBackgroundColor(Color.parseColor("#AAffffff"));
        }
        // While the player is playing, the icon shows play_drawable, otherwise pause_drawable. The
        // listener callbacks below keep the same mapping.
        mp3_detail_play_icon.setBackgroundResource(iPlayerVideo.isPlaying() ? play_drawable : pause_drawable);

        // This first load uses pic only for the background. The bitmap is scaled by
        // BlurUtil.zoomImg, then blurred asynchronously with radius 10 and sampling 20 into
        // mp3_detail_bgImg.
        Glide.with(this)
                .asBitmap()
                .load(pic)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapBg = BlurUtil.zoomImg(resource, getBaseContext());
                        Blurry.with(FloatMp3DetailActivity.this)
                                .radius(10)
                                .sampling(20)
                                .async()
                                .from(bitmapBg)
                                .into(mp3_detail_bgImg);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // When the load fails, the loading drawable is scaled and blurred the same
                        // way, so the background still receives a blurred image.
                        bitmapBg = BlurUtil.zoomImg(BitmapFactory.decodeResource(getResources(), R.drawable.loading), getBaseContext());

                        Blurry.with(FloatMp3DetailActivity.this)
                                .radius(10)
                                .sampling(20)
                                .async()
                                .from(bitmapBg)
                                .into(mp3_detail_bgImg);

                        super.onLoadFailed(errorDrawable);
                    }
                });
        // This second load puts the unblurred cover into mp3_detail_pic, showing the loading
        // drawable while waiting and on error.
        Glide.with(this)
                .load(pic)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .into(mp3_detail_pic);

        seek_bar.setFocusable(true);
        seek_bar.setFocusableInTouchMode(true);
        seek_bar.setOnSeekBarChangeListener(this);
    }

    /**
     * onStart and onPrepared switch the icon to play_drawable. onError, onCompleted, onPause and
     * onStop switch it to pause_drawable.
     */
    private IPlayerListener iPlayerListener = new IPlayerListener() {
        @Override
        public void onStart(IPlayerVideo iPlayerVideo) {
            mp3_detail_play_icon.setBackgroundResource(play_drawable);
        }

        public void onInfo(IPlayerVideo iPlayerVideo, long percent, long extra) {
        }

        @Override
        public void onBufferStart() {
        }

        @Override
        public void onBufferEnd() {
        }

        @Override
        public void onError(IPlayerVideo iPlayerVideo, long percent, long extra) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onCompleted(IPlayerVideo iPlayerVideo) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onPause(IPlayerVideo iPlayerVideo) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onSeekTo(IPlayerVideo iPlayerVideo, long percent, long extra) {
        }

        @Override
        public void onStop(IPlayerVideo iPlayerVideo) {
            mp3_detail_play_icon.setBackgroundResource(pause_drawable);
        }

        @Override
        public void onPrepared(IPlayerVideo iPlayerVideo) {
            mp3_detail_play_icon.setBackgroundResource(play_drawable);
        }

        @Override
        public void onProgress(IPlayerVideo iPlayerVideo, long percent, long extra) {
            // extra is used as the total length and percent as the current position, in the seek
            // bar's units. A length of zero or less hides the whole seek row and skips the update.
            if (extra <= 0) {
                seek_bar_root.setVisibility(View.INVISIBLE);
                return;
            } else {
                seek_bar_root.setVisibility(View.VISIBLE);
            }
            // Both longs are cast to int. For example, percent 30000 with extra 180000 gives a bar
            // of max 180000 sitting at 30000, and both labels are filled by
            // FloatMp3View.formatVideoLength.
            seek_bar.setMax((int) extra);
            seek_bar.setProgress((int) percent);
            seek_time_current_position.setText(FloatMp3View.formatVideoLength(percent));
            seek_time_duration.setText(FloatMp3View.formatVideoLength(extra));
        }
    };


    /**
     * The play icon toggles the player and the hide view closes the page. The icon picture is not
     * changed here; it follows the listener callbacks.
     */
    @OnClick({R2.id.mp3_detail_play_icon, R2.id.mp3_detail_hide})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mp3_detail_play_icon) {
            if (iPlayerVideo.isPlaying()) {
                iPlayerVideo.pause();
            } else {
                iPlayerVideo.start();
            }
        } else if (id == R.id.mp3_detail_hide) {
            finish();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the shared player, which outlives this page, from calling
        // into the destroyed views.
        iPlayerVideo.removeListener(iPlayerListener);
        iPlayerVideo = null;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean byUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Seeking happens only when the drag ends, because onProgressChanged does nothing. The bar
     * value is passed in the same units that onProgress set.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() == 0) {
            seekBar.setProgress(0);
        }
        seek_time_current_position.setText(FloatMp3View.formatVideoLength(seekBar.getProgress()));
        iPlayerVideo.seekTo(Long.valueOf(seekBar.getProgress()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving this page asks the manager to show its floating window, and onResume hides it
        // again.
        GlobalMp3PlayerManger.getInstance().showInWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlobalMp3PlayerManger.getInstance().hideInWindow();
    }
}
