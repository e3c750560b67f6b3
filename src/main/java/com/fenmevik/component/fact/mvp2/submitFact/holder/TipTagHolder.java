/*
 * Shows one TipTag as a list row: the tag_name TextView, bound by Butter Knife through @BindView,
 * gets the tag's name with a "# " prefix each time setData runs.
 */
package com.fenmevik.component.fact.mvp2.submitFact.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp2.bean.TipTag;

public class TipTagHolder extends BaseViewHolder<TipTag> {

    @BindView(R2.id.tag_name)
    public TextView name;

    public TipTagHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TipTag data, int pos) {
        name.setText("# " + data.getName());
    }
}
