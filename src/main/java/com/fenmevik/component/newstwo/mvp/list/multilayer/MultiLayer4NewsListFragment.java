/*
 * Shows one channel as a row of sub-channel tabs over a ViewPager, and exposes a RecyclerView as
 * its scroll container. setupFragmentComponent injects the presenter, adapter and layout manager,
 * and ARouter fills the launch fields in onViewCreated. initData sets the report parameters and
 * wires the list, pager and tabs, and lazyLoadData asks the presenter to load the channel by id.
 * When showBlock is called through NewsListContract.View, it turns the block's sub-channels into
 * entries in subBeans, which both the pager adapter and the tab styling read. The fragment also
 * posts visibility events and forwards back presses and teardown to the video player.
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
 * 新闻列表
 *
 */
@Route(path = "/news_two/multi_layer_four_news_list_fragment")
public class MultiLayer4NewsListFragment extends ReportFragment<MultiLayer3NewsListPresenter> implements FragmentBackHandler, NewsListContract.View, HeaderScrollHelper.ScrollableContainer {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.status_view)
    LoadingLayout loadingLayout;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    @Inject
    NewsAdapter newsAdapter;
    @Inject
    LinearLayoutManager layoutManager;
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "gs_page_type")
    String gsPageType;
    @Autowired(name = "gs_report_state")
    boolean gsSkipState;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    @Autowired(name = "only_newblue_report_state")
    protected boolean only_newblue_report_state;

    /**
     * Created in initData; showBlock dereferences it, so showBlock must not run before initData.
     */
    NewsNavigationAdapter navigationAdapter;

    /**
     * Given to NewsNavigationAdapter in initData; showBlock only appends to it and then notifies
     * the adapter and the tabs.
     */
    List<MenuEntity.SubBean> subBeans = new LinkedList<>();

    @Nullable
    @Override
    public Activity getHostActivity() {
        // Returns null while the fragment is not attached.
        return super.getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_multi_layer_four;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The builder binds the app component and this fragment as the view, then inject fills
        // mPresenter, newsAdapter and layoutManager.
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * 初始化上报参数
     */
    private void initReportParams(String gsPageType) {
        // This is an exact string match, so null (a missing argument) or any other text takes the
        // channel branch. For example, id 12 gives origin_item_id "12", and eventAction takes the
        // autowired name.
        if (TextUtils.equals(gsPageType, "服务")) {
            // The service branch leaves eventAction, eventObjectType and origin_item_id at
            // whatever values the base class already holds.
            this.eventCode = "APS0007";
            this.eventName = "服务页停留时长";
            this.pageType = "服务";
        } else {
            this.eventCode = "APS0021";
            this.eventName = "频道停留时长";
            this.eventAction = name;
            this.pageType = "首页";
            this.eventObjectType = "C90";
            this.origin_item_id = id + "";
        }

        // Both flags come from launch arguments, so this must run after ARouter injection to see
        // real values rather than false.
        this.reportFragmentSkipState = gsSkipState;
        this.onlyNewBlueReport = only_newblue_report_state;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so only code running after this point reads the
        // autowired values.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initReportParams(gsPageType);
        recyclerView.setAdapter(newsAdapter);
        recyclerView.setLayoutManager(layoutManager);
        // setHasFixedSize tells RecyclerView that content changes won't alter its own size, which
        // lets it skip relayout.
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        recyclerView.setItemViewCacheSize(20);

        navigationAdapter = new NewsNavigationAdapter(getChildFragmentManager(), subBeans);
        viewPager.setAdapter(navigationAdapter);
        // Keeps two pages on each side of the current page alive, so switching to a nearby tab
        // does not recreate its fragment.
        viewPager.setOffscreenPageLimit(2);

        // The tab layout reads its titles and count from this pager; the listener then restyles
        // the tabs on every page change.
        tabLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }
        });
    }

    @Override
    public void showError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void finishLoading(boolean hasMore) {

    }

    @Override
    public void showLoading() {
        loadingLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showFourthView();
    }

    @Override
    public void showEmpty() {
        // finishLoading is empty in this class, so only the empty view takes effect.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }

    @Override
    public void showBlocks(List<NewsListEntity.BlockBean> blockBeans) {

    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {
        // A null block, or null or empty sub-channels, changes nothing. Entries are appended and
        // subBeans is never cleared, so two calls with the same block give duplicate tabs.
        if (block != null && block.getSubChannels() != null && block.getSubChannels().size() > 0) {
            for (NewsListEntity.BlockBean.SubChannel subChannel : block.getSubChannels()) {
                MenuEntity.SubBean subBean = new MenuEntity.SubBean();
                subBean.setId(subChannel.getId());
                subBean.setName(subChannel.getName());
                subBean.setType(subChannel.getType());
                subBean.setCover(subChannel.getCover());
                subBeans.add(subBean);
            }
            // The pager adapter is refreshed before the tab layout, since the tabs rebuild from
            // the pager. Tab 0 is then styled as selected, matching the pager's first page.
            navigationAdapter.notifyDataSetChanged();
            tabLayout.notifyDataSetChanged();
            updateTabStyles(0);
        }
    }


    // Marks the selected tab's background and shrinks long tab titles.
    private void updateTabStyles(int currentPosition) {
        try {
            // Example with 3 tabs and position 1: tab 1 gets the _s background and tabs 0 and 2
            // get _u. A title such as "ABCDEF" (6 characters) drops to 12sp whether selected or
            // not. Any exception ends the loop, leaving the remaining tabs as they were.
            for (int i = 0, size = subBeans.size(); i < size; i++) {
                if (i == currentPosition) {
                    TextView textView = tabLayout.getTitleView(i);
                    textView.setBackgroundResource(R.drawable.news_tab_multi_layer4_s);
                    if (textView.getText().toString().length() > 5) {
                        textView.setTextSize(12f);
                    }
                } else {
                    TextView textView = tabLayout.getTitleView(i);
                    textView.setBackgroundResource(R.drawable.news_tab_multi_layer4_u);
                    if (textView.getText().toString().length() > 5) {
                        textView.setTextSize(12f);
                    }

                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getScrollableView() {
        // HeaderScrollHelper uses this view to decide whether the inner list can still scroll.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Listeners tell fragments apart by hashCode and receive the event only if they
            // subscribe to the "fragment_visible_status" tag. The event is posted before
            // super.setUserVisibleHint runs.
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), true), "fragment_visible_status");
        } else {
            EventBus.getDefault().post(new FragmentVisibleEvent(this.hashCode(), false), "fragment_visible_status");
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player after the base teardown, so no video keeps playing once this
        // fragment is gone.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when the video player consumed the back press, for example by leaving
        // full screen; otherwise the host handles it.
        if (JZVideoPlayer.backPress()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void lazyLoadData() {
        // Uses the autowired id, which is 0 if the arguments were never injected.
        mPresenter.loadNewsList(id);
    }
}
