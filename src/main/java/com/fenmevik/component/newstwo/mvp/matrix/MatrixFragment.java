/*
 * Shows one tab for each block of a matrix list fetched for the channel id, with the selected
 * block's content in a RecyclerView. setupFragmentComponent injects the route arguments and the
 * two services. initData wires the list, the back button and pull-to-refresh, and lazyLoadData
 * starts the first fetch. Each successful response rebuilds the tab list and refills the maps
 * keyed by tab title, which selectTab and the search click read. loadData runs again on
 * pull-to-refresh and on the subscription update event, keeping the user's current tab while it is
 * still in range.
 */
package com.fenmevik.component.newstwo.mvp.matrix;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

@Route(path = "/news/all_matrix_fragment")
public class MatrixFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R2.id.back)
    AppCompatImageView back;
    @BindView(R2.id.my_subscribe_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.search_matrix_root)
    RelativeLayout search_matrix_root;

    /**
     * Obtained from the app component's repository manager in setupFragmentComponent; loadData
     * uses it for every fetch.
     */
    NewsListService newsListService;

    /**
     * Parsed as an integer and sent as the channelId parameter of each request.
     */
    @Autowired(name = "id", required = true)
    String id;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    /**
     * Id of the whole fetched list, set on each successful response and passed to the search page
     * as its id; the search click does nothing until this is set.
     */
    String newsId;

    private String currentTabTitle; // 当前tab 的标题


    /**
     * Tab entries in block order, whose indexes are the positions passed to selectTab. The maps
     * below are keyed by the trimmed block name, so blocks with the same name share one entry and
     * the later block wins.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    //保存tab 下的 板块items
    LinkedHashMap<String, List<NewsListEntity.BlockBean.ItemsBean>> blockItems = new LinkedHashMap<>();
    //保存tab 对应的 viewTypeItem
    LinkedHashMap<String, List<ViewTypeItem>> viewTypeItemsByTab = new LinkedHashMap<>();

    // 保存tab 对应的 订阅Ids
    LinkedHashMap<String, String> subscribeIdsByTab = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.news_fragment_matrix;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills id, title, name and the two services before the data methods read them.
        ARouter.getInstance().inject(this);
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // mContext is cast to FragmentActivity, so the fragment must be hosted by one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FragmentActivity) mContext).onBackPressed();
            }
        });
        setupRefresh();
    }

    @Override
    public void lazyLoadData() {
        loadData();
        // Tapping a tab pulses its title and swaps the list adapter; reselecting a tab does
        // nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AnimUtils.startPulseAnimation(tabLayout.getTitleView(position));
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more fetches nothing: after one second it only ends the load-more
                // indicator.
                refreshLayout.getLayout().postDelayed(() -> {
                    doNothing();
                    refreshLayout.finishLoadMore();
                }, 1000);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Waits 1.5 seconds before calling loadData, which ends the refresh indicator
                // straight away rather than when the response arrives.
                refreshLayout.getLayout().postDelayed(() -> {
                    // refresh data
                    reload();
                }, 1500);
            }

            private void doNothing() {
            }

            private void reload() {
                loadData();
            }
        });
    }

    /**
     * Builds a new adapter on every switch from the one-block list stored for the tab's title, and
     * remembers that title for the search click. tabIndex must lie within tabEntities.
     */
    private void selectTab(int tabIndex) {
        String key = tabEntities.get(tabIndex).getTabTitle();
        List<ViewTypeItem> viewTypeItems = viewTypeItemsByTab.get(key);
        NewsAdapter adapter = NewsAdapterUtil.createAdapter(viewTypeItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        currentTabTitle = key;
    }

    /**
     * Any subscription change posted under this tag refetches the whole list.
     */
    @Subscriber(tag = "event_matrix_subscribe_update")
    public void updateStatus(Object o) {
       loadData();
    }

    private void loadData() {
        // Ends the refresh indicator as soon as the request is sent, not when it returns.
        refreshLayout.finishRefresh();
        Map<String, Object> param = new HashMap<>();
        // Example: id "42" sends sourceId 20 and channelId 42. A null or non-numeric id makes
        // parseInt throw before any request is made.
        param.put("sourceId", 20);
        param.put("channelId", Integer.parseInt(id));
        newsListService
                .getMatrixMoreList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object result) {
                        // handleResponse expects the result to be a BaseEntity wrapping a
                        // NewsListEntity.
                        handleResponse((BaseEntity<NewsListEntity>) result);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        // Errors are only logged; the tabs and the list keep their previous
                        // content.
                        Log.e("---dev", String.valueOf(e.getMessage()));
                    }

                    public void handleResponse(BaseEntity<NewsListEntity> response) {

                        // An unsuccessful response, or one with no blocks, leaves the tabs, the
                        // maps and the current list unchanged.
                        if (response.isSuccess()) {
                            NewsListEntity data = response.getData();
                            Log.e("---dev", new Gson().toJson(data));
                            if (data.getBlock() != null && data.getBlock().size() > 0) {
                                // Only these two are cleared. The other two maps are overwritten
                                // title by title, so entries for titles that are no longer
                                // returned stay in them but no tab points to them.
                                blockItems.clear();
                                tabEntities.clear();

                                newsId = String.valueOf(data.getId()); // 传给搜索页的 id 是当前新闻的id，不是channelId
                                for (NewsListEntity.BlockBean block : data.getBlock()) {
                                    SubjectCustomTabEntity customTabEntity = new SubjectCustomTabEntity();
                                    // Trimmed so that the map keys match the tab titles that
                                    // selectTab looks up.
                                    String tabTitle = block.getName().trim();

                                    customTabEntity.setTabTitle(tabTitle);
                                    tabEntities.add(customTabEntity);
                                    //此处的id实际等于subscribeId
                                    subscribeIdsByTab.put(tabTitle, block.getId());
                                    blockItems.put(tabTitle, block.getItems());
                                    // 将 BlockBean 转换成 为 ViewTypeItem  holder 容易理解 holder => viewType
                                    List<ViewTypeItem> viewTypeItems = new LinkedList<>();
                                    // Each tab's list holds exactly one element, the block itself.
                                    viewTypeItems.add(block);
                                    viewTypeItemsByTab.put(tabTitle, viewTypeItems);
                                }
                                tabLayout.setTabData(tabEntities);
                                // Example: with tabs A, B and C and name "C", the first load
                                // selects 2. If the user then moves to B, a reload keeps 1,
                                // because the current tab is non-zero and below 3. If the user is
                                // on tab 0, a reload returns to the tab that name matches.
                                int tabIndex = findTabIndex(tabEntities);
                                if (tabLayout.getCurrentTab() != 0 && tabLayout.getCurrentTab() < tabEntities.size()) {
                                    tabIndex = tabLayout.getCurrentTab();
                                }
                                selectTab(tabIndex);
                                // selectTab runs before setCurrentTab, so the list is already set
                                // when the tab bar moves.
                                tabLayout.setCurrentTab(tabIndex);

                                Log.e("---dev", new Gson().toJson(blockItems));
                            }
                        }
                    }
                });
    }

    /*
     * 根据 name 查找对应 tab 的下标
     **/
    private int findTabIndex(ArrayList<CustomTabEntity> tabEntities) {
        // With no name, or with one tab or none, there is nothing to match, so 0 is returned.
        if (tabEntities == null || name == null || tabEntities.size() <= 1) {
            return 0;
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            CustomTabEntity customTabEntity = tabEntities.get(i);
            // An exact, case-sensitive match against the trimmed tab titles; if nothing matches, 0
            // is returned.
            if (customTabEntity.getTabTitle().equals(this.name)) {
                return i;
            }
        }
        return 0;
    }

    @OnClick({R2.id.search_matrix_root})
    public void onViewClick(View view) {
        if (view.getId() == R.id.search_matrix_root) {
            // Both the current tab's subscribe id and newsId are needed. Before the first
            // successful load, or on a tab whose block id is empty, the click is ignored.
            if (TextUtils.isEmpty(subscribeIdsByTab.get(currentTabTitle)) || TextUtils.isEmpty(newsId)) {
                return;
            }
            // The search page reads these extras into its id, type and subsId fields;
            // TYPE_MY_SUBSCRIBE makes it pass subsId along with the keyword.
            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.TYPE_MY_SUBSCRIBE)
                    .withString("id", newsId)
                    .withString("subs_id", subscribeIdsByTab.get(currentTabTitle))
                    .navigation();
        }
    }
}
