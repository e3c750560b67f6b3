/*
 * Draws one grid cell of a political subject list: a cover image, a title and an intro. The text
 * views are styled from a menu-button config passed in by the parent holder. setData casts the
 * data to an item and calls bindItem.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1308;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.newstwo.R2;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListTwoItemHolder extends BaseViewHolder {


    @BindView(R2.id.item_imgId)
    ImageView logo;
    @BindView(R2.id.nameId)
    TextView name;
    @BindView(R2.id.introId)
    TextView intro;


    /**
     * May be null, in which case bindItem leaves the text views' styles untouched.
     */
    private LayoutConfigEntity2.NewsListBean.PoliticalMenuButton menuButton;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public PoliticalSituationSubjectListTwoItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.PoliticalMenuButton menuButton) {
        super(itemView);
        this.menuButton = menuButton;

    }

    public void bindItem(NewsListEntity.BlockBean.ItemsBean info, int pos) {

        if (menuButton != null) {

            ViewStyleUtil.setTextView(name, menuButton.getTitle());
            ViewStyleUtil.setTextView(intro, menuButton.getIntro());
        }


        // 加载底图
        EasyGlide.loadImage(mContext, info.getSingleCover(), logo);
        // A null or empty title is set as an empty string, so a recycled cell does not keep the
        // previous item's text.
        name.setText(TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle());

        intro.setText(TextUtils.isEmpty(info.getIntro()) ? "" : info.getIntro());

        // An empty intro is hidden with GONE so it takes no space in the cell. A non-empty one is
        // made visible again, which a recycled cell needs after it was hidden.
        intro.setVisibility(TextUtils.isEmpty(info.getIntro()) ? View.GONE : View.VISIBLE);

    }
}
