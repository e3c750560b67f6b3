/*
 * Row holder for the country list that fills a name text and a phone-code text from one country
 * entry. setData receives an untyped item and casts it to the entry type, then bind fills both
 * views.
 */
package com.fenmevik.component.mine.mvp.countrydialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.mine.R2;

public class CountryHolder extends BaseViewHolder {
    @BindView(R2.id.mine_item_dialog_fragment_country_keyId)
    TextView key;
    @BindView(R2.id.mine_item_dialog_fragment_country_nameId)
    TextView name;

    @Override
    public void setData(Object o, int position) {
        // An item of any other type throws ClassCastException here.
        bind((CountriesBean.DataBean.ListBean) o, position);
    }

    public CountryHolder(View itemView) {
        super(itemView);
    }

    public void bind(CountriesBean.DataBean.ListBean bean, int position) {
        name.setText(bean.getName());
        try {
            // Parsing as an integer drops leading zeros, so "0086" shows "+86". A null or
            // non-numeric code clears the key text.
            key.setText("+"+Integer.valueOf(bean.getPhoneCode()));
        }catch (Exception e ){
            key.setText("");
        }
    }

}
