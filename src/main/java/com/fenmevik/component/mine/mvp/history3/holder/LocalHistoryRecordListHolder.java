/*
 * Shows one group of history records that share a day, as a date header above a nested list of
 * LocalHistoryRecordItemHolder rows. renderRecords first rewrites each record's open and check
 * flags from showCheck, then builds a fresh adapter over the group's list. Clicking a row
 * dispatches that record to a detail page. Clicking its check area flips that record's check flag
 * and rebinds the row. A long click goes to a listener supplied from outside. The History objects
 * belong to the caller's list, so selections made here remain visible in historyData.list.
 */
package com.fenmevik.component.mine.mvp.history3.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.commonpage.entity.DispatchBean;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LocalHistoryRecordListHolder extends BaseViewHolder<HistoryDataWrab> {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_time)
    public TextView tv_time;
    /**
     * Filled by the ARouter injector for this holder; if it is still null when a row is clicked,
     * dispatch throws and the catch below logs the exception.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.rl_time)
    public RelativeLayout rl_time;

    /**
     * Read only while renderRecords runs, so it must be set before setData to reach the new
     * adapter.
     */
    private OnLongClickListener     longClickListener;
    /**
     * Read at click time, so it may be set before or after binding.
     */
    private OnCheckClikListener     checkListener;

    @Override
    public void setData(HistoryDataWrab data, int position) {
        renderRecords(data, position);
    }

    public LocalHistoryRecordListHolder(View itemView) {
        super(itemView);
    }

    public void renderRecords(HistoryDataWrab historyData, int position) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        for(int a = 0; a < historyData.list.size(); a++){
            // Leaving selection mode also clears every check flag, so the next selection starts
            // empty.
            if(historyData.showCheck){
                historyData.list.get(a).open = true;
            }else{
                historyData.list.get(a).open = false;
                historyData.list.get(a).check = false;
            }
        }
        BaseRecyclerAdapter<History            > adapter   = new BaseRecyclerAdapter<History>(historyData.list, R.layout.item_history_record_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type) {
                return new LocalHistoryRecordItemHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };

        recyclerView.setAdapter(adapter);
        if(historyData.isFirst){
            rl_time.setVisibility(View.VISIBLE);
        }else {
            rl_time.setVisibility(View.GONE);
        }

        if (longClickListener != null) {
            adapter.setOnLongClickListener(longClickListener);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                try {
                    // position indexes historyData.list, the list the adapter was built on. A
                    // non-numeric id makes Integer.parseInt throw; the catch logs it and no page
                    // opens.
                    History section = historyData.list.get(position);
                    dispatchNewsDetailService.dispatch(
                            section.type,
                            section.linkType,

                            new DispatchBean()
                                    .setID(Integer.parseInt(section.id))
                                    .setTitle(section.title)
                                    .setPic(section.pic)
                                    .setURL(section.url)
                                    .setShareURL(section.shareUrl)
                                    .setSkipCurrentReport(true)
                    );


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public  void onBind(int position, Object data, Object holder) {
                bindCheckClick(position, (History) data, (LocalHistoryRecordItemHolder)holder);
            }

            // Each bind replaces the row's click listener with one holding the current position,
            // so a recycled row toggles its current record.
            public void bindCheckClick(int position, History data, LocalHistoryRecordItemHolder holder) {
                holder.ll_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new flag is the opposite of what the checkbox shows now.
                        // notifyItemChanged then rebinds the row so renderItem redraws the
                        // checkbox.
                        historyData.list.get(position).check = !holder.checkbox.isChecked();
                        adapter.notifyItemChanged(position);
                        if (checkListener != null) {
                            checkListener.onCheck();
                        }
                    }
                });
            }
        });

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        // The L suffix keeps the multiplication in long arithmetic; for example, 25,000 days gives
        // 2,160,000,000,000 ms without int overflow.
        try {
            // date is stored as days since the epoch
            date = new Date(historyData.date * 86400000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Today and yesterday get fixed word labels; every other day falls through to the
        // yyyy-MM-dd pattern.
        if(DateFormatUtils.isToday(date)){
            tv_time.setText("今天");
        }else if(DateFormatUtils.isYesterday(date)){
            tv_time.setText("昨天");
        }else{
            tv_time.setText(format.format(date));
        }
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnCheckClikListener(OnCheckClikListener listener){
        this.checkListener = listener;
    }

    /**
     * Called after each click on a check area, once the record's flag has changed.
     */
    public interface OnCheckClikListener{
        void onCheck();
    }
}
