/*
 * A looping RollPagerView adapter over item covers. getRealCount reports the item count, and
 * getView inflates a fresh banner item view for each requested index and loads that item's cover
 * with EasyGlide.
 */
package com.fenmevik.component.newstwo.mvp.navigation.floatButton.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.newstwo.R;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class FloatBannerLoopHolder extends LoopPagerAdapter {

    /**
     * Kept by reference from the constructor, so later changes to the caller's list show through
     * getRealCount and getView.
     */
    private List<NewsListEntity.BlockBean.ItemsBean> items;

    @Override
    public View getView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.newstwo_holder_float_banner_item, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.iv_carouse);
        // i indexes items directly, so it must lie from 0 up to getRealCount() - 1, or get throws.
        EasyGlide.loadImage(viewGroup.getContext(), items.get(i).getSingleCover(), imageView);
        return view;
    }

    @Override
    public int getRealCount() {
        return items.size();
    }

    public FloatBannerLoopHolder(RollPagerView viewPager, List<NewsListEntity.BlockBean.ItemsBean> items) {
        super(viewPager);
        this.items = items;
    }
}
