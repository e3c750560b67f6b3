/*
 * A fragment with two tabs, a hot list for the routed id and a subscription list, whose ViewPager
 * and SlidingTabLayout share one NewsNavigationAdapter over subMenus. After the tabs are set up,
 * and whenever a login-status or matrix-subscribe event arrives, it fetches the subscription
 * total. It stores the first block's items in the shared PingHuHaoSubscribeList and posts an
 * update event so listening list fragments redraw. initData relies on setupFragmentComponent
 * having run, because that call obtains the Retrofit service and fills id.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.entity.PingHuHaoSubscribeList;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news_two/ping_hu_hao_fragment")
public class PingHuHaoFragment extends BaseLazyLoadFragment {

    @Autowired(name = "id")
    int id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "data")
    String data;
    @BindView(R.id.newstwo_fragment_sub_menu_tablayoutId)
    SlidingTabLayout tabLayout;
    @BindView(R.id.newstwo_fragment_sub_menu_viewpagerId)
    ViewPager viewPager;
    @BindView(R.id.newstwo_fragment_sub_menu_loadinglayoutId)
    LoadingLayout loadingLayout;
    NewsListService newsListService;
    NewsNavigationAdapter navigationAdapter;

    /**
     * Backs the navigation adapter. Entries are added after the adapter is created, so it has to
     * be notified afterwards.
     */
    List<MenuEntity.SubBean> subMenus = new LinkedList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_ping_hu_hao;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        // Fills id, name, type and data from the arguments; the first tab uses id.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The adapter is built over the still-empty subMenus list. The two tabs added below appear
        // only after the notify calls at the end.
        navigationAdapter = new NewsNavigationAdapter(getChildFragmentManager(), subMenus);
        viewPager.setAdapter(navigationAdapter);
        // Keeps one page on each side alive, so with two tabs both stay created.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);

        MenuEntity.SubBean subBean = new MenuEntity.SubBean();
        // The hot tab takes the routed id, while the subscription tab uses 0.
        subBean.setId(id);
        subBean.setName("热门");
        subBean.setType("ping_hu_hao_list");
        subBean.setCover("");
        subMenus.add(subBean);

        MenuEntity.SubBean subSub = new MenuEntity.SubBean();
        subSub.setId(0);
        subSub.setName("订阅");
        subSub.setType("ph_subscribe_list");
        subSub.setCover("");
        subMenus.add(subSub);

        navigationAdapter.notifyDataSetChanged();
        tabLayout.notifyDataSetChanged();
        // The subscription list is fetched here, because lazyLoadData has no body.
        loadSubscribeList();
    }

    /**
     * Login changes and subscribe actions elsewhere both refetch the list; the event payload is
     * ignored.
     */
    @Subscriber(tag = "event_refresh_login_status")
    public void updateUserStatus(Object tem) {
        loadSubscribeList();
    }

    @Subscriber(tag = "event_matrix_subscribe_two")
    public void getData(Object blockBean) {
        loadSubscribeList();
    }

    @Override
    public void lazyLoadData() {

    }

    private void loadSubscribeList() {
        Map<String, Object> map = new HashMap<>();
        // The request carries only sourceId 20, and its result is not bound to this fragment's
        // lifecycle.
        map.put("sourceId", 20);
        newsListService.getMatrixSubTotal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleNext(Object response) {
                        onSuccess((BaseEntity<NewsListEntity>) response);
                    }

                    @Override
                    public void handleError(Throwable t) {
                        // On failure the shared list is emptied, but no update event is posted, so
                        // listeners keep what they last drew.
                        PingHuHaoSubscribeList.setSubscribeList(new LinkedList<>(), true);
                    }

                    public void onSuccess(BaseEntity<NewsListEntity> entity) {
                        if (entity.isSuccess()) {
                            NewsListEntity data = entity.getData();
                            // Only the first block is read. A response that is not successful, has
                            // no data or has no blocks clears the list.
                            if (data != null && data.getBlock() != null && data.getBlock().size() > 0) {
                                PingHuHaoSubscribeList.setSubscribeList(data.getBlock().get(0).getItems(), true);
                            } else {
                                PingHuHaoSubscribeList.setSubscribeList(new LinkedList<>(), true);
                            }
                        } else {
                            PingHuHaoSubscribeList.setSubscribeList(new LinkedList<>(), true);
                        }
                        // Posted after every successful response, including the empty cases, so
                        // listeners re-render after each completed request.
                        EventBus.getDefault().post(new Object(), "news/news_ping_hu_hao_subscribe_update");
                    }
                });
    }
}
