/*
 * Base ViewHolder that caches child views by id and offers chained setters for text, visibility
 * and images, while subclasses fill the row in setData. The constructor makes the holder the row's
 * click listener, applies AutoUtils sizing when the autolayout flag is on, and runs
 * ThirdViewUtil.bindTarget and ARouter injection on the holder before any bind. A row click goes
 * to the optional OnViewClickListener with the holder's position, unless BaseRecyclerAdapter
 * replaces the row's listener during bind.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RecyclerView.Adapter recyclerBaseAdapter;
    protected BaseHolder.OnViewClickListener mOnViewClickListener = null;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Maps a view id to the child found for it, so later lookups skip findViewById; an id that was
     * not found stores null and is searched again on the next call.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        itemView.setOnClickListener(this);
        if (ThirdViewUtil.isUseAutolayout()){
            AutoUtils.autoSize(itemView);
        }
        ThirdViewUtil.bindTarget(this,itemView);
        ARouter.getInstance().inject(this);
    }

    public BaseViewHolder setText(int viewId, CharSequence text){
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used.
     */
    public <V extends View> V getView(int viewId){
        View view = mViews.get(viewId);
        if (view == null){
            view = itemView.findViewById(viewId);
            mViews.put(viewId,view);
        }
        return (V) view;
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener){
        if (mViews.get(viewId) == null){
            View view = itemView.findViewById(viewId);
            view.setOnClickListener(listener);
            mViews.put(viewId,view);
        }
    }

    public BaseViewHolder setViewVisibility(int viewId, int visibility){
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int resourceId){
        ((ImageView) getView(viewId)).setImageResource(resourceId);
        return this;
    }

    @Override
    public void onClick(View view) {
        // Reading the field into a local means the null check and the call use the same listener.
        BaseHolder.OnViewClickListener listener = this.mOnViewClickListener;
        if (listener != null){
            listener.onViewClick(view,getPosition());
        }
    }

    public void setOnItemClickListener(BaseHolder.OnViewClickListener listener){
        this.mOnViewClickListener = listener;
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    /**
     * BaseRecyclerAdapter.bindItem calls this after the optional onBindListener, passing the item
     * at the bound position.
     */
    public abstract void setData(T data, int position);
}
