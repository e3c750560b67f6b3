/*
 * Supplies banner pages to a looping pager. getRealCount reports the item count. getView inflates
 * a page for a position, loads the item's cover with EasyGlide, sets its title and live-status
 * label, and styles the title when a banner style is present. The list and the style are the
 * objects BannerHolder passes on each bind; the fields hold those references, not copies.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1101;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonpage.util.LiveLayoutStatusUtil;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One page per item. Page positions index straight into items, so they range from 0 to getRealCount() - 1.
 */
public class BannerLoopAdapter extends LoopPagerAdapter {
    private List<NewsListEntity.BlockBean.ItemsBean> items;
    private LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon;

    public BannerLoopAdapter(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> items, LayoutConfigEntity2.NewsListBean.BannerCommon bannerCommon) {
        super(viewPager);
        this.items = items;
        this.bannerCommon = bannerCommon;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A fresh page view is inflated on every call, and nothing is reused from earlier calls.
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.newstwo_rollpagerview, container, false);
        ImageView iv = (ImageView) rootView.findViewById(R.id.iv_rpv);
        TextView tv_live_room_title = (TextView) rootView.findViewById(R.id.tv_live_room_title);
        // The position indexes items directly, so it must be below items.size(), or get throws
        // IndexOutOfBoundsException.
        EasyGlide.loadImage(container.getContext(), items.get(position).getSingleCover(), iv);
        tv_live_room_title.setText(items.get(position).getTitle());

        //直播标签
        NewsListEntity.BlockBean.ItemsBean itemsBean = items.get(position);
        AppCompatTextView tvLiveState = (AppCompatTextView) rootView.findViewById(R.id.status);
        // The status label is updated from the same item as the image and title, passing true as
        // the last argument.
        LiveLayoutStatusUtil.updateLiveLayout(tvLiveState, itemsBean, true);
        // Without a style, the title keeps its layout styling. With a style, the gradient is
        // applied even when the style's title part is null and only the text styling is skipped.
        if (bannerCommon!=null){
            if (bannerCommon.getTitle()!=null)
                ViewStyleUtil.setTextView(tv_live_room_title,bannerCommon.getTitle());
            //渐变色
            ViewStyleUtil.setViewGradient(tv_live_room_title,bannerCommon.getView());
        }
        return rootView;
    }

    @Override
    public int getRealCount() {
        // An empty list gives zero pages, and a null list throws NullPointerException here.
        return items.size();
    }
}
