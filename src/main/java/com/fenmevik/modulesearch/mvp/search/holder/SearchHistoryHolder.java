/*
 * View holder for one search-history row. setData casts the item to HistorySearch and shows its
 * title in the content text view.
 */
package com.fenmevik.modulesearch.mvp.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.modulesearch.R2;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;

/**
 * 搜索的历史
 *
 */
public class SearchHistoryHolder extends BaseViewHolder {

    @BindView(R2.id.content)
    public TextView content;

    @BindView(R2.id.remove_one)
    public ImageView remove;

    @Override
    public void setData(Object data, int position) {
        // Throws ClassCastException if the adapter passes an item that is not a HistorySearch.
        bindSearch((HistorySearch) data, position);
    }

    public SearchHistoryHolder(View view) {
        super(view);
    }

    public void bindSearch(HistorySearch history, int position) {
        // Only the title is bound, and position is not used.
        content.setText(history.getTitle());
    }
}
