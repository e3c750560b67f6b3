/*
 * Fills the route table with every destination of the "common_page" group: activities, fragments
 * and three provider services. Each entry is built by RouteMeta.build from a route type, a
 * destination class, the stored path, the group name, a map from accepted extra keys to type codes
 * (or null when none are declared), a priority and an extra-flags value. Lookups go through the
 * map key passed to put, which for a few entries differs in case from the stored path. Entries are
 * independent of one another, and a repeated key would replace the earlier entry because Map.put
 * overwrites.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.component.commonpage.mvp.albumtwo.AlbumTwoActivity;
import com.fenmevik.component.commonpage.mvp.collection.NewsMediaServiceImpl;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentListActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.earlybroadcast.EarlyBroadcastActivity;
import com.fenmevik.component.commonpage.mvp.emptypage.EmptyFragment;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailTwoActivity;
import com.fenmevik.component.commonpage.mvp.globalaudioservice.view.FloatMp3DetailActivity;
import com.fenmevik.component.commonpage.mvp.imagelive.FusionImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.live_shop.LiveShopActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomFragment;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomIntroFragment;
import com.fenmevik.component.commonpage.mvp.mall.completeorder.CompleteOrderActivity;
import com.fenmevik.component.commonpage.mvp.mall.detail.GoodsDetailActivity;
import com.fenmevik.component.commonpage.mvp.mall.home.MallIndexActivity;
import com.fenmevik.component.commonpage.mvp.mall.home.MallIndexFragment;
import com.fenmevik.component.commonpage.mvp.mall.list.GoodsListFragment;
import com.fenmevik.component.commonpage.mvp.mall.order.OrderListActivity;
import com.fenmevik.component.commonpage.mvp.mall.order.OrderListFragment;
import com.fenmevik.component.commonpage.mvp.mall.orderdetail.OrderDetailActivity;
import com.fenmevik.component.commonpage.mvp.mall.placeorder.PlaceAnOrderActivity;
import com.fenmevik.component.commonpage.mvp.mall.service.MallDialogServiceImpl;
import com.fenmevik.component.commonpage.mvp.message.InteractMessageFragment;
import com.fenmevik.component.commonpage.mvp.message.MessageActivity;
import com.fenmevik.component.commonpage.mvp.message.SystemMessageFragment;
import com.fenmevik.component.commonpage.mvp.newschanneldialog.ChannelDialogFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.PostersActivity;
import com.fenmevik.component.commonpage.mvp.order.NewGoodsAddressActivity;
import com.fenmevik.component.commonpage.mvp.order.NewOperateAddressActivity;
import com.fenmevik.component.commonpage.mvp.redpacketwar.RedPacketWarsDetailActivity;
import com.fenmevik.component.commonpage.mvp.shopping.StepLinkWebFragment;
import com.fenmevik.component.commonpage.mvp.tel.TelDialogFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityActivity;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewFragment;
import com.fenmevik.component.commonpage.mvp.webview.DuiBaFragment;
import com.fenmevik.component.commonpage.mvp.webview.WenmingActivity;
import com.fenmevik.component.commonpage.scan.ScanActivity;
import com.fenmevik.component.commonpage.service.DispatchCommonPageServiceImpl;

import java.util.Map;

/**
 * Holds no state of its own. Everything it produces goes into the atlas map it is handed.
 */
