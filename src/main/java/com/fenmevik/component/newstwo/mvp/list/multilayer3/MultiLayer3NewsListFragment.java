/*
 * Shows a news channel as a RecyclerView list with a sub-channel tab strip over a ViewPager,
 * styled so the selected tab carries a marker drawable and a pulse. ARouter injection in
 * onViewCreated supplies the id, name and report settings. initData derives the report fields,
 * wires the list, pager and tabs, and listens for page changes. lazyLoadData asks the presenter
 * for the channel, and its showBlock callback appends tabs to menuItems, the list shared with the
 * pager adapter. updateTabStyles restyles the tabs after each refresh and each page change.
 * Visibility changes go to EventBus, and the video player is released on destroy and asked first
 * on back.
 */
package com.fenmevik.component.newstwo.mvp.list.multilayer3;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.event.FragmentVisibleEvent;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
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
 * 新闻列表内容页(三层导航样式)
 */
@Route(path = "/news_two/multi_layer_three_news_list_fragment")
public class MultiLayer3NewsListFragment extends ReportFragment<MultiLayer3NewsListPresenter> implements  FragmentBackHandler,  NewsListContract.View ,HeaderScrollHelper.ScrollableContainer{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R2.id.status_view )
    LoadingLayout loadingLayout;

    @Inject
    NewsAdapter newsAdapter; //列表适配器

    @Inject
    LinearLayoutManager layoutManager;

    /**
     * Built in initData over menuItems. showBlock uses it, so initData must have run before any
     * block arrives.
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
     * Tab source shared with navigationAdapter. Its size also bounds the loop in updateTabStyles.
     */
    List<MenuEntity.SubBean> menuItems = new LinkedList<>();

    /**
     * Loads the channel by id through mPresenter, which the members injector assigns during
     * setupFragmentComponent.
     */
    @Override
    public void lazyLoadData() {
        mPresenter.loadNewsList(id);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.newstwo_fragment_news_multi_layer_three;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsListFragmentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override public void setData(@Nullable Object data) { }

    /**
     * Fills the inherited report fields. Only a page type equal to 服務's exact string 服务 gives
     * APS0007 and the service page type. A null or any other value gives APS0021 with the channel
     * name as the action. For example, id 7 becomes origin_item_id "7". The skip state and the
     * only-newblue flag are copied in both cases.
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
     * Runs ARouter injection after the base view setup. configureReport in initData reads the
     * injected fields, so it needs this step to have happened already.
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
        // Caches up to 20 off-screen item views for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);

        navigationAdapter = new NewsNavigationAdapter(getChildFragmentManager() , menuItems);
        viewPager.setAdapter(navigationAdapter);
        // Two pages on each side of the visible one stay alive.
        viewPager.setOffscreenPageLimit(2);
        // Must follow setAdapter, since the tab strip reads its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager);

        // Restyles the tabs each time a page is selected, so the marker follows the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
                @Override
                public void onPageSelected(int position){
                    updateTabStyles( position );
                }
            }
        );
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Shows the layout's fourth view rather than hiding anything.
        loadingLayout.showFourthView();
    }

    @Override
    public void showEmpty() {
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    /**
     * Turns each sub-channel into a MenuEntity.SubBean, copying id, name, type and cover, and
     * appends it to menuItems. A null block, a null list or an empty list is ignored. Earlier tabs
     * stay, so 2 existing tabs plus 3 sub-channels give 5. The pager and tabs are then refreshed
     * from the shared list.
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
            // Marks tab 0 as selected right after the refresh, since ViewPager fires no
            // onPageSelected for the page it starts on.
            updateTabStyles(0);
        }
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> list) {

    }

    @Override
    public void finishLoading(boolean hasMore) {
    }

    /**
     * Puts the _s drawable on the right of the title at currentTab and starts a pulse animation on
     * it. Every other index below menuItems.size() gets the _u drawable. With 3 tabs and
     * currentTab 1, tabs 0 and 2 get _u and tab 1 gets _s and pulses. A currentTab outside that
     * range leaves every tab with _u.
     */
    private void updateTabStyles( int currentTab ){
        try{
            int size = menuItems.size();
            for (int i = 0; i < size; i++) {
                if( i == currentTab ) {
                    TextView titleView = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_s);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                    AnimUtils.startPulseAnimation(titleView);
                } else {
                    TextView titleView = tabLayout.getTitleView(i);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.news_tab_bg_resource_u);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleView.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }catch (Exception e){  }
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
    public void onPause() { super.onPause(); }

    @Override
    public void onResume() { super.onResume(); }

    /**
     * Sends a visibility FragmentVisibleEvent keyed by hashCode() under the
     * fragment_visible_status tag, then lets the base class handle the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        if (isVisibleToUser)  { //统计显示隐藏状态    False 后台 True 前台
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all JZVideoPlayer videos once the base class has torn down.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns the player's answer, so true means back was used to close video playback and
        // false leaves it to the host.
        if(JZVideoPlayer.backPress() ){ //回退键处理 关闭视频播放窗口
            return true;
        }else {
            return  false;
        }
    }
}
