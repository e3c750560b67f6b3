/*
 * Shows the user's favorites as a paged list with pull-to-refresh and load-more, and deletes them
 * one at a time through a row's slide-out delete view or in bulk through an edit mode with
 * checkboxes. loadFavorites requests the current page. Its callback passes the items to showList,
 * which replaces or extends favItems for the adapter. A successful delete resets page to 1 and
 * reloads. The fields page, hasMore, firstLoad, editMode and checkedCount are shared by the
 * refresh callbacks, the row handlers and the network callbacks, all of which run on the main
 * thread.
 */
package com.fenmevik.component.mine.mvp.myFavorite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.AppleStyleDialog;
import com.fenmevik.component.commonres.dialog.NormalFullDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.NetUtils;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.app.DataService;
import com.fenmevik.component.mine.mvp.myFavorite.entity.FavItemList;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyfavorityWrab;
import com.fenmevik.component.mine.mvp.myFavorite.holder.SYFavHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/my_favorite_activity")
public class MyFavActivity extends BaseActivity {
    /**
     * Retrofit service obtained in setupActivityComponent; every request on this screen goes
     * through it.
     */
    DataService dataService;
    private BaseRecyclerAdapter adapter;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.multiple_status_view)
    LoadingLayout multipleStatusView;

    @BindView(R2.id.tv_delete)
    TextView tv_delete;
    @BindView(R2.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R2.id.tv_edit)
    TextView tv_edit;


    /**
     * When true, every row is opened to show its checkbox and the bottom delete bar is visible;
     * only setEditMode changes it.
     */
    public boolean editMode = false;
    /**
     * The adapter is given this list, and it is only changed in place (clear and addAll), each
     * change followed by a notify call.
     */
    private List<FavItemList> favItems = new ArrayList<>();
    /**
     * Stays true until the first request has been sent, so only the first load shows the
     * full-screen loading view and only the first resume triggers a load.
     */
    private boolean firstLoad = true;
    /**
     * 1-based page number sent with each request; showList treats page 1 as a replacement and any
     * later page as an append.
     */
    private int page = 1;
    /**
     * Set to false when a later page comes back empty; load-more then stops requesting and shows
     * the no-more-data state until a refresh sets it back.
     */
    private boolean hasMore = true;
    /**
     * Count of rows whose checkState is set. The checkbox handler recomputes it; setEditMode and a
     * successful selective delete reset it to 0. A selective delete is refused while it is 0.
     */
    int checkedCount = 0;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        dataService = ArmsUtils.obtainAppComponentFromContext(getBaseContext()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_my_fav;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before any row is clicked, because the row click passes
        // dispatchNewsDetailService to NewsUtil.openItem, and this call is what fills that field.
        ARouter.getInstance().inject(this);

        toolbar.setTitle("");
        tvTitle.setText("我的收藏");
        setSupportActionBar(toolbar);
        tv_edit.setVisibility(View.VISIBLE);
        setupRecycler();
        setupRefresh();
        // Retry repeats the request for whatever page is current.
        multipleStatusView.setOnRetryClickListener(MyFavActivity.this::onRetryClick);
    }

    private void onRetryClick(View v){
        loadFavorites();
    }

    @Override
    public void onResume() {
        super.onResume();

        // firstLoad limits this to the first resume, so coming back to the screen later keeps the
        // current list instead of reloading it.
        if (recyclerView != null && firstLoad) {
            loadFavorites();
        }
    }

    void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<FavItemList>(favItems, R.layout.mine_item_recyclerview_activity_myfav_by_sy) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type) {
                return new SYFavHolder(itemView);
            }
        }.setOnBindListener((position, item, boundHolder) -> {
            FavItemList favItem = (FavItemList) item;
            SYFavHolder holder = (SYFavHolder)boundHolder;
            // Rows in edit mode get no content click, so tapping a row while selecting does not
            // open it. The listener is set or cleared on every bind because holders are reused.
            if(favItem.openState == false){
                holder.sideSlipLayout.getContentView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NewsUtil.openItem(dispatchNewsDetailService,favItem);
                    }
                });
            }else {
                holder.sideSlipLayout.getContentView().setOnClickListener(null);
            }
            holder.ll_check.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The new state is the inverse of what the checkbox currently shows. It is
                    // written to the model and the row is rebound, so the next bind draws from the
                    // model.
                    favItems.get(position).checkState = !holder.checkBox.isChecked();
                    adapter.notifyItemChanged(position);
                    // recount the checked items
                    checkedCount = 0;
                    // Recounts over the whole list instead of adding or subtracting one. For
                    // example, with three rows checked, unchecking one gives a count of 2 in the
                    // delete label.
                    int size = favItems.size();
                    for (int i = 0; i < size; i++) {
                        if(favItems.get(i).checkState){
                            checkedCount++;
                        }
                    }
                    tv_delete.setText("删除("+checkedCount+")");
                }
            });

            holder.sideSlipLayout.getDeleteView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(MyFavActivity.this)
                            .setTitle("确定删除吗")
                            .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The id is turned into a string here; removeFavorite rejects
                                    // it unless it is numeric.
                                    removeFavorite(favItem.getId() + "");
                                    holder.sideSlipLayout.close();
                                    dialogInterface.dismiss();
                                }
                            })
                            .setNegativeButton("否", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The slide-out view closes whichever button is chosen, so the
                                    // row returns to its normal position.
                                    holder.sideSlipLayout.close();
                                    dialogInterface.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            });
        });
        recyclerView.setAdapter(adapter);
    }

    private void setupRefresh() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                multipleStatusView.showLoadingView();
                // After 1.5 s the page resets to 1 and a load starts. hasMore and the no-more-data
                // flag are cleared so that load-more works again. The spinner is finished as soon
                // as the request is started.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadFavorites();
                        hasMore = true;
                        refreshLayout.finishRefresh();
                        refreshLayout.setNoMoreData(false);
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before the check. For example, after page 2 has
                        // loaded, the next load-more asks for page 3.
                        ++page;
                        if (hasMore) {
                            loadFavorites();
                            refreshLayout.finishLoadMore();
                        } else {
                            ToastUtils.show("没有更多数据");
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        }
                    }
                }, 1000);
            }
        });

    }

    public void loadFavorites(){
        // When offline, only the error view is shown; firstLoad stays true, so the next resume
        // tries again.
        if (NetUtils.isNetworkAvailable(this)) {
            if (firstLoad == true) {
                multipleStatusView.showLoadingView();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("sourceId", 20);

            // Pages are requested 30 items at a time.
            map.put("page", page);
            map.put("limit",30);
            // The request runs on the io scheduler, results arrive on the main thread, and the
            // subscription is bound to the activity lifecycle.
            dataService.getUserFavorites(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            handleResult((BaseEntity<MyfavorityWrab>) o);
                        }

                        public void handleResult(BaseEntity<MyfavorityWrab> o) {
                            // A non-success response with code 2006 is handled like an empty page.
                            // Any other failure shows the server message and closes the screen.
                            if (o.isSuccess()) {
                                showList(o.getData().list);
                            } else {
                                if(o.getCode() == 2006){
                                    showList(null);
                                }else {
                                    ToastUtils.show(o.getMsg());
                                    finish();

                                }
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {
                            // A failed later page rolls the page number back, so the next
                            // load-more asks for the same page again. For example, if page 3
                            // fails, page becomes 2, and the next load-more sets it to 3 again. A
                            // failed first page shows the error view instead.
                            if (page > 1) {
                                page--;
                                ToastUtils.show(e.getMessage());
                            } else {
                                multipleStatusView.showErrorView();
                            }
                        }
                    });
            // Cleared as soon as the request is subscribed, before any response arrives.
            firstLoad = false;
        } else {
            multipleStatusView.showErrorView();
        }

    }

    private void removeFavorite(String id) {
        // The id must be numeric because it is passed to Integer.parseInt below.
        if (!AppUtil.isNumeric(id)) {
            ToastUtils.show("删除失败");
            return;
        }
        if (NetUtils.isNetworkAvailable(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("sourceId", 20);
            map.put("newsId", Integer.parseInt(id));
            map.put("favorites", 2);
            dataService.editInteractData(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(this))
                    .subscribe(new BaseObserver() {
                        @Override
                        public void handleNext(Object o) {
                            handleResult((BaseEntity) o);
                        }

                        public void handleResult(BaseEntity o) {
                            if (o.isSuccess()) {
                                // On success the list is reloaded from page 1, so the removed row
                                // disappears and load-more is re-enabled.
                                page = 1;
                                refresh.setNoMoreData(false);
                                loadFavorites();
                            }
                        }

                        @Override
                        public void handleError(Throwable e) {
                            ToastUtils.show(e.getMessage());
                        }
                    });
        } else {
            ToastUtils.show("网络异常");
        }
    }

    /**
     * Merges one page of results into favItems; null and an empty list are handled the same way.
     */
    public void showList(List<FavItemList> pageItems){
        if (pageItems == null || pageItems.size() == 0) {
            // An empty first page clears the list and leaves edit mode. setEditMode also calls
            // notifyDataSetChanged, which is what refreshes the adapter after the clear.
            if (page == 1) {
                favItems.clear();
                setEditMode(false);
                multipleStatusView.showEmptyView();
            } else {
                // An empty later page means the end of the list: content stays visible and
                // load-more is marked as finished.
                hasMore = false;
                multipleStatusView.showFourthView();
                refresh.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // This is the same view state used for the empty-later-page case, so content shows in
        // both.
        multipleStatusView.showFourthView();

        if (page == 1) {
            favItems.clear();
        }
        // New items that arrive while in edit mode are opened to match the rows already shown.
        if (editMode == true) {
            for (FavItemList favItem : pageItems) {
                favItem.openState = true;
            }
        }
        // For example, page 1 returning 30 items and page 2 returning 12 leaves 42 rows.
        favItems.addAll(pageItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R2.id.tv_edit,R2.id.tv_delete,R2.id.tv_delete_all})
    public void onViewClicked(View view) {
        // The view ids are compared against R.id, the same ids the binding class uses to look the
        // views up.
        int id = view.getId();
        if(id == R.id.tv_delete){
            deleteItems(false);
        }else if(id == R.id.tv_delete_all){
            //全部删除
            deleteItems(true);
        }else if(id == R.id.tv_edit){
            setEditMode(!editMode);
        }
    }

    private void deleteItems(boolean deleteAll) {
        // With nothing listed, no request is sent.
        if(adapter.getData() == null || adapter.getData().size() == 0){
            ToastUtils.show("暂无收藏记录");
            return;
        }
        // A selective delete needs at least one checked row; delete-all does not.
        if (checkedCount == 0 && deleteAll == false) {
            ToastUtils.show("请先编辑勾选稿件");
            return;
        }
        // Delete-all sends its request only after the user confirms in the dialog, and the dialog
        // is dismissed on success, failure and error alike.
        if(deleteAll == true){
            AppleStyleDialog dialog = new AppleStyleDialog(this);
            dialog.getCancelButton().setTextColor(getResources().getColor(R.color.color_1772F1));
            dialog.getMessageView().setTextColor(getResources().getColor(R.color.color_191f25));
            dialog.setMessage("确定清空所有的收藏夹吗？");
            dialog.setOnClickListener(new NormalFullDialog.NormalFullDialogOnClickListener() {
                @Override
                public void onCancel(View v) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(View v) {
                    Map<String, Object> stringObjectHashMap = new HashMap<>();
                    // cancelAll true is sent without any id list.
                    stringObjectHashMap.put("cancelAll",true);
                    dataService.cancelCollection(stringObjectHashMap)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(RxLifecycleUtils.bindToLifecycle(MyFavActivity.this))
                            .subscribe(new BaseObserver() {
                                @Override
                                public void handleNext(Object o) {
                                    handleResult((BaseEntity) o);
                                }
                                public void handleResult(BaseEntity o) {
                                    if (o.isSuccess()) {
                                        page = 1;
                                        refresh.setNoMoreData(false);
                                        loadFavorites();
                                    } else {
                                        ToastUtils.show("删除失败");
                                    }
                                    dialog.dismiss();
                                }

                                @Override
                                public void handleError(Throwable e) {
                                    ToastUtils.show("删除失败");
                                    dialog.dismiss();
                                }
                            });
                }
            });
            dialog.show();

            return;
        }
        // Checked ids are collected and any non-numeric id is skipped, because it cannot be
        // parsed. For example, checked ids "12", "x" and "7" give [12, 7]. No confirmation is
        // asked for this path.
        ArrayList<Integer> newsIds = new ArrayList<>();
        for (FavItemList favItemList : favItems){
            if(AppUtil.isNumeric(favItemList.getId())){
                if(favItemList.checkState == true) {
                    newsIds.add(Integer.parseInt(favItemList.getId()));
                }
            }
        }
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("cancelAll",false);
        stringObjectHashMap.put("newsIdList",newsIds);
        dataService.cancelCollection(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object o) {
                        handleResult((BaseEntity) o);
                    }

                    public void handleResult(BaseEntity o) {
                        if (o.isSuccess()) {
                            // The label and count are reset before the reload. Edit mode stays on,
                            // so showList opens the reloaded rows.
                            tv_delete.setText("删除(0)");
                            checkedCount = 0;
                            page = 1;
                            refresh.setNoMoreData(false);
                            loadFavorites();
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        ToastUtils.show("删除失败");
                    }
                });



    }

    /**
     * Switches every row's open state, clears every check and the count, then updates the bottom
     * bar and the edit button label to match.
     */
    private void setEditMode(boolean edit){
        editMode = edit;
        checkedCount = 0;
        for (int i = 0; i < favItems.size(); i++) {
            favItems.get(i).openState = edit;
            favItems.get(i).checkState = false;
        }
        adapter.notifyDataSetChanged();
        if(editMode == true){
            //编辑
            ll_bottom.setVisibility(View.VISIBLE);
            tv_edit.setText("取消");
        }else {
            //取消
            tv_edit.setText("编辑");
            ll_bottom.setVisibility(View.GONE);
        }
        tv_delete.setText("删除(0)");
    }

}
