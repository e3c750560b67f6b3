/*
 * Supplies the list screen's bindings: the model implementation, a LinearLayoutManager tied to the
 * view's host activity, the "NewData" item list, and a DynamicListAdapter over that list. The
 * adapter picks a layout id for each item from its view type string. The @Provides methods are
 * static and scope nothing themselves; sharing one list and one adapter comes from the component
 * wrapping them in DoubleCheck.
 */
package com.fenmevik.component.community.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;

import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.DynamicListAdapter;
import com.fenmevik.component.community.mvp.list.DynamicListContract;
import com.fenmevik.component.community.mvp.list.DynamicListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class DynamicListFragmentModule {

    /**
     * Lets DynamicListContract.Model injection points receive DynamicListModel.
     */
    @Binds
    abstract DynamicListContract.Model bindModel(DynamicListModel model);

    @Provides
    static LinearLayoutManager provideLayoutManager(DynamicListContract.View view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(view.getHostActivity());
        // Asks the RecyclerView to recycle this manager's child views when it is detached from the
        // window.
        layoutManager.setRecycleChildrenOnDetach(true);
        return layoutManager;
    }

    @Provides
    @Named("NewData")
    static List<ViewTypeItem> provideNewData() {
        // A new empty list is returned on every call; the component shares one only because its
        // provider is memoized.
        return new ArrayList<>();
    }

    @Provides
    static DynamicListAdapter provideAdapter(@Named("NewData") List<ViewTypeItem> data) {
        return new DynamicListAdapter<>(data, new MultiTypeSupport<ViewTypeItem>() {
            //功能：返回对应类型的layout id，但不要在此加载布局
            //参数：list data, position index
            //返回：layout id
            @Override
            public int getItemViewType(ViewTypeItem item, int position) {
                // The view type string picks the layout: "BLOCK1" gives the classify layout,
                // "BLOCK2" the hot topic layout and "3001" the post item layout; any other value,
                // including null, falls through to 0.
                if ("BLOCK1".equals(item.getViewType())){
                    return R.layout.community_holder_classify_list;
                }else if ("BLOCK2".equals(item.getViewType())){
                    return R.layout.community_holder_hot_topic_list;
                }else if ("3001".equals(item.getViewType())){
                    return R.layout.community_holder_item_hot_dynamic_list;
                }else{
                    return 0;
                }
            }
        });
    }
}
