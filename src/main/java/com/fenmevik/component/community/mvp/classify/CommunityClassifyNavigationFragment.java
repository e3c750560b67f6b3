/*
 * Shows top-level community categories as tabs over a ViewPager of list fragments, with a
 * sub-category strip and a vertical drawer that shows the same sub-categories as a wrapping grid.
 * The category request fills classifyMenus and fragments in step, so one index picks a tab, its
 * menu and its list fragment. Selecting a page highlights its tab and loads that category's
 * children into the sub-menu. Tapping a child toggles a single selection and pushes the resulting
 * category id to the current list fragment. classifyId, taken from the route arguments, picks the
 * tab to open first.
 */
package com.fenmevik.component.community.mvp.classify;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.widget.VerticalDrawerLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.R2;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.classify.entity.ClassifyMenu;
import com.fenmevik.component.community.mvp.classify.holder.ClassifyMenuItemHolder;
import com.fenmevik.component.community.mvp.list.DynamicListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * description ：有顶部分类栏
 */
@Route(path = "/community/classify_page_fragment")
public class CommunityClassifyNavigationFragment extends BaseLazyLoadFragment {

    /**
     * Set in setupFragmentComponent, so the category request can only run after that call.
     */
    CommunityService communityService;

    @BindView(R2.id.tab_layout)      SlidingTabLayout tabLayout;
    @BindView(R2.id.view_pager)      ViewPager viewPager;
    @BindView(R2.id.tv_rotate)       AppCompatImageView rotate;
    @BindView(R2.id.vertical_drawerLayout) VerticalDrawerLayout drawerLayout;
    @BindView(R2.id.recyclerView)    RecyclerView recyclerView;
    @BindView(R2.id.recyclerView_container)    RelativeLayout container;
    @BindView(R2.id.flowLayout)      RecyclerView flowLayout;
    @BindView(R2.id.confirm)         AppCompatTextView confirm;

    /**
     * Built over the classifyMenus and fragments lists below, which are filled later and announced
     * with notifyDataSetChanged rather than replaced.
     */
    ClassifyNavigationAdapter adapter;
    /**
     * Top-level categories and their list fragments are appended in the same loop, so index i in
     * one matches index i in the other and pager page i.
     */
    List<ClassifyMenu> classifyMenus = new LinkedList<>();
    List<Fragment> fragments         = new LinkedList<>();

    /**
     * Category id from the route; 0 means open the first tab.
     */
    @Autowired(name = "classify_id")
    protected int classifyId;

    private int checkedPosition = -1; //选中的分类，目前只能单选，默认给-1
    private int currentPage = 0; //当前页面（分类）

