/*
 * Binds one block of news items into a row. The title shows the block name between '#' signs, and
 * tapping "more" opens a news list screen for the block through an ARouter route. A nested
 * vertical RecyclerView lists the block's items with an adapter from NewsAdapterUtil. setData is
 * the entry point and hands its data on to bindBlock.
 */
package com.fenmevik.component.newstwo.mvp.subjectintro.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapterUtil;

import java.util.LinkedList;

public class SubjectItemHolder extends BaseViewHolder {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.title)
    AppCompatTextView title;
    @BindView(R2.id.more)
    AppCompatTextView more;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public SubjectItemHolder(View itemView) {
        super(itemView);
    }

    public void bindBlock(final NewsListEntity.BlockBean data, final int position) {
        // Example: a block named "Sports" shows the title "#Sports#".
        title.setText("#" + data.getName() + "#");
        more.setOnClickListener(v -> openNewsList(data, v));
        // Only "BLOCK9001" blocks take their visibility from the data; every other type forces all
        // three views visible, which also undoes a hidden state left on a recycled holder.
        if (TextUtils.equals(data.getViewType(), "BLOCK9001")) {
            more.setVisibility(data.getVisibility());
            recyclerView.setVisibility(data.getVisibility());
            title.setVisibility(data.getVisibility());
        } else {
            more.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each bind builds a fresh adapter over a LinkedList copy of the items; a null item list
        // throws NullPointerException from that constructor.
        recyclerView.setAdapter(NewsAdapterUtil.createAdapter(new LinkedList<>(data.getItems())));
        // Turns off nested scrolling for the inner list so it does not take part in the parent's
        // nested scroll.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Passes the block's name under "title" and its id under "id" as string extras to the news
     * list route.
     */
    private static void openNewsList(final NewsListEntity.BlockBean data, View view) {
        ARouter.getInstance().build("/news_two/news_list_activity")
                .withString("title", data.getName())
                .withString("id", data.getId())
                .navigation();
    }
}
