/*
 * Searches matrix items by keyword in one of three modes, chosen by the type route extra, and
 * shows the results in a refreshable list. setupActivityComponent obtains the list service and
 * injects the extras. initData rejects a missing id or type, then creates the presenter, the
 * listeners and an adapter for the mode. Every search action goes through search, which requires a
 * keyword before doSearch passes it to the presenter. The result lists, the adapter and the
 * load-state methods are public, and the presenter receives this activity.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1603.NewMyMatrixItemHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/matrix_search_activity")
public class MatrixSearchActivity extends BaseActivity {

    /**
     * Values of the type extra; 0, the default when the extra is absent, matches none of them and
     * closes the page.
     */
    public static int TYPE_ALL = 1;
    public static int TYPE_CHANNEL = 2;
    public static int TYPE_MY_SUBSCRIBE = 3;

    @BindView(R2.id.matrix_search_loading_view)
    LoadingLayout loadingView;
    @BindView(R2.id.matric_search_input)
    AppCompatEditText appCompatEditText;
    @BindView(R2.id.matric_search_gosearch)
    TextView goSearch;

    @BindView(R2.id.matrix_search_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.matrix_search_recyclerView)
    RecyclerView resultRecyclerView;

    @Autowired(name = "id")
    String id;

    @Autowired(name = "type")
    int type;

    @Autowired(name = "subs_id")
    String subsId;

    /**
     * items is given to the adapter for TYPE_ALL and TYPE_MY_SUBSCRIBE, and viewTypeItems to the
     * TYPE_CHANNEL adapter. onLoadFinished shows the empty view only when both lists are empty.
     */
    public List<NewsListEntity.BlockBean.ItemsBean> items = new ArrayList<>();
    public List<ViewTypeItem> viewTypeItems = new ArrayList<>();

    public BaseRecyclerAdapter adapter;

    private MatrixSearchPresenter presenter;

    public NewsListService newsListService;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        newsListService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(NewsListService.class);
        // Injection fills id, type and subsId, which initData then checks.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_matrix_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Example: id "7" with type 3 passes. An empty id, or no type extra, shows a toast and
        // finishes without creating the presenter, the listeners or an adapter.
        if (TextUtils.isEmpty(id) || type == 0) {
            ToastUtils.show("必要参数为空");
            finish();
            return;
        }
        presenter = new MatrixSearchPresenter(MatrixSearchActivity.this);
        initListeners();
        initAdapter();
    }

    private void initAdapter() {
        // Any other non-zero type builds no adapter, and its searches send no request.
        if (type == TYPE_ALL || type == TYPE_MY_SUBSCRIBE) {
            adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_my) {
                @Override
                public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                    return new NewMyMatrixItemHolder(view);
                }
            };
            adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
                @Override
                public void onBind(int position, Object data, Object holder) {
                    // The subscribe button's listener reads items at click time at the bound
                    // position, and passes whether the item is already subscribed (issubscribe
                    // equal to 1) together with its id.
                    if (holder instanceof NewMyMatrixItemHolder) {
                        ((NewMyMatrixItemHolder) holder).addMatrix.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                                presenter.subscribeMatrix(itemsBean.getIssubscribe() == 1, itemsBean.getId() + "");
                            }
                        });
                    }
                }
            });
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens the matrix detail page for the tapped item, passing its id and title.
                    NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", itemsBean.getId() + "")
                            .withString("title", itemsBean.getTitle()).navigation();
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultRecyclerView.setAdapter(adapter);
        } else if (type == TYPE_CHANNEL) {

            // The same factory MatrixFragment uses for its tabs, here fed viewTypeItems.
            adapter = NewsAdapterUtil.createAdapter(viewTypeItems);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            resultRecyclerView.setLayoutManager(linearLayoutManager);
            resultRecyclerView.setAdapter(adapter);

        }
    }

    private void doSearch(String searchKeyword) {
        loadingView.showLoadingView();
        // TYPE_ALL passes null in place of subsId, while TYPE_MY_SUBSCRIBE passes the subs_id
        // extra.
        if (type == TYPE_ALL) {
            presenter.search(id, type, searchKeyword, null);
        } else if (type == TYPE_MY_SUBSCRIBE) {
            presenter.search(id, type, searchKeyword, subsId);
        } else if (type == TYPE_CHANNEL) {
            // TYPE_CHANNEL needs a numeric id; otherwise no request is sent and the loading view
            // stays on screen.
            if (AppUtil.isNumeric(id)) {
                presenter.refresh(Integer.parseInt(id), searchKeyword);
            }
        }
    }

    /**
     * Re-runs the current search when a subscription changes. With an empty keyword this only
     * shows the toast and ends any pending refresh.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object o) {
        search();
    }

    public void showEmpty() {
        loadingView.showEmptyView();
    }

    public void onLoadFinished() {
        // Shows the loading layout's fourth view and ends both indicators, then falls back to the
        // empty view when neither list holds data.
        loadingView.showFourthView();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (viewTypeItems.isEmpty() && items.isEmpty()) {
            showEmpty();
        }
    }

    private void loadMore() {
        // Only TYPE_CHANNEL loads more pages; for the other types this does nothing, so the
        // load-more indicator is not ended here.
        if (type == TYPE_CHANNEL) {
            String searchKeyword = appCompatEditText.getText().toString();
            // Without a keyword or a numeric id, onLoadFinished ends the indicators instead of
            // requesting a page.
            if (!TextUtils.isEmpty(searchKeyword) && AppUtil.isNumeric(id)) {
                presenter.loadMore(Integer.parseInt(id), searchKeyword);
            } else {
                onLoadFinished();
            }
        }
    }


    private void initListeners() {
        // Pull-to-refresh and the retry button both call search, so each repeats the search with
        // the current keyword.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        loadingView.setLoadingImage(R.drawable.loading_news_list);
        loadingView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        appCompatEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is cleared and then requested again before the keyboard is asked for 100
                // ms later.
                appCompatEditText.clearFocus();
                appCompatEditText.requestFocus();
                showKeyboard();
            }
        });
    }

    @OnClick({R2.id.matric_search_gosearch, R2.id.matrix_search_back})
    public void onViewClick(View vew) {
        int viewId = vew.getId();
        // Back finishes the activity; the search button goes through the same keyword check as
        // refresh.
        if (viewId == R.id.matrix_search_back) {
            finish();
        } else if (viewId == R.id.matric_search_gosearch) {
            search();
        }
    }

    private void search() {
        String searchKeyword = appCompatEditText.getText().toString();
        // An empty keyword ends any pending refresh so the pull indicator closes, and no request
        // is made.
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.show("搜索内容不能为空");
            smartRefreshLayout.finishRefresh();
            return;
        }
        hideKeyboard();
        doSearch(searchKeyword);
    }

    private void hideKeyboard() {


        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // When no view has focus, getCurrentFocus returns null; the exception that follows is
            // caught and only printed.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void showKeyboard() {

        try {
            // Posted 100 ms later, after the focus change made in the click listener.
            appCompatEditText.postDelayed(this::showKeyboardNow, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showKeyboardNow() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(appCompatEditText, 0);
    }

    public void finishLoadMore() {
        // Ends the load-more indicator in its no-more-data state.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the activity leaves the foreground.
        hideKeyboard();
    }
}
