/*
 * A floating news widget with two parts: a banner that rotates item covers, and, when there is
 * more than one item, an expandable horizontal list of the same items. bindData copies the items
 * into two lists and calls setupBanner, which wires the banner, the custom indicator, the list and
 * the click handlers. The expanded flag makes expand and collapse return early when there is
 * nothing to change. setBannerPlaying pauses the banner while the list is open, and collapse
 * restarts it. Clicking a banner page or a list item opens that item through the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.FloatMenuListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder.FloatBannerHolder;
import com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder.FloatBannerItemHolder;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

public class LeadNewsFloatView extends FrameLayout {

    /**
     * bindData fills both lists with the same items in the same order, so they always have equal
     * sizes. Nothing clears them, so a second bindData call appends to what is already there.
     */
    List<NewsListEntity.BlockBean.ItemsBean> bannerItems = new ArrayList<>();
    List<NewsListEntity.BlockBean.ItemsBean> listItems = new ArrayList<>();

    View oneItemView;
    LeadNewsFloatRecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    ImageView floatImage;
    MZBannerView banner;
    BannerIndicatorView indicator;
    View expandContainer;
    View closeContainer;

    /**
     * True while the list is shown. expand and collapse each return at once when the flag already
     * holds their target state.
     */
    private boolean expanded = false;
    /**
     * Set by ARouter.inject at the start of initViews, before bindData can attach any click
     * handler that uses it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    OnSelectedListener selectedListener;


    public LeadNewsFloatView(Context context) {
        super(context);
        initViews();
    }

    public LeadNewsFloatView(Context context, AttributeSet attr) {
        super(context, attr);
        initViews();
    }

    public LeadNewsFloatView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initViews();
    }

    private void initViews() {
        // Injection runs first, so the service field is set before any click wiring happens.
        ARouter.getInstance().inject(this);

        // Attaching the layout to this FrameLayout lets the findViewById calls below resolve its
        // child views.
        LayoutInflater.from(getContext()).inflate(R.layout.item_lead_news_float, this, true);
        oneItemView = findViewById(R.id.item_lead_news_float_one_itemId);
        recyclerView = findViewById(R.id.item_lead_news_float_recyclerviewId);
        floatImage = findViewById(R.id.floatView_img);
        expandContainer = findViewById(R.id.item_lead_news_float_expand_containerId);

        banner = (MZBannerView) findViewById(R.id.item_lead_news_float_bannerId);
        indicator = (BannerIndicatorView) findViewById(R.id.mIndicator);
        closeContainer = findViewById(R.id.item_lead_news_float_close_containerId);
    }

    public void bindData(FloatMenuListEntity floatMenu) {
        // A null menu, null items or an empty list hide the whole widget. Otherwise the widget is
        // shown and populated.
        if (floatMenu != null && floatMenu.items != null && floatMenu.items.size() != 0) {
            setVisibility(VISIBLE);

            for (NewsListEntity.BlockBean.ItemsBean bean : floatMenu.items) {
                bannerItems.add(bean);
                listItems.add(bean);
            }
            setupBanner();
            // Close only makes the banner block INVISIBLE, so it keeps its space. The widget
            // itself stays visible.
            closeContainer.setOnClickListener((view) -> onCloseClick(view));
        } else {
            setVisibility(GONE);
        }
    }

    private void onCloseClick(View view) {
        oneItemView.setVisibility(INVISIBLE);
    }

    private void setupBanner() {
        // With an empty list, the banner block is hidden and all further wiring is skipped.
        if (bannerItems.size() == 0) {
            oneItemView.setVisibility(INVISIBLE);
            return;
        }
        oneItemView.setVisibility(VISIBLE);
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                banner.pause();
                // The banner is paused before the item opens. position indexes bannerItems, the
                // same list given to setPages.
                NewsUtil.openItem(dispatchNewsDetailService, bannerItems.get(position));
            }
        });

        // Each page gets a holder from the factory lambda. Pages turn automatically every 3200 ms.
        banner.setPages(bannerItems, () -> createBannerHolder());
        banner.setDelayedTime(3200);

        //隐藏BannerView自带的指示器，使用自定义的指示器
        banner.setIndicatorVisible(false);
        // With two or more items, the custom indicator is sized to the item count and rotation
        // starts. With one item, looping is turned off and setBannerPlaying pauses the banner,
        // because it pauses whenever there are at most one item.
        if (bannerItems.size() > 1) {
            indicator.setCount(bannerItems.size());
            banner.start();
        } else {
            banner.setCanLoop(false);
            setBannerPlaying(0, true);
        }

        banner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is only sized when there is more than one item, so single-item
                // banners skip updating it.
                if (bannerItems.size() > 1) {
                    indicator.setCurrentIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        try {
            // With one item, this return leaves setupBanner entirely. The list gets no adapter and
            // the expand container is never wired or shown.
            if (listItems.size() <= 1) return;
            // expand casts getLayoutManager() to LinearLayoutManager, which relies on this
            // horizontal manager being set here.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(listItems, R.layout.newstwo_holder_float_banner_item) {

                @Override
                public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                    return new FloatBannerItemHolder(itemView);
                }
            };
            recyclerView.setAdapter(adapter);
            // pos indexes listItems, the list this adapter was built on.
            adapter.setOnItemClickListener((pos) -> onItemClick(pos));
        } catch (Exception e) {
        }
        // Past the early return, both lists hold at least two items, so this normally sets
        // VISIBLE.
        expandContainer.setVisibility(bannerItems.size() > 1 ? VISIBLE : GONE);
        expandContainer.setOnClickListener((view) -> onExpandClick(view));
    }

    private static FloatBannerHolder createBannerHolder() {
        return new FloatBannerHolder();
    }

    private void onItemClick(int position) {
        // Collapsing first hides the list and restarts the banner, then the item opens.
        collapse(true);
        NewsUtil.openItem(dispatchNewsDetailService, listItems.get(position));

    }

    private void onExpandClick(View view) {
        // Each click on the expand container toggles between the two states.
        if (expanded) {
            collapse(true);
        } else {
            expand(true);
        }
    }

    public void expand(boolean withAnim) {
        // With one item or none, only the flag changes. A later collapse then just clears it.
        if (expanded) return;
        if (recyclerView != null) {
            if (bannerItems.size() > 1) {
                // Passing true pauses rotation while the list covers the banner. The list is then
                // shown and scrolled to its last item.
                setBannerPlaying(0, true);
                recyclerView.setVisibility(VISIBLE);
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(listItems.size() - 1, Integer.MIN_VALUE);
                if (withAnim) {
                    // Scales from 0 to full size over 400 ms, pivoting on the view's right edge
                    // and vertical centre.
                    ScaleAnimation anim = new ScaleAnimation(0, 1f, 0, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, .5f);
                    anim.setDuration(400);
                    recyclerView.startAnimation(anim);
                }
                // The icon switches to the fold image while the list is open.
                floatImage.setImageResource(R.drawable.newstwo_ico_floatview_fold);
            }
        }
        expanded = true;
    }

    public void collapse(boolean withAnim) {
        // This mirrors expand. The list is hidden and passing false restarts banner rotation.
        if (!expanded) return;
        if (recyclerView != null) {
            if (bannerItems.size() > 1) {
                recyclerView.setVisibility(GONE);
                setBannerPlaying(0, false);
                // Without animation, the expand container is also made visible, and the flag is
                // cleared before the early return.
                if (!withAnim) {
                    expandContainer.setVisibility(VISIBLE);
                    floatImage.setImageResource(R.drawable.newstwo_ico_float_expand);
                    expanded = false;
                    return;
                }
                // Shrinks from full size to 0 over 400 ms, using the same right-edge pivot as the
                // expand animation.
                ScaleAnimation anim = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, .5f);
                anim.setDuration(400);
                recyclerView.startAnimation(anim);
                floatImage.setImageResource(R.drawable.newstwo_ico_float_expand);
            }
        }
        expanded = false;
    }

    public void setBannerPlaying(int position, boolean state) {
        // With at most one item, the banner is always paused, whatever state asks for.
        if (bannerItems == null || bannerItems.size() <= 1) {
            banner.pause();
            return;
        }
        // A true state pauses the banner and false starts it. expand passes true and collapse
        // passes false.
        if (!state) {
            banner.start();
        } else {
            banner.pause();
        }
    }

    public void setOnSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface OnSelectedListener {

    }

}
