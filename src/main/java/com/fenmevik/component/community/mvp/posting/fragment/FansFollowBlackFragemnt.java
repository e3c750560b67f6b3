/*
 * Paged list of user rows whose behaviour depends on the integer type route argument, which is
 * passed to the holder and to every presenter call. setupFragmentComponent obtains the service and
 * injects type. initData creates the view model and presenter, observes the fans data, wires
 * pull-to-refresh and load-more, and requests the first page. Each emission appends to listData,
 * so each reload path clears the list before it calls presenter.refresh. showLoadResult ends the
 * refresh or load-more animation that matches a page number. The "update_fans_follow_black_data"
 * event reloads only types 1 and 2.
 */
package com.fenmevik.component.community.mvp.posting.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.app.CommunityService;
import com.fenmevik.component.community.mvp.posting.bean.FansData;
import com.fenmevik.component.community.mvp.posting.holder.FansFollowBlackHolder;
import com.fenmevik.component.community.mvp.posting.presenter.FansFollowBlackFragemntPresenter;
import com.fenmevik.component.community.mvp.posting.videmodel.FansFollowBlackViewModel;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

@Route(path = "/community/fans_follow_black_fragment")
public class FansFollowBlackFragemnt extends BaseLazyLoadFragment {

    @BindView(R.id.loading)
    public LoadingLayout loadingLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    public CommunityService communityService;
    public FansFollowBlackViewModel viewModel;


    private BaseRecyclerAdapter adapter;
    private FansFollowBlackFragemntPresenter presenter;

    /**
     * Injected by ARouter.inject in setupFragmentComponent; 0 when the argument is absent.
     */
    @Autowired(name="type")
    int type;

    /**
     * Shared by the adapter and the data observer; it is cleared only on the reload paths.
     */
    private List<FansData.ListDTO> listData=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_fansfollowblack;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        communityService = ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(CommunityService.class);
        ARouter.getInstance().inject(this);
    }

    /**
     * Empty: the first page is requested from initData.
     */
    @Override
    public void lazyLoadData() {

    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FansFollowBlackViewModel.class);
        presenter = new FansFollowBlackFragemntPresenter(this);
        observeData();
        initRecyclerView();
        loadingLayout.showLoadingView();
        presenter.refresh(type);
    }

    private void observeData() {
        // Observed with this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.getFansData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                handleData((FansData) data);
            }

            void handleData(@Nullable FansData data) {
                // Appends rather than replaces: two pages of 10 rows give 20 rows. A reload shows
                // only fresh rows because its caller cleared listData first.
                listData.addAll(data.list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying first removes old rows at once, so the refreshed page
                // isn't appended after them.
                listData.clear();
                adapter.notifyDataSetChanged();
                presenter.refresh(type);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // finishLoadMore() ends the load-more animation as soon as the request is issued, not when data
                // arrives.
                presenter.loadMore(type);
                smartRefresh.finishLoadMore();
            }
        });

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter = new BaseRecyclerAdapter<FansData.ListDTO>(listData,R.layout.fragment_layout_fansfollowblack_rv_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
                // The qualified name picks the fragment's type field, because the method's type
                // parameter hides it.
                return new FansFollowBlackHolder(convertView,FansFollowBlackFragemnt.this.type);
            }

            @Override
            public void bindItem(BaseViewHolder viewHolder, final int position) {
                super.bindItem(viewHolder, position);
                ((FansFollowBlackHolder)viewHolder).click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was captured when the row was bound; after a reload clears the
                        // list, a stale row can point past the end, and the tap is ignored.
                        if (position >= listData.size()) {
                            return;
                        }
                        presenter.onItemAction(FansFollowBlackFragemnt.this.type,listData.get(position));
                    }
                });
            }
        };
        recyclerview.setAdapter(adapter);
    }

    @Subscriber(tag = "update_fans_follow_black_data")
    public void updateNotifications(Object data) {
        // Other types ignore this event.
        if (type==2||type==1){
            listData.clear();
            adapter.notifyDataSetChanged();
            presenter.refresh(type);
        }
    }

    /**
     * Page 1 ends a refresh. Any later page ends a load-more.
     */
    public void showLoadResult(int page) {
        // The loading layout leaves the loading state for any page number.
        loadingLayout.showFourthView();
        if(page==1){
            smartRefresh.finishRefresh();//完成刷新
        }else{
            smartRefresh.finishLoadMore();//完成加载
        }
    }
}
