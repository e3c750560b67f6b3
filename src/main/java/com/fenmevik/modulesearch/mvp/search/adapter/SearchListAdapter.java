/*
 * Recycler adapter for IndexSinglePicNews search results. Item layouts come from the
 * MultiTypeSupport passed in, and each created view is wrapped in a SearchResultHolder.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.fenmevik.modulesearch.mvp.search.holder.SearchResultHolder;

import java.util.List;

public class SearchListAdapter extends BaseRecyclerAdapter<IndexSinglePicNews> {


    public SearchListAdapter(List<IndexSinglePicNews> itemList, MultiTypeSupport<IndexSinglePicNews> mMultiTypeSupport) {
        super(itemList, mMultiTypeSupport);
    }

    /**
     * Ignores layoutId and viewType, so whatever layout the MultiTypeSupport chooses is bound
     * through SearchResultHolder. A layout that holder cannot bind would need a change here.
     */
    @Override
    public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
        return new SearchResultHolder(view);
    }

}
