/*
 * Header variant with a search container and a message icon on top of the base layout. The search
 * container opens the search page. The message icon opens the common policy page route and passes
 * it a URL built in openPolicyPage.
 */
package com.fenmevik.component.newstwo.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.newstwo.R;

public class NewsHeaderView2 extends BaseNewsHeaderView {
    ViewGroup searchContainer;
    ImageView messageIcon;
    ImageView logoImage2;

    public NewsHeaderView2(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_two;
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        // This layout's iv_top_search must be a ViewGroup, because it is cast to one here.
        // NewsHeaderView1's layout uses the same id for an ImageView.
        searchContainer = (ViewGroup) getView().findViewById(R.id.iv_top_search);
        messageIcon = (ImageView) getView().findViewById(R.id.class_messageId);
        logoImage2 = (ImageView) getView().findViewById(R.id.logoId);

        searchContainer.setOnClickListener((v) -> openHeaderSearch(v));
        messageIcon.setOnClickListener((v) -> openPolicyPage(v));

        onViewReady();
    }

    private static void openHeaderSearch(View view) {
        ARouter.getInstance().build("/search/search_activity").navigation();
    }

    private static void openPolicyPage(View view) {
        // The site path is taken from the application id, with a fixed fallback
        String cms = "com.example.newsapp".contains("com.shixian.")
                ? "com.example.newsapp".replace("com.shixian.", "") : "sample-county";
        // The chosen segment sits between the host and the fixed page path. The route receives the
        // whole URL as its "url" string extra.
        String url = "http://service.newsapp.example/" + cms + "/wap/info-index";
        ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                .withString("url", url)
                .navigation();
    }

}
