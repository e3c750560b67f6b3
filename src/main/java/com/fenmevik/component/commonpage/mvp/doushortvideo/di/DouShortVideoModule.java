/*
 * Supplies the screen's dependencies: the contract's model, a layout manager bound to the host
 * activity, an empty item list, a pager snap helper and a list adapter. The list and adapter
 * methods combine, since the adapter is built around whichever list instance the graph supplies.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class DouShortVideoModule {


    /**
     * Any request for the contract's Model is satisfied by the concrete DouShortVideoModel.
     */
    @Binds
    abstract DouShortVideoContract.Model bindModel(DouShortVideoModel model);

    @Provides
    static LinearLayoutManager provideLayoutManager(DouShortVideoContract.View view){
        // The host activity supplies the context the layout manager needs.
        return new LinearLayoutManager(view.getHostActivity());
    }


    @Provides
    static ArrayList<NewsListEntity.BlockBean.ItemsBean> provideList(){
        // Starts empty; the list is filled later by its holders, not here.
        return new ArrayList<NewsListEntity.BlockBean.ItemsBean>();
    }

    @Provides
    static PagerSnapHelper providePageSnapHelper(){
        return new PagerSnapHelper();
    }

    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(DouShortVideoContract.View view, ArrayList<NewsListEntity.BlockBean.ItemsBean> list) {

        // Renders every item with the short-video item layout and wraps each item view in a
        // DouShortVideoHolder; the adapter keeps the passed list, so it shows whatever that shared
        // list holds.
        return new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(list, R.layout.commonpage_item_activity_doushortvideo) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int position) {
                return  new DouShortVideoHolder(view) ;
            }
        };
    }
}
