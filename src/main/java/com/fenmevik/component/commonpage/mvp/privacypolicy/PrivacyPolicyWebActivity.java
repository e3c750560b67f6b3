/*
 * Shows a web page in a WebView under a titled toolbar. The url and title come from the launching
 * intent's extras, initView supplies the layout id, and initData sets the title, hides the toolbar
 * menu, enables JavaScript and loads the url.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class PrivacyPolicyWebActivity extends BaseActivity {

    @BindView(R2.id.public_toolbar_title) TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu) RelativeLayout publicToolbarMenu;
    @BindView(R2.id.webview) WebView webview;

    String url;
    String title;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData reads url and title, which are set only here, so this hook must run before it;
        // the extra names match those PrivacyPolicyDialog puts.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_privacypolicy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        publicToolbarTitle.setText(title);
        publicToolbarMenu.setVisibility(View.GONE);
        WebSettings webSettings = webview.getSettings();

        //支持js
        webSettings.setJavaScriptEnabled(true);

        // Returning true after loading keeps every link the page follows inside this WebView
        // instead of passing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This url is the clicked link from the parameter, which shadows the field, not
                // the page first opened.
                view.loadUrl(url);
                return true;
            }
        });
        webview.loadUrl(url);
    }
}
