/*
 * A web view that keeps the width its parent gives it but measures its height against a very large
 * AT_MOST bound.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;

@SuppressLint("NewApi")
public class WrapContentWebView extends MyX5WebView {

    public WrapContentWebView(Context context) {
        super(context);
    }

    public WrapContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its size in the low 30 bits, so Integer.MAX_VALUE >> 2 (536870911)
        // is the largest height that fits. With AT_MOST, the content sets the height up to that
        // bound instead of the parent's limit.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

}