    @Override
    protected int getLayoutId() {
        return R.layout.community_fragment_community_classify;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection must come before the first load so classifyId holds the routed value when the
        // menu result is handled.
        ARouter.getInstance().inject(this);
        communityService = appComponent.repositoryManager().obtainRetrofitService(CommunityService.class);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        adapter = new ClassifyNavigationAdapter(getChildFragmentManager(), classifyMenus, fragments);

        viewPager.setAdapter(adapter);
        // Keeps up to ten pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(10);
        tabLayout.setViewPager(viewPager);
        // Each page change, by swipe or setCurrentItem, records the page, restyles the tabs,
        // clears the sub-category selection and shows the new category's children.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                tabLayout.notifyDataSetChanged();
                highlightTab(position);
                // The selection is reset because the old checkedPosition indexes the previous
                // category's child list.
                checkedPosition = -1;

                //加载选中tab的二级分类
                ClassifyMenu menu = adapter.getMenus().get(position);
                setupMenuList(menu.getChild());
            }
        });

        drawerLayout.setDrawerListener(new VerticalDrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Turns the arrow with the drawer: offset 0 gives 0 degrees, 0.5 gives 90, and a
                // fully open drawer at 1 gives 180.
                rotate.setRotation(slideOffset * 180);
            }
        });

        rotate.setOnClickListener(this::toggleDrawer);

        // Horizontal strip of sub-categories above the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Drawer grid: items run left to right, wrap onto new lines and pack to the start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        flowLayout.setLayoutManager(manager);
    }

    private void toggleDrawer(View view){
        if (drawerLayout.isDrawerOpen())
            drawerLayout.closeDrawer();
        else
            drawerLayout.openDrawer();
    }

    @Override
    public void lazyLoadData() {
        loadClassifyMenus();
    }

    //加载主tab的分类，即最上面的那一类，点击后里面有二级子分类
    private void loadClassifyMenus(){
        Map<String, Object> params = new HashMap<>();
        params.put("appId", 1020);
        communityService.getClassifyMenu(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
            @Override
            public void handleNext(Object o) {
                // The observer is untyped, so the result is cast to the expected entity shape
                // here.
                handleMenuResult((BaseEntity<List<ClassifyMenu>>) o);
            }

            @Override
            public void handleError(Throwable e) {

            }

            public void handleMenuResult(BaseEntity<List<ClassifyMenu>> baseEntity){
                // On failure, a null list or an empty list nothing changes, so the pager stays
                // empty.
                if (baseEntity.isSuccess()){
                    List<ClassifyMenu> lists = baseEntity.getData();
                    if (lists != null && lists.size() > 0){
                        classifyMenus.addAll(lists);
                        //初始化列表Fragment
                        for (ClassifyMenu menu : lists){
                            // One list fragment per category is built through the router, passing
                            // its id and menu flag 1, in the same order as classifyMenus.
                            fragments.add((Fragment) ARouter.getInstance()
                                    .build("/community/dynamic_list_fragment")
                                    .withInt("classify_id", menu.getId()).withInt("menu", 1)
                                    .navigation());
                        }
                        // The pager learns about the new pages before any tab is highlighted or
                        // selected.
                        adapter.notifyDataSetChanged();

                        //处理路由时点击某一个tab的情况
                        if (classifyId == 0 ){
                            // With no routed id, the first tab is styled and its children are
                            // shown directly.
                            highlightTab(0);
                            setupMenuList(classifyMenus.get(0).getChild());
                        } else {
                            // Searches for the routed id; with ids [5, 8, 12] and classifyId 8 it
                            // stops at i = 1, and setCurrentItem(1) lets onPageSelected highlight
                            // and load the children, while classifyId 9 ends with i = 3 =
                            // menuCount.
                            int i = 0, menuCount = lists.size();
                            for (; i < menuCount; i++){
                                if (lists.get(i).getId() == classifyId){
                                    viewPager.setCurrentItem(i);
                                    break;
                                }
                            }
                            // No match (i = menuCount) falls back to the first tab, and a match at
                            // 0 is handled the same way directly, since the pager is already on
                            // page 0.
                            if (i == 0 || i == menuCount){
                                highlightTab(0);
                                setupMenuList(classifyMenus.get(0).getChild());
                            }
                        }
                    }
                }
            }
        });
    }

    //更新分类tab的选中样式
    private void highlightTab(int position){
        // Tab titles are refreshed before styling so getTitleView returns the current views.
        tabLayout.notifyDataSetChanged();
        int tabCount = adapter.getCount();
        for (int i = 0; i <  tabCount; i++){
            TextView textView = tabLayout.getTitleView(i);

            TextPaint textPaint = textView.getPaint();

            // The selected tab gets size 17 with fake bold, every other tab size 15 without it.
            if (i == position){
                textView.setTextSize(17);
                textPaint.setFakeBoldText(true);
            } else {
                textView.setTextSize(15);
                textPaint.setFakeBoldText(false);
            }

        }
        // Hides the sub-category container; setupMenuList shows it again when the new category has
        // children, so it must run after this.
        container.setVisibility(View.GONE);
    }
    //加载分类列表
    private void setupMenuList(final List<ClassifyMenu> menus){
        // A category without children leaves the container hidden.
        if (menus == null || menus.size() == 0){
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        // One adapter feeds both the horizontal strip and the drawer grid, so a check made in
        // either shows in both after notifyDataSetChanged.
        BaseRecyclerAdapter<ClassifyMenu> menuBaseRecyclerAdapter = new BaseRecyclerAdapter<ClassifyMenu>(menus, R.layout.community_holder_item_classify_menu) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ClassifyMenuItemHolder(view);
            }
        };
        recyclerView.setAdapter(menuBaseRecyclerAdapter);
        flowLayout.setAdapter(menuBaseRecyclerAdapter);
        menuBaseRecyclerAdapter.notifyDataSetChanged();

        menuBaseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the checked item again clears the selection; with item 2 checked,
                // tapping 2 gives -1 with every item unchecked.
                if (checkedPosition != -1 && checkedPosition == position){
                    checkedPosition = -1;
                    for (int i = 0, menuCount = menus.size(); i < menuCount ;i++){
                        menus.get(i).setChecked(false);
                    }
                } else {
                    // Any other tap makes it the only checked item; with item 2 checked, tapping 3
                    // checks only item 3 and scrolls the strip to it.
                    checkedPosition = position;
                    //单个选定
                    for (int i = 0, menuCount = menus.size(); i < menuCount ;i++){
                        if (checkedPosition == i){
                            menus.get(i).setChecked(true);
                        } else
                            menus.get(i).setChecked(false);
                    }

                    recyclerView.scrollToPosition(checkedPosition);
                }
                menuBaseRecyclerAdapter.notifyDataSetChanged();

                // The drawer is closed whether the tap came from the drawer grid or the strip.
                drawerLayout.closeDrawer();

                // currentPage indexes fragments as well as the tabs because both lists were filled
                // in the same order.
                Fragment fragment = fragments.get(currentPage);
                if (fragment instanceof DynamicListFragment){
                    // With nothing checked, the list falls back to the top-level category's id;
                    // otherwise it gets the tapped child's id.
                    int selectedClassifyId = checkedPosition == -1 ? adapter.getMenus().get(currentPage).getId() : menus.get(position).getId();
                    ((DynamicListFragment) fragment).setClassifyId(selectedClassifyId);
                }

            }
        });
    }

}
