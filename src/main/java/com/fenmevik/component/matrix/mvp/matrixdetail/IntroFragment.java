/*
 * Shows an account's introduction: the HTML content is shown in a WebView with its images
 * stretched to the page width, under a heading built from the title. ARouter fills ID, title and
 * content when lazyLoadData runs, and that method also builds newDetail from the host activity's
 * newsEntity. Each of the five share buttons then hands ID and newDetail to ShareUtils with a
 * different platform. shareUtils is made in initData, so a share needs both initData and
 * lazyLoadData to have run first.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.app.DataService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * ARouter resolves this path to the fragment; the id, title and content extras it carries become
 * the fields below.
 */
@Route(path = "/matrix/intro_fragment")
public class IntroFragment extends BaseLazyLoadFragment {
    @Autowired(name = "id")
    String ID;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "content")
    String content;


    @BindView(R.id.wv)
    WebView webView;

    @BindView(R.id.title)
    AppCompatTextView titleTV;

    @BindView(R.id.share_sinaweibo)
    ImageView share_sinaweibo;

    @BindView(R.id.share_dingding)
    ImageView share_dingding;

    ShareUtils shareUtils;

    DataService dataService;

    /**
     * Null until lazyLoadData runs; every share click reads it.
     */
    NewDetail newDetail;

    @Override
    public void lazyLoadData() {
        // Must come before title and content are read; the cast on the next line also needs the
        // host activity to be a MatrixDetailActivity.
        ARouter.getInstance().inject(this);
        // What the share buttons send: the account's page, the intro's text and the account's logo.
        NewsListEntity matrix = ((MatrixDetailActivity) getActivity()).newsEntity;
        // The intro is the content stripped of tags, e.g. "<p>Hi <b>all</b></p>" becomes "Hi all".
        newDetail = new NewDetail(matrix.getShareUrl(), Jsoup.parse(content).text(), matrix.getLogo(), title);
        titleTV.setText(title + "简介");
        // With a null base URL, relative links and image paths in content have no page address to
        // resolve against.
        webView.loadDataWithBaseURL(null, scaleImages(content), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.matrix_fragment_intro;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shareUtils = new ShareUtils(getActivity(), getChildFragmentManager());
    }

    /**
     * Makes every image in the HTML fit the page width; returns the input unchanged if parsing fails.
     */
    public static String scaleImages(String html) {
        String result = html;
        try {
            Document doc = Jsoup.parse(html);
            // Matches img tags at any depth in the parsed document.
            Elements elements = doc.select("img");
            for (Element element : elements) {
                // Overwrites any existing sizes, e.g. <img width="800" height="600"> becomes
                // width="100%" height="auto", so wide images shrink to the WebView's width and
                // keep their ratio.
                element.attr("width", "100%").attr("height", "auto");
            }
            // The output is a whole document, with html, head and body tags that Jsoup.parse adds
            // when the input lacks them.
            result = doc.toString();

        } catch (Exception e) {
            return html;
        }
        return result;
    }

    @OnClick({R.id.share_sinaweibo, R.id.share_dingding, R.id.share_wechat, R.id.share_wechat_moments, R.id.share_qq})
    public void onViewClicked(View view) {
        // The branches differ only in the platform name passed; a view id outside these five does
        // nothing.
        int viewId = view.getId();
        if (viewId == R.id.share_wechat) {
            shareUtils.doShare(PointBehavior.Share, ID, newDetail.getWap_url(), newDetail.getIntro(), null, newDetail.getThumb(), newDetail.getTitle(), Wechat.NAME, "", "");
        } else if (viewId == R.id.share_wechat_moments) {
            shareUtils.doShare(PointBehavior.Share, ID, newDetail.getWap_url(), newDetail.getIntro(), null, newDetail.getThumb(), newDetail.getTitle(), WechatMoments.NAME, "", "");
        } else if (viewId == R.id.share_qq) {
            shareUtils.doShare(PointBehavior.Share, ID, newDetail.getWap_url(), newDetail.getIntro(), null, newDetail.getThumb(), newDetail.getTitle(), QQ.NAME, "", "");
        } else if (viewId == R.id.share_sinaweibo) {
            shareUtils.doShare(PointBehavior.Share, ID, newDetail.getWap_url(), newDetail.getIntro(), null, newDetail.getThumb(), newDetail.getTitle(), SinaWeibo.NAME, "", "");
        } else if (viewId == R.id.share_dingding) {
            shareUtils.doShare(PointBehavior.Share, ID, newDetail.getWap_url(), newDetail.getIntro(), null, newDetail.getThumb(), newDetail.getTitle(), Dingding.NAME, "", "");
        }
    }
}
