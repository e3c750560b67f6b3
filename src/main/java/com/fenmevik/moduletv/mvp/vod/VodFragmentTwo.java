/*
 * Two-pane on-demand screen: a channel list loaded through VodPresenter, and a paged program list
 * for the selected channel fetched directly from TvDataService. loadVod marks the first channel as
 * selected, stores its id in mCurrentId and starts the program request. Tapping a channel moves
 * the selection, resets page to 1 and cancels pending program requests before fetching again.
 * Program replies go through loadIndexData, which replaces the list on page 1 and appends on later
 * pages. Pull-to-refresh and load-more work only on the program list, after a one-second delay.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.vod.di.DaggerVodComponent;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.FusionVodDetailBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 点播页面
 */
@Route(path = "/tv/tv_vod_fragment_TWO")
public class VodFragmentTwo extends BaseLazyLoadFragment<VodPresenter> implements VodContract.View {
    @BindView(R2.id.loadinglayoutId)
    LoadingLayout loadingLayout;
    @BindView(R2.id.program_loadingLayoutId)
    LoadingLayout programLoadingLayout;
    @BindView(R2.id.channel_listId)
    RecyclerView channelRecyclerView;
    @BindView(R2.id.program_listId)
    RecyclerView programRecyclerView;
    @BindView(R2.id.program_refreshId)
    SmartRefreshLayout refreshLayout;
    @Inject
    @Named("vod2")
    BaseRecyclerAdapter mChannerAdapter;
    @Inject
    @Named("vodprogram")
    BaseRecyclerAdapter mProgramAdapter;
    @Inject
    List<VodBean> mData;
    @Inject
    List<FusionVodDetailBean> mProgramData;
    /**
     * Retrofit service taken in setupFragmentComponent. Only program requests use it; channels go
     * through the presenter.
     */
    TvDataService service;
    /**
     * Program page for mCurrentId; 1 makes loadIndexData clear mProgramData first.
     */
    private int page = 1;
    /**
     * Selected channel id sent with every program request. It is set from the first channel in
     * loadVod and from each channel tap.
     */
    private int mCurrentId;
    /**
     * Holds each program subscription, added through doOnSubscribe; clear() disposes them so a
     * reply for an earlier channel is no longer delivered.
     */
    private final CompositeDisposable mProgramDisposables = new CompositeDisposable();


