/*
 * Shows the columns the user has subscribed to as a vertical list, lets each row be unsubscribed
 * or resubscribed, and opens either a column's detail or a search over the current block.
 * setupFragmentComponent injects the route fields and obtains the Retrofit NewsListService.
 * initData wires the toolbar, the refresh and the adapter, and lazyLoadData attaches the layout
 * manager and sends the first request. Each fetch refills the shared items list in place from the
 * first block of the response, and the adapter, row clicks and search all read that list. A
 * subscribe change posts the "event_matrix_subscribe_update" tag, which updateStatus answers with
 * a fresh fetch.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1603.NewMyMatrixItemHolder;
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
import org.simple.eventbus.Subscriber;

@Route(path = "/news/my_subscribe_matrix_fragment")
public class MySubscribeMatrixFragment extends BaseLazyLoadFragment {
    /**
     * Set in initData and notified by the success path of loadSubscribeItems.
     */
    BaseRecyclerAdapter adapter;
    @BindView(R2.id.my_subscribe_recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.public_toolbar_back)
    RelativeLayout back;
    @BindView(R2.id.public_toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.my_subscribe_loading_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.search_matrix_root)
    RelativeLayout search_matrix_root;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;
    /**
     * required = true only makes the injector log when id is missing; setupFragmentComponent then
     * reads it from the arguments a second time.
     */
    @Autowired(name = "id",required = true)
    String id;
    /**
     * Keyed by a route path rather than an argument name, so the injector resolves it as an
     * ARouter service, not from the Bundle.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than replaced;
     * click positions index into it.
     */
    List<NewsListEntity.BlockBean.ItemsBean> items = new ArrayList<>();
    NewsListService newsService;
    /**
     * First block of the latest successful response; its id scopes the matrix search.
     */
    private NewsListEntity.BlockBean currentBlock;

    @Override
    public void lazyLoadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        loadSubscribeItems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_my_subscribe_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection must come before the id check and before any request, since loadSubscribeItems
        // sends id.
        ARouter.getInstance().inject(this);
        // Rereads id from the arguments only when it is still null or empty after injection.
        if (TextUtils.isEmpty(id) && getArguments() != null) {
            id = getArguments().getString("id");
        }
        // Every request in this fragment goes through this Retrofit proxy from the app component.
        newsService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarTitle.setText("我的订阅");
        // Back defers to the host activity's back handling, so mContext must be a
        // FragmentActivity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((FragmentActivity) mContext).onBackPressed();
            }
        });

        setupRefresh();

        // Every row uses news_holder_item_matrix_my with a NewMyMatrixItemHolder, whatever the
        // view type.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_my) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new NewMyMatrixItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        // Each bind sets a new listener on the subscribe button, replacing the one left from the
        // holder's previous row.
        adapter.setOnBindListener(new BaseRecyclerAdapter.OnBindListener() {
            @Override
            public void onBind(int position, Object itemData, Object viewHolder) {
                if(viewHolder instanceof NewMyMatrixItemHolder){
                    NewMyMatrixItemHolder holder = (NewMyMatrixItemHolder) viewHolder;
                    holder.addMatrix.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                            // An issubscribe of 1 means subscribed, so that row unsubscribes and
                            // any other value subscribes; the numeric id is turned into a string,
                            // e.g. 42 becomes "42".
                            toggleSubscribe(itemsBean.getIssubscribe()==1, itemsBean.getId() + "", holder);
                        }
                    });
                }
            }
        });
        // Tapping a row opens that column's detail through the injected dispatch service.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                NewsListEntity.BlockBean.ItemsBean item = items.get(pos);
                NewsUtil.openMatrixDetail(dispatchNewsDetailService,item);
            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    doNothing();
                    refreshLayout.finishLoadMore();
                }, 1000);
            }

            // Waits 1500 ms, then refetches; loadSubscribeItems itself closes the refresh header.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //执行网络数据请求
                refreshLayout.getLayout().postDelayed(() -> {

                    reload();
                }, 1500);
            }

            private void reload() {
                loadSubscribeItems();
            }

            private void doNothing() {
            }
        });
    }

    private void loadSubscribeItems() {
        // The header is closed when the request is sent, not when the response arrives.
        refreshLayout.finishRefresh();
        // Runs on the IO scheduler and delivers on the main thread, so the handlers below can
        // touch views.
        newsService.getCommonColumn(id, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        handleData((BaseEntity<NewsListEntity>) o);
                    }

                    // Only the first block is shown. A successful response with no blocks leaves
                    // the list and loading layout as they were, and an unsuccessful one shows the
                    // empty view.
                    public void handleData(BaseEntity<NewsListEntity> newsListEntity) {
                        if(newsListEntity.isSuccess()) {
                            NewsListEntity entity = newsListEntity.getData();
                            if(entity.getBlock()!=null && entity.getBlock().size()>0){
                                // recyclerView is null once the views are unbound, so a response
                                // that arrives after that is dropped.
                                if (recyclerView != null)
                                {
                                    currentBlock = entity.getBlock().get(0);
                                    items.clear();
                                    // every item in this list is already subscribed
                                    for (NewsListEntity.BlockBean.ItemsBean itemsBean : currentBlock.getItems()) {
                                        // Forcing the flag to 1 makes the first tap on any row an
                                        // unsubscribe.
                                        itemsBean.setIssubscribe(1);
                                        items.add(itemsBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                    loadingLayout.showFourthView();
                                }

                            }
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmptyView();
                        }
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // A network error shows the error view only while the layout is still
                        // bound.
                        if (loadingLayout != null) {
                            loadingLayout.showErrorView();
                        }
                    }
                });
    }


    /**
     * isSubscribe is the row's current state, not the target: false subscribes and true
     * unsubscribes. On success both paths post the update event and set the row's button state (1
     * or 0). A server-side failure shows the server's message, and a thrown error is ignored.
     */
    private void toggleSubscribe(boolean isSubscribe,String id, NewMyMatrixItemHolder holder) {
        if (!isSubscribe) {
            //订阅
            newsService.subscribeColumn(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            handleData((BaseEntity) o);
                        }

                        public void handleData(BaseEntity o) {
                            if (o.isSuccess()) {
                                // updateStatus receives this tag and refetches the whole list.
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                holder.updateFollowState(1);
                                ToastUtils.show("订阅成功");
                            } else {
                                ToastUtils.show(o.getMsg());
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                        }
                    });
        } else {
            //取消订阅
            newsService.unsubscribeColumn(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            handleData((BaseEntity) o);
                        }

                        public void handleData(BaseEntity o) {
                            if (o.isSuccess()) {
                                EventBus.getDefault().post(new Object(), "event_matrix_subscribe_update");
                                holder.updateFollowState(0);
                                ToastUtils.show("取消订阅成功");
                            } else {
                                ToastUtils.show(o.getMsg());
                            }
                        }

                        @Override
                        public void handleError(Throwable t) {
                        }
                    });
        }
    }


    /**
     * Any post of this tag, from toggleSubscribe or elsewhere, triggers a full refetch.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object event){
        loadSubscribeItems();
    }

    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(View v)
    {
        // This local id shadows the column id field and holds the clicked view's resource id.
        int id = v.getId();
        if(id == R.id.search_matrix_root)
        {
            // Search is allowed only after a successful load has filled items and set a block with
            // a non-empty id.
            if(items==null || items.isEmpty()) return;
            if(currentBlock==null || TextUtils.isEmpty(currentBlock.getId())) return;
            ARouter.getInstance().build("/news/matrix_search_activity").withInt("type", MatrixSearchActivity.TYPE_ALL).withString("id", currentBlock.getId()).navigation();
        }
    }
}
