/*
 * Lists the user's saved addresses page by page and lets the user add, edit or pick one. Each
 * resume triggers a pull-to-refresh, which resets page to 1 and reloads through loadAddresses;
 * pulling up increments page and appends the next page to addressList, the list the adapter shows.
 * Tapping a row's edit control fetches that address's details and opens the address editor with
 * them as JSON. When the screen was opened with type "selectAddress", tapping a row posts that row
 * on EventBus and closes the screen.
 */
package com.fenmevik.component.commonpage.mvp.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressDetailEntity;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonpage.mvp.order.holder.GoodsAddressItemHolder;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

@Route(path = "/common_page/NewMyAddressListActivity")
public class NewGoodsAddressActivity extends BaseActivity {
    @BindView(R2.id.public_toolbar_title)
    TextView publicToolbarTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;
    private BaseRecyclerAdapter adapter;
    CommonPageService commonPageService;
    /**
     * Holds every request subscription, so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    //数据
    private List<AddressEntity.ListBean> addressList = new ArrayList<>();
    //页码
    public int page = 1;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Null unless the launching intent carries a "type" string. Only the value "selectAddress"
     * changes what a row tap does.
     */
    @Autowired(name = "type")
    String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Assigns the two @Autowired fields through NewGoodsAddressActivity$$ARouter$$Autowired.
        // It has to run before type is read.
        ARouter.getInstance().inject(this);
        // The Retrofit service that both loadAddresses and loadAddressDetail send their requests
        // through.
        commonPageService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.commonpage_activity_goods_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       publicToolbarTitle.setText("我的地址");
       initRecycler();
       initRefresh();
       // The retry action reloads the current page value, not page 1.
       multipleStatusView.setOnRetryClickListener(this::onRetry);
    }

    private void onRetry(View view) {
       loadAddresses();
    }

    @OnClick(R2.id.add_address)
    public void onViewClicked(View view) {
        // For a new address the editor route is opened with no "data" extra, unlike the edit path
        // in loadAddressDetail.
        if(view.getId()==R.id.add_address){
            //新增地址
            ARouter.getInstance().build("/common_page/NewOperateAddressActivity").navigation();
        }
    }


    //初始化列表
    void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on addressList, which the loaders clear and extend before calling
        // notifyDataSetChanged.
        adapter = new BaseRecyclerAdapter<AddressEntity.ListBean>(addressList, R.layout.commonpage_item_address_list) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int position, int viewType) {
                return new GoodsAddressItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        // Each bind sets a fresh click listener on the holder's edit view, so a recycled holder
        // always acts on the item it currently shows.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object item, Object holder) {
                if (holder instanceof GoodsAddressItemHolder) {
                    ((GoodsAddressItemHolder) holder).edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item instanceof AddressEntity.ListBean) {
                                AddressEntity.ListBean listBean = (AddressEntity.ListBean) item;
                                // The id arrives as a String; a value that is not a plain integer
                                // throws NumberFormatException here.
                                loadAddressDetail(Integer.parseInt(listBean.getId()));
                            }
                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row tap does something only in select mode. The tapped entry is posted under
                // the tag "event_send_address" for any subscriber on that tag, and then the screen
                // closes.
                if (TextUtils.equals(type, "selectAddress")) {//选择地址
                    EventBus.getDefault().post(adapter.getData().get(position), "event_send_address");
                    onBackPressed();
                }
            }
        });
    }

    //加载列表
    private void loadAddresses() {
        // With no network the request is skipped and the error view is shown; that view's retry
        // button calls back into this method.
        if (NetUtils.isNetworkAvailable(this)) {
            multipleStatusView.showLoadingView();
            Map<String, Object> params = new HashMap<>();
            params.put("page", page);
            // The request sends sourceId 20 along with the page number; the address-detail request
            // sends the same value.
            params.put("sourceId", 20);
            // The request runs on the io scheduler and its result is delivered on the main thread.
            // Its Disposable is added to disposables as soon as it subscribes.
            commonPageService.getAddressList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object baseResult) {
                            handleAddressList((BaseEntity<AddressEntity>) baseResult);
                        }

                        public void handleAddressList(BaseEntity<AddressEntity> baseEntity) {
                            if (baseEntity.isSuccess()) {
                                multipleStatusView.showFourthView();
                                List<AddressEntity.ListBean> listBeans = baseEntity.getData().getList();
                                // Page 1 replaces the list and later pages append to it. For
                                // example, a refresh returning 10 entries leaves 10 rows, and a
                                // following load-more on page 2 returning 5 entries gives 15.
                                if (page == 1) {
                                    addressList.clear();
                                }
                                // An empty or missing page stops further load-more by setting
                                // no-more-data; only onRefresh clears that flag again.
                                if (listBeans == null || listBeans.size() == 0) {//没有更多数据
                                    refresh.setNoMoreData(true);
                                    adapter.notifyDataSetChanged();
                                } else {//展示数据
                                    addressList.addAll(listBeans);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {//请求没出问题，但是数据有问题
                                // A response that arrives but reports failure shows the empty
                                // view, not the error view.
                                multipleStatusView.showEmptyView();
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                            // Failures passed to handleError show the error view, whose retry
                            // button reloads.
                            multipleStatusView.showErrorView();
                        }
                    });
        } else {
            multipleStatusView.showErrorView();
        }
    }


    //初始化刷新
    private void initRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both refresh and load-more wait one second before changing page and loading.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page to 1 makes handleAddressList clear the list before adding
                        // the first page. Clearing no-more-data lets load-more run again.
                        page = 1;
                        loadAddresses();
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
                        // page is advanced before the request, so the response is treated as the
                        // next page and appended to the list.
                        page++;
                        loadAddresses();
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1 through onRefresh, including the first one and each
        // return from the address editor.
        refresh.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending requests from calling back into views
        // that are being torn down.
        disposables.dispose();
        super.onDestroy();
    }

    //编辑地址
    private  void loadAddressDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("sourceId", 20);
        commonPageService.getAddressDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposables::add)
                .subscribe(new BaseObserver() {
                    // On success the detail is serialized with Gson and passed to the editor route
                    // as the "data" string extra. A response that reports failure does nothing
                    // visible.
                    public void handleAddressDetail(BaseEntity<AddressDetailEntity> baseEntity) {
                        if (baseEntity.isSuccess()) {
                            ARouter.getInstance().build("/common_page/NewOperateAddressActivity").withString("data", new Gson().toJson(baseEntity.getData())).navigation();
                        }
                    }

                    @Override
                    public void handleNext(Object baseResult) {
                        handleAddressDetail((BaseEntity<AddressDetailEntity>) baseResult);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // Only request failures show this toast.
                        Toast.makeText(NewGoodsAddressActivity.this, "获取地址详情失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
