/*
 * Supplies banner pages for the goods detail screen: one inflated image page per URL, with looping
 * left to LoopPagerAdapter.
 */
package com.fenmevik.component.commonpage.mvp.mall.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class GoodsDetailBannerLoopAdapter extends LoopPagerAdapter {

    /**
     * Held as given; it must not be null, since getRealCount reads its size.
     */
    private List<String> imageUrls;

    public GoodsDetailBannerLoopAdapter(RollPagerView viewPager, List<String> imageUrls) {
        super(viewPager);
        this.imageUrls = imageUrls;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.commonpage_item_goods_detail_banner, container, false);
        ImageView img = view.findViewById(R.id.img);
        // position is used directly as a list index, so it must lie between 0 and getRealCount() -
        // 1.
        String imageUrl = imageUrls.get(position);
        EasyGlide.loadImage(container.getContext(), imageUrl, img, R.drawable.loading);
        return view;
    }


    @Override
    public int getRealCount() {
        return imageUrls.size();
    }

}