public class ARouter$$Group$$common_page implements IRouteGroup {
  /**
   * Writes only, never reads or clears the map, so entries already present under other keys
   * survive. A second call replaces each entry here with a new object of the same content.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the stored path is all lower case, so a lookup must use the
    // key exactly as written. The key names an address list, but the destination is
    // NewGoodsAddressActivity. It declares a single extra, "type".
    atlas.put("/common_page/NewMyAddressListActivity", RouteMeta.build(RouteType.ACTIVITY, NewGoodsAddressActivity.class, "/common_page/newmyaddresslistactivity", "common_page", new java.util.HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Same case split as the entry above: the key keeps "NewOperateAddressActivity" capitalised
    // while the stored path is lower case. The only declared extra is "data".
    atlas.put("/common_page/NewOperateAddressActivity", RouteMeta.build(RouteType.ACTIVITY, NewOperateAddressActivity.class, "/common_page/newoperateaddressactivity", "common_page", new java.util.HashMap<String, Integer>() {{put("data", 8); }}, -1, Integer.MIN_VALUE));
    // Each parameter map is an anonymous HashMap subclass filled in an instance initializer.
    // Because loadInto is an instance method, every such map also holds a reference to this group
    // object.
    atlas.put("/common_page/activity_red_packet_wars", RouteMeta.build(RouteType.ACTIVITY, RedPacketWarsDetailActivity.class, "/common_page/activity_red_packet_wars", "common_page", new java.util.HashMap<String, Integer>() {{put("id", 8); put("key_str1", 8); }}, -1, Integer.MIN_VALUE));
    // Fragment routes in this group pass null for the parameter map, so no typed extras are
    // declared for them here.
    atlas.put("/common_page/common_duiba_fragment", RouteMeta.build(RouteType.FRAGMENT, DuiBaFragment.class, "/common_page/common_duiba_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Every entry in this group passes -1 as priority and Integer.MIN_VALUE as the extra-flags
    // value, the same pair the app group uses. Here the three channel-related keys share one type
    // code.
    atlas.put("/common_page/common_page_album_two_activity", RouteMeta.build(RouteType.ACTIVITY, AlbumTwoActivity.class, "/common_page/common_page_album_two_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_channel_id", 8); put("gs_channel_name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares twelve extras using three distinct type codes. Keys such as "gs_report_state",
    // "send_to_desktop" and "only_newblue_report_state" share code 0, "web_head_mode" alone has
    // code 3, and the rest use 8.
    atlas.put("/common_page/common_page_ask_policy_activity", RouteMeta.build(RouteType.ACTIVITY, AskPolityActivity.class, "/common_page/common_page_ask_policy_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_page_type", 8); put("gs_report_state", 0); put("share_url", 8); put("gs_channel_id", 8); put("web_head_mode", 3); put("gs_channel_name", 8); put("id", 8); put("title", 8); put("send_to_desktop", 0); put("url", 8); put("picture", 8); put("only_newblue_report_state", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_ask_policy_fragment", RouteMeta.build(RouteType.FRAGMENT, AskPolityFragment.class, "/common_page/common_page_ask_policy_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_channel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, ChannelDialogFragment.class, "/common_page/common_page_channel_dialog_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Declares "id" with code 3, while routes such as the news detail and live room ones declare
    // "id" with code 8. A caller reusing one set of extras across routes has to match the code of
    // the route it targets.
    atlas.put("/common_page/common_page_comment_activity", RouteMeta.build(RouteType.ACTIVITY, CommentListActivity.class, "/common_page/common_page_comment_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommentFragment.class, "/common_page/common_page_comment_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_commit_comment_fragment", RouteMeta.build(RouteType.FRAGMENT, CommitCommentFragment.class, "/common_page/common_page_commit_comment_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_dou_comment_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, DouCommentDialogFragment.class, "/common_page/common_page_dou_comment_dialog_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Mixes codes within one route: "primary_id", "page" and "position" use 3, while "id" and
    // "type" use 8.
    atlas.put("/common_page/common_page_dou_short_video_detail_activity", RouteMeta.build(RouteType.ACTIVITY, DouShortVideoDeatilActivity.class, "/common_page/common_page_dou_short_video_detail_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("primary_id", 3); put("page", 3); put("position", 3); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // The key describes a short-video live-streaming detail page, but the registered destination
    // is LiveShopActivity. Its extras are the same three channel keys as the album route.
    atlas.put("/common_page/common_page_dou_short_video_live_streaming_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LiveShopActivity.class, "/common_page/common_page_dou_short_video_live_streaming_detail_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_channel_id", 8); put("gs_channel_name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_early_broadcast_activity", RouteMeta.build(RouteType.ACTIVITY, EarlyBroadcastActivity.class, "/common_page/common_page_early_broadcast_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("date", 8); put("category_id", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_image_live_fragment", RouteMeta.build(RouteType.FRAGMENT, FusionImageLiveFragment.class, "/common_page/common_page_image_live_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Declares the same three channel keys as the album and live shop routes, plus "type", all
    // with code 8.
    atlas.put("/common_page/common_page_live_room_detail_activity", RouteMeta.build(RouteType.ACTIVITY, LiveRoomActivity.class, "/common_page/common_page_live_room_detail_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_channel_id", 8); put("gs_channel_name", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_live_room_detail_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomFragment.class, "/common_page/common_page_live_room_detail_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Here "type" uses code 3, whereas the message and webview activities declare "type" with code
    // 8.
    atlas.put("/common_page/common_page_mp3_activity", RouteMeta.build(RouteType.ACTIVITY, FloatMp3DetailActivity.class, "/common_page/common_page_mp3_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("title", 8); put("type", 3); put("url", 8); put("picture", 8); }}, -1, Integer.MIN_VALUE));
    // "gs_page_type" joins the three channel keys here, all with the same code.
    atlas.put("/common_page/common_page_news_detail_activity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/common_page/common_page_news_detail_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_page_type", 8); put("gs_channel_id", 8); put("gs_channel_name", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Declares eleven extras. Only "status_id" and "view_base_num" use code 3; the other nine use
    // 8.
    atlas.put("/common_page/common_page_poster_activity", RouteMeta.build(RouteType.ACTIVITY, PostersActivity.class, "/common_page/common_page_poster_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("date", 8); put("status_id", 3); put("gs_channel_id", 8); put("gs_channel_name", 8); put("source", 8); put("id", 8); put("title", 8); put("view_base_num", 3); put("picture", 8); put("content", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/common_page_step_link_web_fragment", RouteMeta.build(RouteType.FRAGMENT, StepLinkWebFragment.class, "/common_page/common_page_step_link_web_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // The largest declaration in the group, with seventeen extras. Five keys
    // ("only_newblue_report_state", "gs_report_state", "toolbar_status", "send_to_desktop",
    // "unhide") use code 0 and the other twelve use 8. HashMap iteration order means these keys
    // are not kept in the order written.
    atlas.put("/common_page/common_page_webview_activity", RouteMeta.build(RouteType.ACTIVITY, CommonWebViewActivity.class, "/common_page/common_page_webview_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("gs_channel_id", 8); put("userAgent", 8); put("gs_channel_name", 8); put("source", 8); put("title", 8); put("type", 8); put("url", 8); put("content", 8); put("picture", 8); put("only_newblue_report_state", 0); put("gs_page_type", 8); put("gs_report_state", 0); put("share_url", 8); put("toolbar_status", 0); put("id", 8); put("send_to_desktop", 0); put("unhide", 0); }}, -1, Integer.MIN_VALUE));
    // The fragment counterpart of the webview activity declares no extras of its own.
    atlas.put("/common_page/common_page_webview_fragment", RouteMeta.build(RouteType.FRAGMENT, CommonWebViewFragment.class, "/common_page/common_page_webview_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Uses code 3 for "id" and 8 for "title".
    atlas.put("/common_page/complain_activity", RouteMeta.build(RouteType.ACTIVITY, ComplainActivity.class, "/common_page/complain_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("id", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/complete_order_activity", RouteMeta.build(RouteType.ACTIVITY, CompleteOrderActivity.class, "/common_page/complete_order_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("ticket_code", 8); put("remark", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/empty_fragment", RouteMeta.build(RouteType.FRAGMENT, EmptyFragment.class, "/common_page/empty_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Although the path text ends in "fragment", the route type is ACTIVITY and the destination is
    // GoodsDetailActivity, so this key resolves to an activity. It is the only entry here whose
    // type disagrees with the suffix of its path.
    atlas.put("/common_page/goods_detail_fragment", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/common_page/goods_detail_fragment", "common_page", new java.util.HashMap<String, Integer>() {{put("classify_id", 3); put("name", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/interact_message_fragment", RouteMeta.build(RouteType.FRAGMENT, InteractMessageFragment.class, "/common_page/interact_message_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/live_room_intro_fragment", RouteMeta.build(RouteType.FRAGMENT, LiveRoomIntroFragment.class, "/common_page/live_room_intro_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/mall_goods_list_fragment", RouteMeta.build(RouteType.FRAGMENT, GoodsListFragment.class, "/common_page/mall_goods_list_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // The mall index activity and fragment are separate routes with separate keys. Neither
    // declares extras.
    atlas.put("/common_page/mall_index_activity", RouteMeta.build(RouteType.ACTIVITY, MallIndexActivity.class, "/common_page/mall_index_activity", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/mall_index_fragment", RouteMeta.build(RouteType.FRAGMENT, MallIndexFragment.class, "/common_page/mall_index_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/message_activity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/common_page/message_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // The scan activity declares no extras and passes null, like the fragment routes.
    atlas.put("/common_page/my_scan_activity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/common_page/my_scan_activity", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/order_detail_activity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/common_page/order_detail_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/order_list_activity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/common_page/order_list_activity", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/order_list_fragment", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/common_page/order_list_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Declares seven extras. "transport_type", "id", "type" and "exchange_points" use code 3,
    // while "cover", "name" and "remark" use 8.
    atlas.put("/common_page/place_an_order_activity", RouteMeta.build(RouteType.ACTIVITY, PlaceAnOrderActivity.class, "/common_page/place_an_order_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("cover", 8); put("transport_type", 3); put("name", 8); put("remark", 8); put("id", 3); put("type", 3); put("exchange_points", 3); }}, -1, Integer.MIN_VALUE));
    // The key "report_list_activity" resolves to FactDetailActivity, and its single extra is named
    // "FactDetailActivityId" with code 3.
    atlas.put("/common_page/report_list_activity", RouteMeta.build(RouteType.ACTIVITY, FactDetailActivity.class, "/common_page/report_list_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("FactDetailActivityId", 3); }}, -1, Integer.MIN_VALUE));
    // The three PROVIDER entries under "/common_page/service/" register service implementations
    // rather than screens. Each passes null for parameters.
    atlas.put("/common_page/service/dispatch_page", RouteMeta.build(RouteType.PROVIDER, DispatchCommonPageServiceImpl.class, "/common_page/service/dispatch_page", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/service/mall_dialog", RouteMeta.build(RouteType.PROVIDER, MallDialogServiceImpl.class, "/common_page/service/mall_dialog", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/service/media_assets_like", RouteMeta.build(RouteType.PROVIDER, NewsMediaServiceImpl.class, "/common_page/service/media_assets_like", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/system_message_fragment", RouteMeta.build(RouteType.FRAGMENT, SystemMessageFragment.class, "/common_page/system_message_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    atlas.put("/common_page/tel_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, TelDialogFragment.class, "/common_page/tel_dialog_fragment", "common_page", null, -1, Integer.MIN_VALUE));
    // Declares the same extra key and code as the FactDetailActivity route above, so one set of
    // extras fits both.
    atlas.put("/common_page/two_report_list_activity", RouteMeta.build(RouteType.ACTIVITY, FactDetailTwoActivity.class, "/common_page/two_report_list_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("FactDetailActivityId", 3); }}, -1, Integer.MIN_VALUE));
    // The key spells "webView" with a capital V while the stored path is all lower case, the same
    // split as the address entries; lookups must use the key's exact case. "from_home_dev" and
    // "webview_back" use code 0 and the rest use 8.
    atlas.put("/common_page/wen_ming_webView_activity", RouteMeta.build(RouteType.ACTIVITY, WenmingActivity.class, "/common_page/wen_ming_webview_activity", "common_page", new java.util.HashMap<String, Integer>() {{put("from_home_dev", 0); put("id", 8); put("title", 8); put("type", 8); put("webview_back", 0); put("url", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
