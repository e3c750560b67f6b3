/*
 * Renders one card of the horizontal political-subject row: background image, logo, name and
 * intro, sized so that two cards fit across the screen. The constructor fixes the card width once
 * from the screen width and keeps the block style passed in by the parent adapter. bindItem then
 * loads both images, sets the texts, and applies that style to the two text views when it is
 * non-null.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.holder1203;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.base.entity.NewsListEntity;
import com.fenmevik.component.commonpage.config.ViewStyleUtil;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;

import me.bzcoder.easyglide.EasyGlide;

/**
 * <pre>
 *     desc   : 政情专题，横滑列表，每个小项
 * </pre>
 */
public class PoliticalSituationSubjectListItemHolder extends BaseViewHolder {
    @BindView(R.id.item_imgId)
    ImageView cover;
    @BindView(R.id.nameId)
    TextView name;
    @BindView(R.id.introId)
    TextView intro;
    @BindView(R.id.logoId)
    ImageView logo;
    @BindView(R.id.rootId)
    ConstraintLayout constraintLayout;
    /**
     * Card width in pixels, computed once per holder from the screen size.
     */
    private int itemWidth;

    @Override
    public void setData(Object data, int position) {
        bindItem((NewsListEntity.BlockBean.ItemsBean) data, position);
    }

    public PoliticalSituationSubjectListItemHolder(View itemView, LayoutConfigEntity2.NewsListBean.ScrollPolitical scrollPolitical) {
        super(itemView);
        // Two items share the screen width minus the side paddings and the 6dp gap
        itemWidth = (int) ((ViewUtil.getScreenWidth(constraintLayout.getContext()) - constraintLayout.getContext().getResources().getDimension(R.dimen.item_horizaton_paddding) * 2 - ViewUtil.dp2px(constraintLayout.getContext(), 6)) / 2.0f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The width depends only on the screen, so it is set once here rather than on every bind;
        // the height wraps the content.
        constraintLayout.setLayoutParams(layoutParams);
        // The style stays fixed for this holder's lifetime. A new block style reaches only the
        // holders that the next adapter creates.
        this.style = scrollPolitical;
    }
    private LayoutConfigEntity2.NewsListBean.ScrollPolitical style;
    public void bindItem(NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {

        // The cover is given the zhengqing_default drawable, while the logo load passes no
        // fallback drawable.
        EasyGlide.loadImage(mContext,itemsBean.getBgimg(), cover,R.drawable.zhengqing_default);
        EasyGlide.loadImage(mContext,itemsBean.getSingleCover(), logo);
        // A null or empty title or intro is shown as empty text.
        name.setText(TextUtils.isEmpty(itemsBean.getTitle()) ? "" : itemsBean.getTitle());
        intro.setText(TextUtils.isEmpty(itemsBean.getIntro()) ? "" : itemsBean.getIntro());

        // Without a style, the name and intro keep the appearance defined in the layout.
        if(style != null){
            ViewStyleUtil.setTextView(name,style.getTitle());
            ViewStyleUtil.setTextView(intro,style.getIntro());
        }
    }
}
