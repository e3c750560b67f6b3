/*
 * RecyclerView adapter for the about-us list on top of BaseRecyclerAdapter: MultiTypeSupport gives
 * each item a type that is a layout id, and wrapViewHolder turns the item view for that type into
 * the matching holder.
 */
package com.fenmevik.component.mine.mvp.aboutUs;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsIntentItemHolder;
import com.fenmevik.component.mine.mvp.aboutUs.holder.AboutUsNoIntentItemHolder;

import java.util.List;

public class AboutUsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * dataList is a raw List; the activity passes its live intents list, so later additions show
     * after a notify.
     */
    public AboutUsAdapter(List dataList, MultiTypeSupport<T> multiTypeSupport) {
        super(dataList, multiTypeSupport);
    }


    @Override
    public BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type) {
        // The type is compared with the same two layout ids that the activity's MultiTypeSupport
        // returns, so the two places change together; any other type gives null.
        if (R.layout.mine_item_intent_about_us_by_kaihua == type) {
            return new AboutUsIntentItemHolder(itemView);
        }else  if (R.layout.mine_item_nointent_about_us_by_kaihua == type) {
            return new AboutUsNoIntentItemHolder(itemView);
        }
        return null;
    }
}
