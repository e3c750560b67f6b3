/*
 * Drives the red-packet entry on the live shop screen. A runnable posted on the activity's handler
 * fetches red-packet info for the activity's newsId, then shows, hides or starts a countdown on
 * the entry text view according to the response code, and posts itself again three seconds later
 * unless a countdown has taken over. The countdown timer decrements remainingSeconds once a
 * second; when that reaches zero it marks the war as started and resumes polling. robRedWar passes
 * a tap through LoginAspect.checkLogin. handleRobClick then refuses until the war has started,
 * sends codes 203 and 205 to the red packet wars page, and otherwise opens a RedPacketWarsDialog.
 */
package com.fenmevik.component.commonpage.mvp.live_shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.RedInfoData;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDialog;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonsdk.utils.date.DateUtils;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveShopRedWarPresenter {
    /**
     * Static join point describing the execution of robRedWar; it is built once in the static
     * initializer and reused for every join point robRedWar creates.
     */
    private static JoinPoint.StaticPart robRedWarJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Last response whose code was 200, 202, 203 or 205. handleRobClick reads it only after
     * redWarStarted is true, and every path that sets redWarStarted runs after this field is
     * assigned.
     */
    private BaseEntity<RedInfoData> redInfo;

    private LiveShopActivity activity;

    /**
     * Seconds left until sendTime, taken from the server time minus the device clock; after that
     * the countdown decrements it on its own, without rereading the clock.
     */
    private long remainingSeconds;

    /**
     * Set true when the countdown ends or on codes 203 and 205, and reset to false by a 202
     * response; it gates handleRobClick.
     */
    private boolean redWarStarted = false;
    private RedPacketWarsDialog dialog;

    public LiveShopRedWarPresenter(LiveShopActivity activity) {
        this.activity = activity;
    }

    /**
     * True until the first response has been handled; while it is true, showRedWarEntry shows the
     * entry at once without the fly animation.
     */
    private boolean firstLoad = true;
    /**
     * Response the entry was last shown for. It is compared by sendTime so that a repeat poll for
     * the same round does not replay the animation, and it is cleared when the entry hides.
     */
    private BaseEntity<RedInfoData> lastRedInfo;

    private Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            // retryWhen retries a failed request up to three times with a delay before handleError
            // runs, and the lifecycle binding disposes the subscription with the activity so no
            // callback reaches its views afterwards.
            activity.commonPageService.getRedInfo(activity.newsId).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) activity))
                    .subscribe(new BaseObserver<BaseEntity<RedInfoData>>() {
                        @Override
                        public void handleNext(BaseEntity<RedInfoData> entity) {
                            // Polling continues by default; only a running countdown turns it off,
                            // because the timer posts the request again when it ends.
                            boolean reSchedule = true;
                            // Any code other than these four hides the entry and keeps polling.
                            if (entity.getCode() == 200 || entity.getCode() == 202
                                    || entity.getCode() == 205 || entity.getCode() ==203) {
                                redInfo = entity;
                                if (entity.getCode() == 202 || entity.getCode() == 200) {
                                    if (redInfo.getData().has) {
                                        long endTime = redInfo.getData().sendTime;
                                        // sendTime is in seconds, so the device clock is divided
                                        // down from milliseconds. Example: sendTime 1000 and now
                                        // 970 give 30 seconds, which shows the entry and starts
                                        // the countdown; 120 seconds left leaves the entry as it
                                        // is, and polling continues.
                                        long currentTime = System.currentTimeMillis() / 1000;
                                        remainingSeconds = endTime - currentTime;
                                        if (remainingSeconds <= 60) {
                                            showRedWarEntry(activity.redWarTextView);
                                            activity.redWarTextView.setText(DateUtils.formatHms(remainingSeconds));
                                            // Zero or less means the send time has passed, so the
                                            // entry is shown with empty text and robbing is
                                            // allowed.
                                            if (remainingSeconds > 0) {
                                                reSchedule = false;
                                                // Cancelling before starting makes the 60-second
                                                // timer begin again from the top instead of
                                                // continuing an earlier run.
                                                countDownTimer.cancel();
                                                countDownTimer.start();
                                            } else {
                                                redWarStarted = true;
                                                activity.redWarTextView.setText("");
                                            }
                                        }
                                        // A 202 response clears redWarStarted even if the time
                                        // check above set it, so robbing stays blocked for that
                                        // code.
                                        if (entity.getCode() == 202) {
                                            redWarStarted = false;
                                        }
                                    } else {
                                        hideRedWarEntry(activity.redWarTextView);
                                    }
                                }
                                // Codes 205 and 203 both mark the war as started and show the
                                // entry without countdown text.
                                if (entity.getCode() == 205) {
                                    redWarStarted = true;
                                    activity.redWarTextView.setText("");
                                    if (activity.redWarTextView.getVisibility() != View.VISIBLE) {
                                        showRedWarEntry(activity.redWarTextView);  // 显示按钮
                                    }
                                }
                                if (entity.getCode() == 203) {
                                    redWarStarted = true;
                                    activity.redWarTextView.setText("");
                                    if (activity.redWarTextView.getVisibility() != View.VISIBLE) {
                                        showRedWarEntry(activity.redWarTextView);  // 显示按钮
                                    }
                                }


                            } else {
                                hideRedWarEntry(activity.redWarTextView);
                            }
                            firstLoad = false;
                            if (reSchedule) {
                                scheduleRequest(3000);
                            }
                        }

                        @Override
                        public void handleError(Throwable throwable) {
                            // After the retries fail, the entry is hidden at once without the
                            // shake animation, and polling resumes in three seconds.
                            activity.redWarTextView.setVisibility(View.GONE);
                            scheduleRequest(3000);
                        }
                    });
        }
    };

    private static void initJoinPoints() {
        Factory factory = new Factory("LiveShopRedWarPresenter.java", LiveShopRedWarPresenter.class);
        // Signature for robRedWar: modifiers 1 (public), no parameters, return type void.
        robRedWarJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "robRedWar", "com.fenmevik.component.commonpage.mvp.live_shop.LiveShopRedWarPresenter", "",
                        "", "", "void"), 165);
    }

    public void scheduleRequest(long delay) {
        // The same runnable instance is posted each time, after delay milliseconds.
        activity.handler.postDelayed(requestRunnable, delay);
    }

    /**
     * Runs for at most 60 seconds with one tick per second, matching the 60-second limit at which
     * a countdown is started. onTick counts remainingSeconds down itself instead of using
     * millisUntilFinished. Example: 45 seconds left reaches 0 after about 45 ticks, which stops
     * the timer and resumes polling before onFinish would run.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        public void onTick(long millisUntilFinished) {
            remainingSeconds--;
            activity.redWarTextView.setText(DateUtils.formatHms(remainingSeconds));
            if (remainingSeconds <= 0) {
                // Cancelling inside onTick keeps onFinish from running too, so the request is
                // posted only once.
                cancel();
                redWarStarted = true;
                activity.redWarTextView.setText("");

                scheduleRequest(3000);
            }
        }

        public void onFinish() {
            redWarStarted = true;
            activity.redWarTextView.setText("");
            scheduleRequest(3000);
        }
    };

    /**
     * Checks run in order: first the started flag, then codes 203 and 205, which open the red
     * packet wars page (205 also passes the amount); only other codes reach the dialog. If a
     * dialog is already showing, it is left in place rather than opened a second time.
     */
    static final void handleRobClick(LiveShopRedWarPresenter presenter, JoinPoint joinPoint) {
        if (!presenter.redWarStarted) {
            ToastUtils.show("还未开始");
            return;
        }
        if (presenter.redInfo.getCode() == 203){
            ARouter.getInstance().build("/common_page/activity_red_packet_wars").withString("id", presenter.activity.newsId).navigation();
            return;
        }
        if (presenter.redInfo.getCode() == 205){
            ARouter.getInstance().build("/common_page/activity_red_packet_wars")
                    .withString("key_str1",presenter.redInfo.getData().amount)
                    .withString("id", presenter.activity.newsId).navigation();
            return;
        }
        if (presenter.dialog != null && presenter.dialog.isShowing()) {
            return;
        }
        // The dialog gets the red packet name as its info text and newsId as its id; its failure
        // callback is empty, so failures are not acted on here.
        presenter.dialog = new RedPacketWarsDialog(presenter.activity);
        presenter.dialog.setInfoText(presenter.redInfo.getData().name);
        presenter.dialog.setRedPacketId(presenter.activity.newsId);
        presenter.dialog.setListener(new RedPacketWarsDialog.RedPacketWarListener() {
            @Override
            public void onFailure(String message) {
            }
        });
        presenter.dialog.show();
    }

    // Runs the rob action through the login aspect, which decides whether it proceeds
    public void robRedWar() {
        try {
            // Builds a join point for this call and hands LoginAspect a closure holding this
            // presenter and that join point; handleRobClick runs only if the aspect runs the
            // closure.
            JoinPoint joinPoint = Factory.makeJP(robRedWarJoinPoint, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            aspect.checkLogin(new RobRedWarClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect, including checked ones, are rethrown unchanged even
            // though robRedWar declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the entry at once on the first load, skips it when the same round (same sendTime) is
     * already visible, and otherwise plays the fly animation on redShowAnimView, making the view
     * visible only when the animation ends.
     */
    public void showRedWarEntry(View view) {
        if (firstLoad) {
            lastRedInfo = redInfo;
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (lastRedInfo != null && lastRedInfo.getData().sendTime == redInfo.getData().sendTime && view.getVisibility() == View.VISIBLE) {
            return;
        }
        lastRedInfo = redInfo;
        activity.redShowAnimView.playFlyAnimation(4, 2000, view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void hideRedWarEntry(final View view) {
        // A view that is already hidden is skipped, so repeated hide responses do not restart the
        // shake.
        if (view.getVisibility() != View.VISIBLE) return;
        lastRedInfo = null;
        // Clicks are blocked while the shake runs and are restored as the view goes to GONE.
        view.setClickable(false);
        ObjectAnimator animator = shakeAnimation(view, 2000);
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                view.setClickable(true);
                view.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    /**
     * Shakes an object along translationX: it swings between -30 and 30 pixels six times and
     * returns to 0, over time milliseconds.
     */
    public static ObjectAnimator shakeAnimation(Object object, long time) {
        Keyframe k0 = Keyframe.ofFloat(0, 0);
        Keyframe k1 = Keyframe.ofFloat(0.1f, -30);
        Keyframe k2 = Keyframe.ofFloat(0.26f, 30);
        Keyframe k3 = Keyframe.ofFloat(0.42f, -30);
        Keyframe k4 = Keyframe.ofFloat(0.58f, 30);
        Keyframe k5 = Keyframe.ofFloat(0.74f, -30);
        Keyframe k6 = Keyframe.ofFloat(0.9f, 30);
        Keyframe k7 = Keyframe.ofFloat(1, 0);
        PropertyValuesHolder holder = PropertyValuesHolder.ofKeyframe("translationX", k0,k1, k2, k3, k4, k5,k6, k7);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(object,holder);
        animator.setDuration(time);
        return animator;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through and is thrown
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
