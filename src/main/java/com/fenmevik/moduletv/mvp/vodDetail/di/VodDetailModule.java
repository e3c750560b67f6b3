/*
 * Supplies the VOD detail screen's data list, list adapter and sharing helper, and maps the
 * contract's model type to VodDetailModel.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VodDetailModule {

    @Provides
    static List<FusionVodDetailBean> sets() {
        return new ArrayList<>();
    }

    @Provides
    static BaseRecyclerAdapter provideVodDetailListAdapter(List<FusionVodDetailBean> list) {
        // Every row uses the tv_item_vod_detail_recyclerview layout and is wrapped in a
        // VodDetailHolder, whatever layoutId or viewType is passed.
        return new BaseRecyclerAdapter<FusionVodDetailBean>(list, R.layout.tv_item_vod_detail_recyclerview) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new VodDetailHolder(view);
            }
        };
    }


    @Provides
    static ShareUtils provideVodDetailShareUtils(VodDetailContract.View view) {
        // The view must be able to return its activity and fragment manager at the moment this
        // runs.
        return new ShareUtils(view.getActivity(), view.getVodDetailFragmentManager());
    }


    @Binds
    abstract VodDetailContract.Model bindActivityModel(VodDetailModel model);
}
