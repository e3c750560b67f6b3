/*
 * A floating, draggable button bar that inflates a layout with back, forward and share images and
 * passes each tap to one listener. Every constructor runs initView, which inflates the layout into
 * this view and then binds the three fields and the click handler through ButterKnife. Taps reach
 * onClick through the generated binding and are sent to the listener method that matches the view
 * id. If no listener is set, taps do nothing.
 */
package com.fenmevik.component.commonpage.mvp.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.floatview.FloatingMagnetView;

/**
 * <p> 浮动view
 */
public class WebViewBackView extends FloatingMagnetView {
    @BindView(com.fenmevik.component.commonpage.R2.id.back)
    public ImageView back;
    @BindView(com.fenmevik.component.commonpage.R2.id.forward)
    public ImageView forward;
    @BindView(com.fenmevik.component.commonpage.R2.id.share)
    public ImageView share;


    /**
     * Receives the three tap callbacks; it stays null until setItemClickListener is called, and
     * onClick drops taps while it is null.
     */
    private ItemClickListener itemClickListener;

    public WebViewBackView(Context context) {
        super(context);
        initView(context);
    }

    public WebViewBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebViewBackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_webview_backview, this);
        // Binding must follow the inflate, because the binding looks the three views up inside
        // this view and fails if they are not there yet.
        ButterKnife.bind(this);

        this.setAlwaysLeft(false);
    }

    /**
     * One handler serves all three buttons; the annotation uses the R2 ids that ButterKnife needs
     * in a library module.
     */
    @OnClick({com.fenmevik.component.commonpage.R2.id.back, com.fenmevik.component.commonpage.R2.id.forward, com.fenmevik.component.commonpage.R2.id.share})
    public void onClick(View view) {
        // The dispatch compares against R ids, so a view whose id is none of the three reaches no
        // callback.
        int id = view.getId();
        if (itemClickListener != null) {
            if (R.id.back == id) {
                itemClickListener.onBackClick(view);
            } else if (R.id.forward == id) {
                itemClickListener.onForwardClick(view);
            } else if (R.id.share == id) {
                itemClickListener.onShareClick(view);
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onBackClick(View view);

        void onForwardClick(View view);

        void onShareClick(View view);
    }
}
