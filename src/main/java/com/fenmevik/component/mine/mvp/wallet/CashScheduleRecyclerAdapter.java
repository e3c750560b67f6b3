/*
 * Shows a growing list of cash-schedule records in a RecyclerView: appendItems collects batches of
 * records, onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills each
 * row's title, a reformatted creation time and a signed, colored amount. The list is the only
 * state the binding methods read, so rows appear only after appendItems has received a non-null
 * batch.
 */
package com.fenmevik.component.mine.mvp.wallet;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.wallet.bean.WalletCashScheduleBean;
import com.fenmevik.component.mine.mvp.wallet.holder.CashScheduleHolderItem;

import java.text.SimpleDateFormat;
import java.util.List;

public class CashScheduleRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first non-null batch arrives; that first list object is kept itself, and
     * later batches are added into it.
     */
    private List<WalletCashScheduleBean.ListDTO> items;
    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static SimpleDateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public void appendItems(List<WalletCashScheduleBean.ListDTO> items) {
        if (items == null) return;
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        // Rebinds every visible row, because the change is not reported as an inserted range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup, viewType);
    }

    @NonNull
    public CashScheduleHolderItem createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_item_wallet_cash_schedule, parent, false);
        return new CashScheduleHolderItem(convertView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItem(((CashScheduleHolderItem) viewHolder), position);
    }

    /**
     * An incomeType of 1 shows the amount with a plus sign and 0 with a minus sign, each in its
     * own color; any other value sets neither text nor color on amount_size.
     */
    public void bindItem(@NonNull CashScheduleHolderItem holder, int position) {
        //内容
        holder.title.setText(items.get(position).title);
        //时间
        holder.creat_time.setText(formatTime(items.get(position).createdTime));
        //金额
        if (items.get(position).incomeType==1){
            holder.amount_size.setText("+"+items.get(position).amount);
            holder.amount_size.setTextColor(Color.parseColor("#D56735"));
        }else if (items.get(position).incomeType==0){
            holder.amount_size.setText("-"+items.get(position).amount);
            holder.amount_size.setTextColor(Color.parseColor("#4A4A4A"));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Parses with the seconds pattern and prints with the minutes pattern, so the seconds are
     * dropped; when parsing throws, including on null input, the original string is shown
     * unchanged.
     */
    private static String formatTime(String time){
        try {
            return minuteFormat.format(secondFormat.parse(time));
        }catch (Exception e){
            return time;
        }
    }
}
