/*
 * Looks up the activity's views in the source hierarchy, stores them in the activity's fields, and
 * routes clicks on the edit, delete and delete-all labels to target.onViewClicked with the clicked
 * view. The constructor does all the binding at once. unbind clears every field and listener, and
 * it may run only once per binding, because a second call finds target null and throws.
 */
package com.fenmevik.component.mine.mvp.history3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LocalHistoryRecordActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; a null value marks the binding as already cleared.
	 */
	private LocalHistoryRecordActivity target;

	/**
	 * Kept apart from the activity's fields so unbind can still detach the click listeners after
	 * those fields are nulled.
	 */
	private View viewTvEdit;
	private View viewTvDelete;
	private View viewTvDeleteAll;

	/**
	 * Each lookup is required: a missing id makes the ButterKnife helper throw, and the quoted
	 * field text names the binding in the error message.
	 */
	@UiThread
	public LocalHistoryRecordActivity_ViewBinding(final LocalHistoryRecordActivity target, View source) {
		this.target = target;

		View view;
		target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", LoadingLayout.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
		// The same view reference fills the activity field and is kept locally, so the listener
		// set on it can be removed later.
		view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
		target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
		viewTvEdit = view;
		// The debouncing listener suppresses rapid repeat taps. All three labels share one target
		// method, which receives the clicked view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
		target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
		viewTvDelete = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tv_delete_all' and method 'onViewClicked'");
		target.tv_delete_all = Utils.castView(view, R.id.tv_delete_all, "field 'tv_delete_all'", TextView.class);
		viewTvDeleteAll = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LocalHistoryRecordActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so that a repeated unbind hits the exception above instead of
		// nulling everything twice.
		this.target = null;

		target.multipleStatusView = null;
		target.tvTitle = null;
		target.toolbar = null;
		target.recyclerView = null;
		target.refresh = null;
		target.tv_edit = null;
		target.tv_delete = null;
		target.tv_delete_all = null;
		target.ll_bottom = null;

		// Removing the listeners drops the views' hold on the anonymous classes, which reference
		// the activity.
		viewTvEdit.setOnClickListener(null);
		viewTvEdit = null;
		viewTvDelete.setOnClickListener(null);
		viewTvDelete = null;
		viewTvDeleteAll.setOnClickListener(null);
		viewTvDeleteAll = null;
	}
}
