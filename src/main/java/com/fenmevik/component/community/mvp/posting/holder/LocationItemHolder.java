package com.fenmevik.component.community.mvp.posting.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.community.R2;

public class LocationItemHolder extends BaseViewHolder {

    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.intro)
    TextView intro;

    public LocationItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * A null value clears the text, so a recycled holder does not keep the text of the row it showed before.
     */
    public void bindData(PoiItem data, int position) {
        if (data.getTitle() != null) {
            title.setText(data.getTitle());
        } else {
            title.setText("");
        }
        if (data.getSnippet() != null) {
            intro.setText(data.getSnippet());
        } else {
            intro.setText("");
        }
    }

    @Override
    public void setData(Object data, int position) {
            bindData((PoiItem) data,position);
    }
}
