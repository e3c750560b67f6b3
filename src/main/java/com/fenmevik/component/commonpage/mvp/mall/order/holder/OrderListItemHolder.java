/*
 * Binds one row of an order list: a cover image, the creation time, a status label, the goods name
 * and its points cost. The shared holder base calls setData, which casts the item to
 * OrderList.Order and passes it to bindOrder. OrderListItemHolder_ViewBinding fills in the view
 * fields when the holder is built.
 */
package com.fenmevik.component.commonpage.mvp.mall.order.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.mall.entity.OrderList;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class OrderListItemHolder extends BaseViewHolder {

    @BindView(R2.id.cover)
    ImageView cover;

    @BindView(R2.id.time)
    TextView time;

    @BindView(R2.id.status)
    TextView status;

    @BindView(R2.id.goods_name)
    TextView name;

    @BindView(R2.id.points)
    TextView points;


    public OrderListItemHolder(View itemView) {
        super(itemView);
    }

    public void bindOrder(OrderList.Order order, int position) {
        // Uses the first image URL when the list is non-empty and an empty string otherwise, so a
        // row with no image still shows the loading placeholder drawable.
        EasyGlide.loadImage(mContext, order.getImgs() != null && order.getImgs().size() > 0 ? order.getImgs().get(0) : "", cover, R.drawable.loading);
        time.setText(order.getCreatedAt());
        // Cleared first because holders are reused across rows. A status with no case below, such
        // as 7, leaves the label blank instead of keeping the previous row's text.
        status.setText("");
        switch (order.getStatus()) {
            case 1:
                status.setText("已下单");
                break;
            case 2:
                status.setText("待发货");
                break;
            case 3:
                status.setText("待自提");
                break;
            case 4:
                status.setText("已发货");
                break;
            case 5:
                status.setText("已完成");
                break;
            case 6:
                status.setText("已自提");
                break;
            case 8:
                status.setText("已关闭");
                break;
        }
        name.setText(order.getGoodsName());
        // Appends the points unit to the number, so 150 becomes "150积分".
        points.setText(order.getExchangePoints()+"积分");
    }


    @Override
    public void setData(Object data, int position) {
        // The cast throws ClassCastException if the adapter supplies an item of any other type.
        bindOrder((OrderList.Order) data, position);
    }
}
