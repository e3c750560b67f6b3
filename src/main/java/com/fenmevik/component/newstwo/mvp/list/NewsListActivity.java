/*
 * Hosts one news list page. Its arguments come from the launching intent, or from a parameter map
 * passed to handleParams, and the toolbar title is set from them. A NewsListFragment is built
 * through ARouter and placed into the fragment container. The toolbar menu acts as a share button:
 * it is visible only when a share URL was passed, and each tap forwards the id, URL, image, title
 * and channel fields to ShareUtils.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.Map;

@Route(path = "/news_two/news_list_activity")
public class NewsListActivity extends BaseDeepLinkActivity {

    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout menu;

    /**
     * required = true only makes the injector log when the extra is absent. It does not stop the
     * activity from opening.
     */
    @Autowired(name = "id", required = true)
    String newsId;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "picture", required = true)
    String imageUrl;

    @Autowired(name = "type", required = true)
    String type;

    @Autowired(name = "category_town_id")
    String categoryTownId;

    @Autowired(name = "share_url")
    String shareUrl;

    @Autowired(name = "gs_channel_id")
    String gsChannelId;

    @Autowired(name = "gs_channel_name")
    String gsChannelName;
    /**
     * Created on the first menu tap and reused for every later tap.
     */
    private ShareUtils shareUtils;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the @Autowired fields from the intent extras. initData and the share tap both read
        // these fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newstwo_activity_news;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        publicToolbarTitle.setText(title);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();


        // newsId is a decimal string, e.g. "123" becomes the int 123; a missing or non-numeric id
        // is sent as 0, the fragment's own default. The fragment reads "id" with getInt, so it has
        // to stay an int argument. This screen always passes only_newblue_report_state as true.
        Fragment fragment =  (Fragment) ARouter.getInstance()
                .build("/news_two/news_list_fragment")
                .withInt("id", AppUtil.isNumber(newsId) ? Integer.valueOf(newsId) : 0)
                .withString("type", type)
                .withString("category_town_id", categoryTownId)
                .withString("gs_channel_id", gsChannelId)
                .withString("gs_channel_name", gsChannelName)
                .withBoolean("only_newblue_report_state", true)
                .navigation();


        // replace leaves only this fragment in the container. commit is asynchronous, so the
        // fragment may not be attached yet when the next line runs.
        transaction.replace(R.id.fragment_lay, fragment);
        transaction.commit();
        // Marks the fragment visible at once, which makes NewsListFragment post its visibility
        // event with true.
        fragment.setUserVisibleHint(true);

        // INVISIBLE hides the menu but keeps its space in the toolbar. A null or empty shareUrl
        // leaves nothing to share.
        if(TextUtils.isEmpty(shareUrl)){
            menu.setVisibility(View.INVISIBLE);
        }else{
            menu.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 处理参数
     */
    @Override
    protected void handleParams(Map params) {
        // Map values replace the intent values for id and title. The id is cast to String, so a
        // non-string value would throw ClassCastException.
        newsId = (String) params.get("id");
        try{
            // A missing title makes decode throw on null; the exception is caught and title keeps
            // its earlier value. A value such as "a%20b" becomes "a b".
            title = URLDecoder.decode((String) params.get("title"),"utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        LogUtils.logDebug("---wd ---deepLink---"+params);
    }


    @OnClick({R2.id.public_toolbar_menu})
    public void onViewClicked(View view) {
        if(shareUtils == null){
            shareUtils = new ShareUtils(this, getSupportFragmentManager());
        }
        // Shares the raw string newsId, not the int that was sent to the fragment.
        shareUtils.doShare(PointBehavior.Share, newsId,shareUrl, "", "", imageUrl, title, gsChannelId, gsChannelName);
    }
}
