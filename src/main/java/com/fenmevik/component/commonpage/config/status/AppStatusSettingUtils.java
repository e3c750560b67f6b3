/*
 * Puts a header view at the top of a fragment whose root view is a LinearLayout, always inserting
 * it as child 0. A positive mode picks one of the fixed NewsHeaderView classes. Zero or below
 * reads the Status block of ViewStyleUtil's LayoutConfigEntity2 and uses the StatusCombo whose
 * position matches the caller's. That combo picks one of four outcomes: no header, the default
 * StatusBarView, a plain NewsHeaderView1 tinted from config, or a StatusBarView filled by its
 * two-argument setStatus. For position 0 it may also post the configured bottom navigation colour
 * on the EventBus.
 */
package com.fenmevik.component.commonpage.config.status;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.config.newsheaderview.BaseNewsHeaderView;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView1;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView2;
import com.fenmevik.component.commonpage.config.newsheaderview.NewsHeaderView3;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.EventBus;

/**
 * 头部区域
 */
public class AppStatusSettingUtils {

    public enum StatusPosition {
        home, service, video
    }

    public static final int TOP_STYLE_MODE_ONE = 1;
    public static final int TOP_STYLE_MODE_TWO = 2;
    public static final int TOP_STYLE_MODE_THREE = 3;
    /**
     * Any mode of zero or below, this value included, takes the config-driven branch of
     * setTopStyle instead of a fixed header.
     */
    public static final int TOP_STYLE_MODE_CUSTOM = -1;


    /**
     * Uses position 0, so a non-positive mode reads the combo for position 0, the only position
     * that can post the bottom navigation colour.
     */
    public static void setTopStyle(Fragment fragment, int mode) {
        setTopStyle(fragment, mode, 0);
    }

    /**
     * @param fragment
     * @param mode     大于0时使用固定头部样式,否则按position读取动态配置
     */
    //未知的固定样式默认是1类型的view
    public static void setTopStyle(Fragment fragment, int mode, int position) {

        // A fragment with no view yet has nothing to attach to, so the call does nothing.
        if (fragment == null || fragment.getView() == null) {
            return;
        }

        View view = fragment.getView();

        if (!(view instanceof LinearLayout)) {
            return;
        }

        LinearLayout linearLayout = (LinearLayout) view;

        // Drops a StatusBarView left at index 0 by an earlier call so the new header replaces it
        // instead of stacking above it.
        if (linearLayout.getChildCount() > 0 && linearLayout.getChildAt(0) instanceof StatusBarView) {
            linearLayout.removeViewAt(0);
        }

        if (mode > 0) {

            switch (mode) {
                case TOP_STYLE_MODE_ONE:
                    linearLayout.addView(new NewsHeaderView1(view.getContext()), 0);
                    break;
                case TOP_STYLE_MODE_TWO:
                    linearLayout.addView(new NewsHeaderView2(view.getContext()), 0);
                    break;

                case TOP_STYLE_MODE_THREE:
                    linearLayout.addView(new NewsHeaderView3(view.getContext()), 0);
                    break;
                // Any other positive mode, e.g. 5, falls back to NewsHeaderView1.
                default:
                    linearLayout.addView(new NewsHeaderView1(view.getContext()), 0);
                    break;
            }

        } else {


            // Built before the branches so setDefaultStatus and the combo path can share it; it
            // stays unattached when the header is hidden or a NewsHeaderView1 is used.
            StatusBarView statusBarView = new StatusBarView(view.getContext());

            LayoutConfigEntity2 layoutConfigEntity2 = ViewStyleUtil.getLayoutConfigEntity2();

            LayoutConfigEntity2.Status status = null;

            // An exception from getStatus is swallowed and leaves status null, which the next
            // check turns into the default header.
            try {
                if (layoutConfigEntity2 != null) {
                    status = layoutConfigEntity2.getStatus();
                }
            } catch (Exception e) {

            }


            if (status == null || status.getStatusCombo() == null || status.getStatusCombo().size() <= 0) {

                setDefaultStatus(statusBarView, linearLayout);

            } else {
                LayoutConfigEntity2.Status.StatusCombo statusCombo = null;

                // No break: with duplicate positions the last match wins, e.g. combos at positions
                // 0, 2, 2 give the third one for position 2.
                for (LayoutConfigEntity2.Status.StatusCombo temp : status.getStatusCombo()){
                    if (temp.getPosition() == position){
                        statusCombo = temp;
                    }
                }


                // Visible 0 adds nothing, so after the removal above the fragment has no header;
                // -1 asks for the default; any other value builds from the combo.
                if (statusCombo != null) {


                    //根据position,判断使用哪套objstatus(包括默认的objstatus)

                    if (statusCombo.getVisible() == 0) {
                        //不显示头部
                    } else if (statusCombo.getVisible() == -1) {
                        setDefaultStatus(statusBarView, linearLayout);

                    } else {

                        // Only the position-0 combo broadcasts the bottom navigation colour, as a
                        // raw string under the event_refresh_bottom_nav_color tag.
                        if (position == 0 && !TextUtils.isEmpty(status.getBottomNavColor())) {
                            EventBus.getDefault().post(status.getBottomNavColor(), "event_refresh_bottom_nav_color");
                        }


                        boolean isStatusBar = false;

                        //判断左中右是否存在
                        if (!TextUtils.isEmpty(statusCombo.getLeft()) || !TextUtils.isEmpty(statusCombo.getCenter()) || !TextUtils.isEmpty(statusCombo.getRight())) {
                            isStatusBar = true;
                        }

                        // When left, center and right are all empty there are no menus to show, so
                        // a plain NewsHeaderView1 is used instead of a StatusBarView.
                        if (!isStatusBar) {

                            BaseNewsHeaderView baseNewsHeaderView = new NewsHeaderView1(view.getContext());

                            if (!TextUtils.isEmpty(status.getBgColor())) {
                                // A malformed bgColor falls back to the global colour.
                                try {
                                    baseNewsHeaderView.setBackgroundColor(Color.parseColor(status.getBgColor()));
                                } catch (IllegalArgumentException e) {
                                    baseNewsHeaderView.setBackgroundColor(view.getContext().getResources().getColor(R.color.public_global_color));
                                }
                            } else {
                                baseNewsHeaderView.setBackgroundColor(view.getContext().getResources().getColor(R.color.public_global_color));
                            }


                            if (!TextUtils.isEmpty(status.getBgResource())) {
                                EasyGlide.loadImage(view.getContext(), status.getBgResource(), baseNewsHeaderView.guoqiImageView);
                            }

                            // Replaces a NewsHeaderView1 already at index 0 so repeated calls do
                            // not stack two of them.
                            if (linearLayout.getChildCount() > 0 && linearLayout.getChildAt(0) instanceof NewsHeaderView1) {
                                linearLayout.removeViewAt(0);
                            }

                            linearLayout.addView(baseNewsHeaderView, 0);

                        } else {

                            statusBarView.setStatus(status, statusCombo);
                            linearLayout.addView(statusBarView, 0);

                        }
                    }
                } else {
                    setDefaultStatus(statusBarView, linearLayout);
                }
            }
        }
    }


    /**
     * Fills the shared StatusBarView from DefaultAppStatusSettingUtil through the one-argument
     * setStatus and puts it first in the layout.
     */
    private static void setDefaultStatus(StatusBarView statusBarView, LinearLayout linearLayout) {
        statusBarView.setStatus(DefaultAppStatusSettingUtil.getStatus());
        linearLayout.addView(statusBarView, 0);
    }
}
