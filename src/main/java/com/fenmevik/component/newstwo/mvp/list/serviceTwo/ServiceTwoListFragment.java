/*
 * Shows a two-pane list: a vertical column of blocks on the left and a three-column grid on the
 * right holding the items of whichever block is checked. setupFragmentComponent injects the route
 * fields and builds the presenter, then initData wires both RecyclerViews to the shared blocks and
 * items lists. Loading starts from lazyLoadData or the retry button, and both ask the presenter
 * for the blocks under id at the current page. The presenter answers through showBlocks,
 * showError, showEmpty and the loading callbacks. Selecting a block, by a tap or automatically
 * after a load, checks it and refills items from it.
 */
package com.fenmevik.component.newstwo.mvp.list.serviceTwo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonres.base.fragment.ReportFragment;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.di.DaggerNewsListFragmentComponent;
import com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder.ServiceTwoLeftItemHolder;
import com.fenmevik.component.newstwo.mvp.list.serviceTwo.holder.ServiceTwoRightItemHolder;
import com.jess.arms.di.component.AppComponent;

import java.util.LinkedList;
import java.util.List;

@Route(path = "/news_two/service_two_list_fragment")
public class ServiceTwoListFragment extends ReportFragment<NewsListPresenter> implements NewsListContract.View {
    @Autowired(name = "id")
    protected int id;
    @Autowired(name = "name")
    protected String name;
    @Autowired(name = "order")
    protected String order;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "category_town_id")
    protected String categoryTownId;

    /**
     * Backing list of the left adapter. showBlocks appends to it and nothing in this class clears
     * it, so each load adds rows after those already shown.
     */
    List<NewsListEntity.BlockBean> blocks = new LinkedList<>();
    /**
     * Backing list of the right adapter; it holds only the items of the checked block and is
     * rebuilt on every selectBlock.
     */
    List<NewsListEntity.BlockBean.ItemsBean> items = new LinkedList<>();

    @BindView(R2.id.recyclerView)
    RecyclerView left;
    @BindView(R2.id.recyclerView2)
    RecyclerView right;
    BaseRecyclerAdapter leftAdapter;
    BaseRecyclerAdapter rightAdapter;
    /**
     * Page passed to loadBlocks; retryLoad resets it to 1 and nothing in this class advances it.
     */
    int page = 1;
    @BindView(R2.id.base_loading_view)
    LoadingLayout loadingLayout;

    @Nullable
    @Override
    public Activity getHostActivity() {
        return super.getActivity();
    }


    private void loadList() {
        mPresenter.loadBlocks(id, page, false);
    }

    @Override
    public void lazyLoadData() {
        loadList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_service_two;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Route fields such as id are filled first so they are set before any load is requested;
        // Dagger then supplies mPresenter bound to this view.
        ARouter.getInstance().inject(this);
        DaggerNewsListFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        left.setLayoutManager(layoutManager);
        // Left rows render BlockBeans through ServiceTwoLeftItemHolder, and a tap on a row selects
        // that row's block.
        leftAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean>(blocks, R.layout.newstwo_holder_service_two_list_left) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ServiceTwoLeftItemHolder(view);
            }
        };
        left.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectBlock(position);
            }
        });

        // The right grid lays out three items per row.
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 3);
        right.setLayoutManager(layoutManager2);
        rightAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_holder_service_two_list_right) {
            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                return new ServiceTwoRightItemHolder(view);
            }
        };
        right.setAdapter(rightAdapter);


        loadingLayout.setLoadingImage(R.drawable.loading_news_list);
        loadingLayout.setOnRetryClickListener(v -> retryLoad(v));


    }

    private void retryLoad(View v) {
        // Restarts from the first page before asking again.
        page = 1;
        loadList();
    }


    @Override
    public void showError() {
        loadingLayout.showErrorView();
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
    public void showBlocks(List<NewsListEntity.BlockBean> blocks) {
        // Appends the new blocks, then selects index 0 so the grid shows the first block's items
        // immediately. If blocks is still empty, selectBlock(0) throws inside its try block, and
        // the grid stays empty.
        this.blocks.addAll(blocks);
        leftAdapter.notifyDataSetChanged();
        selectBlock(0);
    }

    /**
     * Checks only the block at position and unchecks every other block, so exactly one left row
     * redraws as highlighted. It then rebuilds items from that block. Example: with 3 blocks and
     * position 1, the flags become false, true, false and items holds block 1's items.
     */
    private void selectBlock(int position) {
        int size = blocks.size();
        for (int i = 0; i < size; i++) {
            if (i == position) {
                blocks.get(i).setChecked(true);
            } else {
                blocks.get(i).setChecked(false);
            }
        }
        leftAdapter.notifyDataSetChanged();
        items.clear();
        // An out-of-range position, or a block whose getItems() is null, throws here. The
        // exception is swallowed, so items stays cleared and the grid redraws blank.
        try {
            items.addAll(blocks.get(position).getItems());
        }catch (Exception e){};
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBlock(NewsListEntity.BlockBean block) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void finishLoading(boolean hasMore) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showEmpty() {
        // finishLoading has no body in this class, so the only visible effect is the empty view.
        finishLoading(false);
        loadingLayout.showEmptyView();
    }
}
