/*
 * Supplies the "my fact list" screen's list dependencies: a layout manager built from the view's
 * activity, an empty tip list and an adapter over that list. It also maps the contract's `Model`
 * interface to `MyFactListModel`. The component caches each result.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class MyFactListModule {

	@Provides
	static RecyclerView.LayoutManager provideLayoutManager(MyFactListContract.View view) {
		// `LinearLayoutManager` lays items out vertically by default; it needs the view's activity
		// as its context.
		return new LinearLayoutManager(view.getActivity());
	}

	@Provides
	static List<Tip> provideList() {
		// Starts empty and mutable; the activity fills it, and the adapter shows whatever it
		// holds.
		return new ArrayList<>();
	}

	@Provides
	static BaseRecyclerAdapter provideActivityListAdapter(MyFactListContract.View view, List<Tip> list) {
		// The adapter keeps the list it is given, so it sees later changes to that same list.
		// Every row uses one layout and a `FactListHolder`, whatever the view type.
		return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list_by_lanxi) {

			@Override
			public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
				return new FactListHolder(view);
			}

		};
	}

	/**
	 * Requests for `MyFactListContract.Model` resolve to the injectable `MyFactListModel`.
	 */
	@Binds
	abstract MyFactListContract.Model bindModel(MyFactListModel model);

}
