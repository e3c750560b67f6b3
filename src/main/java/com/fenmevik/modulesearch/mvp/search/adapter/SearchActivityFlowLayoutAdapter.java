/*
 * Supplies a com.zhy FlowLayout with one tag view per string in a fixed array. For each tag it
 * inflates search_item_flow_layout and shows the string in its tv_tag_ifl text view.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchActivityFlowLayoutAdapter extends TagAdapter<String> {
    /**
     * Held only for inflating the tag views.
     */
    private Context context;
    public SearchActivityFlowLayoutAdapter(Context context, String[] datas) {
        super(datas);
        this.context=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        View view=View.inflate(context,R.layout.search_item_flow_layout,null);
        TextView tv=(TextView)view.findViewById(R.id.tv_tag_ifl);
        tv.setText(tag);
        return  tv;
    }
}
