/*
 * Renders a row of text-size options from a layout resource and tracks which one is picked.
 * Tapping an option highlights it through setSelectItem and then reports its child index to the
 * registered listener. Calling setSelectItem directly only changes the highlight and does not
 * notify the listener.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmevik.component.commonpage.R;

/**
 * 字体选择控件
 */
public class TextSizeSelectView extends FrameLayout {

    private LinearLayout container;
    private onSelectedItemListenner selectListener;

    public TextSizeSelectView(Context context) {
        super(context);
        init(context);
    }

    public TextSizeSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextSizeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Inflated with no parent and then added with addView below, so layout_ attributes on the
        // XML root are ignored and FrameLayout's default params apply instead.
        container =(LinearLayout) LayoutInflater.from(context).inflate(R.layout.commonpage_view_textsize_layout,null);
        for(int i=0;i<container.getChildCount();i++){
            container.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the child's index within the container, so with three
                    // options a tap on the second gives 1. Children that are not text options
                    // count toward this index too.
                    int position = ((LinearLayout)v.getParent()).indexOfChild(v);
                    setSelectItem(position);
                    // The listener may be unset; the highlight still changes either way.
                    if(selectListener!=null){
                        selectListener.onItemSelected(position);
                    }
                }
            });
        }
        addView(container);
    }

    public void setSelectItem(int index){
        for(int i=0;i<container.getChildCount();i++){
            // Children that are not TextViews are skipped but still take up an index. An index
            // outside 0 to childCount-1 leaves every option in the unselected style.
            if(container.getChildAt(i) instanceof TextView){
                TextView view =(TextView)container.getChildAt(i);
                if(index==i){
                    view.setBackgroundResource(R.drawable.circle_kuang_primary);
                    view.setTextColor(getResources().getColor(R.color.public_colorPrimary));
                }else{
                    view.setBackgroundColor(getResources().getColor(R.color.public_white));
                    view.setTextColor(getResources().getColor(R.color.public_color_4A4A4A));
                }
            }
        }
    }

    public interface  onSelectedItemListenner{
        void onItemSelected(int position);
    }
    public void setOnSelectedItemListenner(onSelectedItemListenner selectedItemListenner){
        this.selectListener = selectedItemListenner;
    }
}
