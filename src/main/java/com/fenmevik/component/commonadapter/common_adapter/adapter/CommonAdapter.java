package com.fenmevik.component.commonadapter.common_adapter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.CommonRecyclerHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.ComplexHolder;
import com.fenmevik.component.commonadapter.common_adapter.util.AdapterUtil;
import com.fenmevik.component.commonadapter.common_adapter.util.FieldAnnotationParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter whose rows are {@link CommonHolder}s: each holder class names its layout
 * with {@code @LayoutId} and its views with {@code @ViewId}.
 */
public class CommonAdapter<T, H extends CommonHolder<T>> extends RecyclerView.Adapter<CommonRecyclerHolder<T>> {

    public interface OnBindListener<T, H> {
        void onBind(int position, T item, H holder);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    protected final Context context;
    private List<T> data = new ArrayList<>();
    /** Holder class of each view type; the view type is the index. */
    private final List<Class<? extends CommonHolder>> holderClasses = new ArrayList<>();
    /** Holder class of each registered item class. */
    private final Map<Class<?>, Class<? extends CommonHolder>> itemHolders = new HashMap<>();
    /** Shared @Singleton field values of each holder class. */
    private final Map<Class<?>, Map<String, Object>> singletons = new HashMap<>();
    private OnBindListener<T, H> onBindListener;
    private OnItemClickListener<T> onItemClickListener;

    public CommonAdapter(Context context) {
        this.context = context;
    }

    /**
     * An adapter showing every item with the one holder class.
     */
    public static <T, H extends CommonHolder<T>> CommonAdapter<T, H> create(Context context, Class<H> holderClass) {
        CommonAdapter<T, H> adapter = new CommonAdapter<>(context);
        adapter.holderClasses.add(holderClass);
        return adapter;
    }

    /**
     * Items of the data class are shown by the holder class.
     */
    public <D extends T> void register(Class<D> dataClass, Class<? extends CommonHolder<D>> holderClass) {
        if (!holderClasses.contains(holderClass)) {
            holderClasses.add(holderClass);
        }
        itemHolders.put(dataClass, holderClass);
    }

    public CommonAdapter<T, H> bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public CommonAdapter<T, H> setOnBindListener(OnBindListener<T, H> onBindListener) {
        this.onBindListener = onBindListener;
        return this;
    }

    public CommonAdapter<T, H> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void addData(T item) {
        data.add(item);
    }

    public void clear() {
        data.clear();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends CommonHolder> holderClass = itemHolders.get(data.get(position).getClass());
        return holderClass == null ? 0 : holderClasses.indexOf(holderClass);
    }

    @NonNull
    @Override
    public CommonRecyclerHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends CommonHolder> holderClass = holderClasses.get(viewType);
        @SuppressWarnings("unchecked")
        CommonHolder<T> holder = AdapterUtil.createHolder(holderClass);
        View view = LayoutInflater.from(context).inflate(holder.resolveLayoutId(context), parent, false);
        holder.setView(view);
        FieldAnnotationParser.injectViews(holder, view);
        Map<String, Object> shared = singletons.get(holderClass);
        if (shared == null) {
            shared = new HashMap<>();
            singletons.put(holderClass, shared);
        }
        AdapterUtil.syncSingletons(shared, holder);
        return new CommonRecyclerHolder<>(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommonRecyclerHolder<T> recyclerHolder, int position) {
        T item = data.get(position);
        CommonHolder<T> holder = recyclerHolder.getCommonHolder();
        if (holder instanceof ComplexHolder) {
            ((ComplexHolder<T>) holder).bindWithAdapter(item, position, this);
        } else {
            holder.bind(item);
        }
        if (onBindListener != null) {
            onBindListener.onBind(position, item, (H) holder);
        }
        if (onItemClickListener != null) {
            holder.getView().setOnClickListener(v -> {
                int adapterPosition = recyclerHolder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(adapterPosition, data.get(adapterPosition));
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonRecyclerHolder<T> holder) {
        holder.getCommonHolder().onRecycle();
    }
}
