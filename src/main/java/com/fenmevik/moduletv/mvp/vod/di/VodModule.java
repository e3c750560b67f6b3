/*
 * Declares what the VOD screens draw from: the VodContract.Model implementation, two empty backing
 * lists and three list adapters. Each adapter is built over the list passed in, so any holder of
 * that same list object changes what the adapter holds.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vod.holder.VodChannelHolder;
import com.fenmevik.moduletv.mvp.vod.holder.VodHolder;
import com.fenmevik.moduletv.mvp.vod.holder.VodProgramHolder;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public abstract class VodModule {
  @Binds
  abstract VodContract.Model bindActivityModel(VodModel model);

  /**
   * Returns a fresh empty list on each call. Sharing it between an adapter and a fragment comes
   * only from the component caching the result.
   */
  @Provides
  static List<VodBean> sets() {
    return new ArrayList<>();
  }

  @Provides
  @Named("vod1")
  static BaseRecyclerAdapter provideVodListAdapter(List<VodBean> list) {
    return new BaseRecyclerAdapter<VodBean>(list, R.layout.tv_item_vod) {
      @Override
      public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
        return new VodHolder(view);
      }
    };
  }

    @Provides
    static List<FusionVodDetailBean> setsProgram() {
        return new ArrayList<>();
    }

    /**
     * Wraps the same VodBean list type as vod1 but uses its own layout, and every row gets a
     * VodChannelHolder.
     */
    @Provides
    @Named("vod2")
    static BaseRecyclerAdapter provideVodListAdapter2(List<VodBean> list) {
        return new BaseRecyclerAdapter<VodBean>(list, R.layout.tvtwo_item_vod_two) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new VodChannelHolder(view);
            }
        };
    }

    /**
     * Rows of the FusionVodDetailBean list each get a VodProgramHolder, whatever their viewType.
     */
    @Provides
    @Named("vodprogram")
    static BaseRecyclerAdapter provideVodProgramListAdapter(List<FusionVodDetailBean> list) {
        return new BaseRecyclerAdapter<FusionVodDetailBean>(list, R.layout.tvtwo_item_vod_program) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new VodProgramHolder(view);
            }
        };
    }
}
