/*
 * Routes content clicks to app screens. dispatch takes a type, a sub-type and a DispatchBean. It
 * first sends a list-click analytics event, twice for search results, with the page-type index
 * from getReportType. It then picks an ARouter path from the type and sub-type, checks the bean's
 * ID where the target needs one, passes bean fields as extras, and finally saves a history item.
 * The other methods each open one screen (complaint, comments, web views, live room, short-video
 * pager) or start sharing. init must run first: it injects pointService through ARouter and stores
 * the Context that the WeChat mini-program launch uses.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.histroy.HistoryUtil;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Registered with ARouter under this path, so callers reach this implementation through ARouter
 * navigation rather than by constructing it.
 */
@Route(path = "/common_page/service/dispatch_page", name = "页面跳转")
public class DispatchCommonPageServiceImpl implements DispatchCommonPageService {

    /**
     * Assigned only in init and read only when creating the WeChat API for mini-program launches;
     * it stays null until init has run.
     */
    private Context context;
    /**
     * Filled by init through the companion injector, which navigates to the route named here;
     * dispatch checks it for null before tracking a service click.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    /**
     * A null bean only shows a toast and returns. Otherwise reporting, navigation and the history
     * save happen in that order. Any other type opens nothing but is still reported and saved to
     * history, and so are sub-types that no inner branch matches. Most content targets need
     * AppUtil.isValidId to accept the ID and show an error toast when it does not.
     */
    @Override
    public void dispatch(String type, String subType, DispatchBean bean) {
        // This early return is the only guard against a null bean; every later step dereferences
        // it.
        if (bean == null) {
            ToastUtils.show("数据错误");
            return;
        }

        // Analytics run unless the bean asks to skip them. For a search source (channel name equal
        // to the search label), the event index is 55 and the channel class name is blank. For any
        // other source the index comes from getReportType; for example, type video with sub-type 2
        // gives 5.
        if (bean == null ? false : (!bean.isSkipCurrentReport())) {
            //20002,新闻列表点击上报
            GsManagerReportUtil.onEvent(new GsReportData().setEventCode("20002").setEventName("新闻列表点击")
                    .setPageType("首页").setSelfObjectId(bean.getIDStr())
                    .setEventObjectName(bean.getTitle()).setEventObjectType("C01").setEventChannelClassId(bean.getChannelId())
                    .setEventChannelClassName(TextUtils.equals("搜索", bean.getChannelName()) ? "" :
                            bean.getChannelName())
                    .setActionType(TextUtils.equals("搜索", bean.getChannelName())
                            ? NewBlueReportActionType.SEARCH_RESULT : NewBlueReportActionType.VIEW)
                    .setEventSource(bean.getChannelName()).setExtras(bean.getExtraMap())
                    .setEventIndex(TextUtils.equals("搜索", bean.getChannelName()) ? 55 : getReportType(type, subType)));

            // A search-sourced click is reported twice. The first event has action SEARCH_RESULT,
            // page type 55 and an empty channel name. The second is a VIEW event with the page
            // type from getReportType.
            if (TextUtils.equals("搜索", bean.getChannelName())) {
                //搜索来源再上报一次浏览行为
                GsManagerReportUtil.onEvent(new GsReportData().setEventName("新闻列表点击").setEventCode("20002").setPageType("首页").setSelfObjectId
                        (bean.getIDStr())
                        .setEventObjectName(bean.getTitle()).setEventObjectType("C01").setEventChannelClassId(bean.getChannelId())
                        .setEventChannelClassName(TextUtils.equals("搜索", bean.getChannelName()) ? "" :
                                bean.getChannelName())
                        .setActionType(NewBlueReportActionType.VIEW)
                        .setEventSource(bean.getChannelName())
                        .setExtras(bean.getExtraMap())
                        .setEventIndex(getReportType(type, subType)));

                // Clearing the channel name on the caller's bean makes the gs_channel_name extra
                // sent by the navigation below empty for search clicks. The change stays on the
                // bean after dispatch returns.
                bean.setChannelName("");
            }
        }


        //跳转新闻详情
        if (TextUtils.equals(type, "news")) {
            // The news check is a separate if, outside the else-if chain below. For type news that
            // chain matches no branch, so only this one screen opens.
            if (AppUtil.isValidId(bean.getID())) {
                ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                        .withString("id", bean.getIDStr())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .navigation();
            } else {
                // Unlike the other ID errors, this toast appends the whole bean serialized to JSON
                // with Gson.
                ToastUtils.show("ID值错误" + new Gson().toJson(bean));
            }

        }

        //跳转消息
        if (TextUtils.equals(type, "message")) {
            // Message routing checks no ID; the sub-type is forwarded as the message screen's type
            // extra.
            ARouter.getInstance().build("/common_page/message_activity")
                    .withString("type", subType)
                    .navigation();
        } else if (TextUtils.equals(type, "community")) {
            //社区动态  跳转到动态详情页
            if (AppUtil.isValidId(bean.getID())) {
                // The community detail takes the ID as an int, while news, album and most other
                // targets take the string form from getIDStr.
                ARouter.getInstance().build("/community/dynamic_detail_activity")
                        .withInt("id", bean.getID())
                        .navigation();
            } else {
                ToastUtils.show("ID值错误");
            }
        } else if (TextUtils.equals(type, "video")) {
            // One ID check covers both video targets below, so an invalid ID shows the toast
            // whatever the sub-type.
            if (AppUtil.isValidId(bean.getID())) {
                //短视频链接
                if (TextUtils.equals(subType, "2")) {
                    // Sub-type 2 opens the short-video detail with the ID as primary_id. Every
                    // other video sub-type opens the same news detail route that type news uses.
                    ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                            .withInt("primary_id", bean.getID())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/common_page/common_page_news_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                }

            } else {
                ToastUtils.show("ID值错误");
            }
        } else if (TextUtils.equals(type, "album")) {  //图集
            if (AppUtil.isValidId(bean.getID())) {
                // Albums open their own detail route with the string ID and both channel extras;
                // getReportType maps this type to 8.
                ARouter.getInstance().build("/common_page/common_page_album_two_activity")
                        .withString("id", bean.getIDStr())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .navigation();
            } else {
                ToastUtils.show("ID值错误");
            }
        } else if (TextUtils.equals(type, "broadcast")) {  //直播
            if (AppUtil.isValidId(bean.getID())) {
                // Sub-type 2 opens the short-video live page. Sub-types 1 and 3 open the live room
                // and forward the sub-type as its type. Any other sub-type with a valid ID opens
                // nothing and shows no toast.
                if (TextUtils.equals(subType, "2")) {     // 抖音直播
                    ARouter.getInstance().build("/common_page/common_page_dou_short_video_live_streaming_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                } else if (TextUtils.equals(subType, "1")
                        || TextUtils.equals(subType, "3")) {
                    ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("type", subType)
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("gs_channel_name", bean.getChannelName())
                            .navigation();
                }

            } else {
                ToastUtils.show("ID值错误");
            }
        } else if (TextUtils.equals(type, "outer_link")) {
            // Outer links and newspapers open the shared web view. send_to_desktop is true only
            // when the bean's flag is the string 1. gs_report_state is true only when the bean's
            // page type equals the service label, which the service branch below sends as
            // gs_page_type.
            if (TextUtils.equals(subType, "outer_link")
                    || TextUtils.equals(subType, "newspaper")) {
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", bean.getIDStr())
                        .withString("url", bean.getURL())
                        .withString("type", subType)
                        .withString("title", bean.getTitle())
                        .withString("picture", bean.getPic())
                        .withString("share_url", bean.getShareURL())
                        .withBoolean("send_to_desktop", TextUtils.equals(bean.getSendDesktop(), "1"))
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("gs_report_state", TextUtils.equals(bean.getGsPageType(), "服务"))
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            } else if (TextUtils.equals(subType, "matrix")) {
                //微传播
                if (AppUtil.isValidId(bean.getID())) {
                    // The matrix detail gets the fixed type MATRIX rather than the sub-type, and
                    // no channel extras.
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("type", "MATRIX")
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "topic")) {
                //专题
                if (AppUtil.isValidId(bean.getID())) {
                    // The topic list receives the outer type string, not the sub-type;
                    // openNewsList targets the same route with fewer extras.
                    ARouter.getInstance().build("/news_two/news_list_activity")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .withString("gs_channel_name", bean.getChannelName())
                            .withString("gs_channel_id", bean.getChannelId())
                            .withString("type", type)
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "multi_model_topic")) {
                //融媒专题
                if (AppUtil.isValidId(bean.getID())) {
                    // The multi-model topic opens a subject intro page with share and channel
                    // extras but no type.
                    ARouter.getInstance().build("/news/subject_intro_detail_activity")
                            .withString("id", bean.getIDStr())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .withString("gs_channel_name", bean.getChannelName())
                            .withString("gs_channel_id", bean.getChannelId())
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "tv")) {
                //电视
                ARouter.getInstance().build("/tv/tv_activity").navigation();
            } else if (TextUtils.equals(subType, "radio")) {
                //广播
                ARouter.getInstance().build("/tv/tv_broadcast_activity").navigation();
            } else if (TextUtils.equals(subType, "auth_link")
                    || TextUtils.equals(subType, "activity")) {
                //认证链接
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", bean.getURL())
                        .withString("title", bean.getTitle())
                        .withString("type", type)
                        .withString("picture", bean.getPic())
                        .withString("share_url", bean.getShareURL())
                        .withBoolean("send_to_desktop", TextUtils.equals(bean.getSendDesktop(), "1"))
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport())
                        .navigation();
            } else if (TextUtils.equals(subType, "m_level")) {
                // M层级
                ARouter.getInstance().build("/news_two/news_navigation_activity")
                        .withInt("id", bean.getID())
                        .withString("title", bean.getTitle())
                        .navigation();
            } else if (TextUtils.equals(subType, "multi_layer_3")) {
                //专刊
                ARouter.getInstance().build("/tv/tv_broadcast_paper_activity")
                        .withInt("id", bean.getID())
                        .withString("title", bean.getTitle())
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .navigation();
            } else if (TextUtils.equals(subType, "vod_list")) {
                // 视频列表
                if (AppUtil.isValidId(bean.getID())) {
                    // The video list takes the ID as an int and no channel extras.
                    ARouter.getInstance().build("/news_two/vod_list_activity")
                            .withInt("id", bean.getID())
                            .withString("title", bean.getTitle())
                            .withString("picture", bean.getPic())
                            .withString("share_url", bean.getShareURL())
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }

            } else if (TextUtils.equals(subType, "morning_news")) {
                // 早报
                if (AppUtil.isValidId(bean.getID())) {
                    // The morning news page gets only the string ID, although getReportType still
                    // maps this sub-type to 1.
                    ARouter.getInstance().build("/common_page/common_page_early_broadcast_activity")
                            .withString("id", bean.getIDStr())
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "tip-off")
                    || TextUtils.equals(subType, "baoliao")) {        //引导到爆料
                // Both tip-off spellings open the report list with only the title.
                ARouter.getInstance().build("/report/report_list_activity").withString("title",bean.getTitle()).navigation();
            } else if (TextUtils.equals(subType, "map")) {
                // 地图
                ARouter.getInstance().build("/news_two/news_micromatrix_map_activity")
                        .withString("name", bean.getTitle())
                        .withInt("id", bean.getID()).navigation();
            } else if (TextUtils.equals(subType, "scan")) {
                // 扫一扫
                ARouter.getInstance().build("/common_page/my_scan_activity")
                        .withString("name", bean.getTitle())
                        .withInt("id", bean.getID()).navigation();
            } else if (TextUtils.equals(subType, "leader")) {    //领导专栏
                // The int ID is validated, but the extra is Integer.parseInt of the string form,
                // so getIDStr must hold a decimal integer or NumberFormatException is thrown.
                if (AppUtil.isValidId(bean.getID())) {
                    ARouter.getInstance().build("/news/subject_news_list_activity")
                            .withString("title", bean.getTitle())
                            .withInt("id", Integer.parseInt(bean.getIDStr()))
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "weather")) {  //天气预报
                // The weather URL is a fixed query string with this area appended. No bean field
                // is used here.
                String area = "龙泉";
                if (!TextUtils.isEmpty(area)) {
                    String url = "http://h5.portal.example/h5/weather/#/?area=" + area;
                    // Only the URL and a visible toolbar are passed, with no id, title or channel
                    // extras.
                    ARouter.getInstance().build("/common_page/common_page_webview_activity")
                            .withString("url", url)
                            .withBoolean("toolbar_status", true)
                            .navigation();
                } else {
                    ToastUtils.show("地区参数为空");
                }
            } else if (TextUtils.equals(subType, "matrix_list")) {     //微传播列表
                if (AppUtil.isValidId(bean.getID())) {
                    // Along with the int ID, the matrix list receives the bean's list position and
                    // its raw extra string as data.
                    ARouter.getInstance().build("/news_two/ping_hu_matrix_list_activity")
                            .withInt("id", bean.getID())
                            .withInt("position", bean.getPosition())
                            .withString("title", bean.getTitle())
                            .withString("type", type)
                            .withString("data", bean.getExtra())
                            .navigation();
                } else {
                    ToastUtils.show("ID值错误");
                }
            } else if (TextUtils.equals(subType, "alipay")) {    //支付宝链接
                // The bean's Android function name is parsed as a URI and opened with a VIEW
                // intent. If starting it throws, the catch shows a dialog saying Alipay is not
                // installed.
                try {
                    ArmsUtils.startActivity(new Intent("android.intent.action.VIEW", Uri
                            .parse(bean.getAndroidFuncName())));
                } catch (Exception e) {
                    if (subType.contains("alipay")) {
                        // The dialog is built on the activity that AppManager reports as topmost,
                        // since this service holds no activity of its own.
                        new QMUIDialog.MessageDialogBuilder(AppManager.getAppManager().getTopActivity())
                                .setTitle("")
                                .setMessage("您还未安装支付宝")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        // The single confirm action only closes the dialog.
                                        dialog.dismiss();
                                    }
                                }).create(R.style.QMUI_Dialog).show();
                    } else {
                        ToastUtils.show("该链接无法响应");
                    }
                    e.printStackTrace();
                }
            } else if (TextUtils.equals(subType, "wechat_mp")) {
                // 微信小程序

                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareUtils.getWxAppid());
                // The mini-program launch uses the context saved by init and the app ID from
                // ShareUtils. userName carries the bean's origin ID.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = bean.getOriginId();

                // path is set only when the bean's path is non-empty; otherwise the request keeps
                // its default path.
                if (!TextUtils.isEmpty(bean.getPath()))
                    req.path = bean.getPath();
                // The release build of the mini-program is always requested.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                // sendReq hands the request to WeChat, and its result is not checked here.
                iwxapi.sendReq(req);


            }


        }
        //服务
        else if(TextUtils.equals(type, "service"))
        {
            // A service click is tracked as a point behavior with the string ID and 0L before any
            // navigation, and only when the injected service exists.
            if(pointService != null) {
                pointService.trackBehavior(PointBehavior.ServiceClick, bean.getIDStr(), 0L);
            }

            // Service links send gs_page_type as the service label and pass the outer type,
            // service, as type. The outer_link web view above passes the sub-type instead.
            if(TextUtils.equals(subType, "auth_link"))
            {
                // Unlike the outer_link auth_link case, no share_url is passed here.
                ARouter.getInstance().build("/common_page/common_page_ask_policy_activity")
                        .withString("url", bean.getURL())
                        .withString("title", bean.getTitle())
                        .withString("type", type)
                        .withString("picture", bean.getPic())
                        .withBoolean("send_to_desktop", TextUtils.equals(bean.getSendDesktop(), "1"))
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withString("gs_page_type","服务")
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport()) //跳转的页面是否只上报新蓝数据
                        .navigation();
            }else if(TextUtils.equals(subType, "outer_link"))
            {
                // This web view gets no gs_report_state extra. The page type is conveyed through
                // gs_page_type instead.
                ARouter.getInstance().build("/common_page/common_page_webview_activity")
                        .withString("id", bean.getIDStr())
                        .withString("url", bean.getURL())
                        .withString("type", type)
                        .withString("title", bean.getTitle())
                        .withString("picture", bean.getPic())
                        .withBoolean("send_to_desktop", TextUtils.equals(bean.getSendDesktop(), "1"))
                        .withString("gs_channel_id", bean.getChannelId())
                        .withString("gs_channel_name", bean.getChannelName())
                        .withString("gs_page_type","服务")
                        .withBoolean("only_newblue_report_state", bean.isNextPageOnlyNewBlueReport()) //跳转的页面是否只上报新蓝数据
                        .navigation();
            }else if (TextUtils.equals(subType, "alipay")) {    //支付宝链接
                // The Alipay and mini-program handling here repeats the outer_link branch: same
                // intent, same dialog, same request fields.
                try {
                    ArmsUtils.startActivity(new Intent("android.intent.action.VIEW", Uri
                            .parse(bean.getAndroidFuncName())));
                } catch (Exception e) {
                    if (subType.contains("alipay")) {
                        new QMUIDialog.MessageDialogBuilder(AppManager.getAppManager().getTopActivity())
                                .setTitle("")
                                .setMessage("您还未安装支付宝")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                }).create(R.style.QMUI_Dialog).show();
                    } else {
                        ToastUtils.show("该链接无法响应");
                    }
                    e.printStackTrace();
                }
            } else if (TextUtils.equals(subType, "wechat_mp")) {
                // 微信小程序

                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareUtils.getWxAppid());
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = bean.getOriginId();

                if (!TextUtils.isEmpty(bean.getPath()))
                    req.path = bean.getPath();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);


            }else if(TextUtils.equals(subType, "baoliao"))        //引导到爆料
            {
                // For service, only the baoliao spelling is handled; tip-off opens nothing here.
                ARouter.getInstance().build("/report/report_list_activity").withString("title",bean.getTitle()).navigation();
            }
        }


        //添加历史纪录
        HistoryUtil.HistoryItem item = new HistoryUtil.HistoryItem();
        // History is saved for every non-null bean, including when an ID check failed or no branch
        // matched. The item copies the title, string ID, type, picture, sub-type as link type, URL
        // and share URL.
        item.title = bean.getTitle();
        item.id = bean.getIDStr();
        item.type = type;
        item.pic = bean.getPic();
        item.linkType = subType;
        item.url = bean.getURL();
        item.shareUrl = bean.getShareURL();
        HistoryUtil.saveHistory(item);
    }


    /**
     * 获取页面跳转需要上报的页面类型, 0为默认值
     *
     * @param type    跳转类型
     * @param subType 跳转子类型
     */
    private int getReportType(String type, String subType) {

        // The result feeds the event index in dispatch, except for search sources, which use 55.
        // For example, outer_link with radio returns 4 and with topic returns 153. Sub-types
        // absent from the lists, such as matrix or scan, fall through to 0.
        if (TextUtils.equals(type, "news")) {
            return 1;
        } else if (TextUtils.equals(type, "video")) {
            // Video sub-type 2 (short video) maps to 5, the same value as broadcasts; every other
            // video sub-type maps to 1, like news.
            if (TextUtils.equals(subType, "2")) {
                return 5;
            } else {
                return 1;
            }
        } else if (TextUtils.equals(type, "album")) {
            return 8;
        } else if (TextUtils.equals(type, "broadcast")) {
            // Every broadcast sub-type maps to 5, whichever screen dispatch opens for it.
            return 5;
        } else if (TextUtils.equals(type, "outer_link")) {
            if (TextUtils.equals(subType, "outer_link")
                    || TextUtils.equals(subType, "newspaper")
                    || TextUtils.equals(subType, "morning_news")
                    || TextUtils.equals(subType, "weather")) {
                return 1;
            } else if (TextUtils.equals(subType, "topic")
                    || TextUtils.equals(subType, "multi_model_topic")) {
                return 153;
            } else if (TextUtils.equals(subType, "tv")) {
                return 5;
            } else if (TextUtils.equals(subType, "radio")) {
                return 4;
            } else if (TextUtils.equals(subType, "auth_link")
                    || TextUtils.equals(subType, "activity")) {
                return 1;
            } else if (TextUtils.equals(subType, "vod_list")) {
                return 2;
            }
        }else if(TextUtils.equals(type, "service")){
            // Service reports 1 only for auth_link and outer_link; alipay, wechat_mp and baoliao
            // give 0.
            if(TextUtils.equals(subType, "auth_link")
                    || TextUtils.equals(subType, "outer_link"))
                return 1;
        }
        // Reached for message, community, unknown types and any unlisted sub-type.
        return 0;

    }


    /**
     * 打开投诉
     *
     * @param id    后台服务器id
     * @param title 标题
     */
    @Override
    public void openComplain(String id, String title) {
        // An empty or null id shows the unsupported-complaint toast. A non-empty id must be a
        // decimal integer, or Integer.parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(id)) {
            ARouter.getInstance().build("/common_page/complain_activity")
                    .withInt("id", Integer.parseInt(id))
                    .withString("title",title)
                    .navigation();
        } else {
            ToastUtils.show("当前文章不支持投诉");
        }

    }

    /**
     * 打开抖音短视频详情
     *
     * @param itemsJson 列表数据的json
     * @param position  点击的位置
     */
    @Override
    public void openDouShortVideo(String itemsJson, int page, int position, String id, String type) {
        // The JSON must be an array of item beans, and position must index into it or list.get
        // throws IndexOutOfBoundsException. The clicked item supplies the event's object and
        // channel fields; the event index is fixed at 3 and type is sent as the subject.
        List<NewsListEntity.BlockBean.ItemsBean> list = new Gson().fromJson(itemsJson, new TypeToken<List<NewsListEntity.BlockBean.ItemsBean>>() {}.getType());
        //20002,新闻列表点击上报
        GsManagerReportUtil.onEvent(new GsReportData().setEventCode("20002").setEventName("新闻列表点击").setPageType("首页")
                .setSelfObjectId(list.get(position).getId())
                .setEventObjectName(list.get(position).getTitle()).setEventObjectType("C01")
                .setEventChannelClassId(list.get(position).getGsChannelId())
                .setEventChannelClassName(list.get(position).getGsChannelName())
                .setActionType(NewBlueReportActionType.VIEW).setEventIndex(3)
                .setEventSource(list.get(position).getGsChannelName())
                .setEventSubject(type));

        // The full item JSON is handed over through a static field on the detail activity, set
        // before navigating. The route itself carries only page, position, id and type.
        DouShortVideoDeatilActivity.pendingItemsJson = itemsJson;
        ARouter.getInstance().build("/common_page/common_page_dou_short_video_detail_activity")
                .withInt("page", page)
                .withInt("position", position)
                .withString("id", id)
                .withString("type", type)
                .navigation();
    }

    /**
     * 分享
     *
     * @param pointType 积分行为
     * @param id        后台ID
     * @param context   上下文
     */
    @Override
    public void share(PointBehavior pointType, String id, Context context, FragmentManager fragmentManager, String title, String desc, String url, String shareUrl, String logo) {
        // The two trailing share arguments (channel id and name) are always empty strings here.
        new ShareUtils(context, fragmentManager)
                .doShare(pointType, id, TextUtils.isEmpty(shareUrl) ? url : shareUrl, desc, desc, logo, title, "", "");
    }


    /**
     * 打开评论
     *
     * @param id 后台ID
     */
    @Override
    public void openComment(String id) {
        // id must parse as an int; Integer.parseInt throws NumberFormatException on null or
        // non-numeric input.
        ARouter.getInstance().build("/common_page/common_page_comment_activity")
                .withInt("id", Integer.parseInt(id)).navigation();
    }

    @Override
    public void openNewsList(String id, String title, String picture) {
        // Opens the same route as dispatch's topic sub-type, without share, channel or type
        // extras.
        ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("title", title)
                .withString("id", id)
                .withString("picture", picture)
                .navigation();
    }

    @Override
    public void openWebview(int id, String url) {
        // Delegates with an empty type, so the web view receives a blank type and gs_report_state
        // true.
        openWebviewWithType(id, url, "");
    }

    public void openWebviewWithType(int id, String url, String type) {
        // The int id is sent as its decimal string, matching the string id extras that dispatch
        // uses for this route; gs_report_state is true on every call.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("type", type)
                .withBoolean("gs_report_state",true)
                .navigation();
    }

    /**
     * 跳转到自带UserAgent的WebView
     */
    @Override
    public void openWebviewWithUserAgent(int id, String url, String userAgent, String source) {
        // Adds a custom user agent and source for the web view, but no type or gs_report_state
        // extras, unlike openWebviewWithType.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }

    @Override
    public void openWebviewWithTitle(int id, String url, String title, String userAgent, String source) {
        // Same extras as openWebviewWithUserAgent plus a title.
        ARouter.getInstance().build("/common_page/common_page_webview_activity")
                .withString("id", Integer.toString(id))
                .withString("url", url)
                .withString("title", title)
                .withString("userAgent", userAgent)
                .withString("source", source)
                .navigation();
    }


    /**
     * 打开直播间
     *
     * @param id 直播间ID
     */
    @Override
    public void openLiveRoom(String id) {
        // Only the id is passed. dispatch's broadcast path also sends the sub-type and channel
        // extras to this route.
        ARouter.getInstance().build("/common_page/common_page_live_room_detail_activity")
                .withString("id", id).navigation();
    }


    @Override
    public void init(Context context) {
        // Injection runs before the context is stored; together they prepare pointService and the
        // WeChat context, so dispatch for service or wechat_mp depends on init having run.
        ARouter.getInstance().inject(this);
        this.context = context;
    }
}
