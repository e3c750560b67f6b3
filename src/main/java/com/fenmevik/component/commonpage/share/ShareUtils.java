/*
 * Shows a share dialog for an article and turns the picked item into one of several actions: a
 * platform share through OnekeyShare, a clipboard copy, a complaint page, a poster page or a
 * home-screen shortcut. It also reports copy and share-success events. The dialog methods set
 * mPointBehavior and mId, build one ShareDialogFragment per instance on first use, and attach a
 * click listener. For platform items, that listener calls the direct doShare, which picks a
 * picture and hands off to share(). share() configures a reused OnekeyShare with a per-platform
 * customize callback and a result listener that tracks points and calls sendShareReport. Whichever
 * dialog method runs first fixes the dialog's item list for later calls.
 */
package com.fenmevik.component.commonpage.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.BottomData;
import com.fenmevik.component.commonpage.shortcut.ShortcutUtil;
import com.fenmevik.component.commonres.R;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.res.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 分享公共类
 */
public class ShareUtils {
    /**
     * Static copies of the last share's title, url, platform label, channel and id. share()
     * overwrites them on each call, nothing in this class reads them, and they outlive the
     * ShareUtils instance.
     */
    public static String WXtitle = "";
    public static String WXurl = "";
    public static String WXEntryplatfromName = "";
    public static String WXgsChannelId = "";
    public static String WXgsChannelName = "";
    public static String WXmId = "";

