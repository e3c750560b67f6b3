/*
 * Adapts a list of ActivityEntity rows for a RecyclerView on top of BaseRecyclerAdapter,
 * overriding only how each row view is wrapped into a holder.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;

import java.util.List;

/**
 * Every row uses ActivityListHolder, whatever the layout id or type.
 */
public class ActivityListAdapter extends BaseRecyclerAdapter<ActivityEntity> {

    @Override
    public BaseViewHolder wrapViewHolder(View convertView, int layoutId, int type) {
        return new ActivityListHolder(convertView);
    }

    /**
     * The constructor is protected, so only subclasses or code in this package can create the
     * adapter. It passes up no list and a layout id of 0, and wrapViewHolder ignores the layout id
     * anyway.
     */
    protected ActivityListAdapter() {
        super((List<ActivityEntity>) null, 0);
    }
}
