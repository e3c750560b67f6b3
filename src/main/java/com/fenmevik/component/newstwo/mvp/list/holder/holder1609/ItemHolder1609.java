/*
 * Draws one grid cell with a logo, a name and a subscribe icon that mirrors the item's isSub flag.
 * The cell keeps the item it was bound to so that setSubscribeState can change the icon and the
 * item's data in a single call.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1609;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class ItemHolder1609 extends BaseViewHolder {
    @BindView(R2.id.iv_logo)
    ImageView logo;
    @BindView(R2.id.tv_matrix_name)
    TextView name;
    @BindView(R2.id.iv_subscribe)
    ImageView subscribeIv;

    /**
     * bindItem assigns this field. setSubscribeState writes to it, so that method must not run
     * before the first bind, or it throws NullPointerException.
     */
    private NewsListEntity.BlockBean.ItemsBean item;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public ItemHolder1609(View view) {
        super(view);
    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        this.item = bean;
        // EasyGlide loads the cover into logo asynchronously, while the name and icon are set
        // immediately.
        EasyGlide.loadImage(mContext, bean.getSingleCover(), logo);
        name.setText(bean.getTitle());
        // Going through setSubscribeState keeps the icon choice in one place, even though the same
        // value is stored back into the item.
        setSubscribeState(bean.getIsSub());
    }

    public void setSubscribeState(int isSubscribed) {
        // The value 1 shows the unsubscribe icon. Every other value shows the subscribe icon and
        // is still stored unchanged.
        if (isSubscribed == 1) {
            subscribeIv.setImageResource(R.drawable.newstwo_ico_unsubscribe);
        } else {
            subscribeIv.setImageResource(R.drawable.newstwo_ico_subscribe);
        }
        // Storing the state in the shared item lets the parent's recount and the next tap see it.
        item.setIsSub(isSubscribed);
    }
}
