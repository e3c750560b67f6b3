/*
 * A vertical list of the items held in the shared PingHuHaoSubscribeList, with a button on each
 * row that subscribes through MatrixSubscribeService. It fetches no data itself and redraws on
 * lazy load and whenever the subscribe-update event is posted. PingHuHaoFragment posts that event
 * after reloading the list, and this fragment posts it after a subscribe succeeds. Rows read the
 * shared list when clicked, so the list, the adapter and the positions must stay in step.
 */
package com.fenmevik.component.newstwo.mvp.list.pinghuhao;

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
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.entity.PingHuHaoSubscribeList;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListService;
import com.fenmevik.component.newstwo.mvp.list.holder.holder1606.PingHuHaoMatrixListItemHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/news_two/ping_hu_hao_matrix_list_fragment")
public class PingHuHaoMatrixListFragment extends BaseLazyLoadFragment {

    @Autowired(name = "id")
    int id;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "data")
    String data;

    /**
     * Filled by the Autowired helper from the route path, not from the arguments.
     */
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    @BindView(R2.id.newstwo_fragment_loadinglayoutId)
    LoadingLayout loadingLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    NewsListService newsListService;

    BaseRecyclerAdapter adapter;
    List<NewsListEntity.BlockBean.ItemsBean> items = new LinkedList<>();

    LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_ping_hu_hao_matrix_list;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        newsListService = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(NewsListService.class);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the list that getSubscribeList returns at this point, with one fixed
        // row layout and a PingHuHaoMatrixListItemHolder for every row.
        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(PingHuHaoSubscribeList.getSubscribeList(), R.layout.news_holder_item_matrix_news_top_with_border) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new PingHuHaoMatrixListItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);
        // Each bound holder gets its click listener through bindItemHolder, together with the
        // row's position.
        adapter.setOnBindListener((position, data, holder) -> bindItemHolder(position, data, holder));
    }

    @Subscriber(tag = "news/news_ping_hu_hao_subscribe_update")
    public void getData(Object blockBean) {
        refreshList();
    }

    @Override
    public void lazyLoadData() {
        refreshList();
    }

    /**
     * Example: an empty shared list shows the empty view, while a list of 3 notifies the adapter
     * and switches to the fourth view. If anything throws, for instance because the views are not
     * bound yet, the empty view is shown when loadingLayout exists.
     */
    public void refreshList() {
        try {
            if (PingHuHaoSubscribeList.getSubscribeList().size() == 0) {
                loadingLayout.showEmptyView();
            } else {
                adapter.notifyDataSetChanged();
                loadingLayout.showFourthView();
            }
        } catch (Exception ignored) {
            if (loadingLayout != null) {
                loadingLayout.showEmptyView();
            }
        }
    }

    private void bindItemHolder(int position, Object data, Object holder) {
        // Holders of any other type get no listener.
        if (holder instanceof PingHuHaoMatrixListItemHolder) {
            ((PingHuHaoMatrixListItemHolder) holder).addMatrix.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // position is the one given when the holder was bound, but the item is read
                    // from the shared list at click time, so that position must still be valid
                    // then.
                    NewsListEntity.BlockBean.ItemsBean bean = PingHuHaoSubscribeList.getSubscribeList().get(position);
                    // The button always subscribes; nothing here calls toggleSubscribe with false.
                    toggleSubscribe(true, bean);
                }
            });
        }
    }

    private void toggleSubscribe(boolean subscribe, NewsListEntity.BlockBean.ItemsBean item) {
        // The item id must parse as an int, or the click throws NumberFormatException. Only
        // success is handled here: the local state is set to !subscribe and the update event
        // is posted so lists redraw.
        matrixSubscribeService.subscribeMatrix(Integer.parseInt(item.getId()), subscribe, new OnResponseCallBack() {
            @Override
            public void onSuccess(String response) {
                PingHuHaoSubscribeList.setSubscribe(item, !subscribe);
                EventBus.getDefault().post(new Object(), "news/news_ping_hu_hao_subscribe_update");
            }
        });
    }

}
