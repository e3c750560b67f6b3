/*
 * Shows a block's header: its name, its intro text and its logo loaded through EasyGlide. setData
 * casts the row object to a BlockBean and passes it to bindBlock, which only sets views and
 * installs no click handling.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class NewMatrixListTitleHolder extends BaseViewHolder {

    @BindView(R2.id.nameId)
    TextView name;

    @BindView(R2.id.imgId)
    ImageView imageView;

    @BindView(R2.id.describeId)
    TextView describe;

    @Override
    public void setData(Object data, int position) {
        // The data must be a BlockBean, or the cast throws ClassCastException.
        bindBlock((NewsListEntity.BlockBean) data, position);
    }

    public void bindBlock(NewsListEntity.BlockBean bean, int position) {
        name.setText(bean.getName());
        describe.setText(bean.getIntro());
        // The image context comes from the ImageView itself rather than from the holder.
        EasyGlide.loadImage(imageView.getContext(), bean.getLogo(), imageView);
    }

    /**
     * Calls the base constructor with a null view.
     */
    protected NewMatrixListTitleHolder() {
        super(null);
    }

}
