/*
 * Binds one row of a countdown block: a cover image and four text views that show the days, hours,
 * minutes and seconds left until the item's target time. bindItem cancels any countdown left from
 * the previous item, loads the cover and parses the target time. It then posts a Runnable that
 * updates the views every second through formatCountdown until the time passes. countdownHandler
 * and countdownRunnable hold the pending tick. The attach listener set up in the constructor stops
 * that tick while the row is off the window and posts it again when the row is reattached.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1701;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class ItemHolder1701 extends BaseViewHolder {

    @BindView(R.id.secondsTxt)
    TextView secondsTxt;
    @BindView(R.id.minuteTxt)
    TextView minuteTxt;
    @BindView(R.id.hourTxt)
    TextView hourTxt;
    @BindView(R.id.dayTxt)
    TextView dayTxt;
    @BindView(R.id.bg)
    ImageView bg;
    private NewsListEntity.BlockBean.ItemsBean item;
    /**
     * countdownRunnable is only ever set together with countdownHandler, so whenever the runnable
     * is non-null the handler is too; the null checks on the runnable below rely on this.
     */
    private Handler countdownHandler;
    private Runnable countdownRunnable;

    public ItemHolder1701(View itemView) {
        super(itemView);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before posting leaves at most one tick queued, even if the view is
                // attached again while a tick is still pending.
                if (countdownRunnable != null) {
                    countdownHandler.removeCallbacks(countdownRunnable);
                    countdownHandler.postDelayed(countdownRunnable, 1000);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // While the row is off the window no tick runs; after reattach the next tick
                // recomputes from the clock, so the shown time catches up.
                if (countdownRunnable != null) {
                    countdownHandler.removeCallbacks(countdownRunnable);
                }
            }
        });

    }

    @Override
    public void setData(Object data, int pos) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, pos);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean item, int pos) {
        this.item = item;
        // Stops the previous item's ticks so a recycled holder doesn't have two runnables writing
        // to the same views; the runnable is cleared in case the new item has no countdown.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }

        Context context = bg.getContext();
        EasyGlide.loadImage(context, item.getSingleCover(), bg);


        if (!TextUtils.isEmpty(item.getCountdownToTime())) {
            // The target time must have the form yyyy-MM-dd HH:mm:ss and is read in the device's
            // default time zone; on a parse failure the method returns with no countdown posted
            // and the four text views unchanged.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = dateFormat.parse(item.getCountdownToTime());
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }
            // Epoch seconds, like nowTime in the runnable, so their difference is the whole
            // seconds left.
            long targetTime = date.getTime() / 1000;

            // Refreshes the countdown once per second until the target time is reached
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Any exception in a tick is caught; because the repost comes last in the
                    // success path, such a tick posts no further tick.
                    try {
                        long nowTime = System.currentTimeMillis() / 1000;

                        long second = targetTime - nowTime;

                        // Reschedules only while time remains; at zero or below the views are set
                        // to 0 and nothing is posted, so the countdown ends.
                        if (second > 0) {
                            List<String> strings = formatCountdown(second);

                            dayTxt.setText(strings.get(0));
                            hourTxt.setText(strings.get(1));
                            minuteTxt.setText(strings.get(2));
                            secondsTxt.setText(strings.get(3));

                            handler.postDelayed(this, 1000);
                        } else {
                            dayTxt.setText("0");
                            hourTxt.setText("0");
                            minuteTxt.setText("0");
                            secondsTxt.setText("0");
                        }
                    } catch (Exception e) {
                    }
                }
            };


            countdownHandler = handler;
            countdownRunnable = runnable;
            // The first tick runs one second after binding, so the text views are only filled
            // then.
            handler.postDelayed(runnable, 1000);

        }
    }


    /**
     * Splits a number of seconds into zero-padded day, hour, minute and second strings.
     */
    public static List<String> formatCountdown(long totalSeconds) {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long second = 0;
        long remainInDay = 0L;
        long remainInHour = 0L;


        remainInDay = totalSeconds % (60 * 60 * 24);
        remainInHour = totalSeconds % (60 * 60);

        // Always receives four strings, in the order day, hour, minute, second; values below 10
        // get a leading zero and larger ones stay as they are, so 123 days gives "123" and 0
        // seconds gives four "00".
        List<String> list = new LinkedList<>();
        if (totalSeconds >= 60 * 60 * 24) {
            days = totalSeconds / (60 * 60 * 24);
            if (remainInDay != 0) {

                // Equals remainInDay; for 90061 this gives days 1, remainAfterDays 3661, hours 1,
                // remainInHour 61, minutes 1 and second 1.
                long remainAfterDays = totalSeconds - 24 * days * 60 * 60;

                if (remainAfterDays >= 60 * 60 && remainAfterDays < 60 * 60 * 24) {
                    hours = remainAfterDays / (60 * 60);
                    if (remainInHour != 0) {
                        if (remainInHour < 60) {
                            second = remainInHour;
                        } else {
                            minutes = remainInHour / 60;
                            second = remainInHour % 60;
                        }
                    }
                } else if (remainAfterDays < 60 * 60) {
                    minutes = remainAfterDays / 60;
                    second = remainAfterDays % 60;
                }
            }

        } else if (totalSeconds >= 60 * 60 && totalSeconds < 60 * 60 * 24) {
            // For 3725 this gives hours 1 and remainInHour 125, so minutes 2 and second 5,
            // returned as 00, 01, 02, 05.
            hours = totalSeconds / (60 * 60);
            if (remainInHour != 0) {

                if (remainInHour < 60) {
                    second = remainInHour;
                } else if (remainInHour >= 60) {


                    minutes = remainInHour / 60;
                    second = remainInHour % 60;

                }
            }


        } else if (totalSeconds < 60 * 60) {
            minutes = totalSeconds / 60;
            second = totalSeconds % 60;
        }


        if (days < 10) {
            list.add("0" + days);
        } else {
            list.add(days + "");
        }

        if (hours < 10) {
            list.add("0" + hours);
        } else {
            list.add(hours + "");
        }

        if (minutes < 10) {
            list.add("0" + minutes);
        } else {
            list.add(minutes + "");
        }

        if (second < 10) {
            list.add("0" + second);
        } else {
            list.add(second + "");
        }
        return list;
    }

}
