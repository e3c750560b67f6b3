/*
 * Binds one horizontal strip of classification entries inside a list row. The constructor sets up
 * the RecyclerView and ties the scroll bar to it. setData casts the row's data and hands it to
 * bindClassifyItems. bindClassifyItems trims the entries, appends a "more" entry, builds a fresh
 * adapter of ClassifyItemHolder rows and sends taps through the injected skip service. The
 * constructor reads the bound view fields directly, and taps call service, so both must be set
 * first.
 */
package com.fenmevik.component.community.mvp.list.holder.classify;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.widget.RecyclerViewScrollBar;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import java.util.List;

public class ClassifyHolder extends BaseViewHolder {

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;
    @BindView(R2.id.recycler_view_bar)
    RecyclerViewScrollBar scrollBar;
    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;

    public ClassifyHolder(View itemView) {
        super(itemView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so this inner list stays out of the outer list's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        scrollBar.setRecyclerView(recyclerView);
    }

    public void bindClassifyItems(DynamicList.ClassifyDataBean item,int position) {
        final List<DynamicList.ClassifyDataBean.ItemsBean> items = item.getItems();

        // Keep at most seven entries and append a trailing "more" entry
        if (items != null && !items.isEmpty() && !TextUtils.equals(items.get(items.size()-1).getName(),"更多")) {
            // Example: with 10 entries the loop removes indices 9, 8 and 7, leaving 7, and the
            // more entry brings it to 8. With 7 or fewer entries nothing is removed.
            if (items.size() >= 8) {
                for (int i=items.size();i>7;i--) {
                    items.remove(i-1);
                }
            }
            DynamicList.ClassifyDataBean.ItemsBean moreEntry = new DynamicList.ClassifyDataBean.ItemsBean();
            moreEntry.setId(0);
            moreEntry.setImage("");
            moreEntry.setName("更多");
            items.add(moreEntry);
        }

        // A new adapter is built on every bind, over the same list object that was just edited.
        final BaseRecyclerAdapter<DynamicList.ClassifyDataBean.ItemsBean> adapter = new BaseRecyclerAdapter<DynamicList.ClassifyDataBean.ItemsBean>(items, R.layout.community_holder_item_classify_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ClassifyItemHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DynamicList.ClassifyDataBean.ItemsBean itemsBean = items.get(position);
                // The last position is the appended more entry and dispatches id 0. Any other tap
                // passes the tapped entry's own id.
                service.dispatchSkip(position==(items.size()-1)?0:itemsBean.getId(), SkipType.CLASSIFY_PAGE, "", "", "", "");
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setData(Object data,int position) {
        bindClassifyItems((DynamicList.ClassifyDataBean) data,position);
    }
}
