/*
 * Builds a SpecialNewsAdapter whose MultiTypeSupport turns each item's string type code into a
 * layout resource ID, which the adapter then compares to pick a holder.
 */
package com.fenmevik.component.newstwo.mvp.list.twocol;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;

import java.util.List;

public class TwoColNewsAdapterUtil {
    public static SpecialNewsAdapter createAdapter(List<ViewTypeItem> mList) {
        return new SpecialNewsAdapter<>(mList, new MultiTypeSupport<ViewTypeItem>() {

            @Override
            public int getItemViewType(ViewTypeItem item, int position) {
                // The constant comes first in each equals call, so an item whose getViewType() is
                // null falls through to the default instead of throwing.
                if ("1303".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_visual_fragment_recyclerview;
                } else if ("1305".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list_item;//街道订阅推荐列表-1305
                } else if ("1403".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_short_video_list_item;//短视频列表-1403
                } else if ("1306".equals(item.getViewType())) {//矩阵文章
                    return R.layout.newstwo_holder_item_matrix_grid;
                } else if ("1314".equals(item.getViewType())) {
                    return R.layout.newstwo_holder_item_matrix_two_grid;
                }
                // Unknown codes get the 1305 layout; this mapping yields only these five layouts,
                // so the micromatrix, subject and class-room branches in SpecialNewsAdapter are
                // never reached through it.
                return R.layout.newstwo_holder_town_subscribe_recommand_list_item;
            }
        });
    }
}
