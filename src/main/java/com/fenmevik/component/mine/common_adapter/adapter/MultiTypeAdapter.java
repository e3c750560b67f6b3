/*
 * Adapter for mixed ViewTypeItem lists that lets several bind listeners each watch one item or
 * holder class. Listeners are stored in listenerClasses. dispatchBindListeners installs one parent
 * listener that, on each bind, calls every stored listener whose class equals the item's or
 * holder's exact class. The public setOnBindListener throws, keeping that parent slot for the
 * dispatcher.
 */
package com.fenmevik.component.mine.common_adapter.adapter;

import android.content.Context;

import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;

import java.util.HashMap;
import java.util.Map;

public class MultiTypeAdapter extends CommonAdapter<ViewTypeItem,CommonHolder<ViewTypeItem>>{

    /**
     * Keys are listeners, so each listener watches one class; HashMap gives no order for which
     * listener runs first.
     */
    private Map<OnBindListener,Class> listenerClasses=new HashMap<>();

    public MultiTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public<DataType extends ViewTypeItem> void register(Class<DataType> dataClass, Class<? extends CommonHolder<DataType>> holderClass) {
        super.register(dataClass, holderClass);
    }

    /**
     * 负责把事件分派给对应的ViewHolder
     */
    private void dispatchBindListeners(){
        super.setOnBindListener(new OnBindListener<ViewTypeItem,CommonHolder<ViewTypeItem>>() {
            @Override
            public void onBind(int position, ViewTypeItem item, CommonHolder<ViewTypeItem> holder) {
                for(OnBindListener listener : MultiTypeAdapter.this.listenerClasses.keySet()){
                    Class listeningClass=MultiTypeAdapter.this.listenerClasses.get(listener);
                    // Uses ==, so an item subclass does not match a listener registered for its
                    // parent class.
                    if(item.getClass()==listeningClass
                            ||holder.getClass()==listeningClass){
                        listener.onBind(position,item,holder);
                    }
                }
            }
        });
    }

    /**
     * 移除一个条目对应的OnBindListener
     * @param listener 要移除的监听
     */
    public void removeHolderListener(OnBindListener listener){
        listenerClasses.remove(listener);
        dispatchBindListeners();
    }

    @Override
    public CommonAdapter<ViewTypeItem,CommonHolder<ViewTypeItem>> setOnBindListener(OnBindListener<ViewTypeItem,CommonHolder<ViewTypeItem>> onBindListener) {
        throw new RuntimeException("Don't configure onBindListener in MultiTypeAdapter, please use addHolderListener");
    }

}
