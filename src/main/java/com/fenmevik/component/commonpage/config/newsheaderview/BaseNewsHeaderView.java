/*
 * Builds a top bar header as a FrameLayout that inflates a layout chosen by the subclass and tints
 * the labels and icons inside rl_search from the stored top bar color. It shows or hides rl_search
 * and guoqiImageView according to UISettingUtils, then adds the inflated tree as its child. Each
 * constructor calls initView, so all of this happens during construction. Subclasses override
 * initView, call super first, then find their own views through getView() and set click listeners.
 * getLayoutId is called from inside the superclass constructor, so it must not depend on subclass
 * instance state.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonsdk.utils.save.UISettingUtils;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseNewsHeaderView extends FrameLayout{

    /**
     * Root of the inflated layout. getView returns it, and subclasses search it for their child
     * views.
     */
    public ViewGroup rootView;

    public ViewGroup rl_search;
    public ImageView guoqiImageView;

    /**
     * Because initView runs inside this constructor, an overriding initView executes before the
     * subclass's field initializers. Subclass fields it assigns stay set only while they have no
     * initializer of their own.
     */
    public BaseNewsHeaderView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseNewsHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void initView(Context context) {
        // Inflated with no parent, so the layout root's own layout attributes are not applied
        // here; addView at the end attaches the tree to this FrameLayout.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(),null);

        // Every layout returned by getLayoutId needs both rl_search and guoqiId. Either
        // openTopView or closeTopView below always dereferences both.
        rl_search = rootView.findViewById(R.id.rl_search);
        guoqiImageView = rootView.findViewById(R.id.guoqiId);

        //init toolbar color
        traverseViewGroup(rl_search);

        if(UISettingUtils.isShowTopBar()){//国旗
            openTopView();
            // The flag image is loaded only when both the setting and its flag image are non-null.
            // Otherwise guoqiImageView is still made visible, showing whatever the layout set.
            if(UISettingUtils.getTopBarSetting() != null && UISettingUtils.getTopBarSetting().getFlagImage() != null){
                EasyGlide.loadImage(context, UISettingUtils.getTopBarSetting().getFlagImage(),guoqiImageView);
            }
        }else {
            closeTopView();
        }
        addView(getView());
    }

    /**
     * Hook that each subclass calls at the end of its own initView, after its listeners are set;
     * the base class never calls it.
     */
    abstract protected void handleViewBySourceId();

    abstract protected int getLayoutId() ;

    public ViewGroup getView(){
        return rootView;
    }



    public void closeTopView(){
        rl_search.setVisibility(GONE);
        guoqiImageView.setVisibility(GONE);

    }

    public void openTopView(){
        rl_search.setVisibility(VISIBLE);
        guoqiImageView.setVisibility(VISIBLE);
    }



    /**
     * Depth-first walk: nested ViewGroups are recursed into, and only TextView or ImageView
     * children are colored. The group passed in and any other kind of leaf are left alone. Null
     * input, such as a layout without rl_search, returns at once.
     */
    public static void traverseViewGroup(@Nullable  View view){
        if(view == null){
            return;
        }

        if(view instanceof ViewGroup){
            for (int i = 0; i < ((ViewGroup)view).getChildCount() ; i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if(childAt instanceof ViewGroup){
                    traverseViewGroup(((ViewGroup) view).getChildAt(i));
                }else if(childAt instanceof TextView || childAt instanceof ImageView){
                    setTopViewColor(childAt);
                }
            }
        }

    }

    private static void setTopViewColor(View view){

        // With no setting there is no tint. Any color name other than "white" or "gray", including
        // null, also leaves the view unchanged. Example: "gray" gives text Color.DKGRAY and gives
        // images a DKGRAY color filter.
        if(UISettingUtils.getTopBarSetting() == null){
            return;
        }
        String colorName = UISettingUtils.getTopBarSetting().getTopBarColor();
        if(view instanceof TextView){
            TextView childAt = (TextView) view;
            if("white".equals(colorName)){
                childAt.setTextColor(Color.WHITE);
            }else if("gray".equals(colorName)){
                childAt.setTextColor(Color.DKGRAY);
            }
        }else if(view instanceof ImageView){
            ImageView childAt = (ImageView) view;
            if("white".equals(colorName)){
                childAt.setColorFilter(Color.WHITE);
            }else if("gray".equals(colorName)){
                childAt.setColorFilter(Color.DKGRAY);
            }
        }
    }
}
