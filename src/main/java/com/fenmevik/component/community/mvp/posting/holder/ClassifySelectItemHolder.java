/*
 * Row holder that writes a ClassifyData's name into its title view; the position passed in does
 * not change what is shown.
 */
package com.fenmevik.component.community.mvp.posting.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.mvp.posting.bean.ClassifyData;

public class ClassifySelectItemHolder extends BaseViewHolder {

    @BindView(R2.id.title)
    TextView textView;

    public ClassifySelectItemHolder(View itemView) {
        super(itemView);
    }

    public void bindData(@NonNull ClassifyData data, int position){
        textView.setText(data.name);
    }

    @Override
    public void setData(@NonNull Object data, int position) {
        // The adapter must pass a ClassifyData; any other type throws ClassCastException at this
        // cast.
        bindData((ClassifyData) data,position);
    }
}
