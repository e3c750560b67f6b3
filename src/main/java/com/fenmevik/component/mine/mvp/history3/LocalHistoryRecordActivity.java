/*
 * Shows locally stored browsing history as a list of date groups, with pull-to-refresh, a calendar
 * filter and an edit mode for deleting checked or all records. It owns historyList and dateList
 * and hands both to LocalHistoryPresenter, which fills them; the adapter shows historyList and the
 * calendar dialog receives dateList. checkedCount mirrors the number of checked records and is
 * reset wherever edit mode changes. Deletion goes through a confirmation dialog, asks the
 * presenter to change the database, leaves edit mode and then triggers a refresh that reloads the
 * full history.
 */
package com.fenmevik.component.mine.mvp.history3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnLongClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.history3.bean.HistoryDataWrab;
import com.fenmevik.component.mine.mvp.history3.calendar.DialogLocalHistoryCalendar;
import com.fenmevik.component.mine.mvp.history3.decoration.GridItemDecoration;
import com.fenmevik.component.mine.mvp.history3.holder.LocalHistoryRecordListHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/my_history_record_activity")
public class LocalHistoryRecordActivity extends BaseActivity implements DialogLocalHistoryCalendar.CalendarItemClickListener {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.public_toolbar_title)
    AppCompatTextView tvTitle;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R2.id.multipleStatusView)
    LoadingLayout multipleStatusView;

    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R2.id.tv_delete)
    TextView tv_delete;

    @BindView(R2.id.tv_delete_all)
    TextView tv_delete_all;

    @BindView(R2.id.tv_edit)
    TextView tv_edit;

    /**
     * Backing list of the adapter and the presenter's display list; refilled in place on every
     * load.
     */
    private List<HistoryDataWrab> historyList = new ArrayList<>();
    /**
     * Filled by full loads only, so after picking a date the calendar still offers every date.
     */
    private List<HistoryDataWrab> dateList = new ArrayList<>();
    /**
     * Public because the presenter calls notifyDataSetChanged on it.
     */
    public BaseRecyclerAdapter<HistoryDataWrab> adapter;
    private LocalHistoryPresenter presenter;
    private DialogLocalHistoryCalendar calendarDialog;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_history_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);

        toolbar.setTitle("");

        tvTitle.setText("历史");
        tv_edit.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);

        // The presenter must exist before setupRecyclerView, whose listeners read
        // presenter.editMode.
        presenter = new LocalHistoryPresenter(this, historyList, dateList);
        setupRecyclerView();

        // Shows loading before the first full load of all records (date 0, replace).
        multipleStatusView.showLoadingView();
        presenter.loadHistory(0, 1);

        // The refresh listener is set after the first load, so that load does not pass through
        // onRefresh.
        setupRefresh();
    }

    private void setupRefresh() {
        // Load-more is marked exhausted from the start; onLoadMore does nothing because all
        // records load at once.
        refresh.finishLoadMoreWithNoMoreData();
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull always leaves edit mode and reloads the full history; the load runs on
                // this thread, so finishRefresh can follow directly.
                multipleStatusView.showLoadingView();
                checkedCount = 0;
                presenter.setEditMode(false);
                presenter.loadHistory(0, 1);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        GridItemDecoration dividerItemDecoration =
                new GridItemDecoration(this, LinearLayoutManager.VERTICAL);
        // 设置分割线
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_9dp_fbfbfb));

        recyclerView.addItemDecoration(dividerItemDecoration);

        // Each row shows one date group from historyList.
        adapter = new BaseRecyclerAdapter<HistoryDataWrab>(historyList, R.layout.item_history_record_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {

                LocalHistoryRecordListHolder localHistoryRecordListHolder = new LocalHistoryRecordListHolder(view);
                localHistoryRecordListHolder.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onItemLongClick(int position) {
                        // A long click only enters edit mode; while already editing it changes
                        // nothing.
                        if (!presenter.editMode) {
                            checkedCount = 0;
                            presenter.setEditMode(true);
                        }
                        return false;
                    }
                });
                localHistoryRecordListHolder.setOnCheckClikListener(new LocalHistoryRecordListHolder.OnCheckClikListener() {
                    @Override
                    public void onCheck() {
                        // Recounts every checked record across all groups on each check change:
                        // groups with 2 and 1 checked give "删除(3)".
                        checkedCount = 0;
                        for (int k = 0; k < historyList.size(); k++) {
                            for (int j = 0; j < historyList.get(k).list.size(); j++) {
                                if (historyList.get(k).list.get(j).check) {
                                    checkedCount++;
                                }
                            }
                        }
                        tv_delete.setText("删除(" + checkedCount + ")");


                    }
                });
                return localHistoryRecordListHolder;
            }
        };
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                bindRecord(position, (HistoryDataWrab) item, (LocalHistoryRecordListHolder) holder);
            }

            public void bindRecord(int position, HistoryDataWrab dataWrab, LocalHistoryRecordListHolder holder) {
                // Clicking a group's date row opens the calendar; a new dialog is created on each
                // click and receives the current dateList.
                holder.rl_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹出日历框
                        calendarDialog = new DialogLocalHistoryCalendar();
                        // Picking a date in the calendar calls onItemClick below.
                        calendarDialog.setItemClickListener(LocalHistoryRecordActivity.this::onItemClick);
                        calendarDialog.setRecords(dateList);
                        if (!calendarDialog.isVisible() && !calendarDialog.isAdded()) {
                            calendarDialog.show(LocalHistoryRecordActivity.this.getSupportFragmentManager(), "date");
                        }
                    }
                });
            }
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R2.id.tv_delete, R2.id.tv_delete_all, R2.id.tv_edit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_delete) {
            boolean isClearAll = false;
            confirmDelete(isClearAll);
        } else if (id == R.id.tv_delete_all) {
            boolean isClearAll = true;
            confirmDelete(isClearAll);
        } else if (id == R.id.tv_edit) {
            checkedCount = 0;
            // Toggles edit mode; the count is zeroed to match the label that setEditMode resets.
            presenter.setEditMode(!presenter.editMode);
        }
    }

    /**
     * onCheck recounts this value, and it is set back to zero wherever edit mode changes, because
     * setEditMode resets the label but not the count.
     */
    int checkedCount = 0;

    /**
     * Refuses with a toast when the list is empty, or when deleting checked items with none
     * checked; clearing all needs no checks.
     */
    private void confirmDelete(boolean isClearAll) {
        // Check if the adapter has no data
        if (adapter.getData().size() == 0) {
            ToastUtils.show("暂无历史记录");
            return;
        }

        // Check if no items are checked and deletion is for checked items
        if (checkedCount == 0 && !isClearAll) {
            ToastUtils.show("请先编辑勾选稿件");
            return;
        }

        // Determine the message for the confirmation dialog
        String message = isClearAll ? "确定清空所有的历史记录吗？" : "确定删除吗？";

        // Create the confirmation dialog
        AlertDialog confirmationDialog = new AlertDialog.Builder(this)
                .setTitle(message)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    // Deletion runs only from the positive button.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Perform deletion operation
                        performDelete(isClearAll);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismiss the dialog
                        dialog.dismiss();
                    }
                })
                .create();

        // Show the confirmation dialog
        confirmationDialog.show();

        // Adjust the dialog's width to 95% of the screen width
        Window window = confirmationDialog.getWindow();
        // Window attributes are changed after show(), when the dialog window exists, and the
        // dialog is centred.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For a display 1080 pixels wide this gives 1026.
        double width = display.getWidth() * 0.95; // Adjust the width to 95% of screen width
        layoutParams.width = (int) width;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);


    }


    /**
     * Changes the database first, then leaves edit mode, then autoRefresh runs the listener from
     * setupRefresh, which reloads the full list.
     */
    private void performDelete(boolean isClearAll) {
        if (isClearAll) {
            // Call the method to delete all items
            presenter.deleteAll();
        } else {
            // Call the method to delete checked items
            presenter.deleteChecked();
        }
        // Reset edit mode and refresh the data
        checkedCount = 0;
        presenter.setEditMode(false);
        refresh.autoRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A calendar pick leaves edit mode and loads only that date, replacing the shown groups;
     * dateList stays as it was because the date is not 0.
     */
    @Override
    public void onItemClick(long date) {
        checkedCount = 0;
        presenter.setEditMode(false);
        multipleStatusView.showLoadingView();
        presenter.loadHistory(date, 1);
    }
}
