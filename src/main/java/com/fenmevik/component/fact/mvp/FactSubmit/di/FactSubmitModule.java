/*
 * Supplies the list of selected media files, a recycler adapter drawn over that list, and binds
 * FactSubmitModel as the contract's Model.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class FactSubmitModule {
    /**
     * Returns a fresh empty list on each call; sharing comes only from the component caching the
     * result.
     */
    @Provides
    static ArrayList<MediaSelectorFile> provideList() {
        return new ArrayList<>();
    }

    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(ArrayList<MediaSelectorFile> data) {
        // Every row uses fact_item_submit and is wrapped in a SubmitFactImgHolder, whatever layout
        // id or type is passed in.
        return new BaseRecyclerAdapter<MediaSelectorFile>(data, R.layout.fact_item_submit) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type) {
                return new SubmitFactImgHolder(itemView);
            }
        };
    }

    @Binds
    abstract FactSubmitContract.Model bindModel(FactSubmitModel factSubmitModel);
}
