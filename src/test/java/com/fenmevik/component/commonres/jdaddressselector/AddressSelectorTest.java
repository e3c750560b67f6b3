package com.fenmevik.component.commonres.jdaddressselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class AddressSelectorTest {

    @Test
    public void picksAnAddressLevelByLevel() {
        AddressSelector selector = new AddressSelector(RuntimeEnvironment.getApplication());
        List<String> picked = new ArrayList<>();
        selector.setOnAddressSelectedListener((province, city, county, street) ->
                picked.add(province.name + city.name + county.name + (street == null ? "" : street.name)));
        ListView list = selector.getView().findViewById(R.id.listView);

        for (String name : new String[]{"浙江省", "丽水市", "龙泉市", "龙渊街道"}) {
            tap(list, name);
        }
        assertEquals("[浙江省丽水市龙泉市龙渊街道]", picked.toString());
        assertEquals("龙泉市", ((TextView) selector.getView().findViewById(R.id.textViewCounty)).getText().toString());

        // back to the city level: a county without streets ends the choice there
        selector.getView().findViewById(R.id.textViewCity).performClick();
        tap(list, "丽水市");
        tap(list, "莲都区");
        assertEquals("浙江省丽水市莲都区", picked.get(1));
    }

    private static void tap(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        assertNull("not listed: " + name, name);
    }
}
