/*
 * Shows a topic page with a collapsing header (cover, name, intro), a vertical list of content
 * blocks, and one tab per block kept in step with the list. Parameters come from intent extras
 * through ARouter or, via handleParams, from a deep link. initData wires the listeners and asks
 * the presenter for the topic, and showNewsList later fills the header, the tabs and the shared
 * blocks list that the injected adapter is refreshed over. Picking a tab scrolls the list, and
 * scrolling selects the tab of the first visible item. syncTabWithScroll stops a scroll-driven
 * selection from scrolling the list back.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.BaseDeepLinkActivity;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.utils.AppBarLayoutStateChangeListener;
import com.fenmevik.component.commonres.utils.CenterLayoutManager;
import com.fenmevik.component.commonsdk.utils.UrlUtil;
import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.subjectintro.di.DaggerSubjectIntroComponent;
import com.fenmevik.component.newstwo.mvp.subjectintro.entity.SubjectCustomTabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Acts as the SubjectIntroContract view; SubjectListPresenter delivers results through
 * showNewsList and showFailure.
 */
@Route(path = "/news/subject_intro_detail_activity")
public class MultiTopicActivity extends BaseDeepLinkActivity<SubjectListPresenter> implements SubjectIntroContract.View {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Dagger provides this adapter under the "subject" name. It is refreshed with
     * notifyDataSetChanged after each change to blocks or to a block's visibility.
     */
    @Inject
    @Named("subject")
    BaseRecyclerAdapter subjectAdapter;

