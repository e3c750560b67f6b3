/*
 * Fills one row of an address list: setData casts the list item and hands it to bindAddress, which
 * writes name, phone, the default badge and a joined address line into the bound TextViews.
 */
package com.fenmevik.component.commonpage.mvp.order.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.order.bean.AddressEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

/**
 * 收货地址item
 */
public class GoodsAddressItemHolder extends BaseViewHolder {

    public GoodsAddressItemHolder(View itemView) {
        super(itemView);
    }

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.tel)
    TextView tel;
    @BindView(R2.id.defaultAddress)
    TextView defaultAddress;
    @BindView(R2.id.edit)
    public TextView edit;
    @BindView(R2.id.address)
    TextView address;

    @Override
    public void setData(Object data, int position) {
        // Throws ClassCastException if the adapter passes any item that is not an
        // AddressEntity.ListBean.
        bindAddress((AddressEntity.ListBean) data, position);
    }

    public void bindAddress(AddressEntity.ListBean bean, int position) {
        StringBuilder address = new StringBuilder();
        name.setText(bean.getRecvUserName());
        tel.setText(bean.getRecvMobile());
        //是否设置为默认收货地址，recvDefault = 1标识默认地址
        defaultAddress.setVisibility(bean.getRecvDefault() == 1 ? View.VISIBLE : View.GONE);
        // Single spaces separate province, city and county, and two spaces come before the street
        // part, e.g. A, B, C, D gives "A B C  D".
        address.append(bean.getRecvProvince())
                .append(" ")
                .append(bean.getRecvCity())
                .append(" ")
                .append(bean.getRecvCounty())
                .append("  ")
                .append(bean.getRecvAddr());
        // The local StringBuilder shadows the address field, so this.address is needed to reach
        // the TextView.
        this.address.setText(address.toString());
    }
}
