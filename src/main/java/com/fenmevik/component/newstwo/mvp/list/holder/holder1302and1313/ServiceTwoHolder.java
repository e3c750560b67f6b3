/*
 * Renders a service block as a grid of service items under the common header drawn by the base
 * class. bindBlock styles the container and picks a column count from the block's view type. It
 * then builds a fresh adapter whose cells use the 1313 holder for BLOCK1313 and
 * ServiceTwoItemHolder for every other type, and each cell receives the block's template style
 * JSON. Item clicks go to reportItemClick, which sends a click report and marks the item for
 * blocks of type service, then opens the item through the dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1302and1313;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.report.GsManagerReportUtil;
import com.fenmevik.component.commonsdk.report.GsReportData;
import com.fenmevik.component.commonsdk.report.NewBlueReportActionType;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class ServiceTwoHolder extends BaseHolderWithCommonHead {

    /**
     * Both services are filled by ARouter from the annotated route paths;
     * dispatchNewsDetailService must be set before an item is clicked, since opening an item goes
     * through it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    @BindView(R2.id.service_list)
    RecyclerView recyclerView;
    @BindView(R2.id.content)
    LinearLayout content;
    public ServiceTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data,position);
    }

    @Override
    public void bindBlock(NewsListEntity.BlockBean block, int position) {
        // The base class binds the shared header first.
        super.bindBlock(block, position);

        // The container always takes the 1313 menu style, whatever the block's view type; styling
        // errors are printed and binding carries on.
        LayoutConfigEntity2.NewsListBean.MultipleLinesMenuButton menuButton = ViewStyleUtil.getMultipleLinesMenuButton1313();
        if (menuButton!=null) {
            try {
                ViewStyleUtil.setContentView(content,menuButton,true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // A view type other than these three leaves the layout manager null, so the list has
        // nothing to lay out its items.
        RecyclerView.LayoutManager layoutManager = null;
        if ("BLOCK1301".equals(block.getViewType())) {

            // BLOCK1301 uses one column per item up to four items and five columns beyond that: 3
            // items give 3 columns, while 7 items give 5.
            layoutManager = new GridLayoutManager(mContext, block.getItems().size() > 4 ? 5 : block.getItems().size());
        } else if ("BLOCK1302".equals(block.getViewType())) {
            layoutManager = new GridLayoutManager(mContext, 3);
        }else if ("BLOCK1313".equals(block.getViewType())) {
            layoutManager = new GridLayoutManager(mContext, 4);
            // The 1313 grid also removes the container background that the styling above may have
            // set.
            content.setBackground(null);
        }
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on every bind and captures this block; layout and holder choice
        // both switch on the block's view type, so all items in one block share one cell type.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(block.getItems(),
                new MultiTypeSupport<NewsListEntity.BlockBean.ItemsBean>() {
                    @Override
                    public int getItemViewType(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

                        // The returned layout id also serves as the view type; block.getViewType()
                        // must not be null here, because a switch on a null string throws.
                        switch (block.getViewType()){
                            case "BLOCK1313":
                                return R.layout.newstwo_holder_service_sub_holder_1313;
                            default:
                                return R.layout.newstwo_holder_service_sub_holder_two;
                        }
                    }
                }) {

            @Override
            public BaseViewHolder wrapViewHolder(View view, int layoutId, int viewType) {
                switch (block.getViewType()){
                    case "BLOCK1313":
                        return new ServiceBlock1313ItemHolder(view,block.getTemplateStyleJson());
                    default:
                        return new ServiceTwoItemHolder(view,block.getTemplateStyleJson());
                }
            }
        };

        // The listener receives the adapter position, which is used directly as an index into
        // block.getItems().
        adapter.setOnItemClickListener(itemPosition -> reportItemClick(block,itemPosition));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Only blocks whose type is service are reported, but every click, reported or not, opens the
     * item.
     */
    private void reportItemClick(NewsListEntity.BlockBean block, int itemPosition) {
        if (TextUtils.equals(block.getType(), "service")) {
            // The link content is sent only when it is non-empty, otherwise an empty string is
            // sent; the item's getLink() must not be null.
            GsManagerReportUtil.onEvent(new GsReportData()
                    .setEventCode("30001")
                    .setEventName("点击服务")
                    .setPageType("服务")
                    .setServiceId(block.getItems().get(itemPosition).getId()+"")
                    .setServiceName(block.getItems().get(itemPosition).getTitle())
                    .setEventLinkUrl(!TextUtils.isEmpty(block.getItems().get(itemPosition).getLink().getContent())?block.getItems().get(itemPosition).getLink().getContent():"")
                    .setEventIndex(0)
                    .setActionType(NewBlueReportActionType.SERVICE));
            // These flags are set on the item before openItem receives it, so whatever opens the
            // next page can read them.
            block.getItems().get(itemPosition).setSkipCurrentReport(true);
            block.getItems().get(itemPosition).setNextPageOnlyNewBlueReport(true);
            block.getItems().get(itemPosition).setGsPageType("服务");
        }
        NewsUtil.openItem(dispatchNewsDetailService, block.getItems().get(itemPosition));
    }
}
