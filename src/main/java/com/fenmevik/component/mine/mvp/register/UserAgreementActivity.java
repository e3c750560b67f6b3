/*
 * Shows the user agreement page: a toolbar with a fixed title above a web view that loads a fixed
 * page. Routing reaches it through its ARouter path. It has no presenter, and its component setup
 * is empty. The toolbar's home button acts as back.
 */
package com.fenmevik.component.mine.mvp.register;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.mine.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 用户协议
 */
@Route(path = "/mine/user_agreement_activity")
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mine_webView)
    MyX5WebView mWebView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_user_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the toolbar's own title so that only the centred tvTitle text shows.
        toolbar.setTitle("");
        tvTitle.setText("用户协议");
        // The toolbar must become the action bar for the home item to reach onOptionsItemSelected.
        setSupportActionBar(toolbar);

        mWebView.loadUrl("https://h5.example/h5/userAgreement");
    }

    /**
     * Left empty because this page needs no injected presenter or model.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers back navigation, but the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
