/*
 * Shows one block of matrix accounts as a titled vertical list with a "more" link. bindBlock,
 * reached from setData, writes the title, builds a fresh adapter of NewMatrixItemHolder rows over
 * the block's items, and re-attaches the "more" listener for this block. Item taps go to
 * NewsUtil.openMatrixDetail with the dispatch service field. "More" opens the subscribed-matrix
 * page with the block's father id and name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1602;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;

import java.util.List;

public class NewMatrixHolder extends BaseViewHolder {

    /**
     * Declared for ARouter injection by path and handed to NewsUtil.openMatrixDetail on each item
     * tap.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.matrix_name)
    AppCompatTextView name;
    @BindView(R2.id.more_matrix)
    AppCompatTextView more;
    @BindView(R2.id.matrix_list)
    RecyclerView recyclerView;

    public NewMatrixHolder(View itemView) {
        super(itemView);
        // The layout manager and the 10-unit spacing are set once in the constructor, because
        // adding the decoration on each bind would add another one every time.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(Object data, int position) {
        NewsListEntity.BlockBean block = (NewsListEntity.BlockBean) data;
        bindBlock(block, position);
    }

    public void bindBlock(final NewsListEntity.BlockBean block, int position) {
        name.setText(block.getName());
        final List<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();

        // Rebuilt on every bind over the same items list that the click handler reads, so
        // positions line up.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new NewMatrixItemHolder(view);
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                NewsUtil.openMatrixDetail(dispatchNewsDetailService,itemsBean);
            }
        });
        recyclerView.setAdapter(adapter);

        // Re-set on each bind so the listener captures this call's block rather than one from an
        // earlier bind.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", "" + block.getFatherId())
                        .withString("name", block.getName())
                        .withString("type",MySubscribeMatrixActivity.allType)
                        .navigation();
            }
        });

    }
}
