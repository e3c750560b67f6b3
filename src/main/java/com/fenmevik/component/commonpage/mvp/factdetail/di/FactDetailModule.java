/*
 * Dagger module that supplies the fact-detail screen's objects. It binds the model interface to
 * FactDetailModel. It also builds a LinearLayoutManager on the host activity, an empty item list,
 * a recycler adapter over that list that uses FactDetailImgHolder for its rows, and an
 * image-watcher helper on the host activity.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.GlideSimpleLoader;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FactDetailModule {

    /**
     * Any request for FactDetailContract.Model is satisfied with the injectable FactDetailModel.
     */
    @Binds
    abstract FactDetailContract.Model bindModel(FactDetailModel model);

    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactDetailContract.View view) {
        // The host activity serves as the layout manager's context.
        return new LinearLayoutManager(view.getHostActivity());
    }

    @Provides
    static List<TipDetail> provideList(){
        // Each call returns a new empty list; DoubleCheck scoping in the component limits this to
        // one list per component.
        return new ArrayList<>();
    }

    @Provides
    static BaseRecyclerAdapter provideAdapter(FactDetailContract.View view, List<TipDetail> tipDetails){
        // The adapter is built over the injected list itself rather than a copy made here.
        return new BaseRecyclerAdapter<TipDetail>(tipDetails, R.layout.commonpage_item_factdetail) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int viewType, int fix) {
                // Every viewType and fix value maps to the same holder type.
                return new FactDetailImgHolder(view);
            }
        };
    }
    @Provides
    static ImageWatcherHelper provideImageWatcherHelper(FactDetailContract.View view, List<TipDetail> tipDetails){
        // The cast requires the host activity to be a FragmentActivity; any other activity type
        // throws ClassCastException here.
        return  ImageWatcherHelper.with((FragmentActivity) view.getHostActivity(), new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }
}
