/*
 * Shows a topic block as a cover image above a vertical nested list of entries drawn by
 * HolderItem1901. setData casts its argument to a block and calls bindBlock, which loads the cover
 * and sets a new adapter over the block's items. It also wires two taps: an entry opens through
 * NewsUtil.openItem with the injected dispatch service, and the cover opens the block's news list
 * through NewsUtil.reportAndOpenNewsList.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1901;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;

import java.util.LinkedList;

import me.bzcoder.easyglide.EasyGlide;

public class Holder1901 extends BaseViewHolder {

    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    @BindView(R.id.img)
    ImageView topicImg;

    BaseRecyclerAdapter adapter;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @Override
    public void setData(Object data, int pos) {
        bindBlock((NewsListEntity.BlockBean) data, pos);
    }

    public Holder1901(View itemView) {
        super(itemView);

        // recyclerView is used here, so it must already be bound when super returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    public void bindBlock(NewsListEntity.BlockBean block, int pos) {


        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        EasyGlide.loadImage(topicImg.getContext(), block.getCover(), topicImg);

        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items,
                R.layout.newstwo_holder_item_1901) {

            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                // items.size() - 1 is read when each row holder is made and marks the last
                // position, whose row hides its divider; with 3 items it is 2.
                return new HolderItem1901(itemView, items.size() - 1);
            }
        };

        recyclerView.setAdapter(adapter);

        // The lambda captures this bind's items list, so a tap maps its position into the block
        // that built this adapter.
        adapter.setOnItemClickListener((position) -> onItemClick(items, position));

        topicImg.setOnClickListener((v) -> openTopic(block, v));

    }


    private void onItemClick(LinkedList<NewsListEntity.BlockBean.ItemsBean> items, int position) {
        NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);


        NewsUtil.openItem(dispatchNewsDetailService, itemsBean);
    }


    private static void openTopic(NewsListEntity.BlockBean block, View v) {

        // The block id becomes a String by appending "", and an empty string is passed as the
        // third argument.
        NewsUtil.reportAndOpenNewsList(block.getId() + "",
                block.getName(), "", block.getGsChannelId(), block.getGsChannelName());


    }
}
