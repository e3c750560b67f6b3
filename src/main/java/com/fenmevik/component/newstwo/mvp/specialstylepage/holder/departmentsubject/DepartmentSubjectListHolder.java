/*
 * Shows a block of department-subject entries as a nested list inside one row of an outer
 * RecyclerView. setData casts the row's object to a BlockBean and hands it to bindRecycler.
 * bindRecycler wraps the block's items in a fresh adapter whose rows are
 * DepartmentSubjectListItemHolder2 instances. Clicks are handled by those item holders, not here.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.departmentsubject;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

public class DepartmentSubjectListHolder extends BaseViewHolder {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;

    /**
     * Filled only when the ARouter injector for this class runs; binding the list does not read
     * it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        // The data must be a NewsListEntity.BlockBean, or the cast throws ClassCastException.
        bindRecycler((NewsListEntity.BlockBean) data, position);
    }

    public void bindRecycler(NewsListEntity.BlockBean bean, int itemPosition) {
        // A new adapter is built on every bind, so a recycled row shows the new block's items
        // rather than the old ones.
        BaseRecyclerAdapter firstItemHolderRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(
                bean.getItems(), R.layout.newstwo_holder_department_subject_list_item2) {
            @Override
            public BaseViewHolder wrapViewHolder(View root, int layoutId, int viewType) {

                return new DepartmentSubjectListItemHolder2(root);
            }
        };
        // Replacing the adapter drops the previous block's item views.
        recyclerView.setAdapter(firstItemHolderRecyclerAdapter);
    }

    public DepartmentSubjectListHolder(View itemView) {
        super(itemView);
    }

}
