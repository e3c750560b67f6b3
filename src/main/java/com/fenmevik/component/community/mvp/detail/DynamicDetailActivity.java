/*
 * Shows one community post. The post detail is fetched by id over Retrofit, its detail URL is
 * loaded into an X5 web view with the session id appended, and a comment fragment at the bottom
 * receives share, like and comment settings built from the same response. setupActivityComponent
 * must run before initData, since it injects the routed fields and creates the communityService
 * that loadDynamicDetail uses. The page is kept in step with login and comment state by calling
 * its refreshComment and setSessionId JavaScript functions, triggered by fragment callbacks and
 * event-bus messages.
 */
package com.fenmevik.component.community.mvp.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5Util;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.detail.entity.DynamicDetail;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.smtt.sdk.ValueCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 社区动态评论详情页面
 *
 */
@Route(path = "/community/dynamic_detail_activity")
public class DynamicDetailActivity extends BaseDeepLinkActivity  {

    /**
     * Post id, set from the "id" intent extra or by handleParams from deep-link parameters, then
     * sent both to the server and to the comment fragment.
     */
    @Autowired(name="id")
    protected int id;

    /**
     * Looked up by route path at injection; it may be null, which initData checks before tracking.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * Comment to jump to; it is added to the page URL as commentId only when it is zero or more,
     * so -1 means no comment.
     */
    @Autowired(name = "comment_id")
    int commentID = -1;

    @BindView(R2.id.web_view)
    MyX5WebView webView;

