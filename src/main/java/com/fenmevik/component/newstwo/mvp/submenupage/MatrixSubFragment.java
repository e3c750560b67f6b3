/*
 * Lazily fetches a menu by id and shows its sub-menus as ViewPager pages under a SlidingTabLayout.
 * setupFragmentComponent obtains the Retrofit NewsListService and injects the "id" argument.
 * initData wires the retry button and creates the subs list, and lazyLoadData starts the request.
 * On the main thread the response either shows the error view, or it replaces subs, builds a new
 * adapter, binds the tabs to the pager and adds icons to the first two tabs.
 */
package com.fenmevik.component.newstwo.mvp.submenupage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news_two/news_sub_menu_fragment_matrix_two")
public class MatrixSubFragment extends BaseLazyLoadFragment {


    @BindView(R2.id.newstwo_fragment_sub_menu_tablayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R2.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;
    NewsNavigationAdapter adapter;
    /**
     * Created in initData and refilled on every successful load; handleNext needs it to exist
     * before a response arrives.
     */
    List<MenuEntity.SubBean> subs;
    NewsListService service;
    @Autowired(name = "id")
    String id;


    @Override
    public void lazyLoadData() {
        loadSubMenus();
    }

    private void loadSubMenus() {
        loadingLayout.showLoadingView();
        // The request runs on an io thread and results come back on the main thread, which the
        // view updates in the observer need.
        service.getMenuById(id)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<MenuEntity>>() {
                    @Override
                    public void handleNext(BaseEntity<MenuEntity> matrixEntity) {
                        // A null response, null data or a response not marked success all show the
                        // error view, whose retry button calls loadSubMenus again.
                        if (matrixEntity == null || matrixEntity.getData() == null || !matrixEntity.isSuccess()) {
                            loadingLayout.showErrorView();
                        } else {
                            loadingLayout.showFourthView();
                            // Clears before adding so that a retry does not append the new
                            // sub-menus after the old ones.
                            subs.clear();
                            subs.addAll(matrixEntity.getData().getSub());
                            // A new adapter is built on each successful load, using the child
                            // fragment manager so the pages are children of this fragment.
                            adapter = new NewsNavigationAdapter(getChildFragmentManager(), subs);
                            adapter.notifyDataSetChanged();
                            viewPager.setAdapter(adapter);
                            // The tab layout is bound only after the pager has its adapter.
                            // styleTabIcons runs after that, so the title views it fetches by
                            // index exist.
                            tabLayout.setViewPager(viewPager);
                            tabLayout.notifyDataSetChanged();
                            styleTabIcons(matrixEntity.getData().getSub());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        loadingLayout.showErrorView();
                    }
                });
    }

    // Puts an icon to the left of the first two tab titles.
    private void styleTabIcons(final List<MenuEntity.SubBean> subs) {
        Drawable icon;
        // Example: with three sub-menus only tabs 0 and 1 get icons; with one, only tab 0; with
        // none, nothing changes.
        if (tabLayout.getTabCount() > 0) {
            TextView firstTitle = tabLayout.getTitleView(0);
            icon = getResources().getDrawable(R.drawable.matrix_sub_0);
            // Bounds are set by hand because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with the drawable's current bounds: here 14 by 17 dp converted to
            // pixels.
            icon.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            firstTitle.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            firstTitle.setCompoundDrawables(icon, null, null, null);
        }
        if (tabLayout.getTabCount() > 1) {
            TextView secondTitle = tabLayout.getTitleView(1);
            icon = getResources().getDrawable(R.drawable.matrix_sub_1);
            icon.setBounds(0, 0, DensityUtil.dp2px(14), DensityUtil.dp2px(17));
            secondTitle.setCompoundDrawablePadding(DensityUtil.dp2px(5));
            secondTitle.setCompoundDrawables(icon, null, null, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_sub_menu_matrix;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The service comes from the app component reached through the activity, not from the
        // appComponent parameter.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSubMenus();
            }
        });
        subs = new ArrayList<>();

    }

}
