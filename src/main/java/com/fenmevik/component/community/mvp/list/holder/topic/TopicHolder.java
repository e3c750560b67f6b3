/*
 * Shows one topic group as a title above a horizontal list of topic items, and sends a tap on an
 * item to the topic page through the dynamic-skip service. setData forwards to bindTopic, which
 * builds a fresh adapter over the group's item list on every bind and creates a TopicItemHolder
 * for each row. The click handler keeps that same list so it can look up the tapped item's id. The
 * service field is filled by ARouter injection, not by this class.
 */
package com.fenmevik.component.community.mvp.list.holder.topic;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.SkipType;
import com.fenmevik.component.commonservice.commonpage.community.DynamicSkipService;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.list.entity.DynamicList;

import java.util.List;

public class TopicHolder extends BaseViewHolder<DynamicList.TopicDataBean> {
    @BindView(R2.id.topic_title)
    AppCompatTextView title;

    @BindView(R2.id.recyclerViewId)
    RecyclerView recyclerView;

    @Autowired(name = "/community/service/dynamic_skip")
    DynamicSkipService service;

    public TopicHolder(View itemView) {
        // recyclerView is used as soon as super returns, so the superclass constructor must
        // already have bound the views and set mContext, or this line would hit a null field.
        super(itemView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void setData(DynamicList.TopicDataBean data, int position) {
        bindTopic(data, position);
    }

    public void bindTopic(DynamicList.TopicDataBean dataBean, int position) {
        title.setText(dataBean.getName());

        List<DynamicList.TopicDataBean.ItemsBean> items = dataBean.getItems();
        BaseRecyclerAdapter<DynamicList.TopicDataBean.ItemsBean> adapter = new BaseRecyclerAdapter<DynamicList.TopicDataBean.ItemsBean>(items, R.layout.community_holder_item_hot_topic_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new TopicItemHolder(view);
            }
        };
        // The lambda captures items, so the position it receives indexes the list this adapter
        // shows; a position outside that list makes get throw.
        adapter.setOnItemClickListener((itemPosition) -> skipToTopicPage(items, itemPosition));

        recyclerView.setAdapter(adapter);
    }

    private void skipToTopicPage(List<DynamicList.TopicDataBean.ItemsBean> items, int position) {
        DynamicList.TopicDataBean.ItemsBean itemsBean = items.get(position);
        // Only the item id and TOPIC_PAGE carry data; the four remaining arguments are passed as
        // empty strings.
        service.dispatchSkip(
                itemsBean.getId(),
                SkipType.TOPIC_PAGE,
                "",
                "", "", "");
    }


}
