/*
 * Declares the bindings for the live room screen. The model contract is bound to ZhiBoRoomModel,
 * and a fresh empty list of programme entries backs the room list and is fed into a RecyclerView
 * adapter. A separate method supplies the week time list from WeekUtil.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomContract;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomModel;
import com.fenmevik.moduletv.mvp.zhiBoRoom.holder.ZhiBoRoomHolder;
import com.fenmevik.moduletv.util.WeekUtil;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class ZhiBoRoomModule {

    @Binds
    abstract ZhiBoRoomContract.Model bindActivityModel(ZhiBoRoomModel model);

    @Provides
    static List<TvProgram.ProgramBean.ListBean> sets() {

        return new ArrayList<>();
    }

    @Provides
    static List<String> provideTimeList() {
        return WeekUtil.getTimeList();
    }

    @Provides
    static BaseRecyclerAdapter provideZhiBoRoomListAdapter(List<TvProgram.ProgramBean.ListBean> list) {
        return new BaseRecyclerAdapter<TvProgram.ProgramBean.ListBean>(list,
                R.layout.tv_item_zhibo_room) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ZhiBoRoomHolder(view);
            }
        };
    }
}
