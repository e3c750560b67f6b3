/*
 * Shows a block's items as a grid of navigation entries inside one row of an outer list. bindBlock
 * builds a fresh adapter that uses the grid item layout and
 * OldMicroMatrixRoundNavigationGridItemHolder rows. It routes item taps to openNews, which hands
 * the injected dispatch service, the tapped index and the block to NewsUtil.openBlockItem. The
 * ARouter injector must have filled dispatchNewsDetailService before a tap.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

public class OldMicroMatrixRoundNavigationGridHolder extends BaseViewHolder {

    /**
     * Declared public, so code outside the package can reach the grid directly.
     */
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        // The data must be a BlockBean, or the cast throws ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public void bindBlock(NewsListEntity.BlockBean bean, int itemPosition) {
        // The adapter is rebuilt on every bind so that a recycled row shows only the current
        // block's items.
        BaseRecyclerAdapter firstItemHolderRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_icotab_micro_matrix_grid_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View root, int layoutId, int viewType) {
                return new OldMicroMatrixRoundNavigationGridItemHolder(root);
            }
        };

        // A tap on an item opens it through openNews with this block and the tapped index.
        firstItemHolderRecyclerAdapter.setOnItemClickListener(position -> {
            openNews(itemPosition, bean, position);
        });
        // Setting a new adapter replaces the one from the previous bind, along with its click
        // listener.
        recyclerView.setAdapter(firstItemHolderRecyclerAdapter);
    }

    private void openNews(int itemPosition, NewsListEntity.BlockBean bean, int position) {
        // The index inside the block selects the item; the outer row position is ignored.
        NewsUtil.openBlockItem(dispatchNewsDetailService, position,bean);
    }

    public OldMicroMatrixRoundNavigationGridHolder(View itemView) {
        super(itemView);
    }
}