    /**
     * Gets one titled entry per block in showNewsList.
     */
    @Inject
    ArrayList<CustomTabEntity> tabEntities;
    /**
     * Cleared and refilled in showNewsList, including any padding block. setVideoBlockVisibility
     * reads its last entry.
     */
    @Inject
    ArrayList<NewsListEntity.BlockBean> blocks;
    @BindView(R2.id.abl)
    AppBarLayout appBarLayout;
    @BindView(R2.id.cover)
    AppCompatImageView cover;
    @BindView(R2.id.name)
    AppCompatTextView name;
    @BindView(R2.id.iv_share)
    AppCompatImageView more;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.intro)
    AppCompatTextView intro;
    @BindView(R2.id.ll_intro)
    LinearLayout ll_intro;
    @BindView(R2.id.space_view)
    View space_view;
    /**
     * The last entity shown. While it is null, hasVideoBlockFrom returns false.
     */
    NewsListEntity newsListEntity;
    /**
     * Assigned in initData after the scroll listener is added. That listener reads it only once
     * scrolling starts.
     */
    CenterLayoutManager layoutManager;
    /**
     * True when a tab selection should scroll the list. onScrolled clears it while the list moves,
     * so the tab it selects does not scroll the list again. An idle scroll state sets it back.
     */
    private boolean syncTabWithScroll = true;
    private int selectedTabIndex;
    /**
     * Starts at -1 so that the first onScrolled with a valid position always selects a tab.
     */
    private int lastTabPosition = -1;
    @Inject
    ShareUtils shareUtils;

    @Autowired(name = "id")
    protected String id;
    @Autowired(name = "share_url")
    String shareUrl;
    /**
     * required only makes injection log an error when "picture" is missing; it does not stop the
     * activity.
     */
    @Autowired(name = "picture", required = true)
    String imageUrl;
    @Autowired(name = "title")
    String titleText;
    @Autowired(name = "gs_channel_id")
    String gsChannelId;
    @Autowired(name = "gs_channel_name")
    String gsChannelName;

    /**
     * Dagger injection supplies the presenter, adapter, lists and shareUtils first. ARouter then
     * overwrites the extras fields. Both run before initData uses them.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerSubjectIntroComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.news_activity_subject_intro_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // An empty title set before setSupportActionBar keeps the activity label out of the bar.
        // The title view below shows the topic name, and only when the header is collapsed.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // 设置appbarlayout监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanded uses white icons over the cover with the title hidden. Collapsed uses
                // dark icons and shows the title. Intermediate uses dark icons and hides the
                // title.
                switch (state) {
                    case EXPANDED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back_white);
                        more.setBackgroundResource(R.drawable.public_ic_more_white);
                        title.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.VISIBLE);
                        break;
                    case INTERMEDIATE:
                        toolbar.setNavigationIcon(R.drawable.matrix_ico_back);
                        more.setBackgroundResource(R.drawable.public_ic_more);
                        title.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        //加载专题列表
        mPresenter.loadSubjectList(Integer.valueOf(id));

        // Tab restyling relies on every tab having the custom view set in showNewsList, which
        // contains iv_icon and tv_name.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
                View tabView = tab.getCustomView();
                ImageView iv_icon = tabView.findViewById(R.id.iv_icon);
                TextView tv_name = tabView.findViewById(R.id.tv_name);
                iv_icon.setVisibility(View.VISIBLE);
                tv_name.setTextColor(getResources().getColor(R.color.public_global_color));

                // A selection made by the user scrolls the list: tab i moves list item i to the
                // top with zero offset. A selection made from onScrolled sees false here and only
                // restyles.
                if (syncTabWithScroll) {
                    // Before jumping, the trailing video block is made INVISIBLE if one lies
                    // within reach of the target tab (see hasVideoBlockFrom).
                    if (hasVideoBlockFrom(tab.getPosition())) {
                        setVideoBlockVisibility(View.INVISIBLE);
                    }

                    syncTabWithScroll = true;
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(tab.getPosition(), 0);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                ImageView iv_icon = tabView.findViewById(R.id.iv_icon);
                TextView tv_name = tabView.findViewById(R.id.tv_name);
                iv_icon.setVisibility(View.GONE);
                tv_name.setTextColor(getResources().getColor(R.color.public_txt_black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Keeps up to 30 detached item views ready to be reused without rebinding.
        recyclerView.setItemViewCacheSize(30);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, tab taps may scroll the list again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    syncTabWithScroll = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Nothing to do while the same item stays first, so each new first item selects
                // its tab once.
                if (firstVisibleItemPosition == lastTabPosition) return;
                // Items from the tab count upward have no tab. This covers the padding block
                // appended after the tabs are built.
                if (firstVisibleItemPosition >= tabLayout.getTabCount()) return;

                // A nonzero dy means the list actually moved, so the selection below must not
                // scroll it back.
                if (dy != 0) {
                    syncTabWithScroll = false;
                }
                // Example: when item 3 becomes first, lastTabPosition becomes 3 and tab 3 is
                // selected. Further scrolls that keep item 3 first return early above.
                lastTabPosition = firstVisibleItemPosition;
                tabLayout.getTabAt(firstVisibleItemPosition).select();

            }
        });
        // getActivity() returns this activity, so the layout manager gets this activity as its
        // context.
        layoutManager = new CenterLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(subjectAdapter);

        // The share button is shown only when there is a share URL to send.
        if (TextUtils.isEmpty(shareUrl)) {
            more.setVisibility(View.GONE);
        } else {
            more.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Scans blocks from startIndex for one with view type "BLOCK9001". It stops once the blocks it
     * has passed hold six or more items, and returns false if there is no entity yet. Example:
     * item counts 2, 3, then a BLOCK9001 block gives 2, then 5, then a match, so true. With counts
     * 4 and 3, the total reaches 7 at the second block, the loop breaks, and the result is false.
     */
    private boolean hasVideoBlockFrom(int startIndex) {
        if (newsListEntity == null) return false;
        LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
        int curItemCount = 0;//从起始位置往后累计元素数
        for (int i = startIndex; i < block.size(); i++) {
            // The type check comes before the count, so a matching block is found even when it
            // would push the total past six.
            if (TextUtils.equals(block.get(i).getViewType(), "BLOCK9001")) {
                return true;
            }
            // A block without an items list adds nothing to the running count.
            if (block.get(i) != null && block.get(i).getItems() != null) {
                curItemCount += block.get(i).getItems().size();
            }
            if (curItemCount >= 6) {
                break;
            }
        }
        return false;
    }


    /**
     * Sets the visibility of the last entry in blocks only when its view type is "BLOCK9001".
     * Touch moves pass GONE and tab jumps pass INVISIBLE. Nothing happens when blocks is empty or
     * the last block has another type.
     */
    private void setVideoBlockVisibility(int visibility) {

        if (blocks.size() > 0) {//获取列表结尾的视频位
            NewsListEntity.BlockBean blockBean = blocks.get(blocks.size() - 1);
            if (TextUtils.equals(blockBean.getViewType(), "BLOCK9001")) {
                // Returning when the value is unchanged avoids a full adapter refresh on every
                // move event.
                if (blockBean.getVisibility() == visibility) return;
                blockBean.setVisibility(visibility);
                subjectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Deep-link parameters overwrite id and titleText; the title is URL-decoded as UTF-8.
     */
    @Override
    protected void handleParams(Map<String, String> params) {
        id = params.get("id");
        try {
            // Example: "My%20Topic" becomes "My Topic". Any exception from decoding is printed and
            // leaves titleText as it was.
            titleText= URLDecoder.decode(params.get("title"),"utf-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        LogUtils.logDebug("---wd ---deepLink---"+params);

    }


    @Override
    public FragmentManager obtainFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * A null result is ignored, and the page keeps whatever it showed before.
     */
    @Override
    public void showNewsList(NewsListEntity newsListEntity) {

        if (newsListEntity == null) {
            return;
        }
        // Kept for hasVideoBlockFrom, which scans this entity's blocks.
        this.newsListEntity = newsListEntity;

        // blocks is refilled at the end of this method, and the adapter is refreshed right after.
        blocks.clear();
        EasyGlide.loadImage(this, newsListEntity.getCover(), cover, R.drawable.loading);
        name.setText(newsListEntity.getTypeName() + "");
        title.setText(newsListEntity.getTypeName() + "");

        // Without an intro, both the intro row and its spacer are hidden instead of showing empty
        // text.
        if (!TextUtils.isEmpty(newsListEntity.getIntro())) {
            intro.setText(newsListEntity.getIntro() + "");
        } else {
            ll_intro.setVisibility(View.GONE);
            space_view.setVisibility(View.GONE);
        }

        LinkedList<NewsListEntity.BlockBean> block = newsListEntity.getBlock();
        // For each block, this adds a tab entity and a custom tab view with the trimmed block
        // name, then stamps the channel extras onto its items.
        if (block != null && block.size() != 0) {

            for (int i = 0; i < block.size(); i++) {
                NewsListEntity.BlockBean blockBean = block.get(i);

                SubjectCustomTabEntity tabEntity = new SubjectCustomTabEntity();
                tabEntity.setTabTitle(blockBean.getName().trim());
                tabEntities.add(tabEntity);

                View tabView = View.inflate(this, R.layout.layout_tab_customtablayout, null);
                TextView name = tabView.findViewById(R.id.tv_name);
                name.setText(blockBean.getName().trim());
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(tabView);
                tabLayout.addTab(tab);

                // Each item carries the gs_channel_id and gs_channel_name values that came with
                // the launch.
                for (NewsListEntity.BlockBean.ItemsBean itemsBean : blockBean.getItems()) {
                    itemsBean.setGsChannelId(gsChannelId);
                    itemsBean.setGsChannelName(gsChannelName);
                }
            }

            //至少得有屏6个元素，不足的话需要补齐
            final int lastIndex = block.size() - 1;
            // Only the last block's item count is used. With n items, where n is at most 6, a
            // block of 6 − n placeholder items is appended. Example: 2 items gives 4 placeholders,
            // 6 items gives an empty block, and 7 items gives no padding.
            int curItemCount = block.get(lastIndex).getItems().size();
            if (curItemCount <= 6) {
                final int needFillCount = 6 - curItemCount;
                NewsListEntity.BlockBean blockBean = new NewsListEntity.BlockBean();
                blockBean.setItems(new LinkedList<>());
                // The template style is the digits after the five-letter prefix of "BLOCK9001",
                // which is 9001. Each placeholder item gets style 902.
                blockBean.setTemplateStyle(Integer.parseInt("BLOCK9001".substring(5)));
                for (int j = 0; j < needFillCount; j++) {
                    NewsListEntity.BlockBean.ItemsBean itemsBean = new NewsListEntity.BlockBean.ItemsBean();
                    itemsBean.setTemplateStyle(Integer.parseInt("902"));
                    blockBean.getItems().add(itemsBean);
                }
                // The padding block is added after the tabs are built, so it has no tab, and
                // onScrolled skips its position.
                newsListEntity.getBlock().add(blockBean);
            }
        }

        // Includes the padding block, so the adapter renders it after the real blocks.
        blocks.addAll(newsListEntity.getBlock());
        subjectAdapter.notifyDataSetChanged();
    }


    @Override
    public void showFailure() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow acts as back, and the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shares the topic. The button is visible only when shareUrl is non-empty.
     */
    @OnClick({R2.id.iv_share})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_share) {


            // The shared link is shareUrl with topic=1 added by UrlUtil, sent along with the
            // picture and the title text.
            shareUtils.doShare(PointBehavior.Share, id, UrlUtil.addParam(shareUrl,"topic","1"), "", null,
                    imageUrl,titleText,"","");
        }

    }


    /**
     * Any finger move anywhere in the activity hides the trailing video block (GONE), and the
     * event is still dispatched as normal.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            setVideoBlockVisibility(View.GONE);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Lets code that asks for an Activity, such as the layout manager set up in initData, use this
     * one.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
