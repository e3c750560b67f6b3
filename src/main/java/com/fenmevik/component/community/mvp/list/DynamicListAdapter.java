/*
 * Recycler adapter for the mixed community list. The data and the MultiTypeSupport go to the base
 * adapter, and wrapViewHolder turns a layout id into the holder class for it: classify rows,
 * hot-topic rows or post rows.
 */
package com.fenmevik.component.community.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.community.R;
import com.fenmevik.component.community.mvp.list.holder.classify.ClassifyHolder;
import com.fenmevik.component.community.mvp.list.holder.dynamic.DynamicCommonItemHolder;
import com.fenmevik.component.community.mvp.list.holder.topic.TopicHolder;

import java.util.List;

public class DynamicListAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {


    /**
     * This flag is read only when a post holder is constructed, so it must be set before the list
     * creates holders. The fragment sets it in initData.
     */
    private boolean showFollow;
    public DynamicListAdapter(List<T> data, MultiTypeSupport<T> typeSupport) {
        super(data, typeSupport);
    }

    @Override
    public BaseViewHolder wrapViewHolder(View view, int layoutId, int type) {
        if (R.layout.community_holder_classify_list == layoutId) {
            return new ClassifyHolder(view);
        } else if (R.layout.community_holder_hot_topic_list == layoutId) {
            return new TopicHolder(view);
        } else if (R.layout.community_holder_item_hot_dynamic_list == layoutId) {
            return new DynamicCommonItemHolder(view,showFollow);
        }
        // Any other layout id yields null.
        return null;
    }
    public void setShowFollow(boolean showFollow){
        this.showFollow = showFollow;
    }

}
