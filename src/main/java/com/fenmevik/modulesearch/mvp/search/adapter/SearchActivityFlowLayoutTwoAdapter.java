/*
 * Supplies a com.lvbing TagFlowLayout with one tag view per string in a List. Each string is shown
 * in a TextView inflated from search_item_flow_layout.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.modulesearch.R;
import com.lvbing.flowlayout.FlowLayout;
import com.lvbing.flowlayout.TagAdapter;

import java.util.List;

public class SearchActivityFlowLayoutTwoAdapter extends TagAdapter<String> {
    private Context context;
    public SearchActivityFlowLayoutTwoAdapter(Context context, List<String> datas) {
        super(datas);
        this.context=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String o) {
        // Inflating against parent with attachToRoot false applies the layout params from the
        // layout's root, but leaves adding the view to the flow layout itself. The cast needs that
        // root to be a TextView, or it throws ClassCastException.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.search_item_flow_layout, parent, false);
        tv.setText(o);
        return tv;
    }
}
