/*
 * Shows one news block as a four-column grid of cells, with a header line counting how many of the
 * block's items are subscribed. Each bindBlock call stores the block's list, recounts, and
 * installs a fresh adapter whose cells are ItemHolder1608s. A bind listener then wires each cell's
 * clicks. Tapping the subscribe icon sends the item's id and current state to
 * matrixSubscribeService, and on success flips the cell and recounts. Tapping the logo or the name
 * opens the item through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1608;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import java.util.List;

public class Holder1608 extends BaseViewHolder {

    @BindView(R2.id.recycleviewId)
    RecyclerView recyclerView;
    @BindView(R2.id.subscribe_count)
    TextView subscribeCount;
    /**
     * updateSubscribeCount counts this field, not a captured list, so a callback from an earlier
     * binding recounts whatever block is bound now.
     */
    List<NewsListEntity.BlockBean.ItemsBean> items;
    /**
     * A new adapter is created on every bindBlock call; the old one is simply replaced on the
     * RecyclerView.
     */
    BaseRecyclerAdapter adapter;

    /**
     * Filled by Holder1608$$ARouter$$Autowired.inject; it is null until then, and a subscribe tap
     * would throw.
     */
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    /**
     * recyclerView must already be bound by the time super(view) returns, otherwise
     * setLayoutManager throws NullPointerException.
     */
    public Holder1608(View view) {
        super(view);

        // With four spans, a block of 10 items lays out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    public void bindBlock(NewsListEntity.BlockBean bean, int position) {
        items = bean.getItems();
        // Counted before the adapter is built, so the header is correct as soon as the block
        // binds, even before any cell is drawn.
        updateSubscribeCount();

        adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.newstwo_item_holder_matrix1608) {
            @Override
            public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int viewType) {
                return new ItemHolder1608(itemView);
            }
        };

        recyclerView.setAdapter(adapter);
        // The lambda captures this call's bean, so each cell's listeners look up their item in
        // this block's list by the position the adapter reports.
        adapter.setOnBindListener((itemPosition, boundItem, itemHolder) ->
                bindItem(bean, itemPosition, boundItem, itemHolder));
    }

    /**
     * Runs for each cell the adapter binds. Cells that are not ItemHolder1608 are ignored. For a
     * matching cell it resolves the item by position and sets the click listeners for subscribe,
     * logo and name. Each bind replaces the listeners, so a recycled cell never keeps the previous
     * item's handlers.
     */
    private void bindItem(NewsListEntity.BlockBean bean, int itemPosition, Object boundItem, Object itemHolder) {
        if (itemHolder instanceof ItemHolder1608) {
            ItemHolder1608 holder = (ItemHolder1608) itemHolder;
            // itemPosition must be a valid index into the same list the adapter shows.
            NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(itemPosition);

            //订阅
            holder.subscribeIv.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // isSub is read at tap time, not at bind time, so a second tap after a
                    // successful toggle sends the opposite request.
                    toggleSubscribe(item.getIsSub() == 1, item, holder);
                }
            });
            //跳栏目
            holder.logo.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The logo tap and the name tap do the same thing: they hand this item and the
                    // dispatch service to NewsUtil.openItem.
                    NewsUtil.openItem(dispatchNewsDetailService, item);
                }
            });

            holder.name.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    NewsUtil.openItem(dispatchNewsDetailService, item);
                }
            });
        }
    }


    /**
     * Only an isSub value of exactly 1 counts; 0 or any other value counts as not subscribed. An
     * empty list gives 0, and a null list throws NullPointerException.
     */
    private void updateSubscribeCount() {
        int count = 0;
        for (NewsListEntity.BlockBean.ItemsBean bean : items) {
            if (bean.getIsSub() == 1) {
                ++count;
            }
        }
        // For example, isSub values 1, 0, 1, 1 produce the header text "-订阅数：3-".
        subscribeCount.setText("-订阅数：" + count + "-");
    }


    /**
     * 根据当前状态切换订阅和取消订阅的布局显示
     *
     * @param isSubscribe true ：订阅状态，false：反之
     */
    private void toggleSubscribe(final boolean isSubscribe,
                                 NewsListEntity.BlockBean.ItemsBean item,
                                 ItemHolder1608 holder) {

        // Integer.parseInt throws NumberFormatException before any request is sent if the id is
        // not a plain decimal integer. The current state is passed so the service knows which way
        // to switch.
        matrixSubscribeService.subscribeMatrix(Integer.parseInt(item.getId()), isSubscribe, new OnResponseCallBack() {
            @Override
            public void onSuccess(String msg) {
                // The new state is the inverse of the one sent: true, which means subscribed,
                // becomes 0, and false becomes 1.
                int state = (isSubscribe) ? 0 : 1;
                // setSubscribeState stores the state in the cell's own bound item. The recount
                // below sees the change only if that object is the same entry held in items.
                holder.setSubscribeState(state);
                updateSubscribeCount();
            }
        });
    }


}
