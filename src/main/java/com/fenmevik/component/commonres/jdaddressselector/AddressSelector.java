package com.fenmevik.component.commonres.jdaddressselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * Picks an address level by level (province, city, county, street): a tab per chosen level and
 * a list of the current level's entries. The regions come from the app's region data
 * (res/raw/public_address.json).
 */
public class AddressSelector {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;

    private final View view;
    private final TextView[] tabs = new TextView[4];
    private final View indicator;
    private final ArrayAdapter<String> adapter;
    private final AddressProvider addressProvider;
    private final List<List<?>> levels = new ArrayList<>(Collections.nCopies(4, (List<?>) null));
    private final Object[] selected = new Object[4];
    private int level;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.public_address_selector, null);
        int[] tabIds = {R.id.textViewProvince, R.id.textViewCity, R.id.textViewCounty, R.id.textViewStreet};
        for (int i = 0; i < 4; i++) {
            final int tabLevel = i;
            tabs[i] = view.findViewById(tabIds[i]);
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
        }
        indicator = view.findViewById(R.id.indicator);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> onItemClick(position));
        addressProvider = new RegionDataProvider(context);
        addressProvider.getProvinces(list -> onLevelLoaded(PROVINCE, list));
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void onLevelLoaded(int loaded, List<?> items) {
        if (items.isEmpty() && loaded > PROVINCE) {
            notifySelected();
            return;
        }
        levels.set(loaded, items);
        tabs[loaded].setText(R.string.public_address_choose);
        showLevel(loaded);
    }

    private void showLevel(int shown) {
        if (levels.get(shown) == null) {
            return;
        }
        level = shown;
        for (int i = 0; i < 4; i++) {
            tabs[i].setVisibility(levels.get(i) != null ? View.VISIBLE : View.GONE);
        }
        adapter.clear();
        for (Object item : levels.get(shown)) {
            adapter.add(nameOf(item));
        }
        tabs[shown].post(() -> {
            indicator.setTranslationX(tabs[shown].getLeft());
            indicator.getLayoutParams().width = tabs[shown].getWidth();
            indicator.requestLayout();
        });
    }

    private void onItemClick(int position) {
        Object item = levels.get(level).get(position);
        selected[level] = item;
        tabs[level].setText(nameOf(item));
        for (int i = level + 1; i < 4; i++) {
            selected[i] = null;
            levels.set(i, null);
        }
        int id = idOf(item);
        switch (level) {
            case PROVINCE:
                addressProvider.getCities(id, list -> onLevelLoaded(CITY, list));
                break;
            case CITY:
                addressProvider.getCounties(id, list -> onLevelLoaded(COUNTY, list));
                break;
            case COUNTY:
                addressProvider.getStreets(id, list -> onLevelLoaded(STREET, list));
                break;
            default:
                notifySelected();
        }
    }

    private void notifySelected() {
        showLevel(level);
        if (listener != null) {
            listener.onAddressSelected((Province) selected[PROVINCE], (City) selected[CITY],
                    (County) selected[COUNTY], (Street) selected[STREET]);
        }
    }

    private static String nameOf(Object item) {
        if (item instanceof Province) return ((Province) item).name;
        if (item instanceof City) return ((City) item).name;
        if (item instanceof County) return ((County) item).name;
        return ((Street) item).name;
    }

    private static int idOf(Object item) {
        if (item instanceof Province) return ((Province) item).id;
        if (item instanceof City) return ((City) item).id;
        if (item instanceof County) return ((County) item).id;
        return ((Street) item).id;
    }

    /**
     * The regions of res/raw/public_address.json: a tree of {id, name, children}.
     */
    private static class RegionDataProvider implements AddressProvider {
        private final List<Region> provinces;

        RegionDataProvider(Context context) {
            List<Region> loaded = null;
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.public_address), StandardCharsets.UTF_8)) {
                loaded = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            provinces = loaded == null ? new ArrayList<>() : loaded;
        }

        @Override
        public void getProvinces(AddressReceiver<Province> receiver) {
            List<Province> list = new ArrayList<>();
            for (Region region : provinces) {
                Province p = new Province();
                p.id = region.id;
                p.name = region.name;
                list.add(p);
            }
            receiver.onAddressReceived(list);
        }

        @Override
        public void getCities(int id, AddressReceiver<City> receiver) {
            List<City> list = new ArrayList<>();
            for (Region region : childrenOf(provinces, id)) {
                City c = new City();
                c.id = region.id;
                c.name = region.name;
                list.add(c);
            }
            receiver.onAddressReceived(list);
        }

        @Override
        public void getCounties(int id, AddressReceiver<County> receiver) {
            List<County> list = new ArrayList<>();
            for (Region region : childrenOf(provinces, id)) {
                County c = new County();
                c.id = region.id;
                c.name = region.name;
                list.add(c);
            }
            receiver.onAddressReceived(list);
        }

        @Override
        public void getStreets(int id, AddressReceiver<Street> receiver) {
            List<Street> list = new ArrayList<>();
            for (Region region : childrenOf(provinces, id)) {
                Street s = new Street();
                s.id = region.id;
                s.name = region.name;
                list.add(s);
            }
            receiver.onAddressReceived(list);
        }

        /** The children of the region with this id, searched through the whole tree. */
        private static List<Region> childrenOf(List<Region> regions, int id) {
            for (Region region : regions) {
                if (region.id == id) {
                    return region.children == null ? new ArrayList<>() : region.children;
                }
                if (region.children != null) {
                    List<Region> found = childrenOf(region.children, id);
                    if (!found.isEmpty()) {
                        return found;
                    }
                }
            }
            return new ArrayList<>();
        }
    }

    private static class Region {
        int id;
        String name;
        List<Region> children;
    }
}
