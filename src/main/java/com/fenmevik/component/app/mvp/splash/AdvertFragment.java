/*
 * Shows a sequence of splash adverts one after another, each for its own number of seconds, then
 * fades itself out and notifies a listener. initData checks the injected list and starts at index
 * 0. loadAdvert displays the current advert and preloads the next one. startCountDown runs a
 * per-advert timer; when it finishes, it either advances currentIndex and loads again or ends the
 * sequence through dismissWithAnimation. Taps on the image open the advert's link through the
 * dispatch service, and taps on the countdown skip the rest. The timer, currentIndex and the
 * dismissing flag are shared by all of these paths.
 */
package com.fenmevik.component.app.mvp.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenmevik.component.app.bean.Advert;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.longquan.R;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import me.bzcoder.easyglide.EasyGlide;

@Route(path = "/app/adver_fragment")
public class AdvertFragment extends BaseLazyLoadFragment {

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_count_down)
    TextView tv_count_down;

    /**
     * Filled by the ARouter injection in setupFragmentComponent; it is null when the arguments
     * carry no list under that key.
     */
    @Autowired(name = "advertList")
    ArrayList<Advert> adverts;
    /**
     * At most one timer is kept here: startCountDown, stopCountDownAndSkip and onDetach each
     * cancel the old one and clear the field.
     */
    CountDownTimer countDownTimer;
    /**
     * Only a default value; startCountDown overwrites it with the current advert's duration in
     * milliseconds before each timer is built.
     */
    private int durationMillis = 3000;
    /**
     * Index into adverts of the advert on screen; it only moves forward, and only from the timer's
     * onFinish.
     */
    private int currentIndex = 0;
    /**
     * Set by the first dismissWithAnimation call, so the fade and the listener callback happen
     * once even when a load failure, a skip tap and a timer finish each try to dismiss.
     */
    private boolean dismissing = false;
    /**
     * Notified when the fade ends or is cancelled; when it is null, nothing runs after the fade.
     */
    private OnDismissSplashListener dismissListener;

    public void setOnDismissSplashListener(OnDismissSplashListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * ARouter's field injection sets adverts and dispatchNewsDetailService here; initData and
     * onClick read them.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Looks the views up directly from the root view rather than relying only on the
        // ButterKnife binding.
        iv_cover = mRootView.findViewById(R.id.iv_cover);
        tv_count_down = mRootView.findViewById(R.id.tv_count_down);
        // With no "advertList" argument or an empty list, the fragment shows a toast and fades out
        // without showing any advert.
        if (adverts == null || adverts.isEmpty()) {
            ToastUtils.show("暂无广告");
            dismissWithAnimation();
            return;
        }
        showCurrentAdvert();
    }

    /**
     * Single entry point for displaying the advert at currentIndex, used at start and after each
     * timer finish.
     */
    private void showCurrentAdvert() {
        loadAdvert();
    }

    private void loadAdvert() {
        // The first advert shows a bundled placeholder and hides the countdown until Glide
        // delivers the image. Its timer starts only then, so a slow download does not eat into the
        // first advert's time.
        if (currentIndex == 0) {
            tv_count_down.setVisibility(View.GONE);
            iv_cover.setImageDrawable(getResources().getDrawable(com.widget.video.R.drawable.startpic));
            Glide.with(getActivity())
                    .load(adverts.get(currentIndex).getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            showResource((Drawable) resource, transition);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed first image ends the whole sequence instead of moving on to
                            // the next advert.
                            stopCountDownAndSkip();
                            super.onLoadFailed(errorDrawable);
                        }

                        // Draws the loaded image, shows the countdown only when the advert's
                        // corner mark is "1", then starts the timer.
                        public void showResource(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            if (resource instanceof BitmapDrawable) {
                                Bitmap newBitmap;
                                DisplayMetrics metric = new DisplayMetrics();
                                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
                                int screenWidth = metric.widthPixels;
                                // Images no wider than the screen are shown as they are. Wider
                                // bitmaps are scaled to the screen width with the aspect ratio
                                // kept; for example, 1440x2560 on a 1080-pixel screen becomes
                                // 1080x(2560*1080/1440) = 1080x1920. Multiplying before dividing
                                // keeps integer truncation small.
                                if (((BitmapDrawable) resource).getIntrinsicWidth() <= screenWidth) {
                                    iv_cover.setImageDrawable(resource);
                                } else {
                                    newBitmap = Bitmap.createScaledBitmap(((BitmapDrawable) resource).getBitmap(), screenWidth, ((BitmapDrawable) resource).getIntrinsicHeight() * screenWidth / ((BitmapDrawable) resource).getIntrinsicWidth(), true);
                                    iv_cover.setImageDrawable(new BitmapDrawable(newBitmap));
                                }
                            } else {
                                iv_cover.setImageDrawable(resource);
                            }
                            if (TextUtils.equals(adverts.get(currentIndex).getCornerMark(), "1")) {
                                tv_count_down.setVisibility(View.VISIBLE);
                            } else {
                                tv_count_down.setVisibility(View.GONE);
                            }
                            startCountDown();
                        }
                    });
        } else {
            // Later adverts start their timer at once while EasyGlide loads the image behind a
            // transparent placeholder; their image was requested for preload while the previous
            // advert was showing.
            if (TextUtils.equals(adverts.get(currentIndex).getCornerMark(), "1")) {
                tv_count_down.setVisibility(View.VISIBLE);
            } else {
                tv_count_down.setVisibility(View.GONE);
            }
            EasyGlide.loadImage(getActivity(), adverts.get(currentIndex).getUrl(), iv_cover, com.widget.video.R.color.public_color_transparent);
            startCountDown();
        }

        // Requests the next advert's image ahead of time so it can come from cache when its turn
        // comes; this check also keeps currentIndex + 1 inside the list.
        if (!isLastAdvert()) {
            EasyGlide.preloadImage(getActivity(), adverts.get(currentIndex + 1).getUrl());
        }
    }

    private void startCountDown() {
        // Durations arrive in seconds: a duration of 5 gives a 5000 ms timer that ticks once a
        // second.
        durationMillis = adverts.get(currentIndex).getDuration() * 1000;
        // Cancels any earlier timer so timers for two different adverts never tick or finish
        // together.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips the update once the countdown view field has been cleared.
                if (tv_count_down == null) {
                    return;
                }
                // When allowSkip is "0", the label shows only the whole seconds left and does not
                // take taps; otherwise the seconds are followed by a skip label and a tap skips.
                // Integer division truncates, so 3999 ms left shows 3.
                if (TextUtils.equals(adverts.get(currentIndex).getAllowSkip(),"0")){
                    tv_count_down.setText(""+millisUntilFinished / 1000);
                    tv_count_down.setClickable(false);
                }else {
                    tv_count_down.setText(millisUntilFinished / 1000 + " 跳过");
                    tv_count_down.setClickable(true);
                }

            }

            @Override
            public void onFinish() {
                // After the last advert's timer the fragment dismisses itself; otherwise it moves
                // to the next index and shows that advert.
                if (isLastAdvert()) {
                    stopCountDownAndSkip();
                } else {
                    currentIndex++;
                    showCurrentAdvert();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Shared by image load failure, the skip tap and the end of the last advert; cancelling first
     * stops a later onFinish from moving on to another advert.
     */
    private void stopCountDownAndSkip() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        dismissWithAnimation();
    }

    /**
     * With three adverts, this is true only at index 2.
     */
    private boolean isLastAdvert() {
        return currentIndex == adverts.size() - 1;
    }

    /**
     * Animates a value from 0 to 0.5 over 600 ms and sets the root view's alpha to 1 - 2 * value.
     * The view fades from opaque at 0, through alpha 0.5 at value 0.25, to transparent at 0.5.
     */
    public void dismissWithAnimation() {
        if (dismissing) {
            return;
        }
        dismissing = true;
        ObjectAnimator scale = ObjectAnimator.ofFloat(this, "scale", 0f, 0.5f).setDuration(600);
        scale.start();
        scale.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scaleF = (Float) animation.getAnimatedValue();
                mRootView.setAlpha(1 - (scaleF * 2));
            }
        });
        scale.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adver;
    }

    /**
     * Stops the timer so no tick or finish runs after the fragment has left its activity.
     */
    @Override
    public void onDetach() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDetach();
    }

    /**
     * Callback run once the fade-out ends or is cancelled.
     */
    public interface OnDismissSplashListener {
        void onDismiss();
    }

    /**
     * Nothing is loaded lazily; all work starts from initData.
     */
    @Override
    public void lazyLoadData() {

    }

    /**
     * Handles taps on both the image and the countdown label, which are wired through ButterKnife.
     */
    @OnClick({R.id.iv_cover,R.id.tv_count_down})
    public void onClick(View v) {
        // A tap on the image opens the current advert's link but leaves the timer running; link
        // types other than "outer_link" and "news" do nothing.
        if (v.getId() == R.id.iv_cover) {
            int id = adverts.get(currentIndex).getLink().getId();
            String type = adverts.get(currentIndex).getLink().getType();
            String content = adverts.get(currentIndex).getLink().getContent();
            String title = adverts.get(currentIndex).getTitle();
            String url = adverts.get(currentIndex).getUrl();
            if (TextUtils.equals(type, "none")) {
                //无跳转
                return;
            }
            // An external link opens the link content, or the advert's image URL when the content
            // is empty, and is reported with remark "2".
            if (TextUtils.equals(type, "outer_link")) {
                dispatchNewsDetailService.dispatch("outer_link","outer_link",new DispatchBean()
                        .setURL(TextUtils.isEmpty(content) ? url : content)
                        .setTitle(title)
                        .setSkipCurrentReport(true));
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setActionType(NewBlueReportActionType.BOOT_ADVERTISEMENT)
                        .setOnlyNewBlueEvent(true)
                        .setEventLinkUrl(TextUtils.isEmpty(content) ? url : content)
                        .setEventIndex(103)
                        .setEventRemark("2")
                );
            } else if (TextUtils.equals(type, "news")) {
                //文章跳转
                dispatchNewsDetailService.dispatch("news","",new DispatchBean()
                        .setID(id)
                        .setTitle(title)
                        .setSkipCurrentReport(true));
                // A news link is opened by article id and reported with that id as the event
                // source.
                GsManagerReportUtil.onEvent(new GsReportData()
                        .setActionType(NewBlueReportActionType.BOOT_ADVERTISEMENT)
                        .setEventSource(id + "")
                        .setOnlyNewBlueEvent(true)
                        .setEventIndex(103)
                        .setEventRemark("2")
                );

            }
        }
        // A tap on the countdown ends the sequence at once and is reported with remark "3".
        if(v.getId() == R.id.tv_count_down){
            stopCountDownAndSkip();
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setActionType(NewBlueReportActionType.BOOT_ADVERTISEMENT)
                    .setOnlyNewBlueEvent(true)
                    .setEventIndex(103)
                    .setEventRemark("3")
            );
        }
    }
}
