/*
 * Supplies tag views for a flow layout from a list of topic items. Each item is inflated from a
 * layout and titled with its name prefixed by "#", for example "#travel". Its close icon forwards
 * taps to the listener set with setItemClickListener, passing the item view and the item. The
 * listener is read when the tap happens, so it can be set before or after the views are built.
 */
package com.fenmevik.component.community.mvp.posting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.posting.bean.TopicListData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TopicFlowLayoutAdapter extends TagAdapter<TopicListData.TopicItemData> {

    private Context context;
    private ItemClick itemClickListener;

    public TopicFlowLayoutAdapter(List<TopicListData.TopicItemData> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TopicListData.TopicItemData data) {

        // A new view is inflated on every call with no parent, and the flow layout attaches it.
        View itemView = View.inflate(context, R.layout.activity_topic_flow_item_layout, null);
        ((TextView)itemView.findViewById(R.id.topic_flow_item_title)).setText("#" + data.name);
        ((ImageView)itemView.findViewById(R.id.topic_flow_item_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null when setItemClickListener was never called; taps on the close icon then do
                // nothing.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(itemView, data);
                }
            }
        });

        return itemView;
    }

    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClick{
        public void onItemClick(View view, TopicListData.TopicItemData data);
    }


}
