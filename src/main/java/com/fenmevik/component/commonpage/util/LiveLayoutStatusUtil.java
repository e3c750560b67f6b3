/*
 * Maps a news item's live state onto a status TextView. updateLiveLayout derives the state from
 * the item and promotes an ended live (3) to playback (4) when its first stream allows replay.
 * applyLiveStatus then sets the matching left icon, showing a participant count only for state 2
 * when isArea is true. Any state other than 1 to 4 hides the view.
 */
package com.fenmevik.component.commonpage.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;

import java.lang.ref.WeakReference;

public class LiveLayoutStatusUtil {


    public static void updateLiveLayout(TextView tvLiveStatus, NewsListEntity.BlockBean.ItemsBean itemsBeanReference, boolean isArea) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = new WeakReference<>(itemsBeanReference).get();
        int liveStatus = itemsBean.getLive();
        boolean isLanXi = false;
        // Replay needs a non-empty stream list whose first stream's allow-replay value equals "1";
        // a null anywhere along that chain leaves the item as ended.
        if (liveStatus == 3) {
            isLanXi = itemsBean.getBroadcast() != null && itemsBean.getBroadcast().getStreams() != null && itemsBean.getBroadcast().getStreams().size() > 0 && TextUtils.equals(itemsBean.getBroadcast().getStreams().get(0).getAllowReplay(), "1");
        }
        if (isLanXi) {
            liveStatus = 4;
        }
        applyLiveStatus(tvLiveStatus, liveStatus, itemsBean.getViewBaseNum(), isArea);
    }


    /**
     * 根据条件设定直播状态
     *
     * @param liveStatus     直播状态
     * @param viewBaseNum    观看人数
     */
    public static void applyLiveStatus(TextView tvLiveStatus, int liveStatus, int viewBaseNum,boolean isArea) {
        TextView tv = new WeakReference<>(tvLiveStatus).get();
        // The view is made visible first because an earlier call with an unknown state may have
        // set it to GONE; the final else hides it again.
        tv.setVisibility(View.VISIBLE);
        if (liveStatus == 2) {
            //直播状态
            if (isArea) {
                // With isArea true, 120 viewers gives "  120人参与  ", with spaces padding the count
                // on both sides.
                tv.setText(isArea ? "  " + viewBaseNum + "人参与  " : "");
            }else {
                tv.setText("");
            }
            // Each state replaces the left compound drawable with zero padding, and only state 2
            // can carry text next to it.
            TextDrawableUtil.setCompoundDrawable(tv.getContext(), tv, R.drawable.newstwo_newversion_live, "left", 0);
        } else if (liveStatus == 3) {
            //直播结束
            tv.setText("");
            TextDrawableUtil.setCompoundDrawable(tv.getContext(), tv, R.drawable.newstwo_newversion_end, "left", 0);
        } else if (liveStatus == 4) {
            //回放状态
            tv.setText("");
            TextDrawableUtil.setCompoundDrawable(tv.getContext(), tv, R.drawable.newstwo_newversion_playback, "left", 0);
        } else if (liveStatus == 1) {
            //预告状态
            tv.setText("");
            TextDrawableUtil.setCompoundDrawable(tv.getContext(), tv, R.drawable.newstwo_newversion_foreshow, "left", 0);
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
