/*
 * Shows a live room's introduction as a web page inside a scrollable header container, exposing
 * its web view as the scrolling child. On lazy load it fills its route arguments, attaches one
 * JavaScript bridge object under three names and loads an introduction page for the room's id.
 * setupFragmentComponent and initData are empty, so nothing is set up before the lazy load.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.webview.JsInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends BaseLazyLoadFragment implements HeaderScrollHelper.ScrollableContainer {

    /**
     * Filled from the route arguments by ARouter inject, not by Dagger; each annotation's name is
     * the bundle key.
     */
    @Autowired(name = "id")
    String ID;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "StartTime")
    String startTime;
    @Autowired(name = "intro")
    String intro;
    @Autowired(name = "author")
    String author;
    @BindView(R2.id.web_view)
    MyX5WebView web_view;

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_live_room_intro;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View getScrollableView() {
        return web_view;
    }

    @Override
    public void lazyLoadData() {
        // Arguments are copied here, just before use, so ID is set by the time the URL is built
        // below.
        ARouter.getInstance().inject(this);

        JsInterface ji = new JsInterface(getActivity(), web_view);
        // The same JsInterface instance is registered under three names, so page scripts can reach
        // it through any of them.
        web_view.addJavascriptInterface(ji, "AndroidJsInterface");
        web_view.addJavascriptInterface(ji, "android");
        web_view.addJavascriptInterface(ji, "androidJs");
        web_view.loadUrl("https://h5.media.example/h5/introduction/?appId=YOUR_APP_ID&newsId=" + ID);
    }
}
