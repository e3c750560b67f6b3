/*
 * Page scripts call methods on this object through @JavascriptInterface to reach native features.
 * These include login and registration screens, token and user-info queries, sharing, touch
 * interception, login acceptance or refusal, detail-page dispatch, image preview, and comment
 * analytics with EventBus posts. It holds weak references to the context and the MyX5WebView and
 * reads them through get() when a call needs them. The constructor runs ARouter injection, so the
 * two service fields are resolved before any script call arrives.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorlenia.report.util.SPUtils;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.user.LoginUtil;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.Utils;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.mine.GoverAffairLoginService;
import com.fenmevik.component.commonservice.mine.bean.UserLoginBean;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class NewMyX5JsInterface {
    /**
     * Set by ARouter injection from these route names; goverAffairLoginAccept and detailJump check
     * them for null before use.
     */
    @Autowired(name = "/mine/service/gover_affair_login")
    GoverAffairLoginService goverAffairLoginService;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    private WeakReference<Context> contextRef;
    private WeakReference<MyX5WebView>  webViewRef;
    /**
     * Read only in goverAffairLoginAccept, to decide whether to close the Activity after a login.
     */
    private String pageUrl;

    public NewMyX5JsInterface(Context context, MyX5WebView webView, String pageUrl) {
        this.pageUrl = pageUrl;
        contextRef = new WeakReference<>(context);
        webViewRef = new WeakReference<>(webView);
        this.webView = webView;
        // Fills the @Autowired fields through the injector for this class.
        ARouter.getInstance().inject(this);
    }

    @JavascriptInterface
    public void login() {
        if (contextRef != null) {
            LoginUtil.login();
        }
    }

    @JavascriptInterface
    public void reply(String replyId,String replyNickname){
        // Posts "replyId&replyNickname" under the comment-dialog tag. For example, "42" and "nick"
        // give "42&nick".
        EventBus.getDefault().post(replyId+ "&" + replyNickname,"event_comment_dialog");
    }

    @JavascriptInterface
    public void register() {
        if (contextRef != null) {
            // IntentType 1 is passed as an extra to the register screen.
            ARouter.getInstance().build("/mine/register_and_update_pass_activity").withInt("IntentType", 1).navigation();
        }
    }

    /**
     * Returns JSON with islogin, switchState and token keys. token is "<token_type>
     * <access_token>" when an access token is stored, otherwise an empty string.
     */
    @JavascriptInterface
    public String getAccessToken() {
        Map<String,Object> map = new HashMap<>();
        map.put("islogin", UserInfoContainer.isLoggedIn());
        map.put("switchState", UserConfigUtil.isOrientSwitchOpen());
        if(!TextUtils.isEmpty(SPUtils.getInstance().getString("access_token"))){
            map.put("token" ,SPUtils.getInstance().getString("token_type") + " " + SPUtils.getInstance().getString("access_token"));
        }else{
            map.put("token" , "");
        }

        return new Gson().toJson(map);
    }

    @JavascriptInterface
    public void share(String title, String content, String description, String imgUrl, String url) {
        if (contextRef != null) {
            // The share UI uses the fragment manager of the Activity that holds the web view, with
            // the app logo as icon.
            ShareUtils shareUtils = new ShareUtils(contextRef.get(), Utils.getActivity(webViewRef.get())
                    .getSupportFragmentManager(), R.mipmap.ic_app_logo);
            shareUtils.doShare(null, null, url, content, description, imgUrl, title, "", "");
        }
    }

    @JavascriptInterface
    public boolean isLogin() {
        return UserInfoContainer.isLoggedIn();
    }


    @JavascriptInterface
    public void touchStart() {
        // touchStart keeps parents from intercepting the current gesture; touchMove below releases
        // it again.
        webViewRef.get().requestDisallowInterceptTouchEvent(true);
    }


    @JavascriptInterface
    public void touchMove() {
        webViewRef.get().requestDisallowInterceptTouchEvent(false);
    }

    @JavascriptInterface
    public void  goverAffairLoginAccept(String params){
        // Gson returns null for an empty string, and that case does nothing.
        UserLoginBean userLoginBean = new Gson().fromJson(params,UserLoginBean.class);
        if (contextRef.get() != null) {
            if (userLoginBean != null) {
                if (goverAffairLoginService != null) {
                    goverAffairLoginService.onLoginSuccess(userLoginBean);
                }
                EventBus.getDefault().post(new Object(), "event_refresh_login_status");
                // The Activity is closed only when pageUrl contains "login", case-insensitively.
                if (contextRef.get() instanceof  Activity && !TextUtils.isEmpty(pageUrl)&& pageUrl.toLowerCase().contains("login")) {
                    ((Activity) contextRef.get()).finish();
                }
            }
        }
    }

    @JavascriptInterface
    public void goverAffairLoginRefuse (){
        if(contextRef.get() != null){
            if (contextRef.get() instanceof  Activity ) {
                ((Activity) contextRef.get()).finish();
            }
            // Cookies are cleared after the Activity is asked to finish, so the refused login
            // leaves no session behind.
            webViewRef.get().clearCookies();

        }
    }

    @JavascriptInterface
    public void detailJump(String type,String sourceType,String url, String title,String imgUrl,String id){
        if(dispatchNewsDetailService != null) {
            // id becomes an int only when non-empty and numeric, else 0. For example, "123" gives
            // 123 and "abc" gives 0. Empty sourceType and url become "".
            dispatchNewsDetailService.dispatch( type,TextUtils.isEmpty(sourceType) ? "":sourceType, new DispatchBean().setID(!TextUtils.isEmpty(id)&&AppUtil.isNumber(id)?Integer.parseInt(id):0).setTitle(title)
                    .setPic(imgUrl).setSkipCurrentReport(true).setNextPageOnlyNewBlueReport(true).setURL(TextUtils.isEmpty(url)?"":url));
        }
    }

    @JavascriptInterface
    public int getDefaultTextSize(){
         return UserConfigUtil.getUserTextSize();
    }

    @JavascriptInterface
    public String getSessionId(){
         return TextUtils.isEmpty(UserConfigUtil.getSessionId()) ? "":UserConfigUtil.getSessionId();
    }

    @JavascriptInterface
    public void openImage(String[] urlList, int index) {
        LinkedList<String> imageList = new LinkedList<>();
        // The array is copied into a list; index is the 0-based image to open first.
        for (String mUrl:urlList) imageList.add(mUrl);

        ImagePreview
                .getInstance()
                .setContext(contextRef.get())
                // 设置从第几张开始看（索引从0开始）
                .setIndex(index)
                .setImageList(imageList)
                .setFolderName("BigImageView/Download")
                // 调整动画执行时间
                .setZoomTransitionDuration(300)
                // 单击图片是否关闭预览
                .setEnableClickClose(true)
                // 拖动图片是否关闭预览
                .setEnableDragClose(true)
                // 是否显示关闭页面按钮
                .setShowCloseButton(false)
                // 是否显示下载按钮
                .setShowDownButton(true)
                // 是否显示页码指示器
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                // 设置加载显示的进度文本
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void progress(View parent, int progress) {
                        ProgressBar progressBar = parent.findViewById(R.id.sh_progress_view);
                        TextView textView = parent.findViewById(R.id.sh_progress_text);
                        // Shows the load progress as a number and a percentage, e.g. 45 gives
                        // "45%".
                        progressBar.setProgress(progress);
                        textView.setText(progress + "%");
                    }

                    @Override
                    public void finish(View parent) {

                    }
                })
                // 开启预览
                .start();
    }


    @JavascriptInterface
    public void commentLike(boolean isLike){
        // Only a like is reported; unliking sends no event.
        if(isLike){
            GsManagerReportUtil.onEvent(new GsReportData().setEventCode("A0021").setEventName("评论点赞").setPageType("新闻详情页").setActionType(NewBlueReportActionType.COMMENT_LIKE));
        }
    }

    @JavascriptInterface
    public void replyComment(String content){
        GsManagerReportUtil.onEvent(new GsReportData().setEventCode("A0023").setEventName("发表评论成功").setPageType("新闻详情页").setActionType(NewBlueReportActionType.COMMENT_REPLAY));
    }

    @JavascriptInterface
    public void refreshComment(String  content){
        GsManagerReportUtil.onEvent(new GsReportData().setEventCode("A0123").setEventName("删除评论").setPageType("新闻详情页").setActionType(NewBlueReportActionType.DELETE_COMMENT));
        // The content is posted under the sync tag so other screens can update their comment
        // state.
        EventBus.getDefault().post(content,"event_sync_comment_status");
    }

    @JavascriptInterface
    public void getCztvUserInfo(){
        JSONObject jsonObject = new JSONObject();
        try {
            if (UserInfoContainer.isLoggedIn()) {
                jsonObject.put("sessionId", UserConfigUtil.getSessionId());
                jsonObject.put("avatar", UserInfoContainer.getUser().getAvatar());
                jsonObject.put("nickname", UserInfoContainer.getUser().getNickname());
                jsonObject.put("mobile", UserInfoContainer.getUser().getMobile());
                jsonObject.put("userId", UserInfoContainer.getUser().getUserId());
            }
            // pass the JSON as an escaped JS string literal
            webViewRef.get().loadUrl("javascript:handleCztvUserInfo(" + JSONObject.quote(jsonObject.toString()) + ")");
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public int getSourceId(){
         // Always returns the fixed value 20.
         return 20;
    }


    private MyX5WebView webView;
}
