/*
 * Renders one feed block as a vertical list of channel rows and wires up the clicks on each row.
 * bindBlock parses the block's style JSON, falling back to a default style, and builds a new
 * adapter whose rows are MatrixRecommendNewsItemHolder instances sharing that style. It also
 * registers a bind listener that calls bindItemClicks each time a row is bound. A row's subscribe
 * icon calls the subscription service and, on success, updates the PingHuHao subscribe cache and
 * the icon and posts an EventBus event. The header opens the channel page and the body opens the
 * item.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1607;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.entity.PingHuHaoSubscribeList;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.commonservice.matrix.OnResponseCallBack;
import com.fenmevik.component.newstwo.R;
import com.google.gson.Gson;

import java.util.LinkedList;

import org.simple.eventbus.EventBus;

public class MatrixRecommendNewsHolder extends BaseViewHolder {
    @BindView(R.id.recycleviewId)
    RecyclerView recyclerView;

    /**
     * Replaced on every bindBlock; the adapter's factory reads it when each row holder is created,
     * so new rows get the style of the block bound most recently.
     */
    LayoutConfigEntity2.NewsListBean.MatrixRecommendNews matrixStyle = null;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    /**
     * data must be a BlockBean, or the cast throws ClassCastException.
     */
    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public MatrixRecommendNewsHolder(View view) {
        super(view);
        // recyclerView is used right after super(view), so it must already be bound by then;
        // layout manager and spacing of 10 are set once, and bindBlock only swaps the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    public void bindBlock(final NewsListEntity.BlockBean bean, final int position) {
        // A null or empty style string and JSON that Gson cannot parse both fall back to the
        // default style, while valid JSON with missing fields is kept as parsed, with those fields
        // left null.
        if (!TextUtils.isEmpty(bean.getTemplateStyleJson())) {
            try {
                matrixStyle = new Gson().fromJson(bean.getTemplateStyleJson(), LayoutConfigEntity2.NewsListBean.MatrixRecommendNews.class);
            } catch (Exception e) {
                matrixStyle = ViewStyleUtil.getMatrixRecommendNews();
            }
        } else {
            matrixStyle = ViewStyleUtil.getMatrixRecommendNews();
        }

        LinkedList<NewsListEntity.BlockBean.ItemsBean> items = bean.getItems();
        // A new adapter on each bind means row holders from a previous block are not reused, so
        // every row is created with the current matrixStyle.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(items, R.layout.news_holder_item_matrix_news) {
            @Override
            public BaseViewHolder wrapViewHolder(View v, int layoutId, int viewType) {
                return new MatrixRecommendNewsItemHolder(v, matrixStyle);
            }
        };
        recyclerView.setAdapter(adapter);
        // The listener runs on each row bind, so a recycled row holder gets click listeners for
        // the item it now shows.
        adapter.setOnBindListener((itemPosition, itemData, viewHolder) -> {
            bindItemClicks(bean,itemPosition, itemData, viewHolder);
        });
    }

    /**
     * Acts only on MatrixRecommendNewsItemHolder; the item is taken from bean by position rather
     * than from itemData, so position must index bean's item list.
     */
    private void bindItemClicks(final NewsListEntity.BlockBean bean,final int position, final Object itemData, final Object viewHolder) {
        if (viewHolder instanceof MatrixRecommendNewsItemHolder) {
            final MatrixRecommendNewsItemHolder itemHolder = (MatrixRecommendNewsItemHolder)viewHolder;
            final NewsListEntity.BlockBean.ItemsBean item = bean.getItems().get(position);
            itemHolder.addMatrix.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // State is read from the shared cache at click time rather than from the row,
                    // and ids are compared as strings, so channel id 42 is looked up as "42".
                    boolean subscribed = PingHuHaoSubscribeList.getSubscribeIds().contains("" + item.getChannelId());
                    updateSubscription(subscribed, item, itemHolder);
                }
            });
            itemHolder.top.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Invalid ids show a toast instead of navigating.
                    if (AppUtil.isValidId(item.getChannelId())) {
                        // Opens the channel detail route with the id as a string, the channel name
                        // as title and type MATRIX.
                        ARouter.getInstance().build("/matrix/detail_matrix").withString("id", "" + item.getChannelId())
                                .withString("title", item.getChannelName())
                                .withString("type","MATRIX")
                                .navigation();
                    } else {
                        ToastUtils.show("ID值错误");
                    }
                }
            });
            itemHolder.content.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onSafeClick(View v) {
                    NewsUtil.openItem(dispatchNewsDetailService, item);
                }
            });
        }
    }

    /**
     * subscribed is the state before the click. Only onSuccess is overridden. There, the cached list,
     * this row's icon and the posted update are all moved to the opposite of that state.
     */
    private void updateSubscription(boolean subscribed, final NewsListEntity.BlockBean.ItemsBean item, final MatrixRecommendNewsItemHolder itemHolder) {
        matrixSubscribeService.subscribeMatrix(item.getChannelId(), subscribed, new OnResponseCallBack() {
            @Override
            public void onSuccess(String msg) {
                // The cache takes an ItemsBean that describes the channel, so one is built from
                // the row's channel fields, with the channel id as its string id.
                NewsListEntity.BlockBean.ItemsBean bean = new NewsListEntity.BlockBean.ItemsBean();
                bean.setId("" + item.getChannelId());
                bean.setTitle(item.getChannelName());
                bean.setCover(item.getCover());
                bean.setLink(item.getLink());
                bean.setLogo(item.getChannelLogo());
                // Example: subscribed true gives isSub 0, cache flag false and state 0, which is
                // the subscribe icon; subscribed false gives 1, true and the unsubscribe icon.
                bean.setIsSub(subscribed ? 0 : 1);
                PingHuHaoSubscribeList.setSubscribe(bean, !subscribed);
                itemHolder.setSubscribeState(subscribed ? 0 : 1);
                // The payload is an empty Object, so listeners on this tag learn only that
                // something changed and must read the cache themselves.
                EventBus.getDefault().post(new Object(), "news/news_ping_hu_hao_subscribe_update");
            }
        });
    }
}
