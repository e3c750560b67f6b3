/*
 * Generic RecyclerView adapter over a list the caller keeps a reference to. It inflates one fixed
 * layout, or, when a MultiTypeSupport is given, inflates the view type returned for each item as
 * the layout resource itself. onCreateViewHolder inflates the row and passes it to the subclass's
 * wrapViewHolder. onBindViewHolder casts the holder to BaseViewHolder, sets the optional click,
 * long-click and bind listeners, then calls the holder's setData. A payload bind runs a full bind
 * only for an empty payload list, and then passes the payloads to the bindItemPayloads hook in
 * every case.
 */
package com.fenmevik.component.commonres.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter{

    /**
     * The list is stored, not copied, so changes to it reach the adapter only through the usual
     * notify calls; getItemCount calls size on it, so it must not be null.
     */
    protected List<T> data ;
    public OnItemClickListener onItemClickListener;
    public OnBindListener onBindListener;
    public OnLongClickListener onLongClickListener;
    /**
     * Layout resource for every row in single-layout mode; it is -1 in multi-type mode until
     * inflateViewHolder overwrites it with the view type.
     */
    private int layoutId;
    private MultiTypeSupport multiTypeSupport;

    public interface OnBindListener<T,VH> {
        void onBind(int position,T item,VH holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       bindItem((BaseViewHolder<T>) holder, position);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindItemWithPayloads((BaseViewHolder<T>) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent,type);
    }

    public List<T> getData() {
        return data;
    }

    public BaseRecyclerAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    public BaseRecyclerAdapter(List<T> data, MultiTypeSupport<T> multiTypeSupport) {
        // Passes -1 because in this mode the layout comes from each row's view type.
        this(data,-1);
        this.multiTypeSupport = multiTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        if(multiTypeSupport != null){
           // The returned type must be a layout resource id, since inflateViewHolder inflates it
           // as one.
           return multiTypeSupport.getItemViewType(data.get(position),position);
        }
        // Without multi-type support every row reports the default type 0, so a single holder kind
        // is created.
        return super.getItemViewType(position);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int type){
        if(multiTypeSupport != null){
            // In multi-type mode the view type is the layout id, and the field passed on to
            // wrapViewHolder holds it.
            layoutId = type;
        }
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        return wrapViewHolder(itemView,layoutId,type);
    }

    public abstract BaseViewHolder wrapViewHolder(View itemView, int layoutId, int type);


    /**
     * Replaces the click listener that BaseViewHolder's constructor puts on the row, but only when
     * an item click listener is set; onBindListener runs before setData.
     */
    public void bindItem(BaseViewHolder<T> holder, int position){
        if(onItemClickListener != null)
            holder.itemView.setOnClickListener(v -> handleItemClick(position,v));

        if(onLongClickListener != null)
            holder.itemView.setOnLongClickListener(v -> handleItemLongClick(position,v));

        if(onBindListener != null)
            onBindListener.onBind(position,data.get(position),holder);
        holder.setData(data.get(position),position);
    }

    private void handleItemClick(int position,View view){
        onItemClickListener.onItemClick(position);
    }

    private boolean handleItemLongClick(int position,View view){
        return onLongClickListener.onItemLongClick(position);
    }

    /**
     * Empty hook that subclasses override to apply partial updates sent with notifyItemChanged
     * payloads.
     */
    public void bindItemPayloads(BaseViewHolder holder,int position,List<Object> payloads){

    }

    public void bindItemWithPayloads(@NonNull BaseViewHolder<T> holder,int position,@NonNull List<Object> payloads){
        // RecyclerView passes an empty payload list for an ordinary bind, so that case needs the
        // full bind.
        if (payloads.isEmpty()){
            bindItem(holder,position);
        }
        bindItemPayloads(holder,position,payloads);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Returns this so setters can be chained after construction.
     */
    public BaseRecyclerAdapter<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnBindListener(OnBindListener onBindListener) {
        this.onBindListener = onBindListener;
        return this;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }
}
