/*
 * Header variant on commonpage_headerview_two with a search button, a message icon and a logo.
 * initView sends search taps to the search route and message taps to a web page route, whose url
 * is built from a fixed package name.
 */
package com.fenmevik.component.commonpage.config.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;

public class NewsHeaderView2 extends BaseNewsHeaderView {

    ViewGroup search;
    ImageView classMessageImg;
    ImageView logoImg;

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
    public void initView(Context context) {
        super.initView(context);
        // The field is typed as ViewGroup, so R.id.iv_top_search in this layout must be a
        // ViewGroup or the assignment throws ClassCastException.
        search = getView().findViewById(R.id.iv_top_search);
        classMessageImg = getView().findViewById(R.id.class_messageId);
        logoImg = getView().findViewById(R.id.logoId);

        search.setOnClickListener(v->{
            ARouter.getInstance().build("/search/search_activity").navigation();
        });
        classMessageImg.setOnClickListener(v->{
            // The replace branch runs only for names containing "com.shixian."; for example,
            // "com.shixian.abc" would give the segment "abc". The fixed name here never matches,
            // so the url segment stays "cangnan".
            String packageName = "com.example.longquan";
            String maiManger = "cangnan";
            if(packageName.contains("com.shixian.")){
                maiManger =  packageName.replace("com.shixian.","");
            }
            ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                    .withString("url","http://service.portal.example/"+maiManger+"/wap/info-index").navigation();
        });
        handleViewBySourceId();
    }

    @Override
    protected void handleViewBySourceId() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_headerview_two;
    }
}
