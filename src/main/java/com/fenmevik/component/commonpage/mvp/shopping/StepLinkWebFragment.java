package com.fenmevik.component.commonpage.mvp.shopping;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.lzy.widget.HeaderScrollHelper;

/**
 * The mall tab of a live room whose shop is an outside page: the page of the "url" argument in a
 * web view, which is also the tab's scrolling content.
 */
@Route(path = "/common_page/common_page_step_link_web_fragment")
public class StepLinkWebFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {
    private MyX5WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new MyX5WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getArguments() != null ? getArguments().getString("url") : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public View getScrollableView() {
        return webView;
    }
}
