/*
 * Builds a configurable header from a LayoutConfigEntity2.Status inside a RelativeLayout that
 * inflates commonpage_status_bar. initView runs from every constructor and keeps references to the
 * inflated root, the background image bgImg and the content row that holds menus. Each setStatus
 * sizes root and content and applies the background colour and image. Then, depending on a
 * visibility flag, it fills the left, center and right of content with MenuLayout rows built from
 * comma-separated integer lists. The one-argument form reads visibility and slot lists from the
 * Status, the two-argument form from a StatusCombo, and any exception is logged and ends the setup
 * at that step, keeping whatever was already applied.
 */
package com.fenmevik.component.commonpage.config.status;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;

import java.util.LinkedList;
import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class StatusBarView extends RelativeLayout {

    /**
     * The inflated layout, added as a child of this view by initView.
     */
    public ViewGroup rootView;

    /**
     * Outer box whose height covers the 25 dp status bar gap plus content, and whose background
     * takes bgColor.
     */
    public RelativeLayout root;

    /**
     * Row that receives the MenuLayout children; its height is the configured height alone,
     * without the 25 dp gap.
     */
    private RelativeLayout content;

    /**
     * Target of the EasyGlide load of bgResource; shown and hidden together with content.
     */
    private AppCompatImageView bgImg;

    private View systemStatus;

    public StatusBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StatusBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void initView(Context context) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Inflated with no parent, so the layout_ attributes on its root element are ignored and
        // addView below gives it default layout params.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.commonpage_status_bar, null);

        root = rootView.findViewById(R.id.root);

        bgImg = rootView.findViewById(R.id.bgImg);

        content = rootView.findViewById(R.id.content);

        addView(rootView);
    }


    /**
     * Needs initView to have run, as every constructor does. Visible 1 or -1 shows content with
     * menus, 0 hides content and bgImg, and any other value leaves their visibility alone and adds
     * no menus.
     */
    public void setStatus(LayoutConfigEntity2.Status status) {

        if (status == null) {
            return;
        }

        try {

            // Root height is the configured height plus 25 dp and content gets the height alone,
            // e.g. height 44 gives root 69 dp and content 44 dp, each turned into pixels by dp2px.
            // Zero or negative uses a 40 dp content row inside a 65 dp root, the same 25 dp gap.
            if (status.getHeight() > 0) {
                ViewGroup.LayoutParams layoutParamsRoot = root.getLayoutParams();
                layoutParamsRoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsRoot.height = DisplayUtil.dp2px(root.getContext(), status.getHeight() + 25);//25是状态栏的高度,够了
                root.setLayoutParams(layoutParamsRoot);

                ViewGroup.LayoutParams layoutParamsContent = content.getLayoutParams();
                layoutParamsContent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsContent.height = DisplayUtil.dp2px(root.getContext(), status.getHeight());
                content.setLayoutParams(layoutParamsContent);
            } else {

                ViewGroup.LayoutParams layoutParamsContent = content.getLayoutParams();
                layoutParamsContent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsContent.height = DisplayUtil.dp2px(root.getContext(), 40);
                content.setLayoutParams(layoutParamsContent);


                ViewGroup.LayoutParams layoutParamsRoot = root.getLayoutParams();
                layoutParamsRoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsRoot.height = DisplayUtil.dp2px(root.getContext(), 65);
                root.setLayoutParams(layoutParamsRoot);
            }

            if (!TextUtils.isEmpty(status.getBgColor())) {
                // Color.parseColor throws IllegalArgumentException on a malformed string; the
                // catch below then logs it and skips the image and menus, with the sizes above
                // already applied.
                root.setBackgroundColor(Color.parseColor(status.getBgColor()));
            }

            if (!TextUtils.isEmpty(status.getBgResource())) {
                // bgImg gets the same height as root; its params object is changed in place,
                // without a setLayoutParams call.
                if (status.getHeight() > 0) {
                    ViewGroup.LayoutParams layoutParamsBgImg = bgImg.getLayoutParams();
                    layoutParamsBgImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParamsBgImg.height = DisplayUtil.dp2px(bgImg.getContext(), status.getHeight() + 25);
                } else {
                    ViewGroup.LayoutParams layoutParamsBgImg = bgImg.getLayoutParams();
                    layoutParamsBgImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParamsBgImg.height = DisplayUtil.dp2px(bgImg.getContext(), 65);
                }

                EasyGlide.loadImage(getContext(), status.getBgResource(), bgImg);
            }


            if (status.getVisible() == 1 || status.getVisible() == -1) {

                content.setVisibility(VISIBLE);
                bgImg.setVisibility(VISIBLE);

                String left = status.getLeft();
                String center = status.getCenter();
                String right = status.getRight();

                // The slot string is split on commas and each piece parsed as an Integer, e.g.
                // "1,3" gives [1, 3] for MenuLayout.setMenu; a piece that is not a plain integer,
                // such as " 3" or the empty piece in "1,,3", throws NumberFormatException and
                // stops the remaining slots.
                if (!TextUtils.isEmpty(left)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = status.getLeft().split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    // The WRAP_CONTENT by MATCH_PARENT size given here is replaced by arrangement
                    // on the next line.
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.ALIGN_PARENT_LEFT);
                }


                if (!TextUtils.isEmpty(center)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = status.getCenter().split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.CENTER_IN_PARENT);
                }


                if (!TextUtils.isEmpty(right)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = status.getRight().split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.ALIGN_PARENT_RIGHT);
                }

            } else if (status.getVisible() == 0) {
                content.setVisibility(GONE);
                bgImg.setVisibility(GONE);
            }
        }catch (Exception e){
            // Logs instead of rethrowing, so a bad config leaves a partly configured header rather
            // than failing the caller.
            Log.w("StatusBarView", "setStatus failed to apply status config", e);
        }
    }




    /**
     * Sizing and background work as in the one-argument form and are always read from status.
     * Visibility and the left, center and right lists come from statusCombo, while each MenuLayout
     * still receives status. A null statusCombo throws at its first use, which the catch logs
     * after the sizes and background have been set.
     */
    public void setStatus(LayoutConfigEntity2.Status status,LayoutConfigEntity2.Status.StatusCombo statusCombo) {

        if (status == null) {
            return;
        }

        try {

            if (status.getHeight() > 0) {
                ViewGroup.LayoutParams layoutParamsRoot = root.getLayoutParams();
                layoutParamsRoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsRoot.height = DisplayUtil.dp2px(root.getContext(), status.getHeight() + 25);//25是状态栏的高度,够了
                root.setLayoutParams(layoutParamsRoot);

                ViewGroup.LayoutParams layoutParamsContent = content.getLayoutParams();
                layoutParamsContent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsContent.height = DisplayUtil.dp2px(root.getContext(), status.getHeight());
                content.setLayoutParams(layoutParamsContent);
            } else {

                ViewGroup.LayoutParams layoutParamsContent = content.getLayoutParams();
                layoutParamsContent.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsContent.height = DisplayUtil.dp2px(root.getContext(), 40);
                content.setLayoutParams(layoutParamsContent);


                ViewGroup.LayoutParams layoutParamsRoot = root.getLayoutParams();
                layoutParamsRoot.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParamsRoot.height = DisplayUtil.dp2px(root.getContext(), 65);
                root.setLayoutParams(layoutParamsRoot);
            }

            if (!TextUtils.isEmpty(status.getBgColor())) {
                root.setBackgroundColor(Color.parseColor(status.getBgColor()));
            }

            if (!TextUtils.isEmpty(status.getBgResource())) {
                if (status.getHeight() > 0) {
                    ViewGroup.LayoutParams layoutParamsBgImg = bgImg.getLayoutParams();
                    layoutParamsBgImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParamsBgImg.height = DisplayUtil.dp2px(bgImg.getContext(), status.getHeight() + 25);
                } else {
                    ViewGroup.LayoutParams layoutParamsBgImg = bgImg.getLayoutParams();
                    layoutParamsBgImg.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParamsBgImg.height = DisplayUtil.dp2px(bgImg.getContext(), 65);
                }

                EasyGlide.loadImage(getContext(), status.getBgResource(), bgImg);
            }


            //根据statusCombo的可见性,为配置了内容的左,中,右位置添加菜单
            if (statusCombo.getVisible() == 1 || statusCombo.getVisible() == -1) {

                // From AppStatusSettingUtils this branch runs only for a combo visible of 1, since
                // 0 and -1 are handled there; a value such as 2 skips both branches and adds no
                // menus.
                content.setVisibility(VISIBLE);
                bgImg.setVisibility(VISIBLE);

                String left = statusCombo.getLeft();
                String center = statusCombo.getCenter();
                String right = statusCombo.getRight();

                if (!TextUtils.isEmpty(left)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = left.split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.ALIGN_PARENT_LEFT);
                }


                if (!TextUtils.isEmpty(center)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = center.split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.CENTER_IN_PARENT);
                }


                if (!TextUtils.isEmpty(right)) {
                    MenuLayout menuLeftLayout = new MenuLayout(getContext());
                    String[] splitLeft = right.split(",");
                    List<Integer> listLeft = new LinkedList<>();
                    for (String temp : splitLeft) {
                        listLeft.add(Integer.valueOf(temp));
                    }
                    menuLeftLayout.setMenu(listLeft, status);
                    content.addView(menuLeftLayout, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    arrangement(menuLeftLayout, RelativeLayout.ALIGN_PARENT_RIGHT);
                }

            } else if (statusCombo.getVisible() == 0) {
                // Hides the menus and the background image but leaves root, with its size and
                // colour, in place.
                content.setVisibility(GONE);
                bgImg.setVisibility(GONE);
            }
        }catch (Exception e){
            Log.w("StatusBarView", "setStatus failed to apply status combo config", e);
        }
    }





    /**
     * Gives each menu row fresh WRAP_CONTENT params with one horizontal rule (ALIGN_PARENT_LEFT,
     * CENTER_IN_PARENT or ALIGN_PARENT_RIGHT) plus CENTER_VERTICAL, replacing the params set by
     * addView.
     */
    private static void arrangement(View view, int gravity) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(gravity);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        view.setLayoutParams(layoutParams);
    }


}
