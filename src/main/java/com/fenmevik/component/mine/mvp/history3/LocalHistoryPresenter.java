/*
 * Loads browsing history from the local database, groups it into per-date items and drives the
 * history screen's list, status view and edit mode. It writes straight into two lists owned by
 * LocalHistoryRecordActivity, the one the adapter shows and the date list the calendar dialog
 * reads, and calls the activity's adapter and status view after each change. Edit mode toggles
 * check boxes on every group; the delete methods change only the database, so the caller must
 * reload afterwards.
 */
package com.fenmevik.component.mine.mvp.history3;

import android.view.View;

import com.fenmevik.component.commonsdk.database.AppDataBase;
import com.fenmevik.component.commonsdk.database.bean.History;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalHistoryPresenter {
    /**
     * Its adapter, recycler view, status view and bottom bar are used directly, so they must exist
     * before any method here runs.
     */
    public LocalHistoryRecordActivity activity;
    /**
     * Same list instance the adapter shows; cleared and refilled in place so the adapter sees
     * changes.
     */
    private List<HistoryDataWrab> displayList;
    /**
     * Date list handed to the calendar dialog; only full loads (date 0) rewrite it.
     */
    private List<HistoryDataWrab> sourceList;
    /**
     * Read by the activity to decide whether a long click enters edit mode.
     */
    public boolean editMode = false;
    public LocalHistoryPresenter(LocalHistoryRecordActivity activity, List<HistoryDataWrab> list, List<HistoryDataWrab> dateList) {
        this.activity = activity;
        this.displayList = list;
        this.sourceList = dateList;
    }

    /**
     * 加载浏览记录
     * @param date 0 加载全部  date = 具体时间 加载某一天
     */
    public void loadHistory(long date, int from) {
        // from equal to 1 replaces the shown groups; any other value appends to them. Any
        // exception, from the database or elsewhere, shows the error view.
        try {
            List<History> datas;
            if (date == 0) {
                datas = AppDataBase.getInstance().getHistoryDao().getAll();
            } else {
                datas = AppDataBase.getInstance().getHistoryDao().getByDate(date);
            }

            // An empty result clears the shown groups when replacing, and the date list on a full load.
            if (datas == null || datas.size() == 0) {
                if (from == 1) {
                    displayList.clear();
                    activity.adapter.notifyDataSetChanged();
                }
                if (date == 0) {
                    sourceList.clear();
                }
                activity.multipleStatusView.showEmptyView();
                return;
            }
            if (from == 1) {
                displayList.clear();
            }
            long compare = 0;
            Map<Long, List<History>> mRecordMap = new LinkedHashMap<>();
            List<History> document_list = new ArrayList<>();
            // Groups consecutive records with the same date value: dates 5, 5, 7 give {5: [r1,
            // r2], 7: [r3]}. A group is stored only when the date changes, so the last one is
            // stored after the loop.
            for (History history : datas) {
                //说明不是一天里面的
                if (compare != history.date) {
                    if (compare != 0 && document_list.size() > 0) {
                        mRecordMap.put(compare, document_list);
                    }
                    document_list = new ArrayList<>();
                    compare = history.date;
                }
                document_list.add(history);
            }
            if (compare != 0 && document_list.size() > 0) {
                mRecordMap.put(compare, document_list);
            }

            // Only the first group built in this call gets isFirst true.
            boolean first = true;
            Iterator<Long> it = mRecordMap.keySet().iterator();
            HistoryDataWrab dataWrab;
            while (it.hasNext()) {
                Long key = it.next();
                dataWrab = new HistoryDataWrab();
                dataWrab.list = mRecordMap.get(key);
                dataWrab.date = key;
                displayList.add(dataWrab);
                if (first) {
                    dataWrab.isFirst = true;
                } else {
                    dataWrab.isFirst = false;
                }
                first = false;
            }

            // Only full loads feed the calendar's date list. It is replaced with the shown groups.
            if (date == 0) {
                sourceList.clear();
                sourceList.addAll(displayList);
            }

            activity.adapter.notifyDataSetChanged();
            // The scroll to the top is delayed by 500 ms, after the adapter refresh.
            activity.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.recyclerView.scrollToPosition(0);
                }
            }, 500);
            activity.multipleStatusView.showFourthView();
        } catch (Exception e) {
            activity.multipleStatusView.showErrorView();
        }
    }

    /**
     * Sets showCheck on every group and refreshes the list, then switches the bottom bar and edit
     * label; the delete label is always reset to zero, so callers zero their own count too.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        for (int i = 0; i < displayList.size(); i++) {
            HistoryDataWrab item = displayList.get(i);
            item.showCheck = editMode;
        }
        activity.adapter.notifyDataSetChanged();
        if (editMode) {
            activity.ll_bottom.setVisibility(View.VISIBLE);
            activity.tv_edit.setText("取消");
        } else {
            activity.tv_edit.setText("编辑");
            activity.ll_bottom.setVisibility(View.GONE);
        }
        activity.tv_delete.setText("删除(" + "0" + ")");
    }

    /**
     * Clears the whole history table; failures are only printed, and the list is not refreshed
     * here.
     */
    public void deleteAll() {
        try {
            AppDataBase.getInstance().getHistoryDao().deleteAll();
            ToastUtils.show("删除成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes each checked record by its idPlusUrl and shows a toast for each one; an exception
     * stops the loop, leaving records checked later in place.
     */
    public void deleteChecked() {
        try {
            for (int i = 0; i < displayList.size(); i++) {
                for (int j = 0; j < displayList.get(i).list.size(); j++) {
                    if (displayList.get(i).list.get(j).check) {
                        AppDataBase.getInstance().getHistoryDao().deleteByIdPlusUrl(displayList.get(i).list.get(j).idPlusUrl);
                        ToastUtils.show("删除成功");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
