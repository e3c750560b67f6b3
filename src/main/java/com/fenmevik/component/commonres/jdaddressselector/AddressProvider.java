/*
 * A source of province, city, county and street lists, each handed back through an AddressReceiver
 * callback rather than a return value.
 */
package com.fenmevik.component.commonres.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.List;

/**
 * 提供地址
 *
 */

public interface AddressProvider {
    void getProvinces(AddressReceiver<Province> addressReceiver);

    void getCities(int id, AddressReceiver<City> addressReceiver);

    void getCounties(int id, AddressReceiver<County> addressReceiver);

    void getStreets(int id, AddressReceiver<Street> addressReceiver);

    interface AddressReceiver<T> {
        /**
         * Receives the full list for one request.
         */
        void onAddressReceived(List<T> address);
    }
}
