/*
 * Fills one goods grid cell with the item's name, first image and exchange points, plus a status
 * label that depends on inventory. The adapter calls setData with the list element, which is cast
 * to Goods and passed to bindGoods.
 */
package com.fenmevik.component.commonpage.mvp.mall.list.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.GoodsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class GoodsListItemHolder extends BaseViewHolder {

    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.status)
    AppCompatTextView status;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.integral)
    TextView integral;

    public GoodsListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bindGoods((GoodsListEntity.Goods) data, position);
    }

    public void bindGoods(GoodsListEntity.Goods data, int position) {
        title.setText(data.getName());

        // Starts empty, so an item with a null or empty image list still gets a load call, with
        // R.drawable.loading as placeholder.
        String image = "";
        if (data.getImgs() != null && data.getImgs().size() > 0) {
            image = data.getImgs().get(0);
        }

        EasyGlide.loadImage(mContext, image, cover, R.drawable.loading);

        // Points are followed by the fixed suffix, e.g. 500 becomes "500积分".
        integral.setText(data.getExchangePoints() + "积分");

        // The label is visible only when inventory is 0 or negative.
        status.setVisibility(data.getInventory() > 0 ? View.GONE : View.VISIBLE);
    }


}
