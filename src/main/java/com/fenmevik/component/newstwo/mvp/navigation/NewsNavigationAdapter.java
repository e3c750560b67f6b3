/*
 * Turns a list of menu entries into ViewPager pages. Each position's SubBean gives the tab title
 * from its name, and getItem picks a fragment by matching the entry's type against a chain of
 * literals; most matches build an ARouter path with the entry's id, name, type and reporting
 * fields as arguments. Any unmatched type, null included, falls back to the same news list
 * fragment used for "default". setItems swaps the list, and getItemPosition returns POSITION_NONE
 * so notifyDataSetChanged makes the pager rebuild every page. The constructor also has the router
 * inject pointService.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.google.gson.Gson;

import java.util.List;

public class NewsNavigationAdapter extends FragmentStatePagerAdapter {
    /**
     * May be null, in which case getCount reports 0 and the pager asks for no titles or items. The
     * list is held by reference, so changes made to its entries here are visible to whoever owns
     * it.
     */
    private List<MenuEntity.SubBean> items;

    /**
     * Set during construction by the router's injection for this adapter, resolved from the named
     * route.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public NewsNavigationAdapter(@NonNull FragmentManager fm, List<MenuEntity.SubBean> items) {
        super(fm);
        this.items = items;
        // Injection runs after items is stored, so pointService is set by the time the constructor
        // returns.
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The position comes from the pager and must be below getCount.
        return items.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Each comparison puts the literal first, so a null type matches nothing and reaches the
        // fallback at the end.
        MenuEntity.SubBean subBean = items.get(position);
        // These two types use the same helper call as the fallback and pass the entry's report
        // flag through.
        if ("default".equals(subBean.getType())
                || "subscription".equals(subBean.getType())) {
            return NewsUtil.newsListFragmentWithReport(subBean.getId(), subBean.getName(), subBean.getType(), subBean.isGs_report_state());
        } else if ("ping_hu_hao_list".equals(subBean.getType())) {
            // The type argument is the literal matched above, not a value read from the entry.
            return (Fragment) ARouter.getInstance().build("/news_two/ping_hu_hao_news_list_fragment").withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", "ping_hu_hao_list")
                    .withBoolean("gs_report_state",subBean.isGs_report_state())
                    .navigation();
        } else if ("multi_layer".equals(subBean.getType())) {
            // The whole entry, children included, is serialized with Gson into the data string.
            // The receiving fragment therefore rebuilds the submenu from JSON rather than sharing
            // this object.
            return (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withString("data", new Gson().toJson(subBean))
                    .navigation();
        } else if ("multi_layer2".equals(subBean.getType())) {
            // Children are stamped before serializing so that the JSON carries the stamps. Each
            // child gets the report flag set to true and the parent's id (as text) and name as its
            // channel fields. For example, a parent with id 12 named News gives every child
            // GS_CHANNEL_ID "12" and GS_CHANNEL_NAME "News". The change is made on the list's own
            // objects, and each getItem call writes the same values again. The loop expects a
            // non-null child list.
            for (MenuEntity.SubBean subSubBean : subBean.getChild()) {
                subSubBean.setGs_report_state(true);
                subSubBean.setGS_CHANNEL_ID(subBean.getId() + "");
                subSubBean.setGS_CHANNEL_NAME(subBean.getName());
            }
            return (Fragment) ARouter.getInstance().build("/news_two/news_sub_menu_segment_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withString("data", new Gson().toJson(subBean))
                    .navigation();
        } else if ("multi_layer3".equals(subBean.getType())) {

            // multi_layer3, 4 and 5, like two_col, focus_on, matrix2 and matrix3 below, pass the
            // report flag and the channel name and id exactly as stored on the entry; only the
            // route differs.
            return (Fragment) ARouter.getInstance().build("/news_two/multi_layer_three_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("multi_layer4".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/multi_layer_four_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("multi_layer5".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/multi_layer_five_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("tv_and_vod".equals(subBean.getType())) {
            // This route receives only the fixed page-type string shared by several branches and
            // the entry's name; no id is passed.
            return (Fragment) ARouter.getInstance().build("/tv/tv_fragment")
                    .withString("gs_page_type", "\u9996\u9875")
                    .withString("name", subBean.getName())
                    .navigation();
        } else if ("tv".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/tv/tv_live_content_fragment_week")
                    .withString("name", subBean.getName())
                    .withString("gs_page_type", "\u9996\u9875")
                    .navigation();
        } else if ("vod_list".equals(subBean.getType())) {
            // Unlike vod below, this branch forwards the id, name and type.
            return (Fragment) ARouter.getInstance().build("/news_two/vod_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .navigation();
        } else if ("vod".equals(subBean.getType())) {
            // Opened with no arguments, so every vod entry gets the same page.
            return (Fragment) ARouter.getInstance().build("/tv/tv_vod_fragment")
                    .navigation();
        } else if ("radio".equals(subBean.getType())) {
            // Same argument pair as tv_and_vod, sent to a broadcast route.
            return (Fragment) ARouter.getInstance().build("/tv/tv_broadcast_fragment_week")
                    .withString("gs_page_type", "\u9996\u9875")
                    .withString("name", subBean.getName())
                    .navigation();
        } else if ("two_col".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/two_col_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("focus_on".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/focus_on_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("service".equals(subBean.getType())) {
            // The id is sent with a source of 0; the name and type are not passed, and the same
            // holds for service2.
            return (Fragment) ARouter.getInstance().build("/news_two/news_service_fragment")
                    .withInt("id", subBean.getId())
                    .withInt("source", 0)
                    .navigation();
        } else if ("service2".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/service_two_list_fragment")
                    .withInt("id", subBean.getId())
                    .withInt("source", 0)
                    .navigation();
        } else if ("map_matrix".equals(subBean.getType())) {
            // This route sits under /news rather than /news_two, and it receives the channel name
            // and id but no type or report flag.
            return (Fragment) ARouter.getInstance().build("/news/news_micromatrix_map_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("outer_link".equals(subBean.getType()) || "newspaper".equals(subBean.getType())) {
            // Two types share one web-page route. The id is sent as a string, and the entry's
            // link, cover and navigator setting are passed as url, picture and statusInvisible.
            // items.get(position) yields the same entry as subBean.
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment")
                    .withString("id", items.get(position).getId() + "")
                    .withString("url", items.get(position).getLink())
                    .withString("title", items.get(position).getName())
                    .withString("type", subBean.getType())
                    .withString("gs_page_type", "\u9996\u9875")
                    .withString("picture", items.get(position).getCover())
                    .withString("statusInvisible", items.get(position).getShowNavigator())
                    .withBoolean("gs_report_state", items.get(position).isGs_report_state())
                    .navigation();
        } else if ("auth_link".equals(subBean.getType())) {
            // Same fields as the web-page branch, minus id and type.
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_ask_policy_fragment")
                    .withString("gs_page_type", "\u9996\u9875")
                    .withString("url", items.get(position).getLink())
                    .withString("title", items.get(position).getName())
                    .withString("picture", items.get(position).getCover())
                    .withString("statusInvisible", items.get(position).getShowNavigator())
                    .withBoolean("gs_report_state", items.get(position).isGs_report_state())
                    .navigation();
        } else if ("video_waterfall".equals(subBean.getType())) {
            // The short-video list gets id, name and type, without the report fields.
            return (Fragment) ARouter.getInstance().build("/news_two/short_video_news_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .navigation();
        } else if ("community".equals(subBean.getType())) {
            // This branch ignores the entry and always sends id 0.
            return (Fragment) ARouter.getInstance().build("/community/dynamic_list_fragment")
                    .withInt("id", 0)
                    .navigation();
        } else if ("matrix2".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/matrix_two_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        } else if ("matrix3".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/matrix3_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withBoolean("gs_report_state", subBean.isGs_report_state())
                    .withString("gs_channel_name", subBean.getGS_CHANNEL_NAME())
                    .withString("gs_channel_id", subBean.getGS_CHANNEL_ID())
                    .navigation();
        }  else if ("pinghuhao".equals(subBean.getType())) {
            // Gets id, name and type; the report and channel fields are not forwarded.
            return (Fragment) ARouter.getInstance().build("/news_two/ping_hu_hao_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .navigation();
        }  else if ("ph_subscribe_list".equals(subBean.getType())) {
            // Here data is the entry's own data string, whereas the multi_layer branches serialize
            // the whole entry; matrix_list below does the same.
            return (Fragment) ARouter.getInstance().build("/news_two/ping_hu_hao_matrix_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withString("data", subBean.getData())
                    .navigation();
        }  else if ("matrix_list".equals(subBean.getType())) {
            return (Fragment) ARouter.getInstance().build("/news_two/ping_hu_matrix_list_fragment")
                    .withInt("id", subBean.getId())
                    .withString("name", subBean.getName())
                    .withString("type", subBean.getType())
                    .withString("data", subBean.getData())
                    .navigation();
        } else if ("baoliao".equals(subBean.getType())) {
            // Routed with no arguments, as are duiba and point_mall below.
            return (Fragment) ARouter.getInstance().build("/report/report_list_fragment").navigation();
        } else if ("Slow_live".equals(subBean.getType())) {
            // Matching is case-sensitive, so only "Slow_live" with a capital S lands here. The
            // live room gets the id as text, a hidden back button and type "1".
            return (Fragment) ARouter.getInstance().build("/common_page/common_page_live_room_detail_fragment")
                    .withString("id", subBean.getId() + "")
                    .withString("name", subBean.getName())
                    .withString("gs_page_type", "\u9996\u9875")
                    .withBoolean("show_back", false)
                    .withString("type", "1")
                    .navigation();
        }else if("duiba".equals(subBean.getType())){
            return (Fragment)ARouter.getInstance().build("/common_page/common_duiba_fragment").navigation();
        }else if("point_mall".equals(subBean.getType())){
            return (Fragment)ARouter.getInstance().build("/common_page/mall_index_fragment").navigation();
        }


        // Fallback for every unmatched type, null included, so an unknown column shows a plain
        // news list instead of no page.
        return NewsUtil.newsListFragmentWithReport(subBean.getId(), subBean.getName(), subBean.getType(), subBean.isGs_report_state());
    }

    @Override
    public int getCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the pager to pick up
     * the new list.
     */
    public void setItems(List<MenuEntity.SubBean> items) {
        this.items = items;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE for every object makes the pager drop all current pages on
        // notifyDataSetChanged and call getItem again. A reordered or replaced list therefore
        // never shows stale fragments, at the cost of rebuilding every page each time.
        return POSITION_NONE;
    }
}
