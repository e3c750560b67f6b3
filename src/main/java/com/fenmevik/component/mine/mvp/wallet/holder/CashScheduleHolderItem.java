/*
 * RecyclerView row holder with three text views; the constructor hands the row view to
 * ButterKnife, which fills the @BindView fields by layout id before the adapter writes any text.
 */
package com.fenmevik.component.mine.mvp.wallet.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmevik.component.mine.R;

public class CashScheduleHolderItem extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.creat_time)
    public TextView creat_time;
    @BindView(R.id.amount_size)
    public TextView amount_size;

    public CashScheduleHolderItem(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
