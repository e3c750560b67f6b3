/*
 * Shows one block of subscribed matrix accounts as a horizontal strip, or an empty panel when the
 * block has no items. The constructor sets up the list once and attaches three click listeners
 * that open the subscribed-matrix page for whatever block is stored when the click happens.
 * bindBlock, reached through setData, stores that block and switches which panel is visible. Taps
 * on the search bar go to onViewClick, which reads the same stored block, so every click path
 * depends on bindBlock having run first. Tapping a list entry hands the matching item to
 * NewsUtil.openMatrixDetail together with the dispatch service field.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1601;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.matrix.MatrixSearchActivity;
import com.fenmevik.component.newstwo.mvp.matrix.MySubscribeMatrixActivity;

import java.util.List;

public class NewSubscribeMatrixHolder extends BaseViewHolder {

    /**
     * Search bar shown only when the block has items; its clicks reach onViewClick through the
     * generated binding.
     */
    @BindView(R2.id.search_matrix_root)
    public RelativeLayout search_matrix_root;

    /**
     * Declared for ARouter injection under the dispatch-page service path and passed to
     * NewsUtil.openMatrixDetail on each item tap.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @BindView(R2.id.matrix_list)
    RecyclerView recyclerView;
    @BindView(R2.id.more_matrix)
    public LinearLayout more;
    @BindView(R2.id.add_matrix)
    public LinearLayout addMatrix;
    @BindView(R2.id.empty_layout)
    public LinearLayout emptyLayout;

    /**
     * Block from the latest bindBlock call; every click listener reads it at click time, so a
     * rebound holder navigates with its current block.
     */
    private NewsListEntity.BlockBean block;

    public NewSubscribeMatrixHolder(View itemView) {
        super(itemView);
        // The bound fields are used right after super(itemView), so the base constructor must
        // already have bound the views and set mContext. The layout manager and the 10-unit
        // spacing are set once here, because adding the decoration on each bind would add another
        // one every time.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));

        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "" + getFatherId() turns the id into a string, e.g. 42 becomes "42"; the type
                // extra is the page's allType constant.
                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", "" + block.getFatherId())
                        .withString("name", block.getName())
                        .withString("type", MySubscribeMatrixActivity.allType)
                        .navigation();
            }
        });

        // Same destination and extras as the empty panel, so both open the full subscribed list
        // for this block.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", "" + block.getFatherId())
                        .withString("name", block.getName())
                        .withString("type",MySubscribeMatrixActivity.allType)
                        .navigation();
            }
        });
        // Also opens the subscribed-matrix page with the same three extras, not a separate screen.
        addMatrix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/news/my_subscribe_matrix_activity")
                        .withString("id", "" + block.getFatherId())
                        .withString("name", block.getName())
                        .withString("type",MySubscribeMatrixActivity.allType)
                        .navigation();
            }
        });


    }

    /**
     * Wired by the generated binding, which wraps the call in a debouncing click listener.
     */
    @OnClick(R2.id.search_matrix_root)
    public void onViewClick(View view) {
        int id = view.getId();
        // The annotation uses R2 ids, but at runtime the view's id equals the R id, so this
        // comparison matches.
        if (id == R.id.search_matrix_root) {
            // Skips navigation before any block is bound or when the block id is empty; the search
            // page itself receives the father id, not this id.
            if (block == null || TextUtils.isEmpty(block.getId())) return;

            ARouter.getInstance().build("/news/matrix_search_activity")
                    .withInt("type", MatrixSearchActivity.TYPE_CHANNEL)
                    .withString("id", "" + block.getFatherId())
                    .navigation();

        }
    }

    @Override
    public void setData(Object data, int position) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // BlockBean.
        NewsListEntity.BlockBean blockBean = (NewsListEntity.BlockBean) data;
        bindBlock(blockBean, position);
    }

    public void bindBlock(NewsListEntity.BlockBean blockBean, int position) {
        this.block = blockBean;
        final List<NewsListEntity.BlockBean.ItemsBean> items = block.getItems();
        // Null and empty item lists are handled the same way: the empty panel is shown and the
        // search bar is hidden.
        if (items == null || items.size() == 0) {

            emptyLayout.setVisibility(View.VISIBLE);
            search_matrix_root.setVisibility(View.GONE);


        } else {

            emptyLayout.setVisibility(View.GONE);
            search_matrix_root.setVisibility(View.VISIBLE);

            // A new adapter is built on every bind over the same list that is captured as items,
            // so adapter positions index straight into items.
            BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block.getItems(), R.layout.news_holder_item_matrix_subscribe) {

                @Override
                public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                    return new NewSubscribeMatrixItrmHolder(view);
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position comes from the adapter built on this list, e.g. tapping the third
                    // logo gives 2 and reads items.get(2).
                    NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
                    NewsUtil.openMatrixDetail(dispatchNewsDetailService, itemsBean);

                }
            });
            // Setting the new adapter replaces whatever list the previous bind had shown.
            recyclerView.setAdapter(adapter);



        }
    }
}