    /**
     * Date value that tells the dialog methods to hide the poster item. They turn it into an empty
     * string before choosing the item list.
     */
    public static final String SHARE_DATE_NOPOSTER = "-1";
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * Created on first use by a dialog method and kept for the life of this object. Its item list
     * is set only at creation.
     */
    private ShareDialogFragment mShareDialog;
    /**
     * Shared by share() and shareToMiniProgram(); each call sets its fields again before showing
     * it.
     */
    private OnekeyShare oks;
    /**
     * These two are set by every entry point and read later by the share result listener and the
     * reports. A newer call therefore replaces the values that an earlier, still pending share
     * will use.
     */
    private PointBehavior mPointBehavior;
    private String mId;
    /**
     * Drawable resource written out as the default share image file, and also decoded directly as
     * image data for Weibo and Dingding.
     */
    private int DefaultSharePic;
    /**
     * Filled by ARouter injection from the route path. It can stay null, which the complaint
     * branches check for.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ShareUtils(Context context, FragmentManager fragmentManager, @DrawableRes int defaultSharePic) {
        mContext = context;
        mFragmentManager = fragmentManager;
        DefaultSharePic = defaultSharePic;
        // Fills the two Autowired service fields. Without them, the complaint item only shows an
        // error toast and a successful share skips point tracking.
        ARouter.getInstance().inject(this);
    }

    public ShareUtils(Context context, FragmentManager fragmentManager) {
        this(context, fragmentManager, R.drawable.loading);
        // Replaces the loading drawable set by the delegated constructor, so this constructor's
        // default share picture is the app logo.
        DefaultSharePic = R.mipmap.ic_app_logo;

        ARouter.getInstance().inject(this);
    }

    public static String getWxAppid() {
        // Reads the Wechat AppId from ShareSDK's developer info for that platform.
        return ShareSDK.getDevinfo(Wechat.NAME, "AppId");
    }

    /**
     * Shares straight to one named platform without a dialog. The dialog listeners call it with
     * the platform the user picked.
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String description, String picture, String title, String platform, String gsChannelId, String gsChannelName) {
        String bitPath = "";
        mPointBehavior = pointBehavior;
        mId = id;
        // A null, empty or known placeholder-address picture switches to the default image file.
        // The picture is nulled so that only the file path is used.
        if (picture == null || picture.isEmpty() || picture.equals("http://o.media.example/")) {
            //没有有效图片时使用默认分享图
            bitPath = getDefaultBitmapPath();
            picture = null;
        }
        // Passes no Bitmap, so share() chooses between bitPath and the picture url.
        share(url, content, description, picture, null, title, bitPath, platform, gsChannelId, gsChannelName);
    }

    private String getDefaultBitmapPath() {
        // Decodes the DefaultSharePic resource and writes it as a full-quality PNG to a fixed
        // cache file, cacheDir + "/default_share_holder.png", rewriting that file on every call.
        Bitmap mbitmap = BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic);
        String path = mContext.getCacheDir().getPath() + File.separator + "default_share_holder" + ".png";
        try {
            OutputStream fos = new FileOutputStream(path);
            try {
                mbitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
        }
        // Returned even if writing failed, because any exception above is swallowed and the caller
        // then treats the path as a usable image.
        return path;
    }

    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String description, String picture, String title, String gsChannelId, String gsChannelName) {
        // Uses the no-poster date and an empty source, so a dialog created by this call has no
        // poster item.
        doShare(pointBehavior, id, url, content, description, picture, title, SHARE_DATE_NOPOSTER, "", false, gsChannelId, gsChannelName);
    }

    /**
     * @param description   描敘
     * @param date          为-1时隐藏生成海报按钮，其他情况显示
     */
    public void doShare(PointBehavior pointBehavior, String id, String url, String content, String description, String picture, String title, String date, String source, boolean isPrivatePoster, String gsChannelId, String gsChannelName) {
        mPointBehavior = pointBehavior;
        mId = id;
        String finalDate = date;
        // Date handling runs only when the dialog is first created. For example, "" becomes "未知"
        // and shows the poster item list, "-1" becomes "" and keeps the default items, and any
        // other date shows the poster items.
        if (mShareDialog == null) {
            mShareDialog = ShareDialogFragment.newInstance();
            if (TextUtils.isEmpty(date)) {
                finalDate = "未知";//给个标识，即不能为空
            }
            if (TextUtils.equals(finalDate, SHARE_DATE_NOPOSTER)) {
                finalDate = "";//不显示海报
            }
            if (!TextUtils.isEmpty(finalDate)) {
                mShareDialog.setItems(AppConfig.shareItemsWithPoster);
            }

        }
        // Returns while the dialog is already added, so a repeat tap neither shows it twice nor
        // swaps its listener for new arguments.
        if (mShareDialog.isAdded()) {
            return;
        }
        // Effectively-final copy for the listener. When the dialog already existed, finalDate is
        // still the raw date argument, because the normalization above was skipped.
        String posterDate = finalDate;

        // A new listener per call binds the current arguments. Items are matched on exact label
        // text, and an unmatched label does nothing.
        mShareDialog.setItemClickListener(new ShareDialogFragment.ShareDialogItemClickListener() {
            @Override
            public void onShareItemClick(String shareItem) {
                if (TextUtils.equals("新浪微博", shareItem)) {
                    // Each platform item re-enters the direct doShare overload with the matching
                    // ShareSDK platform name.
                    doShare(pointBehavior, id, url, content, description, picture, title, SinaWeibo.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, Wechat.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信朋友圈", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, WechatMoments.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("QQ", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, QQ.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("钉钉", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, Dingding.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("我要投诉", shareItem)) {
                    // The complaint page opens only when the dispatch service was injected;
                    // otherwise a generic error toast is shown.
                    if (dispatchNewsDetailService != null)
                        dispatchNewsDetailService.openComplain(id, title);
                    else
                        ToastUtils.show("未知错误");
                } else if (TextUtils.equals("生成海报", shareItem)) {
                    // The poster screen receives the share fields as route extras, with the date
                    // as normalized above.
                    ARouter.getInstance().build("/common_page/common_page_poster_activity")
                            .withString("id", id)
                            .withString("url", url)
                            .withString("content", content)
                            .withString("picture", picture)
                            .withString("title", title)
                            .withString("date", posterDate)
                            .withString("source", source)
                            .withString("gs_channel_id",gsChannelId)
                            .withString("gs_channel_name",gsChannelName)
                            .navigation();

                } else if (TextUtils.equals("复制链接", shareItem)) {
                    // A null or empty url ends the click with no copy, toast or report.
                    if (url == null || TextUtils.isEmpty(url)) {
                        return;
                    }
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("url", url));
                    ToastUtils.show("复制成功");


                    //上报复制链接事件
                    Map<String,Object> extras = new HashMap<>();
                    // The copy is reported with event code A0030 and target LINK, using mId as the
                    // object id.
                    extras.put("target_share","LINK");
                    GsManagerReportUtil.onEvent(new GsReportData()
                            .setEventCode("A0030")
                            .setEventName("复制链接")
                            .setPageType("新闻详情页")
                            .setEventChannelClassId(gsChannelId)
                            .setEventChannelClassName(gsChannelName)
                            .setSelfObjectId(mId)
                            .setEventObjectName(title)
                            .setEventLinkUrl(url)
                            .setEventObjectType("C01")
                            .setExtras(extras)
                            .setActionType(NewBlueReportActionType.SHARE)
                    );

                }
            }
        });
        mShareDialog.show(mFragmentManager, "mShareFragment");
    }

