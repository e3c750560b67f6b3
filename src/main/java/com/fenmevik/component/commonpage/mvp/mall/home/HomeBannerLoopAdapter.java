/*
 * Feeds banner images to a RollPagerView that loops its pages. LoopPagerAdapter takes the real
 * page count from getRealCount and asks getView for the view at a real position, whose image comes
 * from that item's getRoundImgs.
 */
package com.fenmevik.component.commonpage.mvp.mall.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.mall.entity.MallHome;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.List;

import me.bzcoder.easyglide.EasyGlide;

public class HomeBannerLoopAdapter extends LoopPagerAdapter {

    private List<MallHome.Block.Items> items;

    public HomeBannerLoopAdapter(RollPagerView viewPager, List<MallHome.Block.Items> items) {
        super(viewPager);
        this.items = items;
    }

    @Override
    public View getView(ViewGroup container,final int position) {
        // A new view is inflated on each call, with no reuse of earlier pages.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.commonpage_item_home_banner,container,false);
        ImageView iv = view.findViewById(R.id.img);
        EasyGlide.loadImage(container.getContext(), items.get(position).getRoundImgs(), iv, R.drawable.loading);
        return view;
    }

    @Override
    public int getRealCount() {
        // A null list throws here; an empty list gives no pages.
        return items.size();
    }
}
