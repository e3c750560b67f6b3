/*
 * Declares how the special-style page obtains its model binding, two layout managers, two item
 * lists and the multi-type list adapter. The adapter's view-type callback maps each item's
 * view-type string to a layout resource and has fallbacks for unmatched items. The two lists
 * differ only by their @Named qualifiers, and the adapter is built around the NewData list.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class SpecialPageModule {

    /**
     * Requests for NewsListContract.Model are satisfied with the NewsFragmentModel instance.
     */
    @Binds
    abstract NewsListContract.Model bindModel(NewsFragmentModel newsFragmentModel);

    @Provides
    static LinearLayoutManager provideLinearLayoutManager(NewsListContract.View view) {
        // The host activity serves as the layout manager's context. Recycling children on detach
        // returns item views to the recycled view pool when the RecyclerView is detached from the
        // window.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getHostActivity());
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @Provides
    @Named("VisualLayoutManager")
    static GridLayoutManager provideVisualLayoutManager(NewsListContract.View view) {
        // Two columns per row; for example, six items lay out as three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getHostActivity(),2);
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    /**
     * Each call returns a fresh empty list. Sharing one list across objects comes from the
     * component caching this binding, not from this method.
     */
    @Provides
    @Named("OldData")
    static List<ViewTypeItem> provideOldList() {

        return new ArrayList<>();
    }

    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewList() {

        return new ArrayList<>();
    }

    @Provides
    static SpecialNewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> list) {
        // The callback ignores the position argument i and decides from the item alone.
        SpecialNewsAdapter customAdapt = new SpecialNewsAdapter<ViewTypeItem>(list, new MultiTypeSupport<ViewTypeItem>() {
            @Override
            public int getItemViewType(ViewTypeItem viewTypeItem, int i) {

                // Putting the literal first means a null view type does not throw: it matches no
                // string and falls through to the instanceof test.
                if ("BLOCKnew32".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_new_micromatrix_list;
                } else if ("oldmatrix1".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_old_micromatrix_list_item;
                } else if ("BLOCKoldmatrix31".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_micro_matrix_round_navigation;
                } else if ("1".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_readpaper2;
                } else if ("BLOCK20".equals(viewTypeItem.getViewType()) || "BLOCK129".equals(viewTypeItem.getViewType()) || "BLOCK136".equals(viewTypeItem.getViewType())) {
                    // Three block types share one layout; for example, BLOCK129 renders with the
                    // subject item layout.
                    return R.layout.newstwo_holder_subjecttwo_item;
                } else if ("BLOCK1305".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_recommand_list;
                } else if ("BLOCK42".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_town_subscribe_list;
                } else if ("25".equals(viewTypeItem.getViewType())) {
                    return R.layout.newstwo_holder_item_visual_fragment_recyclerview;
                } else if ("1403".equals(viewTypeItem.getViewType())) {
                    // 短视频栏目是 1403
                    return R.layout.newstwo_holder_short_video_list_item;
                } else if (viewTypeItem instanceof NewsListEntity.BlockBean.ItemsBean) {
                    // An item bean whose view type matches none of the strings above uses the
                    // read-paper layout, the same as view type "1".
                    return R.layout.newstwo_holder_readpaper2;
                } else {
                    // Any other unmatched item, including one with a null view type that is not an
                    // item bean, falls back to the subject layout.
                    return R.layout.newstwo_holder_subjecttwo_item;
                }
            }
        });
        return customAdapt;
    }
}
