/*
 * Supplies the list-screen bindings. These are the model binding, three layout managers, two
 * @Named empty lists, and adapters built over the NewData list. Both adapter methods take the same
 * NewData list, which is also the list the presenter factories receive.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.holder.holderother.VodHolder901;
import com.fenmevik.component.newstwo.mvp.list.twocol.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.twocol.TwoColNewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class NewsListFragmentModule {

    /**
     * Lets anything asking for NewsListContract.Model receive the NewsFragmentModel.
     */
    @Binds
    abstract NewsListContract.Model bindNewsListModel(NewsFragmentModel model);

    @Provides
    static LinearLayoutManager provideLayoutManager(NewsListContract.View view) {
        LinearLayoutManager manager = new LinearLayoutManager(view.getHostActivity());
        // When the RecyclerView detaches from its window, its child views are recycled into the
        // view pool instead of being kept attached.
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }

    @Provides
    static GridLayoutManager provideGridLayoutManager(NewsListContract.View view) {
        // 2 is the span count: two items per row.
        GridLayoutManager manager = new GridLayoutManager(view.getHostActivity(), 2);
        manager.setRecycleChildrenOnDetach(true);
        return manager;
    }

    @Provides
    static StaggeredGridLayoutManager provideStaggeredGridLayoutManager(NewsListContract.View view) {
        // 2 spans, and 1 is StaggeredGridLayoutManager.VERTICAL, giving two columns that scroll
        // vertically.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
        // GAP_HANDLING_NONE stops the manager from moving items to close gaps between unequal
        // column heights.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }

    @Provides
    static BaseRecyclerAdapter provideMatrixListAdapter(List<NewsListEntity.BlockBean.ItemsBean> dataList) {
        // Every view type gets a VodHolder901 over the matrix list layout; the viewType and
        // layoutId arguments are not used.
        return new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(dataList, R.layout.newstwo_holder_matrix_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new VodHolder901(view);
            }
        };
    }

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

    /**
     * Both adapters are built over the NewData list, not OldData.
     */
    @Provides
    static NewsAdapter provideNewsListAdapter(@Named("NewData") List<ViewTypeItem> switchDataList) {
        return NewsAdapterUtil.createAdapter(switchDataList);
    }

    @Provides
    static SpecialNewsAdapter provideTwoColNewsListAdapter(@Named("NewData") List<ViewTypeItem> switchDataList) {
        return TwoColNewsAdapterUtil.createAdapter(switchDataList);
    }

}
