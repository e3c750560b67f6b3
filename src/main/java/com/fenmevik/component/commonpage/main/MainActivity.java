/*
 * Screen of four buttons that open other pages by ARouter path. onCreate installs explode window
 * transitions before the base class runs, BaseActivity takes the layout id from initView, and
 * initData attaches click handlers to the four bound buttons. Three buttons navigate with fixed
 * extras and the third does nothing. getResources is overridden so AutoSize's density conversion
 * is reapplied whenever resources are read.
 */
package com.fenmevik.component.commonpage.main;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import me.jessyan.autosize.AutoSizeCompat;

public class MainActivity extends BaseActivity {

    @BindView(R2.id.jump)
    Button button;

    @BindView(R2.id.jump2)
    Button button2;

    @BindView(R2.id.jump3)
    Button button3;

    @BindView(R2.id.jump4)
    Button button4;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window transitions exist only from API 21, and requestFeature is only accepted before
        // content is added, which is why this block runs before super.onCreate.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Nothing is injected into this screen, so the component hook stays empty.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Opens the web view route with a fixed external URL and a title as string extras.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("url", "http://www.baidu.com")
                        .withString("title", "百度搜索")
                        .navigation();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same URL and title extras to the news detail route instead.
                ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                        .withString("url", "http://www.baidu.com")
                        .withString("title", "百度搜索")
                        .navigation();
            }
        });

        // The third button has no action.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report list with a fixed integer extra under the key
                // FactDetailActivityId.
                ARouter.getInstance().build("/common_page/report_list_activity")
                        .withInt("FactDetailActivityId", 529)
                        .navigation();
            }
        });
    }

    @Override
    public Resources getResources() {
        // Reapplies the global density conversion on every resource lookup, then returns the
        // Resources from the base class.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }
}
