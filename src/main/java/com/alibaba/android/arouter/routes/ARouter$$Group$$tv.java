/*
 * Fills the router's path table for the "tv" group. When the router calls loadInto, each path is
 * mapped to a RouteMeta holding the destination class, whether it is an activity or a fragment,
 * and, for some screens, the extras they read with a numeric type code for each. Every entry is in
 * group "tv", which matches the first path segment. All entries pass the same last two build
 * arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragment;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastFragmentWeek;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastListenFragment;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastWatchFragment;
import com.fenmevik.moduletv.mvp.liveContent.LiveContentFragmentWeek;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.tv.TvFragment;
import com.fenmevik.moduletv.mvp.tv_broadcast_paper.TvBroadcastPaperActivity;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragmentTwo;
import com.fenmevik.moduletv.mvp.vodDetail.VodDeatilCommentActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoWeekRoomFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group contract. The only state it changes is the map it is given,
 * so calling it twice just writes the same entries again.
 */
public class ARouter$$Group$$tv implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path argument, so a lookup by path returns the entry built for it.
    // Because put overwrites, a second entry with an existing key would silently replace the
    // first.
    atlas.put("/tv/tv_activity", RouteMeta.build(RouteType.ACTIVITY, TvActivity.class, "/tv/tv_activity", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_broadcast_activity", RouteMeta.build(RouteType.ACTIVITY, BroadcastActivity.class, "/tv/tv_broadcast_activity", "tv", null, -1, -2147483648));
    // Fragment routes pass null for the extras map, so they declare no typed parameters. The same
    // holds for the first two activity routes.
    atlas.put("/tv/tv_broadcast_fragment", RouteMeta.build(RouteType.FRAGMENT, BroadcastFragment.class, "/tv/tv_broadcast_fragment", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_broadcast_fragment_week", RouteMeta.build(RouteType.FRAGMENT, BroadcastFragmentWeek.class, "/tv/tv_broadcast_fragment_week", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_broadcast_listen_fragment", RouteMeta.build(RouteType.FRAGMENT, BroadcastListenFragment.class, "/tv/tv_broadcast_listen_fragment", "tv", null, -1, -2147483648));
    // The double-brace HashMap is an anonymous subclass that fills itself in its initializer. It
    // declares five extras, each with a type code: here "id" has code 3 and the other four have
    // code 8.
    atlas.put("/tv/tv_broadcast_paper_activity", RouteMeta.build(RouteType.ACTIVITY, TvBroadcastPaperActivity.class, "/tv/tv_broadcast_paper_activity", "tv", new HashMap<String, Integer>() {{put("gs_channel_id", 8); put("gs_channel_name", 8); put("id", 3); put("title", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/tv/tv_broadcast_watch_fragment", RouteMeta.build(RouteType.FRAGMENT, BroadcastWatchFragment.class, "/tv/tv_broadcast_watch_fragment", "tv", null, -1, -2147483648));
    // Type codes belong to each route, not to the extra's name. Here "id" has code 8, but the
    // paper and comment screens give it code 3, so a caller must send each destination the type
    // that destination declares.
    atlas.put("/tv/tv_detail_vod_activity", RouteMeta.build(RouteType.ACTIVITY, VodDetailActivity.class, "/tv/tv_detail_vod_activity", "tv", new HashMap<String, Integer>() {{put("id", 8); put("title", 8); }}, -1, -2147483648));
    // This route declares "key_str1" next to id and title, with codes from the same scheme as the
    // other maps.
    atlas.put("/tv/tv_detail_vod_comment_activity", RouteMeta.build(RouteType.ACTIVITY, VodDeatilCommentActivity.class, "/tv/tv_detail_vod_comment_activity", "tv", new HashMap<String, Integer>() {{put("id", 3); put("title", 8); put("key_str1", 8); }}, -1, -2147483648));
    atlas.put("/tv/tv_detail_vod_fragment", RouteMeta.build(RouteType.FRAGMENT, VodDetailFragment.class, "/tv/tv_detail_vod_fragment", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_fragment", RouteMeta.build(RouteType.FRAGMENT, TvFragment.class, "/tv/tv_fragment", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_live_content_fragment_week", RouteMeta.build(RouteType.FRAGMENT, LiveContentFragmentWeek.class, "/tv/tv_live_content_fragment_week", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_live_room_fragment_week", RouteMeta.build(RouteType.FRAGMENT, ZhiBoWeekRoomFragment.class, "/tv/tv_live_room_fragment_week", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_vod_fragment", RouteMeta.build(RouteType.FRAGMENT, VodFragment.class, "/tv/tv_vod_fragment", "tv", null, -1, -2147483648));
    atlas.put("/tv/tv_vod_fragment_TWO", RouteMeta.build(RouteType.FRAGMENT, VodFragmentTwo.class, "/tv/tv_vod_fragment_two", "tv", null, -1, -2147483648));
  }
}
