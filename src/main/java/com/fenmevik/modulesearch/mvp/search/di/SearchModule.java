/*
 * Dagger module that says how the search screen's model, backing lists and list adapters are made.
 * Every list method returns a new empty ArrayList. Each adapter is created from the list Dagger
 * passes it, and the component decides whether that list instance is shared with other consumers.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@Module
public abstract class SearchModule {
    /**
     * Wherever SearchContract.Model is requested, the SearchModel instance is supplied.
     */
    @Binds
    abstract SearchContract.Model bindModel(SearchModel model);

    /**
     * Returns a fresh empty list on each call; any caching is left to the component.
     */
    @Provides
    static List<String> provideStringList() {
        return new ArrayList<>();
    }
    @Provides
    static List<HistorySearch> provideHistorySearchList() {
        return new ArrayList<>();
    }

    @Provides
    static List<IndexSinglePicNews> provideIndexSinglePicNewsList() {
        return new ArrayList<>();
    }

    /**
     * Every row uses search_item_hot_search and is bound by SearchHistoryHolder. The anonymous
     * subclass ignores layoutId and viewType.
     */
    @Provides
    static BaseRecyclerAdapter provideHotListAdapter(List<HistorySearch> list) {
        return new BaseRecyclerAdapter<HistorySearch>(list, R.layout.search_item_hot_search) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new SearchHistoryHolder(itemView);
            }
        };
    }


    @Provides
    static SearchListAdapter provideSearchListAdapter(List<IndexSinglePicNews> list ) {
        // Returns the same layout for every item and position, so all results share one view type.
        return new SearchListAdapter(list, new MultiTypeSupport<IndexSinglePicNews>() {
            @Override
            public int getItemViewType(IndexSinglePicNews t, int position) {
                return R.layout.search_item_single_pic_recyclerview;
            }
        });
    }


    /**
     * The NewData qualifier keeps this list apart from any other List<ViewTypeItem> binding, and
     * provideNewsAdapter asks for it by the same name.
     */
    @Named("NewData")
    @Provides
    static List<ViewTypeItem> provideNewDataList() {
        return new ArrayList<>();
    }

    @Provides
    static NewsAdapter provideNewsAdapter(@Named("NewData") List<ViewTypeItem> list) {
        return NewsAdapterUtil.createAdapter(list);
    }
}
