/*
 * Shows the current user's shipping addresses in a paged pull-to-refresh list and lets the user
 * add one, edit one, or, when opened with type "link", pick one. setupActivityComponent injects
 * the router fields and obtains DataService, which every request needs. initData builds the list
 * and refresh handlers and loads page 1. Each load requests page pageIndex with size 20 and on
 * success fills addressList, the list given to the adapter, clearing it first on page 1. Editing
 * fetches the address detail and opens the editor with it as JSON; a pick posts the address,
 * returns it as the result and closes.
 */
package com.fenmevik.component.mine.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonpage.mvp.order.holder.GoodsAddressItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = "/mine/MyAddressListActivity")
public class GoodsAddressActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.public_toolbar_menu)
    RelativeLayout publicToolbarMenu;
    @BindView(R2.id.public_toolbar_close)
    RelativeLayout publicToolbarClose;
    @BindView(R2.id.public_toolbar)
    Toolbar toolbar;
    @BindView(R2.id.public_toolbar_menu_textId)
    TextView menu;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    private BaseRecyclerAdapter adapter;
    /**
     * Passed to the adapter's constructor. Loads clear and refill this same instance rather than
     * replacing it, then notify the adapter.
     */
    private List<AddressEntity.ListBean> addressList = new ArrayList<>();
    /**
     * 1-based page number. Refresh resets it to 1 and load-more adds 1. Each request sends it with
     * sourceId 20.
     */
    public int pageIndex = 1;
    /**
     * Null until setupActivityComponent runs; the list and detail requests both go through it.
     */
    DataService dataService;

    @Autowired(name = "type")
    String type ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the route extras here, so type is set before any row tap checks it.
        ARouter.getInstance().inject(this);
        dataService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_goods_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar menu slot becomes the "add new address" text button; its background is
        // removed so only the text shows.
        publicToolbarMenu.setVisibility(View.VISIBLE);
        publicToolbarTitle.setText("收货地址");
        menu.setText("添加新地址");
        menu.setBackground(null);
        setupRecyclerView();
        setupRefresh();
        // Retry reruns the load with the current pageIndex, e.g. a retry after page 3 failed
        // requests page 3 again.
        multipleStatusView.setOnRetryClickListener(this::onRetryClick);

        loadAddressList();
    }

    private void onRetryClick(View view) {
        loadAddressList();
    }

    @OnClick(R2.id.public_toolbar_menu)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.public_toolbar_menu) {
            // Opens the editor without a "data" extra, unlike openAddressEditor, which passes the
            // fetched address as JSON.
            ARouter.getInstance()
                    .build("/mine/OperateAddressActivity")
                    .navigation();
        }
    }

    void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new BaseRecyclerAdapter<AddressEntity.ListBean>(addressList, R.layout.mine_item_address_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
                // Always this holder type, whatever layoutId and type are, so the bind listener's
                // instanceof check holds for every row.
                return new GoodsAddressItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                if (holder instanceof GoodsAddressItemHolder) {

                    ((GoodsAddressItemHolder) holder).edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (item instanceof AddressEntity.ListBean) {
                                AddressEntity.ListBean addressEntity = (AddressEntity.ListBean) item;
                                // Passes only the id; the editor opens with the full detail
                                // fetched from the server, not with the list entry.
                                openAddressEditor(addressEntity.getId());
                            }
                        }

                    });
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 以选择模式打开时，把选中的地址发回并关闭页面
                if (TextUtils.equals(type,"link") ) {
                    // The tapped address goes out in two ways: this EventBus post tagged
                    // "event_send_address", and the activity result below.
                    EventBus.getDefault().post(adapter.getData().get(position),"event_send_address");
                    // and hands it back as the result the opening page (request 100) waits for
                    setResult(123, new android.content.Intent().putExtra("data", new Gson().toJson(adapter.getData().get(position))));
                    // setResult comes before closing, because a result set after the activity
                    // finishes does not reach the caller.
                    GoodsAddressActivity.this.onBackPressed();
                }
            }
        });
    }

    private void loadAddressList() {
        // Without a network the request is skipped and the error view shown; its retry calls back
        // here.
        if (NetUtils.isNetworkAvailable(this)) {
            multipleStatusView.showLoadingView();
            // Runs on the IO scheduler and delivers on the main thread, so the callbacks can touch
            // views. Arguments are pageIndex, page size 20 and the current user's id; a null user
            // would throw here.
            dataService.getAddressList(pageIndex, 20, UserInfoContainer.getUser().getUserId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {

                @Override
                public void onNext(Object baseEntity) {
                    // The observer is untyped, so the payload is cast; a payload of another type
                    // throws ClassCastException.
                    handleEntity((BaseEntity<AddressEntity>) baseEntity);
                }

                public void handleEntity(BaseEntity<AddressEntity> baseEntity) {
                    if (baseEntity.isSuccess()) {
                        multipleStatusView.showFourthView();

                       List<AddressEntity.ListBean> datas = baseEntity.getData().getList();

                        // Page 1 replaces the list and later pages append, e.g. page 2 adds
                        // entries 21 to 40 after the first 20.
                        if (pageIndex == 1) {
                            addressList.clear();
                        }
                        // A null or empty page stops load-more until a refresh turns it back on.
                        // The adapter is still notified because page 1 may have just cleared the
                        // list.
                        if (datas == null || datas.size() == 0) {
                            refresh.setNoMoreData(true);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        addressList.addAll(datas);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-success response shows the empty view, even when earlier pages are
                        // already loaded.
                        multipleStatusView.showEmptyView();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Network and parse failures show the error view; its retry reloads the same
                    // page.
                    multipleStatusView.showErrorView();
                }
            });
        } else {
            multipleStatusView.showErrorView();
        }

    }

    private void setupRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The work runs one second later on the layout's view. The indicator finishes
                // right after the request starts, not when data arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before loading so the response clears the list;
                        // setNoMoreData(false) then lets load-more work again after an empty page
                        // stopped it.
                        pageIndex = 1;
                        loadAddressList();
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before loading and is not lowered on failure, so a retry
                        // reloads the advanced page.
                        pageIndex += 1;
                        loadAddressList();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    private void openAddressEditor(String id) {

        // Delivered on the main thread. Errors and non-success responses do nothing, so the editor
        // opens only with a loaded detail.
        dataService.getAddressDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver() {


            @Override
            public void onNext(Object baseEntity) {
                handleEntity((BaseEntity<AddressDetailEntity>) baseEntity);
            }

            public void handleEntity(BaseEntity<AddressDetailEntity> baseEntity) {
                if (baseEntity.isSuccess()) {
                    // The detail goes as Gson JSON in the "data" string extra, the extra that the
                    // toolbar's add path leaves out.
                    ARouter.getInstance().build("/mine/OperateAddressActivity").withString("data",new Gson().toJson(baseEntity.getData())).navigation();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