    /**
     * Same flow as the string-based dialog variant, but fields come from BottomData. On first
     * dialog creation the normalized date is written back into bottomData, so the caller's object
     * changes.
     */
    public void doShare(PointBehavior pointBehavior, BottomData bottomData,String gsChannelId,String gsChannelName) {
        mPointBehavior = pointBehavior;
        mId = bottomData.getId();
        if (mShareDialog == null) {
            mShareDialog = ShareDialogFragment.newInstance();
            if (TextUtils.isEmpty(bottomData.getDate())) {
                bottomData.setDate("未知");//给个标识，即不能为空
            }
            if (TextUtils.equals(bottomData.getDate(), SHARE_DATE_NOPOSTER)) {
                bottomData.setDate("");//不显示海报
            }
            if (!TextUtils.isEmpty(bottomData.getDate())) {
                mShareDialog.setItems(AppConfig.shareItemsWithPoster);
            }
        }
        if (mShareDialog.isAdded()) {
            return;
        }
        String finalDate = bottomData.getDate();
        mShareDialog.setItemClickListener(new ShareDialogFragment.ShareDialogItemClickListener() {
            @Override
            public void onShareItemClick(String shareItem) {
                if (TextUtils.equals("新浪微博", shareItem)) {
                    // Description is passed as null for every platform share from this variant.
                    doShare(pointBehavior, bottomData.getId(), bottomData.getShareUrl(), bottomData.getShareContent(), null, bottomData.getImgUrl(), bottomData.getTitle(), SinaWeibo.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信", shareItem)) {
                    doShare(pointBehavior, bottomData.getId(), bottomData.getShareUrl(), bottomData.getShareContent(), null, bottomData.getImgUrl(), bottomData.getTitle(), Wechat.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信朋友圈", shareItem)) {
                    doShare(pointBehavior, bottomData.getId(), bottomData.getShareUrl(), bottomData.getShareContent(), null, bottomData.getImgUrl(), bottomData.getTitle(), WechatMoments.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("QQ", shareItem)) {
                    doShare(pointBehavior, bottomData.getId(), bottomData.getShareUrl(), bottomData.getShareContent(), null, bottomData.getImgUrl(), bottomData.getTitle(), QQ.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("钉钉", shareItem)) {
                    doShare(pointBehavior, bottomData.getId(), bottomData.getShareUrl(), bottomData.getShareContent(), null, bottomData.getImgUrl(), bottomData.getTitle(), Dingding.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("我要投诉", shareItem)) {
                    if (dispatchNewsDetailService != null)
                        dispatchNewsDetailService.openComplain(bottomData.getId(), bottomData.getTitle());
                    else
                        ToastUtils.show("未知错误");
                } else if (TextUtils.equals("生成海报", shareItem)) {
                    // Unlike the string-based variant, the poster route here also carries
                    // status_id and view_base_num from bottomData.
                    ARouter.getInstance().build("/common_page/common_page_poster_activity")
                            .withString("id", bottomData.getId())
                            .withString("url", bottomData.getShareUrl())
                            .withString("content", bottomData.getShareContent())
                            .withString("picture", bottomData.getImgUrl())
                            .withString("title", bottomData.getTitle())
                            .withString("date", finalDate)
                            .withString("source", bottomData.getSource())
                            .withInt("status_id", bottomData.getStatusId())
                            .withInt("view_base_num", bottomData.getViewBaseNum())
                            .withString("gs_channel_id",gsChannelId)
                            .withString("gs_channel_name",gsChannelName)
                            .navigation();

                } else if (TextUtils.equals("复制链接", shareItem)) {
                    // Same rule as the other copy branch: a missing share url stops before the
                    // clipboard write and the A0030 report.
                    if (bottomData.getShareUrl() == null || TextUtils.isEmpty(bottomData.getShareUrl())) {
                        return;
                    }
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("url", bottomData.getShareUrl()));
                    ToastUtils.show("复制成功");


                    //上报复制链接事件
                    Map<String,Object> extras = new HashMap<>();
                    extras.put("target_share","LINK");
                    GsManagerReportUtil.onEvent(new GsReportData()
                            .setEventCode("A0030")
                            .setEventName("复制链接")
                            .setPageType("新闻详情页")
                            .setEventChannelClassId(gsChannelId)
                            .setEventChannelClassName(gsChannelName)
                            .setSelfObjectId(mId)
                            .setEventObjectName(bottomData.getTitle())
                            .setEventLinkUrl(bottomData.getShareUrl())
                            .setEventObjectType("C01")
                            .setExtras(extras)
                            .setActionType(NewBlueReportActionType.SHARE)
                    );

                }
            }
        });
        mShareDialog.show(mFragmentManager, "mShareFragment");
    }

    /**
     * Sets title, title url, url and text on the shared OnekeyShare, picks one image source,
     * attaches the result listener and opens the share UI.
     */
    private void share(String url, String content, String description, String picture, Bitmap bitmapPicture, String title, String bitmapPath, String platformName, String gsChannelId, String gsChannelName) {

        // Only the two WeChat platforms set this label; any other platform leaves the label from a
        // previous share.
        if (WechatMoments.NAME.equals(platformName)) {
            WXEntryplatfromName = "朋友圈";
        } else if (Wechat.NAME.equals(platformName)) {
            WXEntryplatfromName = "微信";
        }

        WXgsChannelId = gsChannelId;
        WXgsChannelName = gsChannelName;
        WXmId = mId;
        WXtitle = title;
        WXurl = url;
        // The OnekeyShare is created once and reused, so each call replaces its customize callback
        // and result listener.
        if (oks == null) {
            oks = new OnekeyShare();
        }
        oks.disableSSOWhenAuthorize();
        // Runs per platform when the share is sent and overrides the common parameters set further
        // down.
        oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
            /**
             * 微博特殊处理
             * */
            if (SinaWeibo.NAME.equals(platform.getName())) {

                // Weibo gets the title and url joined in the text, so title "News" and url "u"
                // give "News u", and the separate url field is emptied.
                String weiboTitle = title + " " + url;

                paramsToShare.setText(weiboTitle);
                paramsToShare.setUrl("");
                // Image data is set only in the default-image case, and it is decoded from the
                // DefaultSharePic resource rather than read from the file.
                if (!bitmapPath.isEmpty())
                    paramsToShare.setImageData(BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic));//微博 直传bitmap

                // 已授权时清除账号，重新授权
                if (platform.isAuthValid()) {
                    // An existing Weibo authorization is removed along with its cookies, so each
                    // Weibo share authorizes again.
                    platform.removeAccount(true);
                    ShareSDK.removeCookieOnAuthorize(true);
                }
            } else if (QZone.NAME.equals(platform.getName())
                    || QQ.NAME.equals(platform.getName())) {
                // QQ、QQ空间使用默认参数
            } else if (Dingding.NAME.equals(platform.getName())) {
                if (!bitmapPath.isEmpty()) {
                    // Dingding switches to share type 4 with the default picture only in the
                    // default-image case; with a real picture it keeps the common parameters.
                    paramsToShare.setShareType(4);
                    paramsToShare.setImageData(BitmapFactory.decodeResource(mContext.getResources(), DefaultSharePic));
                }
            } else if (WechatMoments.NAME.equals(platform.getName())) {
                //图文分享
                paramsToShare.setShareType(4);
            } else if (Wechat.NAME.equals(platform.getName())) {
                // Both WeChat platforms always use share type 4, whatever image source was chosen.
                paramsToShare.setShareType(4);
            }
        });

        // Non-silent mode and a fixed platform are set only for a non-empty name.
        if (!platformName.equals("")) {
            oks.setSilent(false);
            oks.setPlatform(platformName);
        }

        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setText(content);
        // Image priority is the file path first, then the Bitmap, then the picture url. The
        // doShare path never passes a Bitmap, so it uses either the default file or the url.
        if (!bitmapPath.isEmpty())
            oks.setImagePath(bitmapPath);
        else if (bitmapPicture != null)
            oks.setImageData(bitmapPicture);
        else
            oks.setImageUrl(picture);

        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Points are tracked with a 0L value only when both the service and a behavior
                // exist. The success report is sent either way.
                if (pointService != null && mPointBehavior != null)
                    pointService.trackBehavior(mPointBehavior, mId, 0L);

                sendShareReport(platform,gsChannelId,gsChannelName,title,url);

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // An error message containing "NotExist" produces a missing-app toast naming the
                // platform, with QQ and QZone both named QQ. Any other error shows the raw
                // message.
                if (throwable.getMessage() != null && throwable.getMessage().contains("NotExist")) {
                    String msgName = null;
                    if (SinaWeibo.NAME.equals(platform.getName())) {
                        msgName = "微博";
                    } else if (QZone.NAME.equals(platform.getName())) {
                        msgName = "QQ";
                    } else if (QQ.NAME.equals(platform.getName())) {
                        msgName = "QQ";
                    } else if (Dingding.NAME.equals(platform.getName())) {
                        msgName = "钉钉";
                    } else if (WechatMoments.NAME.equals(platform.getName())) {
                        msgName = "朋友圈";
                    } else if (Wechat.NAME.equals(platform.getName())) {
                        msgName = "微信";
                    }
                    ToastUtils.show("目前没有安装" + msgName + "，需要安装" + msgName + "才能使用");
                    //平台不存在的时候，这个地方会调用
                }else
                    ToastUtils.show("分享失败="+throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.show("分享已经取消");
            }
        });
        oks.show(mContext);

    }

    //小程序
    public void shareToMiniProgram(String title, String content, String cover, String url, String programId, String miniPath
    ) {
        // Reuses the same OnekeyShare as share(), so any state from an earlier share stays on it
        // unless set again here.
        if (oks == null) {
            oks = new OnekeyShare();
        }
        oks.setPlatform(Wechat.NAME);
        // Share type 11 together with the mini-program's original id and page path is set for the
        // fixed Wechat platform.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                paramsToShare.setShareType(11);
                // 小程序相关信息
                paramsToShare.setWxUserName(programId);//小程序原始Id
                paramsToShare.setWxPath(miniPath);//小程序页面路径
            }
        });

        oks.setTitle(title);
        oks.setText(content);//分享内容
        oks.setUrl(url);
        oks.setImageUrl(cover);
        oks.show(mContext);
    }

    /**
     * 上报分享成功事件
     */
    private void sendShareReport(Platform platform,String gsChannelId,String gsChannelName,String title,String url){
        //上报
        String gsAction = null;
        String gsTargetShare = "";
        // Maps the platform to a display label and a target code. For example, WechatMoments gives
        // "朋友圈" and "WX_PYQ", making the event name "分享到朋友圈成功". An unmatched platform leaves the
        // label null and the code empty.
        if (SinaWeibo.NAME.equals(platform.getName())) {
            gsAction = "微博";
            gsTargetShare = "WB";
        } else if (QZone.NAME.equals(platform.getName())) {
            gsAction = "QQ空间";
            gsTargetShare = "QQ_SPACE";
        } else if (QQ.NAME.equals(platform.getName())) {
            gsAction = "QQ";
            gsTargetShare = "QQ";
        } else if (Dingding.NAME.equals(platform.getName())) {
            gsAction = "钉钉";
            gsTargetShare = "DD";
        } else if (WechatMoments.NAME.equals(platform.getName())) {
            gsAction = "朋友圈";
            gsTargetShare = "WX_PYQ";
        } else if (Wechat.NAME.equals(platform.getName())) {
            gsAction = "微信";
            gsTargetShare = "WX";
        }

        //上报分享到其他平台成功事件
        Map<String,Object> extras = new HashMap<>();
        extras.put("target_share",gsTargetShare);
        // Success uses event code A0022 with the same page type, object type and action type as
        // the copy report, and adds the platform label as the action.
        GsManagerReportUtil.onEvent(new GsReportData()
                .setEventCode("A0022")
                .setEventName("分享到"+gsAction+"成功")
                .setPageType("新闻详情页")
                .setEventAction(gsAction)
                .setEventChannelClassId(gsChannelId)
                .setEventChannelClassName(gsChannelName)
                .setSelfObjectId(mId)
                .setEventObjectName(title)
                .setEventLinkUrl(url)
                .setEventObjectType("C01")
                .setExtras(extras)
                .setActionType(NewBlueReportActionType.SHARE)
        );
    }

    //---------------分享到桌面
    public void doShareOrAddDesktop(PointBehavior pointBehavior, String id, String url, String content, String description, String picture, String title, String gsChannelId, String gsChannelName, FragmentActivity thisActivity) {
        // Desktop variant: there is no date handling and no poster branch. The item list is the
        // app's share items plus one add-to-desktop entry.
        mPointBehavior = pointBehavior;
        mId = id;
        if (mShareDialog == null) {
            mShareDialog = ShareDialogFragment.newInstance();
            // Copies AppConfig.shareItems into an array one longer and puts the new label last;
            // with 6 items the array has 7 and the label sits at index 6. This list applies only
            // if this method is the one that creates the dialog.
            String[] items = new String[AppConfig.shareItems.length + 1];
            System.arraycopy(AppConfig.shareItems, 0, items, 0, AppConfig.shareItems.length);
            items[AppConfig.shareItems.length] = "添加至桌面";

            mShareDialog.setItems(items);
        }
        if (mShareDialog.isAdded()) {
            return;
        }

        mShareDialog.setItemClickListener(new ShareDialogFragment.ShareDialogItemClickListener() {
            @Override
            public void onShareItemClick(String shareItem) {
                if (TextUtils.equals("新浪微博", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, SinaWeibo.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, Wechat.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("微信朋友圈", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, WechatMoments.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("QQ", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, QQ.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("钉钉", shareItem)) {
                    doShare(pointBehavior, id, url, content, description, picture, title, Dingding.NAME, gsChannelId, gsChannelName);
                } else if (TextUtils.equals("我要投诉", shareItem)) {
                    if (dispatchNewsDetailService != null)
                        dispatchNewsDetailService.openComplain(id, title);
                    else
                        ToastUtils.show("未知错误");
                } else if (TextUtils.equals("复制链接", shareItem)) {
                    if (url == null || TextUtils.isEmpty(url)) {
                        return;
                    }
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("url", url));
                    ToastUtils.show("复制成功");


                    //上报复制链接事件
                    Map<String,Object> extras = new HashMap<>();
                    extras.put("target_share","LINK");
                    GsManagerReportUtil.onEvent(new GsReportData()
                            .setEventCode("A0030")
                            .setEventName("复制链接")
                            .setPageType("新闻详情页")
                            .setEventChannelClassId(gsChannelId)
                            .setEventChannelClassName(gsChannelName)
                            .setSelfObjectId(mId)
                            .setEventObjectName(title)
                            .setEventLinkUrl(url)
                            .setEventObjectType("C01")
                            .setExtras(extras)
                            .setActionType(NewBlueReportActionType.SHARE)
                    );

                } else if (TextUtils.equals("添加至桌面", shareItem)) {
                    // An empty url shows a toast instead of creating a shortcut. Otherwise the
                    // url, picture and title go to ShortcutUtil with the given activity.
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show("当前地址为空，无法生成桌面入口");
                        return;
                    }
                    ShortcutUtil.createShortcut(url, picture, title, thisActivity);
                }
            }
        });
        mShareDialog.show(mFragmentManager, "mShareFragment");

    }
}
