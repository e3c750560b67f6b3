/*
 * Fills one list row for a Tip with a thumbnail, a title, a dotted year.month.day date and a
 * colored review-status label. The adapter passes an untyped item to setData, which casts it to
 * Tip and forwards it to bind. The status code chooses the icon, the label text and the color
 * together, and that icon also serves as the image's placeholder and error image.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

public class FactListHolder extends BaseViewHolder {

    @BindView(R2.id.iv_fact)
    public ImageView factImg;


    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;

    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;

    @BindView(R2.id.fact_item_statusId)
    TextView status;

    public FactListHolder(View itemView) {
        super(itemView);

    }


    @Override
    public void setData(Object data, int position) {
        bind((Tip) data, position);
    }


    /**
     * Status 1 selects the approved set (green) and 3 the refused set (red). Any other value, such
     * as 0 or 2, keeps the orange under-review defaults set just below. For example, status 3
     * gives commonpage_ico_fact_refuse, the rejected label and #E32416.
     */
    public void bind(Tip article, int position) {
        int iconImg = R.drawable.commonpage_ico_fact_process;
        String statusText = "审核中";
        String statusColor = "#CF6B08";

        switch (article.getStatus()) {
            case 1:
                iconImg = R.drawable.commonpage_ico_fact;
                statusText = "审核通过";
                statusColor = "#0A9C4D";
                break;
            case 3:
                iconImg = R.drawable.commonpage_ico_fact_refuse;
                statusText = "已拒绝";
                statusColor = "#E32416";
                break;
        }
        // Because the status icon is the placeholder and the error image, the row shows its review
        // state while the image loads and after a failed load.
        Glide.with(factImg.getContext()).load(article.getImage()).placeholder(iconImg).error(iconImg).into(factImg);

        status.setText(statusText);
        status.setTextColor(Color.parseColor(statusColor));
        status.setVisibility(View.VISIBLE);


        this.title.setText(article.getTitle());
        date.setText(DateFormatUtils.reformatDate(article.getCreatedAt(), "yyyy.MM.dd"));
    }

}
