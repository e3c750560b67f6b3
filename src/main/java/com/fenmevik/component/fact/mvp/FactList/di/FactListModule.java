/*
 * Supplies the fact list bindings: the model behind its contract interface, a linear and a
 * two-column staggered layout manager, a tip list, and two adapters that wrap that list with
 * different row layouts and holders.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.FactListContract;
import com.fenmevik.component.fact.mvp.FactList.FactListModel;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder2;
import com.fenmevik.component.fact.mvp2.factList.holder.FactListHolderTwo;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class FactListModule {

    /**
     * Requests for FactListContract.Model are satisfied by the FactListModel binding.
     */
    @Binds
    abstract FactListContract.Model bindModel(FactListModel model);

    /**
     * Uses the view's activity as the layout manager's context, so the view must be able to supply
     * one when the provider first runs.
     */
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactListContract.View view) {
        return new LinearLayoutManager(view.provideActivity());
    }

    @Provides
    static StaggeredGridLayoutManager provideStaggeredLayoutManager(FactListContract.View view) {
        // Two vertical columns; gap handling is off, so the manager does not move items around to
        // fill gaps left in the columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }
    /**
     * Returns a new empty list on each call; any sharing comes only from the component caching the
     * result.
     */
    @Provides
    static List<Tip> provideList() {
        return new ArrayList<Tip>();
    }

    @Provides
    @Named("one")
    static BaseRecyclerAdapter provideOneAdapter(List<Tip> tipList) {
        // Rows bind through FactListHolder2 with the fact_item_list2 layout, whatever the layout
        // id or type.
        return new BaseRecyclerAdapter<Tip>(tipList, R.layout.fact_item_list2) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new FactListHolder2(view);
            }
        };
    }

    @Provides
    @Named("two")
    static BaseRecyclerAdapter provideTwoAdapter(List<Tip> tipList) {
        // Built like the first adapter but with the two-column item layout, each row wrapped in
        // FactListHolderTwo.
        return new BaseRecyclerAdapter<Tip>(tipList, R.layout.fact_two_item_fragment_fact_list) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new FactListHolderTwo(view);
            }
        };
    }

}
