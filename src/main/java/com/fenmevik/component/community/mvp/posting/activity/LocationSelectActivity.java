/*
 * Lets the user pick a nearby place from a paged list, posts the chosen PoiItem on the event bus
 * under "location_item_select" and then closes. Searches and next pages are requested from the
 * presenter, and results come back through the view model's LiveData. The observer appends each
 * batch to poiItems, which the adapter renders. A search, a pull-to-refresh or clearing the text
 * empties poiItems first, and the observer relies on that empty list to treat the next batch as a
 * first page. A first page is prefixed with a "不显示位置" entry, and an empty keyword, used at start
 * and after clearing, searches without a filter.
 */
package com.fenmevik.component.community.mvp.posting.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.KeyboardUtils;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.posting.holder.LocationItemHolder;
import com.fenmevik.component.community.mvp.posting.presenter.LocationSelectPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.LocationSelectViewModel;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 选择位置
 */

@Route(path = "/community/community_posting_location_select_activity")
public class LocationSelectActivity extends BaseActivity {

    /**
     * Backing list for the adapter. When it is empty, the next non-empty batch counts as a first
     * page and gets the hide-location entry prepended.
     */
    ArrayList<PoiItem> poiItems = new ArrayList<>();

    @BindView(R.id.activity_location_rv)
    RecyclerView locationRecyclerView;

    @BindView(R.id.activity_location_rv_root)
    public LoadingLayout loadingLayout;

    BaseRecyclerAdapter adapter;

    @BindView(R.id.activity_location_head_et)
    public AppCompatEditText editText;

    @BindView(R.id.activity_location_refresh)
    SmartRefreshLayout smartRefreshLayout;

    LocationSelectViewModel viewModel;
    LocationSelectPresenter presenter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_layout_location;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LocationSelectViewModel.class);
        // The presenter is built after the view model so it can receive it.
        presenter = new LocationSelectPresenter(this, viewModel);
        observeLocations();
        setupSearchInput();
        setupRecyclerView();
        setupRefreshListeners();

        // The loading view stays until the observer swaps in the list view or the empty view.
        loadingLayout.showLoadingView();
        presenter.searchNearby("");
    }

    private void setupRefreshListeners() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the new search makes the observer prepend the hide-location
                // entry and finish the refresh, rather than append as if loading more.
                poiItems.clear();
                adapter.notifyDataSetChanged();
                // Text made only of spaces passes this check but is trimmed to "", so it searches
                // the same way as an empty field.
                if (!TextUtils.isEmpty(editText.getText())) {
                    presenter.searchNearby(editText.getText().toString().trim());
                } else presenter.searchNearby("");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list is not cleared here, so the observer appends the next page under the
                // current keyword.
                presenter.loadMore(editText.getText().toString().trim());
            }
        });

    }

    private void setupSearchInput() {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    poiItems.clear();
                    adapter.notifyDataSetChanged();
                    if (!TextUtils.isEmpty(editText.getText())) {
                        presenter.searchNearby(editText.getText().toString().trim());
                    } else presenter.searchNearby("");
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field starts an automatic refresh, which runs onRefresh above and
                // so clears the list and searches with "".
                if (s.toString().length() <= 0) smartRefreshLayout.autoRefresh();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        locationRecyclerView.setLayoutManager(manager);

        adapter = new BaseRecyclerAdapter<PoiItem>(poiItems, R.layout.activity_layout_location_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                return new LocationItemHolder(view);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes poiItems directly. After a first page, position 0 is the
                // hide-location entry, whose point is null.
                PoiItem item = poiItems.get(position);
                EventBus.getDefault().post(item, "location_item_select");
                finish();
            }
        });

        // Height of each divider strip in pixels. The same value is reserved below every item and
        // painted in onDraw.
        int dividerHeight = (int) ViewUtil.dp2px(LocationSelectActivity.this, 1);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F6F6F6"));

        locationRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the last, reserves the space. onDraw paints it for all but
                // the last visible child.
                outRect.bottom = dividerHeight;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                int childCount = parent.getChildCount();
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                // Loops over visible children, not adapter items, and stops one short. For
                // example, 5 children on screen get 4 divider strips.
                for (int i = 0; i < childCount - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
                }
            }
        });

        locationRecyclerView.setAdapter(adapter);
    }

    private void observeLocations() {
        viewModel.getPoiItems().observe(this, new Observer<ArrayList<PoiItem>>() {
            @Override
            public void onChanged(@Nullable ArrayList<PoiItem> list) {
                if (list != null && !list.isEmpty()) {
                    loadingLayout.showFourthView();

                    // first page starts with a "hide location" entry
                    if (poiItems.isEmpty()) {
                        // The selectable hide-location entry has an empty id, a null point and an
                        // empty snippet. It is always placed at index 0.
                        PoiItem hideLocationItem = new PoiItem("", null, "不显示位置", "");
                        poiItems.add(0, hideLocationItem);
                        // A first page ends the refresh, and a later page ends the load-more. This
                        // works because refresh and search empty poiItems beforehand.
                        smartRefreshLayout.finishRefresh();
                    } else smartRefreshLayout.finishLoadMore();

                    poiItems.addAll(list);
                    adapter.notifyDataSetChanged();
                    KeyboardUtils.hideSoftInput(editText);

                } else {

                    // An empty batch with nothing shown means the search found nothing. With items
                    // already shown it means the pages are exhausted, so load-more is closed with
                    // no more data.
                    if (poiItems.isEmpty()) {
                        loadingLayout.showEmptyView();
                        smartRefreshLayout.finishRefresh();
                    }
                    else smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @OnClick(R.id.activity_location_head_cancle)
    public void onClick(View view) {
        // The id check guards against this handler being bound to other views.
        if (view.getId() == R.id.activity_location_head_cancle) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        viewModel.getPoiItems().removeObservers(this);
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden while the field is still attached, before the base class pauses.
        KeyboardUtils.hideSoftInput(editText);
        super.onPause();
    }
}
