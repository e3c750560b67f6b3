/*
 * Renders a titled block of news items with an optional "more" link. bindBlock sets the "more"
 * link's visibility from the block's template name and shows that name in a badge with the block's
 * name beside it. It then fills the nested RecyclerView with a fresh adapter of
 * NewMicromatrixListItemHolder rows. A tap on an item goes through NewsUtil.openBlockItem, and a
 * tap on "more" opens the block's news list. Both paths use dispatchNewsDetailService, so the
 * ARouter injector must have run before either tap.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.base.utils.NewsUtil;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

public class NewMicromatrixListHolder extends BaseViewHolder {

    @BindView(R2.id.tv_special_column_more)
    LinearLayout more;

    @BindView(R2.id.tv_special_column_more_text)
    TextView moreText;

    @BindView(R2.id.tv_special_column_title)
    TextView title;

    @BindView(R2.id.tv_special_column_title_iconId)
    TextView titleIcon;

    @BindView(R2.id.item_special_column_recycleViewId)
    RecyclerView recyclerView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Override
    public void setData(Object data, int position) {
        // The data must be a BlockBean, or the cast throws ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public void bindBlock(NewsListEntity.BlockBean bean, int itemPosition) {
        // Only the three listed template names change visibility. Any other name leaves "more" as
        // the previous bind left it, which matters for recycled rows.
        if (TextUtils.equals(bean.getTemplate_name(), "微矩阵")) {
            more.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.getTemplate_name(), "专题")) {
            more.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(bean.getTemplate_name(), "推荐")) {
            more.setVisibility(View.GONE);
        }

        titleIcon.setBackgroundResource(R.drawable.newstwo_micromatrix_background);
        titleIcon.setText(bean.getTemplate_name());
        // Concatenating an empty string turns a null name into the text "null".
        title.setText(bean.getName() + "");
        // A new adapter per bind keeps a recycled row from showing the previous block's items.
        BaseRecyclerAdapter firstItemHolderRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(bean.getItems(), R.layout.newstwo_holder_new_micromatrix_list_item) {
            @Override
            public BaseViewHolder wrapViewHolder(View root, int layoutId, int viewType) {
                return new NewMicromatrixListItemHolder(root);
            }
        };

        // A tap on an item opens it through openNews with this block and the tapped index.
        firstItemHolderRecyclerAdapter.setOnItemClickListener(index -> {
            openNews(itemPosition, bean, index);
        });
        // Rebinding replaces the listener, so the link always opens the block currently shown.
        more.setOnClickListener(view -> {
            openMore(bean, view);
        });

        recyclerView.setAdapter(firstItemHolderRecyclerAdapter);
    }

    private void openNews(int itemPosition, NewsListEntity.BlockBean bean, int index) {
        // Only the tapped index and the block are passed on; itemPosition is not used here.
        NewsUtil.openBlockItem(dispatchNewsDetailService, index, bean);
    }

    private void openMore(NewsListEntity.BlockBean bean, View v) {
        // Opens the list by block id and name, with an empty third argument.
        dispatchNewsDetailService.openNewsList(bean.getId(), bean.getName(), "");
    }

    public NewMicromatrixListHolder(View itemView) {
        super(itemView);
    }
}
