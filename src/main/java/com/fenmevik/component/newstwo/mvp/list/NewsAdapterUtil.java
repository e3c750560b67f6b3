/*
 * Builds a NewsAdapter whose view type for each item comes from the item's string type code.
 * createAdapter wraps the given list with an anonymous MultiTypeSupport that turns a code such as
 * BLOCK1201 or 221 into a layout resource id, and NewsAdapter.wrapViewHolder then turns that same
 * id into a holder. For a code with no entry, the item's class decides:
 * NewsListEntity.BlockBean.ItemsBean items get the right-image layout, and any other item gets the
 * header layout.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;

import java.util.List;

/**
 * Holds only the static factory and has no state, so each call returns a separate adapter with its
 * own MultiTypeSupport instance.
 */
public class NewsAdapterUtil {
    /**
     * Returns a raw NewsAdapter built over items, and the list is passed to the adapter as is
     * without being read here. Items must be non-null, because getItemViewType calls getViewType
     * on each item before any check.
     */
    public static NewsAdapter createAdapter(List<ViewTypeItem> items) {

        // Anonymous strategy consulted per item. Its result depends on the item alone, so an
        // item's layout stays the same wherever it sits in the list.
        MultiTypeSupport<ViewTypeItem> multiTypeSupport = new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getItemViewType(ViewTypeItem item, int position) {
                // Each comparison puts the constant first, so a null type code does not throw and
                // simply falls through to the else branch. Matching is exact and case-sensitive,
                // so block1001, or BLOCK1001 with a leading space, also falls through. Codes near
                // the end, such as 903, pass through every earlier comparison first.
                if ("BLOCK1001".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_express;
                } else if ("BLOCK1002".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_head_rotary;
                } else if ("BLOCK1003".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_marquee_express;
                } else if ("BLOCK1004".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_express_job;
                }  else if ("BLOCK1005".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_marquee_express1005;
                } else if ("BLOCK1101".equals(item.getViewType())) {                //BLOCK1101 BLOCK1102 banner轮播图
                    return R.layout.newstwo_holder_banner;
                } else if ("BLOCK1102".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_carousel_banner;
                } else if ("BLOCK1103".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_carousel;
                } else if ("BLOCK1104".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_banner_title_outside;
                } else if ("BLOCK1106".equals(item.getViewType())) {
                    return R.layout.news_holder_block_1106;
                } else if ("BLOCK1107".equals(item.getViewType())) {
                    return R.layout.news_holder_block_1107;
                } else if ("BLOCK1108".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_1108;
                } else if ("BLOCK1201".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_outside;
                } else if ("BLOCK1202".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_title_inside;
                } else if ("BLOCK1203".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_political_situation_subject_list;
                } else if ("BLOCK1204".equals(item.getViewType())) {
                    return R.layout.newstwo_new_version_holder_scroll_complex;
                } else if ("BLOCK1301".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service;
                } else if ("BLOCK1302".equals(item.getViewType()) || "BLOCK1313".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_service_two;
                } else if ("BLOCK1303".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_visual_list;
                } else if ("BLOCK1304".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_recyclerview_by_kaihua;
                } else if ("BLOCK1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                } else if ("BLOCK1306".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list;
                } else if ("BLOCK1307".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_subject_left_recyclerview_by_kaihua;
                } else if ("BLOCK1308".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_column_menu_recyclerview_by_kaihua;
                } else if ("BLOCK1309".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_subject_living_button;
                } else if ("BLOCK1310".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_menu;
                } else if ("BLOCK1311".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_two_leader_by_xihu;
                } else if ("BLOCK1312".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_grid_list;
                } else if ("BLOCK1315".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_1315;
                } else if ("BLOCK1316".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_1316;
                } else if ("BLOCK1317".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_1317;
                } else if ("BLOCK1401".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_new_version_holder_recommend_2n;
                } else if ("BLOCK1501".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_live_player;
                } else if ("BLOCK1601".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_subscribe;
                } else if ("BLOCK1602".equals(item.getViewType())) {
                    return R.layout.news_holder_matrix_street_list;
                } else if ("BLOCK1603".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_list_list;
                } else if ("BLOCK1606".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_ping_hu_matrix_list;
                } else if ("BLOCK1607".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix_news;
                } else if ("BLOCK1608".equals(item.getViewType())) {
                return R.layout.newstwo_holder_matrix1608;

                } else if ("BLOCK1609".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_matrix1609;
                } else  if ("BLOCK1701".equals(item.getViewType())){
                    return R.layout.newstwo_holder_1701;
                } else  if ("BLOCK1901".equals(item.getViewType())){
                    return R.layout.newstwo_holder_1901;
                } else  if ("BLOCK1902".equals(item.getViewType())){
                    return  R.layout.newstwo_holder_1902;
                } else if ("200".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_big_image;
                } else if ("201".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image;
                } else if ("202".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_top;
                } else if ("203".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_inside;
                } else if ("204".equals(item.getViewType())) {
                    return R.layout.newstwo_activity_item_activity_list;
                } else if ("205".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_activity_by_kaihua;
                } else if ("206".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_one_large_image_title_only;
                } else if ("207".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_big_image_207;
                } else if ("211".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_title_top;
                } else if ("212".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua;
                } else if ("220".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_left_image;
                } else if ("221".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                } else if ("223".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_service223;
                } else if ("230".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image;
                } else if ("231".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_three_image_title_top;
                } else if ("240".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_recommend_sub_holder_plain_text;
                } else if ("901".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_vod_share;
                } else if ("902".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_placeholder;
                } else if ("903".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_vod_list_left_image903;
                } else {
                    // A NewsListEntity.BlockBean.ItemsBean with an unknown code gets the
                    // right-image layout, the same one code 221 selects, and any other item type
                    // gets the header layout and so HeaderHolder. For example, an ItemsBean whose
                    // code is 222 becomes a RecommendRightImageItemHolder.
                    if (item instanceof NewsListEntity.BlockBean.ItemsBean) {
                        return R.layout.newstwo_holder_recommend_sub_holder_right_image;
                    } else {
                        return R.layout.newstwo_holder_header;
                    }
                }
            }
        };

        // The diamond infers NewsAdapter<ViewTypeItem> from the arguments, but the method's raw
        // return type drops that type parameter for callers. A new type code needs a branch here
        // and a matching layout branch in NewsAdapter.wrapViewHolder, or it reaches the fallbacks
        // above.
        return new NewsAdapter<>(items, multiTypeSupport);
    }
}