    @Override
    public void lazyLoadData() {
        requestVod();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter injection runs before Dagger fills the presenter, both adapters and both lists.
        ARouter.getInstance().inject(this);
        DaggerVodComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // The service is taken straight from the app component's repository manager, so
        // requestProgramList needs no presenter.
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        channelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        channelRecyclerView.setAdapter(mChannerAdapter);
        programRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        programRecyclerView.setAdapter(mProgramAdapter);

        // Channel retry asks again for the channel list from page 1.
        loadingLayout.setOnRetryClickListener(v -> {
            requestVod();
        });
        // Program retry keeps mCurrentId and page, so a failed load-more is retried at the same
        // page number.
        programLoadingLayout.setOnRetryClickListener(v -> {
            programLoadingLayout.showLoadingView();
            requestProgramList();
        });

        mChannerAdapter.setOnItemClickListener(position -> {
            // Only one channel can be selected: every flag is rewritten, and only the tapped
            // position ends up true.
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setSelect(i == position);
            }
            mChannerAdapter.notifyDataSetChanged();
            // Paging is reset and pending program calls are disposed before the new channel is
            // fetched, so an old reply cannot land in the new list.
            page = 1;
            mCurrentId = mData.get(position).getId();
            mProgramDisposables.clear();
            programLoadingLayout.showLoadingView();
            requestProgramList();
        });
        mProgramAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Programs with a null or empty stream list ignore taps; otherwise the first
                // stream's path is sent as the play address.
                if (mProgramData.get(position).getStream() != null && mProgramData.get(position).getStream().size() > 0)
                    ARouter.getInstance()
                            .build("/tv/tv_detail_vod_comment_activity")
                            .withInt("id", mProgramData.get(position).getId())
                            .withString("title", mProgramData.get(position).getTitle())
                            .withString("key_str1",mProgramData.get(position).getStream().get(0).getPath())//播放地址
                            .navigation();
            }
        });
        setOnRefreshLoadMoreListener();
    }

    /**
     * Channels are only ever requested as page 1; this screen does not page the channel list.
     */
    public void requestVod() {
        loadingLayout.showLoadingView();
        mPresenter.vod(1);
    }

    public void requestProgramList() {
        // doOnSubscribe adds the disposable to mProgramDisposables before the call starts. The
        // request runs on the io scheduler and the result comes back on the main thread.
        service.getReplayItem(1020, "tv", mCurrentId,page)
                .doOnSubscribe(mProgramDisposables::add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void handleError(Throwable e) {
                        programLoadingLayout.showErrorView();
                    }

                    @Override
                    public void handleNext(Object result) {
                        // The observer receives Object, so this cast relies on getReplayItem
                        // emitting BaseEntity<List<FusionVodDetailBean>>.
                        handleReplayEntity((BaseEntity<List<FusionVodDetailBean>>) result);
                    }

                    public void handleReplayEntity(BaseEntity<List<FusionVodDetailBean>> listBaseEntity) {
                        // Both loading layouts are reset before the reply is checked; an
                        // unsuccessful reply then switches the program layout to its error view.
                        hideLoading();
                        if (listBaseEntity.isSuccess() && listBaseEntity.getData() != null) {
                            loadIndexData(listBaseEntity.getData());
                        } else {
                            programLoadingLayout.showErrorView();
                        }
                    }
                });

    }

    @Override
    public void onDestroyView() {
        // Pending program requests are disposed before the views are released.
        mProgramDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tvtwo_fragment_vod_two;
    }

    @Override
    public void loadVod(LinkedList<VodBean> vodBeans) {
        if (vodBeans.size() == 0) {
            loadingLayout.showEmptyView();
            return;
        }
        // The first channel starts out selected and its programs load at once, without a tap.
        vodBeans.get(0).setSelect(true);
        mData.addAll(vodBeans);
        mChannerAdapter.notifyDataSetChanged();

        mCurrentId = vodBeans.get(0).getId();
        programLoadingLayout.showLoadingView();
        requestProgramList();
    }

    private void setOnRefreshLoadMoreListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh waits one second, resets page to 1 and turns load-more back on after an
                // empty page turned it off. finishRefresh runs right after the request starts, not
                // when the reply arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestProgramList();
                        refreshlayout.finishRefresh();
                        refreshlayout.setNoMoreData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more asks for the next page (page 2, then 3) and closes its
                        // indicator as soon as the request is sent.
                        page++;
                        requestProgramList();
                        refreshlayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    public void loadIndexData(List<FusionVodDetailBean> programs) {
        // On page 1 the old programs are dropped first; an empty first page shows the empty view
        // and returns.
        if (page == 1){
            mProgramData.clear();
            if (programs == null || programs.size() ==0 ){
                programLoadingLayout.showEmptyView();
                return;
            }
        }
        // An empty later page shows "no more data" and calls refreshLayout.finishLoadMoreWithNoMoreData().
        if(programs == null || programs.size() < 1) {
            ToastUtils.show("没有更多数据");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mProgramData.addAll(programs);
        mProgramAdapter.notifyDataSetChanged();
        // After every update the first row is flagged as playing.
        if (mProgramData.size()>0) mProgramData.get(0).setPlaying(true);
    }


    public void showMessage(@NonNull String message) {

    }

    @Override
    public void loadVodError() {
        loadingLayout.showErrorView();
    }

    @Override
    public void hideLoading() {
        // Runs after each channel request (through the presenter's doFinally) and at the start of
        // each program reply, and resets both loading layouts either way.
        loadingLayout.showFourthView();
        programLoadingLayout.showFourthView();
    }
}
