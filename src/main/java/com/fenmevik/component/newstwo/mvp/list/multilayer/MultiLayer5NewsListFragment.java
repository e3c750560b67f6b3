/*
 * Shows a news channel as a RecyclerView list and a tab strip of sub-channels over a ViewPager,
 * and takes its data from an injected presenter through the NewsListContract view methods. ARouter
 * fills the channel id, name and report settings in onViewCreated. initData turns those into
 * report fields and wires up the list, pager and tabs, and lazyLoadData asks the presenter for the
 * channel. showBlock appends sub-channels to menuItems, a list it shares with the pager adapter,
 * and then refreshes both the pager and the tabs. Visibility changes go out on EventBus, and the
 * video player is released on destroy and consulted on back presses.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.multilayer3.MultiLayer3NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 新闻列表内容页
 */
@Route(path = "/news_two/multi_layer_five_news_list_fragment")
public class MultiLayer5NewsListFragment extends ReportFragment<MultiLayer3NewsListPresenter> implements  FragmentBackHandler,  NewsListContract.View ,HeaderScrollHelper.ScrollableContainer{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.status_view )
    LoadingLayout loadingLayout;

    @Inject
    NewsAdapter newsAdapter; //列表适配器

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Created in initData over menuItems and null before that, so showBlock relies on initData
     * having already run.
     */
    NewsNavigationAdapter navigationAdapter;

    @Autowired(name = "id") protected int id;
    @Autowired(name = "name") protected String name;
    @Autowired(name = "type") public String type;

    @Autowired(name = "gs_page_type")    String gsPageType; //用户记录列表统计 列表的根节点
    @Autowired(name = "gs_report_state") boolean gsSkipState; //用户记录列表统计 列表的根节点 跳转状态
    @Autowired(name = "gs_channel_id")   String gsChannelId; //用户记录列表统计 列表的根节点 频道id
    @Autowired(name = "gs_channel_name")    String gsChannelName; //用户记录列表统计 列表的根节点 频道name
    @Autowired(name = "only_newblue_report_state")  protected boolean only_newblue_report_state ;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @BindView(R2.id.tabLayout)  SlidingTabLayout tabLayout;
    @BindView(R2.id.vp)  ViewPager viewPager;

    /**
     * Sub-channel tabs. This same list object is handed to navigationAdapter, and the code here
     * only ever appends to it.
     */
    List<MenuEntity.SubBean> menuItems = new LinkedList<>();

    /**
     * Requests the channel by id. mPresenter is set by the members injector during
     * setupFragmentComponent.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.loadNewsList(id);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.newstwo_fragment_news_multi_layer_five;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override public void setData(@Nullable Object data) { }

    /**
     * Sets the inherited report fields from the routing arguments. TextUtils.equals accepts null,
     * so a null page type, or any value other than exactly 服务, takes the channel branch. For
     * example, with id 12 and name "Sports" it reports code APS0021, action "Sports" and
     * origin_item_id "12". Both branches copy the two report flags.
     */
    private void configureReport( String gsPageType ){
        if (TextUtils.equals(gsPageType,  "服务"  )) {
            eventCode = "APS0007";
            eventName = "服务页停留时长";
            pageType = "服务";
        } else {

            eventCode = "APS0021";
            eventName = "频道停留时长";
            eventAction = name;

            pageType = "首页";
            eventObjectType = "C90";
            origin_item_id = "" + id; // 频道id
        }
        reportFragmentSkipState = gsSkipState;
        onlyNewBlueReport = only_newblue_report_state;
    }

    /**
     * Injects the ARouter arguments after the base view setup. initData reads these fields, so
     * correct report settings depend on this injection having run first.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        configureReport( gsPageType );

        recyclerView.setAdapter(newsAdapter); //列表数据
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views cached, so they can be reused without being bound
        // again.
        recyclerView.setItemViewCacheSize(20);

        navigationAdapter = new NewsNavigationAdapter(getChildFragmentManager() , menuItems);
        viewPager.setAdapter(navigationAdapter);
        // Keeps two pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(2);
        // Comes after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);

    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    /**
     * Switches the loading layout to its fourth view instead of hiding it.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
    }

    @Override
    public void showEmpty() {
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    /**
     * Adds one tab per sub-channel, copying its id, name, type and cover into a
     * MenuEntity.SubBean. A null block, a null list or an empty list changes nothing. Earlier
     * items are kept, so a block with 3 sub-channels after 2 earlier ones gives 5 tabs. Both the
     * pager adapter and the tab strip are then notified so they rebuild from menuItems.
     */
    @Override
    public void showBlock(NewsListEntity.BlockBean block) {
        if (block != null && block.getSubChannels() != null && block.getSubChannels().size() > 0 ) {
            for (NewsListEntity.BlockBean.SubChannel subChannel : block.getSubChannels()) {
                MenuEntity.SubBean newsNavigationDataEntityItem = new MenuEntity.SubBean();
                newsNavigationDataEntityItem.setId(subChannel.getId());
                newsNavigationDataEntityItem.setName(subChannel.getName());
                newsNavigationDataEntityItem.setType(subChannel.getType());
                newsNavigationDataEntityItem.setCover(subChannel.getCover());
                menuItems.add(newsNavigationDataEntityItem);
            }
            navigationAdapter.notifyDataSetChanged();
            tabLayout.notifyDataSetChanged();
        }
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> list) {

    }

    @Override
    public void finishLoading(boolean hasMore) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts a FragmentVisibleEvent tagged fragment_visible_status on every visibility change,
     * before the base class handles it. hashCode() tells subscribers which instance changed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) { //统计显示隐藏状态
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JZVideoPlayer video after the base teardown.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Returns true only when JZVideoPlayer.backPress() reports that it handled the press.
     * Otherwise it returns false, so the host handles back.
     */
    @Override
    public boolean onBackPressed() {
        if(JZVideoPlayer.backPress() ){
            return true;
        }else {
            return  false;
        }
    }

}
