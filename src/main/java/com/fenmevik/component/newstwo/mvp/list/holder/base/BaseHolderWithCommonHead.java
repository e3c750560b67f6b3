/*
 * Base list holder for a news block that draws a shared header (icon, name, a more link) and an
 * optional row of reading statistics loaded asynchronously. setData casts the item to a block and
 * calls bindBlock. bindBlock styles the header from a global group-header config when present and
 * toggles parts by the block's flags, which must equal 1 to show. For statistics it sends a
 * request whose callback is dropped if the holder has since been rebound.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.news.StatisticsService;
import com.fenmevik.component.commonservice.news.entity.StatisticsBean;
import com.fenmevik.component.commonservice.news.resp.OnStatisticsCallBack;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.service.StatisticsServiceImpl;
import com.fenmevik.component.newstwo.util.UISettingStyleUtils;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder {

    @BindView(R2.id.head_icon)
    protected ImageView icon;
    @BindView(R2.id.head_name)
    protected TextView name;
    @BindView(R2.id.head_more)
    protected TextView more;
    @BindView(R2.id.rl_head)
    RelativeLayout rootView;
    @BindView(R2.id.reading)
    LinearLayout reading;
    @BindView(R2.id.postings)
    AppCompatTextView postings;
    @BindView(R2.id.weekReading)
    AppCompatTextView weekReading;
    @BindView(R2.id.totalReading)
    AppCompatTextView  totalReading;


    @Override
    public void setData(Object data, int position) {
        bindBlock((NewsListEntity.BlockBean) data, position);
    }


    StatisticsService statisticsService = new StatisticsServiceImpl();

    /**
     * Block last bound to this holder. Async statistics callbacks compare against it so that a
     * recycled holder ignores results meant for an earlier block.
     */
    private NewsListEntity.BlockBean boundBlock;


    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
        // rootView must already be bound when super returns, or this line throws
        // NullPointerException.
        statisticsService.init(rootView.getContext());
    }


    public void bindBlock(NewsListEntity.BlockBean itemsBean, int position) {
        boundBlock = itemsBean;
        // With a global group-header config, the title, more link and header container are styled
        // from it, and any exception there is ignored so binding continues. Without one, a default
        // style is applied to the title.
        if(ViewStyleUtil.getGroupHeader()!=null) {
            try {
                LayoutConfigEntity2.GroupHeader groupHeader = ViewStyleUtil.getGroupHeader();
                ViewStyleUtil.setTextView(name, groupHeader.getTitle());
                ViewStyleUtil.setTextView(more, groupHeader.getMore());
                ViewStyleUtil.setHead(rootView, groupHeader);
            } catch (Exception e) {

            }

        }else {
            UISettingStyleUtils.applyStyle(name,null,"BaseHolderWithCommonHead");
        }


        // The header shows only when displayTitle is 1. The logo loads through Glide when it is
        // non-empty; otherwise the icon is hidden.
        if (itemsBean.getDisplayTitle() == 1) {
            rootView.setVisibility(View.VISIBLE);
            name.setText(itemsBean.getName());
            if (StringUtils.isNotEmpty(itemsBean.getLogo())) {
                Glide.with(mContext).load(itemsBean.getLogo()).into(icon);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }

            // When displayMore is 1, the more link opens the full list for this block.
            if (itemsBean.getDisplayMore() == 1) {
                more.setVisibility(View.VISIBLE);
                more.setOnClickListener((view) -> {
                    openBlockList(itemsBean, view);
                });
            } else {
                more.setVisibility(View.GONE);
            }
        }else {
            rootView.setVisibility(View.GONE);
        }

        // The statistics row is shown at once and filled when the request answers. The block id
        // must parse as a decimal int, or Integer.parseInt throws.
        if (itemsBean.getShowData() == 1) {
            reading.setVisibility(View.VISIBLE);
            statisticsService.getStatistics(Integer.parseInt(itemsBean.getId()), new OnStatisticsCallBack() {
                @Override
                public void onStatistics(StatisticsBean bean) {
                    // The holder was rebound to another block before the answer arrived, so the
                    // result is discarded.
                    if (boundBlock != itemsBean) {
                        return;
                    }
                    StatisticsBean.AllBean all = bean.getAll();
                    StatisticsBean.WeekBean week = bean.getWeek();
                    // Post count and total reads come from the all-time part, and weekly reads
                    // from the week part.
                    postings.setText("发帖量："+all.getPublishNumbers());
                    weekReading.setText("周阅读量："+week.getClickNumbers());
                    totalReading.setText("总阅读量："+all.getClickNumbers());
                }

                @Override
                public void onFail(String errorMessage) {
                    if (boundBlock != itemsBean) {
                        return;
                    }
                    reading.setVisibility(View.GONE);
                }
            });

        }else {
            reading.setVisibility(View.GONE);
        }
    }


    /**
     * Navigates by route path to the list activity, passing the block's name as title, its id and
     * an empty source.
     */
    private static void openBlockList(NewsListEntity.BlockBean bean, View ignored) {
        ARouter.getInstance()
                .build("/news_two/news_list_activity")
                .withString("title", bean.getName())
                .withString("id", bean.getId())
                .withString("source", "")
                .navigation();
    }


}
