/*
 * Builds the mall home page once it is lazily loaded: a banner carousel of promoted goods, plus a
 * tabbed ViewPager with one goods-list fragment per sub-channel. setupFragmentComponent provides
 * the Retrofit service, initData wires the pager to MyPagerAdapter, and lazyLoadData starts one
 * request whose main-thread callback fills the banner and appends fragments and titles. fragments
 * is shared by reference with the adapter and titles runs parallel to it, so the callback adds to
 * both together and then notifies the adapter. The adapter and the service must exist before the
 * response arrives.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.MallHome;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.AnimUtils;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jude.rollviewpager.RollPagerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;

@Route(path = "/common_page/mall_index_fragment")
public class MallIndexFragment extends BaseLazyLoadFragment {
    @BindView(R2.id.banner_view)
    RollPagerView rollPagerView;
    @BindView(R2.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    /**
     * This is the same list object MyPagerAdapter reads, so appending here and calling
     * notifyDataSetChanged adds pages; titles must keep the same length and order.
     */
    private LinkedList<Fragment> fragments=new LinkedList<>();
    LinkedList<String> titles=new LinkedList<>();

    private MyPagerAdapter pagerAdapter;

    CommonPageService service;

    @Override
    public void lazyLoadData() {
        loadMallHome();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_mall_index;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        service = ArmsUtils.obtainAppComponentFromContext(mContext).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps up to three pages on each side of the current one alive, so switching among nearby
        // sub-channel tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(3);

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void loadMallHome(){
        // The argument evaluates to 1020. The request runs on an io thread and its result comes
        // back on the main thread, because the handlers change views.
        service.getMallHome(10 * 102)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void handleError(Throwable e) {

                    }

                    @Override
                    public void handleNext(Object value) {
                        // The raw BaseEntity is treated as BaseEntity<MallHome>, and its data is
                        // read only when isSuccess is true.
                        handleMallHome((BaseEntity) value);
                    }

                    public void handleMallHome(BaseEntity<MallHome> mallHomeBaseEntity) {
                        if(mallHomeBaseEntity.isSuccess()) {
                            //广告位
                            MallHome.Block block=mallHomeBaseEntity.getData().getBlock();
                            // A null block returns before the tabs are built and before
                            // selectTab(0).
                            if(block==null) return;
                            if(block.getItems()==null || block.getItems().size()<=0){
                                rollPagerView.setVisibility(View.GONE);
                            }else {
                                rollPagerView.setVisibility(View.VISIBLE);

                                // With more than one item, the banner gets dot indicators placed
                                // 11dp from the right and 21dp from the bottom, a 5000 ms autoplay
                                // delay and an 800 ms page animation. A single item gets no
                                // indicator.
                                if(block.getItems().size()>1){
                                    rollPagerView.setHintView(new HomeBannerColorPointHintView(rollPagerView.getContext(),mContext.getResources().getColor(R.color.public_global_color),mContext.getResources().getColor(R.color.public_white)));
                                    rollPagerView.setHintPadding(0,0, DisplayUtil.dp2px(rollPagerView.getContext(), 11),DisplayUtil.dp2px(rollPagerView.getContext(),21));
                                    rollPagerView.setPlayDelay(5000);
                                    rollPagerView.setAnimationDurtion(800);
                                }else {
                                    rollPagerView.setHintView(null);
                                }

                                rollPagerView.setAdapter(new HomeBannerLoopAdapter(rollPagerView, block.getItems()));
                                // The click position indexes the same block.getItems() list the
                                // adapter shows.
                                rollPagerView.setOnItemClickListener(position -> openGoodsDetail(block,position));
                            }

                            //子频道
                            if(block.getSubChannels()!=null && block.getSubChannels().size()>0){
                                for(MallHome.Block.SubChannels subChannels : block.getSubChannels()){
                                    // Each sub-channel gets a goods-list fragment built with its
                                    // id and name. A route that yields null adds neither a
                                    // fragment nor a title, which keeps both lists aligned.
                                    Fragment fragment= (Fragment) ARouter.getInstance().build("/common_page/mall_goods_list_fragment")
                                            .withInt("id",subChannels.getId())
                                            .withString("title",subChannels.getName())
                                            .navigation();
                                    if(fragment!=null){
                                        fragments.add(fragment);
                                        titles.add(subChannels.getName());
                                    }
                                }
                            }


                            // Each successful response appends to the lists without clearing them
                            // first.
                            if(titles.size()>0){
                                pagerAdapter.notifyDataSetChanged();
                                tabLayout.setViewPager(viewPager,titles.toArray(new String[titles.size()]));
                                // With exactly one tab, the strip is hidden and the pager gets a
                                // 9dp top margin; the cast needs the pager's parent to be a
                                // CoordinatorLayout.
                                if(titles.size()==1){
                                    tabLayout.setVisibility(View.GONE);
                                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) viewPager.getLayoutParams();
                                    params.setMargins(0, (int) ViewUtil.dp2px(getContext(),9), 0, 0);
                                    viewPager.setLayoutParams(params);
                                }
                            }
                            // With no titles, selectTab loops zero times and changes nothing.
                            selectTab(0);
                        }
                    }


                    /**
                     * 打开商品详情
                     * @param block
                     * @param position
                     */
                    private void openGoodsDetail(MallHome.Block block,int position){
                        // position comes from the banner click and falls within the list the
                        // adapter was built from.
                        MallHome.Block.Items items = block.getItems().get(position);
                        ARouter.getInstance()
                                .build("/common_page/goods_detail_fragment")
                                .withString("name",items.getName())
                                .withInt("id", items.getId())
                                .withInt("classify_id", items.getClassifyId())
                                .navigation();
                    }

                });
    }

    /**
     * Sets the title at pos to size 18 and pulses it, and sets every other title to 16. For
     * example, with 3 tabs and pos 1, tab 1 becomes 18 while tabs 0 and 2 become 16. Any exception
     * thrown while styling is caught and ignored, which can leave the sizes partly updated.
     */
    private void selectTab(int pos){

        try {
            int len=titles.size();
            TextView textView;
            for(int i=0;i<len;i++){
                if(i==pos){
                    textView=tabLayout.getTitleView(i);
                    textView.setTextSize(18f);
                    AnimUtils.startPulseAnimation(textView);
                }else {
                    tabLayout.getTitleView(i).setTextSize(16);
                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Serves pages from the shared fragments list. FragmentPagerAdapter uses the position as the
     * item id and reuses a fragment it has already added at that position, so notifyDataSetChanged
     * does not replace pages already shown; only the appended ones are created.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private LinkedList<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, LinkedList<Fragment> fragments) {
            super(fm);
            this.fragments=fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The size is read on each call, so the count follows appends to the shared list.
            return fragments.size();
        }

    }
}
