/*
 * Supplies the list screen's pieces: the model binding, a vertical-list layout manager tied to the
 * view's current activity, an empty entity list, and an adapter that renders that list with a
 * single row layout.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ActivityListFragmentModule {

    /**
     * Requests for the contract's Model interface are served by the concrete
     * ActivityListFragmentModel, so no provider method is needed for it.
     */
    @Binds
    abstract ActivityListContract.Model bindModel(ActivityListFragmentModel model);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ActivityListContract.View view) {
        return new LinearLayoutManager(view.getCurrentActivity());
    }

    @Provides
    static List<ActivityEntity> provideList() {
        return new ArrayList<>();
    }

    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(ActivityListContract.View view, List<ActivityEntity> mList) {
        return new BaseRecyclerAdapter<ActivityEntity>(mList, R.layout.activity_item_activity_list) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                // Every row uses the same holder type, whatever the layout id or type.
                return new ActivityListHolder(view);
            }
        };
    }

}