    @BindView(R2.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;

    /**
     * Created in initData; the detail response, the comment callbacks and the comment-dialog event
     * all rely on it having been set there.
     */
    CommitCommentFragment commentFragment;
    /**
     * Built only when the response carries a non-empty detail URL.
     */
    NewMyX5Util.Builder webViewBuilder;

    CommunityService communityService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to come first so that id, commentID and pointService hold their routed
        // values before initData reads them.
        ARouter.getInstance().inject(this);
        communityService =  ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.community_activity_dynamic_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (pointService != null) {
            // Records a read of this post, passing the id as a string.
            pointService.trackBehavior(PointBehavior.ReadCommunity, "" + id, 0L);
        }
        //隐藏菜单
        publicToolbarMenu.setVisibility(View.GONE);
        // The request result is delivered later on the main thread, so the fragment created below
        // is already assigned when showDetail binds data to it.
        loadDynamicDetail();
        FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment gets the post id as a string and three flags; the like icon type is
            // passed as the string "1".
            commentFragment = (CommitCommentFragment) ARouter.getInstance().build("/common_page/common_page_commit_comment_fragment")
                    .withString("id",id + "")
                    .withBoolean("un_comment_visible",true)
                    .withBoolean("un_collect_visible",true)
                    .withString("like_icon_type", 1 +"")
                    .navigation();
            // Both the success and the refresh callbacks ask the page to reload its comments with
            // the current session id; the script's return value is ignored.
            commentFragment.setCallBack(new CommitCommentFragment.CommitCommentCallBack() {
                @Override
                public void onCommentSuccess() {
                    webView.evaluateJavascript("javascript:refreshComment('" + UserConfigUtil.getSessionId() + "')", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {
                            handleResult((String) value);
                        }

                        public void handleResult(String value) {

                        }
                    });
                }

                @Override
                public void onCommentFailed() {

                }

                @Override
                public void refreshCommentList() {
                    webView.evaluateJavascript("javascript:refreshComment('" + UserConfigUtil.getSessionId() + "')", new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object value) {
                            handleResult((String) value);
                        }

                        public void handleResult(String value) {

                        }
                    });
                }
            });

            // replace removes any fragment already in the container, so only this comment fragment
            // is shown there.
            transaction.replace(R.id.commit_comment_fragment_lay, commentFragment);
            transaction.commit();
    }

    @Override
    protected void handleParams(Map paramMap) {
        // Deep-link parameters arrive as strings; a missing or non-numeric id is swallowed and id
        // keeps its previous value, e.g. "42" sets 42 while "abc" changes nothing.
        try {
            id = Integer.parseInt((String) paramMap.get("id"));
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar back arrow acts like the back key, and the call still falls through to the
        // super implementation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void loadDynamicDetail() {
        // The loading view stays until the response chooses the error view, the empty view or
        // showFourthView.
        loadingLayout.showLoadingView();
        Map<String, Object> params = new HashMap<>();
        // sourceId is fixed at 20 for every request; only id varies.
        params.put("sourceId", 20);
        params.put("id", id);

        communityService.getPostDetail(params).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<BaseEntity<DynamicDetail>>() {

                    @Override
                    public void handleError(Throwable throwable) {
                        // Any failure shows the error view; nothing here retries the request.
                        loadingLayout.showErrorView();
                    }

                    @Override
                    public void handleNext(BaseEntity<DynamicDetail> o) {
                        showDetail(o);
                    }

                    public void showDetail(BaseEntity<DynamicDetail> baseResponse) {
                        // A successful response reaches showFourthView even when the detail URL is
                        // empty, and in that case the web view and the bottom bar are left
                        // untouched.
                        if (baseResponse.isSuccess()) {
                            DynamicDetail dynamicDetail = baseResponse.getData();
                            if (!TextUtils.isEmpty(dynamicDetail.getDetailUrl())) {
                                webViewBuilder = NewMyX5Util.createBuilder(webView, DynamicDetailActivity.this);

                                // Parameters are appended with "&", so the detail URL is expected
                                // to contain a "?" already; e.g. "X?a=1" with session "S" and
                                // commentID 5 gives "X?a=1&sessionid=S&commentId=5".
                                String loadUrl = dynamicDetail.getDetailUrl() + "&sessionid=" + UserConfigUtil.getSessionId() + (commentID >= 0 ? ("&commentId=" + commentID) : "");
                                webViewBuilder
                                        .loadUrl(loadUrl)
                                        .setupWebView();
                                // JavaScript must be enabled for the evaluateJavascript calls made
                                // elsewhere in this class to reach the page.
                                webView.getSettings().setJavaScriptEnabled(true);

                                List<DynamicDetail.ImagesBean> images = dynamicDetail.getImages();

                                // Commenting is allowed unless isComment equals 2, and the post
                                // counts as liked only when isLike equals 1.
                                BottomData data = new BottomData();
                                data.setId("" + dynamicDetail.getId())
                                        .setCommentUuid(dynamicDetail.getCommentUuid())
                                        .setTitle(dynamicDetail.getContent())
                                        .setCanComment(dynamicDetail == null || dynamicDetail.getIsComment() != 2)
                                        .setLike(dynamicDetail != null && dynamicDetail.getIsLike() == 1)
                                        .setShareUrl(dynamicDetail.getShareUrl())
                                        .setCommunityPostStatus(dynamicDetail.getStatus())
                                        .setCommunityPostExamine(dynamicDetail.getExamine())
                                        .setDataType("community")
                                        .setShareTitle("来自 " + dynamicDetail.getNickName() + " 的动态")
                                        .setShareContent(dynamicDetail.getContent())
                                        .setFunction(2)
                                        .setUserId(dynamicDetail.getUserId())
                                        .setImgUrl((images != null && images.size() > 0 ? (images.get(0).getPath() + "?x-oss-process=image/resize,m_fixed,h_256,w_256/quality,q_95") : ""))
                                        .setCommentUrl(dynamicDetail.getCommentUrl())
                                ;
                                commentFragment.bindBottomData(data);

                            }
                            loadingLayout.showFourthView();
                        } else {
                            loadingLayout.showEmptyView();
                        }
                    }
                });
    }

    /**
     * On any login status change, the new session id is pushed into the page; the event payload is
     * ignored.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateLoginStatus(Object object) {
        webView.evaluateJavascript("javascript:setSessionId('" + UserConfigUtil.getSessionId() + "')", new ValueCallback() {
            @Override
            public void onReceiveValue(Object value) {
                handleResult((String) value);
            }
            public void handleResult(String value) {

            }
        });

    }

    /**
     * The payload is split on "&" and its first part is parsed as the reply user id, e.g. "17&x"
     * replies to user 17, and a non-numeric first part makes parseInt throw. Without a session the
     * user is sent to login instead, and no dialog opens.
     */
    @Subscriber(tag = "event_comment_dialog")
    public void showH5EditComment(String splitString) {
        if (TextUtils.isEmpty(UserConfigUtil.getSessionId())) {
            LoginUtil.login();
        } else {
            String[] split = splitString.split("&");
            // The page receives the current session id before the comment dialog opens.
            webView.evaluateJavascript("javascript:setSessionId('" + UserConfigUtil.getSessionId() + "')", new ValueCallback() {
                @Override
                public void onReceiveValue(Object value) {
                    handleResult((String) value);
                }

                public void handleResult(String value) {

                }
            });
            commentFragment.setReplyUserId(Integer.parseInt(split[0]));
            commentFragment.openCommentDialog();
        }
    }

}
