/*
 * Shows one matrix account row in a list. bindItem puts the item's logo and title into the row,
 * paints the subscribe icon from the item's isSub value, and makes a tap on the top area open the
 * matrix detail route. PingHuMatrixListHolder calls setSubscribeState once a subscribe request
 * succeeds, so the icon and the item's stored isSub stay in step. The addMatrix view is public so
 * that the enclosing list can attach its own click listener to it.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1606;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.base.entity.NewsListEntity.BlockBean.ItemsBean;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.OnMultiClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.matrix.MatrixSubscribeService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class PingHuHaoMatrixListItemHolder extends BaseViewHolder {

    @BindView(R2.id.logo)
    AppCompatImageView logo;

    @BindView(R2.id.name)
    AppCompatTextView name;

    @BindView(R2.id.addMatrix)
    public AppCompatImageView addMatrix;

    @Autowired(name = "/news_two/service/matrix_subscribe")
    MatrixSubscribeService matrixSubscribeService;

    @BindView(R2.id.top)
    public LinearLayout top;

    private ItemsBean item;

    public PingHuHaoMatrixListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        bindItem((ItemsBean) data, position);
    }

    public void bindItem(final ItemsBean item, int position) {
        // This must run before setSubscribeState, which calls item.setIsSub. Without it, the
        // first bind would hit a null item.
        this.item = item;

        EasyGlide.loadImage(mContext, item.getLogo(), logo, R.drawable.loading);
        name.setText(item.getTitle());
        setSubscribeState(item.getIsSub());

        top.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onSafeClick(View v) {

                // The id is a String that is parsed to int at tap time, so a null or non-numeric
                // id throws NumberFormatException here before isValidId is reached.
                if (AppUtil.isValidId(Integer.parseInt(item.getId())))
                    ARouter.getInstance().build("/matrix/detail_matrix")
                            .withString("id", item.getId())
                            .withString("title", item.getTitle())
                            .withString("type", "MATRIX")
                            .navigation();
                else {
                    ToastUtils.show("ID值错误");
                }

            }
        });


    }

    /**
     * Maps 0 to the subscribe icon and 1 to the unsubscribe icon. Any other value leaves the
     * background as it was but is still written back to the item.
     */
    public void setSubscribeState(int subscribeState) {
        if (subscribeState == 0) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_subscribe);
        } else if (subscribeState == 1) {
            addMatrix.setBackgroundResource(R.drawable.public_ico_unsubscribe);
        }

        item.setIsSub(subscribeState);
    }


}
