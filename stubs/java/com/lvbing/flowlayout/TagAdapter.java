// Stand-in for lvbing's FlowLayout fork (com.lvbing.flowlayout), which Maven Central does not serve.
package com.lvbing.flowlayout;

import android.view.View;

import java.util.List;

/** Stand-in for lvbing's TagAdapter: the items of a TagFlowLayout; getView(..) makes the view of one. */
public abstract class TagAdapter<T> {

    private List<T> datas;
    private Runnable onChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setData(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** Rebuilds the tags of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
